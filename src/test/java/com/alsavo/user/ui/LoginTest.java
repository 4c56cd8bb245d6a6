/*
 * Tests logging in through the Mine tab: an empty or wrong password keeps the user out, a right
 * one returns to MainAty where Mine shows the member, and logging out turns the pager back to the
 * first page so the Orders tab asks for a login again. The last test only builds
 * Member.modifyBaseData's request and reads its multipart body.
 */
package com.alsavo.user.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.widget.EditText;

import com.and.yzy.frame.util.RetrofitUtils;
import com.alsavo.user.ui.config.UserManger;
import com.alsavo.user.ui.http.Member;
import com.alsavo.user.ui.ui.MainAty;
import com.alsavo.user.ui.ui.login.LoginAty;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends Phone {

    /**
     * Fills both fields, taps login and runs one 10 ms step so the click and any activity it
     * starts are handled.
     */
    private void login(Activity login, String account, String password) {
        ((EditText) login.findViewById(R.id.et_account)).setText(account);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        run(10, () -> false);
    }

    @Test
    public void anEmptyFieldOrAWrongPasswordKeepsTheUserOut() {
        start(MainAty.class, null).findViewById(R.id.rb_wode).performClick();
        run(10, () -> false);
        Activity login = top();
        login(login, "13800000001", "");
        assertEquals("请输入账号和密码", ShadowToast.getTextOfLatestToast());
        login(login, "13800000001", "654321");
        // Unlike the empty password, the wrong one needs waitFor, because its message comes back
        // from the server.
        waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserManger.isLogin());
        assertTrue(top() instanceof LoginAty);
    }

    @Test
    public void aLoginShowsTheMemberOnMineAndLogoutTurnsBackHome() {
        MainAty main = start(MainAty.class, null);
        main.findViewById(R.id.rb_wode).performClick();
        run(10, () -> false);
        login(top(), "13800000001", "123456");
        waitFor(() -> top() == main);
        main.findViewById(R.id.rb_wode).performClick();
        ViewPager pager = main.findViewById(R.id.view_pager);
        // Index 2 of the pager is Mine.
        assertEquals(2, pager.getCurrentItem());
        // texts joins every visible text with '|', so name, account and balance must sit next to
        // each other in this order.
        waitFor(() -> texts(main).contains("小明|账号:13800000001|余额:¥ 100.00|"));
        main.findViewById(R.id.btn_logout).performClick();
        run(10, () -> false);
        assertEquals(0, pager.getCurrentItem());
        main.findViewById(R.id.rb_dingdan).performClick();
        run(10, () -> false);
        assertTrue(top() instanceof LoginAty);
    }

    @Test
    public void theProfileUpdateSendsTheMemberNicknameAndPictureAsParts() throws Exception {
        MediaType text = MediaType.parse("text/plain");
        // request() builds the OkHttp request without sending it; its body is then written to a
        // buffer and read as UTF-8 text.
        Request request = RetrofitUtils.createApi(Member.class).modifyBaseData(RequestBody.create(text, "1"),
                RequestBody.create(text, "小红"), RequestBody.create(MediaType.parse("image/jpeg"), new byte[]{1})).request();
        Buffer sent = new Buffer();
        request.body().writeTo(sent);
        String parts = sent.readUtf8();
        assertTrue(parts, parts.contains("name=\"m_id\"") && parts.contains("小红") && parts.contains("filename=\"head_pic.jpg\""));
    }
}
