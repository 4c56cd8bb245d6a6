/*
 * Tests MainAty with Phone's fix at 39.0985, 117.1510: the home list of merchants by distance, a
 * type opening GoodSortAty, pull-to-refresh, the list when no fix comes within ten seconds, a
 * merchant opening BusinessTabAty, the Orders tab for a guest, the update offer and the
 * double-back exit.
 */
package com.alsavo.user.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.location.LocationManager;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.widget.AdapterView;
import android.widget.RadioGroup;

import com.alsavo.user.ui.config.UserManger;
import com.alsavo.user.ui.ui.MainAty;
import com.alsavo.user.ui.ui.index.BusinessTabAty;
import com.alsavo.user.ui.ui.index.GoodSortAty;
import com.alsavo.user.ui.ui.login.LoginAty;

import in.srain.cube.views.ptr.PtrFrameLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MainTest extends Phone {

    private MainAty startHome() {
        MainAty main = start(MainAty.class, null);
        // Home counts as loaded once the list holds four merchants.
        waitFor(() -> ((AdapterView<?>) main.findViewById(R.id.lv_data)).getCount() == 4);
        return main;
    }

    @Test
    public void homeListsTheMerchantsNearestToTheDeviceAndATypeListsItsOwn() {
        MainAty main = startHome();
        assertEquals("117.151", UserManger.getBaiDuLon());
        // After the type names, distances rise down the list from 0.8 km to 7.1 km.
        assertTrue(texts(main), texts(main).contains("美食|甜品|津门包子铺|0.8km|甜蜜蛋糕|0.9km|老街炒饭|2.4km|鲜果茶|7.1km|"));
        AdapterView<?> types = main.findViewById(R.id.gv_data);
        // Position 1 is the second type, 甜品; the screen it opens carries merchant_type_id "2" and
        // lists only that type's two merchants, still nearest first.
        types.performItemClick(null, 1, 1);
        run(10, () -> false);
        assertEquals("2", top().getIntent().getStringExtra("merchant_type_id"));
        waitFor(() -> texts(top()).contains("甜品|甜蜜蛋糕|0.9km|鲜果茶|7.1km|"));
        assertTrue(top() instanceof GoodSortAty);
        top().finish();
        PtrFrameLayout refresh = main.findViewById(R.id.ptr_frame);
        refresh.autoRefresh(true);
        run(10, () -> false);
        // After the refresh ends, the list must hold the same four merchants in the same order.
        waitFor(() -> !refresh.isRefreshing());
        assertTrue(texts(main), texts(main).contains("津门包子铺|0.8km|甜蜜蛋糕|0.9km|老街炒饭|2.4km|鲜果茶|7.1km|"));
    }

    @Test
    public void withoutAFixInTenSecondsHomeListsTheMerchantsNearestToTheFixedPair() {
        // With no last known GPS location there is no fix, and the test expects the list only
        // after at least ten seconds of device time.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, null);
        long started = SystemClock.uptimeMillis();
        MainAty main = start(MainAty.class, null);
        // The distances now differ, 0.1 km, 1.3 km and 1.8 km, since they are measured from
        // another point than the device's fix.
        waitFor(() -> texts(main).contains("津门包子铺|0.1km|甜蜜蛋糕|1.3km|老街炒饭|1.8km|"));
        assertTrue(SystemClock.uptimeMillis() - started >= 10000);
        assertEquals("", UserManger.getBaiDuLon());
    }

    @Test
    public void aMerchantListsItsGoods() {
        MainAty main = startHome();
        ((AdapterView<?>) main.findViewById(R.id.lv_data)).performItemClick(null, 0, 0);
        run(10, () -> false);
        waitFor(() -> texts(top()).contains("津门包子铺|猪肉包||¥ 3.00|豆浆||¥ 2.00|"));
        assertTrue(top() instanceof BusinessTabAty);
    }

    @Test
    public void withoutALoginTheOrdersTabOpensLoginAndStaysHome() {
        MainAty main = startHome();
        main.findViewById(R.id.rb_dingdan).performClick();
        run(10, () -> false);
        assertTrue(top() instanceof LoginAty);
        top().finish();
        run(10, () -> false);
        assertEquals(0, ((ViewPager) main.findViewById(R.id.view_pager)).getCurrentItem());
        // The guest's tap on Orders must leave both the pager and the checked tab on the first
        // page.
        assertEquals(R.id.rb_fabu, ((RadioGroup) main.findViewById(R.id.rg_mian)).getCheckedRadioButtonId());
    }

    private boolean updateOffered() {
        // Any shown AlertDialog whose title names version 1.2 counts as the offer.
        return ShadowDialog.getShownDialogs().stream().anyMatch(dialog -> dialog instanceof AlertDialog
                && "发现新版本 1.2".equals(String.valueOf(shadowOf((AlertDialog) dialog).getTitle())));
    }

    @Test
    public void aNewerVersionOnTheServerIsOfferedAndTheSameIsNot() {
        startHome();
        // Half a second lets the first check answer; with the server's version code as it starts,
        // no dialog may appear.
        run(500, () -> false);
        assertTrue(!updateOffered());
        server.versionCode = 2;
        // A new MainAty checks again after the server's code is raised to 2.
        start(MainAty.class, null);
        waitFor(this::updateOffered);
    }

    @Test
    public void backTwiceWithinThreeSecondsLeaves() {
        MainAty main = startHome();
        // Waiting 3.1 s first lets any earlier back window run out; the two presses below come
        // with no time between them, well inside three seconds.
        run(3100, () -> false);
        main.onBackPressed();
        assertEquals("连按两次返回桌面", ShadowToast.getTextOfLatestToast());
        assertTrue(!main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
