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

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private Phone phone;

    @Before
    public void setUp() throws Exception {
        phone = new Phone();
    }

    @After
    public void tearDown() {
        phone.stop();
    }

    /** Taps the guide page that shows the given picture. */
    private void tapGuide(FirstAty first, int drawable) {
        ViewPager pager = (ViewPager) ((ViewGroup) first.findViewById(R.id.convenientBanner)).getChildAt(0);
        pager.setCurrentItem(drawable - R.drawable.ic_01, false);
        phone.run(50, () -> false);
        for (int i = 0; i < pager.getChildCount(); i++) {
            ImageView page = (ImageView) pager.getChildAt(i);
            if (shadowOf(page.getDrawable()).getCreatedFromResId() == drawable) {
                page.performClick();
            }
        }
        phone.run(50, () -> false);
    }

    @Test
    public void firstRunShowsTheGuideWhoseThirdPageOpensMain() {
        FirstAty first = phone.start(FirstAty.class, null);
        assertEquals(View.GONE, first.findViewById(R.id.convenientBanner).getVisibility());
        phone.run(2000, () -> false);
        assertEquals(View.VISIBLE, first.findViewById(R.id.convenientBanner).getVisibility());
        assertEquals(1, new SPUtils("code").get("code", 0));
        tapGuide(first, R.drawable.ic_02);
        assertTrue(phone.top() instanceof FirstAty);
        tapGuide(first, R.drawable.ic_03);
        assertTrue(phone.top() instanceof MainAty);
    }

    @Test
    public void firstRunGuideEndsAfterTwelveSeconds() {
        phone.start(FirstAty.class, null);
        phone.run(2000 + 11900, () -> false);
        assertTrue(phone.top() instanceof FirstAty);
        phone.waitFor(() -> phone.top() instanceof MainAty);
    }

    @Test
    public void laterRunShowsTheServedPictureThenMain() {
        new SPUtils("code").put("code", 1);
        FirstAty first = phone.start(FirstAty.class, null);
        phone.waitFor(() -> first.findViewById(R.id.ll_time).getVisibility() == View.VISIBLE);
        phone.run(3000, () -> false);
        assertTrue(phone.top() instanceof FirstAty);
        phone.waitFor(() -> phone.top() instanceof MainAty);
    }

    @Test
    public void laterRunWithoutThePictureOpensMainAtOnce() {
        new SPUtils("code").put("code", 1);
        phone.server.pictures.remove("open.png");
        FirstAty first = phone.start(FirstAty.class, null);
        phone.waitFor(() -> phone.top() instanceof MainAty);
        assertEquals(View.GONE, first.findViewById(R.id.ll_time).getVisibility());
    }

    @Test
    public void tappingTheSkipBoxOpensMainAtOnce() {
        new SPUtils("code").put("code", 1);
        FirstAty first = phone.start(FirstAty.class, null);
        phone.waitFor(() -> first.findViewById(R.id.ll_time).getVisibility() == View.VISIBLE);
        first.findViewById(R.id.ll_time).performClick();
        phone.run(10, () -> false);
        assertTrue(phone.top() instanceof MainAty);
    }
}
