/*
 * Tests the order screens as member "1": the Orders tab lists nine orders and opens details, each
 * status shows its own buttons, cancel and confirm change the order on screen and in the server's
 * data, balance payment fails when short and otherwise returns to the details, and a review needs
 * text.
 */
package com.alsavo.user.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.alsavo.user.ui.config.UserManger;
import com.alsavo.user.ui.ui.MainAty;
import com.alsavo.user.ui.ui.order.OrderDetailsAty;
import com.alsavo.user.ui.ui.order.PayOrderAty;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class OrderTest extends Phone {

    @Before
    public void logIn() {
        UserManger.setM_id("1");
    }

    private OrderDetailsAty open(String orderId) {
        OrderDetailsAty details = start(OrderDetailsAty.class, new Intent().putExtra("order_id", orderId));
        // Details count as loaded once the state text is not empty.
        waitFor(() -> state(details).length() > 0);
        return details;
    }

    private static String state(OrderDetailsAty details) {
        return ((TextView) details.findViewById(R.id.tv_state)).getText().toString();
    }

    /** Taps the button and confirms its dialog, if it opens one. */
    private void tap(int button, String stateAfter) {
        OrderDetailsAty details = (OrderDetailsAty) top();
        details.findViewById(button).performClick();
        run(10, () -> false);
        // If the tap opened no new screen, it is taken to have shown a confirming dialog, whose
        // positive button is tapped; a tap that opened pay or review leaves stateAfter as the
        // unchanged state of the details below.
        if (top() == details) {
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        }
        waitFor(() -> state(details).equals(stateAfter));
    }

    @Test
    public void theOrdersTabListsTheMembersOrdersAndOneOpensItsDetails() {
        MainAty main = start(MainAty.class, null);
        main.findViewById(R.id.rb_dingdan).performClick();
        AdapterView<?> list = main.findViewById(R.id.lv_order);
        waitFor(() -> list.getCount() == 9);
        assertTrue(texts(main).contains("津门包子铺|订单号:20261218001|¥ 20.00|待支付|"));
        // Position 3, the fourth order, waits for receipt and ends with the confirm-receipt
        // button.
        list.performItemClick(null, 3, 3);
        run(10, () -> false);
        waitFor(() -> texts(top()).contains("订单详情|待收货|王师傅|13900000002||猪肉包|x5|¥ 3.00|¥ 5.00|共5份|¥ 20.00|不要辣|"));
        assertTrue(texts(top()).endsWith("确认收货|"));
    }

    @Test
    public void eachStatusShowsItsButtons() {
        // Entry i holds the visible buttons, left then right, of order id i + 1; an empty entry
        // means both are hidden.
        String[] buttons = {"取消订单|立即付款|", "取消订单|", "", "确认收货|", "立即评价|", "", "", ""};
        for (int status = 0; status < 8; status++) {
            OrderDetailsAty details = open(String.valueOf(status + 1));
            String shown = "";
            for (int id : new int[]{R.id.tv_btn_left, R.id.tv_btn_right}) {
                TextView button = details.findViewById(id);
                shown += button.getVisibility() == View.VISIBLE ? button.getText() + "|" : "";
            }
            assertEquals(buttons[status], shown);
        }
    }

    @Test
    public void cancelAndConfirmChangeTheOrderOnScreenAndOnTheServer() {
        open("1");
        tap(R.id.tv_btn_left, "申请取消订单中");
        // Cancelling order 1 leaves it as "6" on the server; confirming order 4 leaves "4".
        assertEquals("6", server.orders.get("1").status);
        open("4");
        tap(R.id.tv_btn_right, "待评价");
        assertEquals("4", server.orders.get("4").status);
    }

    @Test
    public void payingFromTheBalanceNeedsEnoughOfIt() {
        open("9");
        tap(R.id.tv_btn_right, "待支付");
        top().findViewById(R.id.btn_pay).performClick();
        waitFor(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        // Order 9's pay screen must stay open with the insufficient-balance message.
        assertTrue(top() instanceof PayOrderAty);
        top().finish();
        open("1");
        tap(R.id.tv_btn_right, "待支付");
        // From the first ¥ on, the screen shows only the price and the balance-pay button.
        assertEquals("¥ 20.00|余额支付|", texts(top()).substring(texts(top()).indexOf("¥")));
        top().findViewById(R.id.btn_pay).performClick();
        waitFor(() -> top() instanceof OrderDetailsAty && state((OrderDetailsAty) top()).equals("待接单"));
        // The member starts with 100.00, as LoginTest shows, and order 1 costs 20.00: 100 − 20 =
        // 80.
        assertEquals(80, server.member.balance, 0.001);
    }

    @Test
    public void aReviewNeedsAText() {
        open("5");
        tap(R.id.tv_btn_right, "待评价");
        top().findViewById(R.id.btn_commit).performClick();
        // No run is needed before this check, because btnClick refuses an empty text at once,
        // before any request.
        assertEquals("请输入评价内容", ShadowToast.getTextOfLatestToast());
        run(10, () -> false);
        ((EditText) top().findViewById(R.id.et_content)).setText("好吃");
        top().findViewById(R.id.btn_commit).performClick();
        waitFor(() -> top() instanceof OrderDetailsAty && state((OrderDetailsAty) top()).equals("已完成"));
        // The server keeps the text sent with the review.
        assertEquals("好吃", server.orders.get("5").content);
    }
}
