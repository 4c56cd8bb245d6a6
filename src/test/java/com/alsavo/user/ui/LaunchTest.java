/*
 * Tests FirstAty, the launch screen, through Phone's activity stack and clock: a first run shows
 * the guide and stores 1 under "code"; with 1 stored, the server's picture shows with a countdown
 * row and MainAty follows, or MainAty opens at once without a picture; finishing the screen early
 * must stop any later start.
 */
package com.alsavo.user.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.and.yzy.frame.util.SPUtils;
import com.alsavo.user.ui.ui.MainAty;
import com.alsavo.user.ui.ui.login.FirstAty;

import org.junit.Test;

public class LaunchTest extends Phone {

    @Test
    public void firstRunShowsTheGuideWhoseThirdPageOpensMain() {
        FirstAty first = start(FirstAty.class, null);
        run(2000, () -> false);
        assertEquals(View.VISIBLE, first.findViewById(R.id.convenientBanner).getVisibility());
        assertEquals(1, new SPUtils("code").get("code", 0));
        ViewPager pager = (ViewPager) ((ViewGroup) first.findViewById(R.id.convenientBanner)).getChildAt(0);
        // Jump to the third page, index 2, without animation, then let 50 ms pass so its views
        // settle.
        pager.setCurrentItem(2, false);
        run(50, () -> false);
        for (int i = 0; i < pager.getChildCount(); i++) {
            ImageView page = (ImageView) pager.getChildAt(i);
            // Tapping the page drawn from ic_02 must not leave the guide; tapping every page kept
            // in the pager afterwards must open MainAty.
            if (shadowOf(page.getDrawable()).getCreatedFromResId() == R.drawable.ic_02) {
                page.performClick();
            }
        }
        run(50, () -> false);
        assertTrue(top() instanceof FirstAty);
        for (int i = 0; i < pager.getChildCount(); i++) {
            pager.getChildAt(i).performClick();
        }
        run(50, () -> false);
        assertTrue(top() instanceof MainAty);
    }

    @Test
    public void laterRunShowsTheServedPictureThenMain() {
        new SPUtils("code").put("code", 1);
        FirstAty first = start(FirstAty.class, null);
        waitFor(() -> first.findViewById(R.id.ll_time).getVisibility() == View.VISIBLE);
        // Three more seconds after the countdown appears must still leave FirstAty on top.
        run(3000, () -> false);
        assertTrue(top() instanceof FirstAty);
        waitFor(() -> top() instanceof MainAty);
    }

    @Test
    public void laterRunWithoutThePictureOpensMainAtOnce() {
        new SPUtils("code").put("code", 1);
        server.pictures.remove("open.png");
        FirstAty first = start(FirstAty.class, null);
        waitFor(() -> top() instanceof MainAty);
        assertEquals(View.GONE, first.findViewById(R.id.ll_time).getVisibility());
    }

    @Test
    public void leavingTheGuideOrSplashEarlyOpensNothingLater() {
        start(FirstAty.class, null).finish();
        // run returns true as soon as something is on top; finished activities are dropped at each
        // step, so true here would mean a delayed start pushed a new screen.
        assertTrue(!run(14000, () -> top() != null));
        start(FirstAty.class, null).finish();
        assertTrue(!run(2000, () -> top() != null));
        FirstAty splash = start(FirstAty.class, null);
        waitFor(() -> splash.findViewById(R.id.ll_time).getVisibility() == View.VISIBLE);
        splash.finish();
        assertTrue(!run(5000, () -> top() != null));
    }
}
