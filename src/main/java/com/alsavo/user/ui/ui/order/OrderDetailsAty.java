/*
 * Shows one order, fetched by the id passed in the launching intent, and offers the actions its
 * status allows. Each order fetch goes through doHttp with request code 0. onSuccess parses the
 * reply into orderDetailsInfo, fills the views in showorderData and sets up the two bottom buttons
 * in initBtnStatus. Cancel and confirm-receipt requests use codes 2 and 3, and on success they
 * change only the local status before redrawing. The order is fetched again on every resume after
 * the first, so changes made in the payment or evaluation screens appear on return.
 */
package com.alsavo.user.ui.ui.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.and.yzy.frame.util.DateTool;
import com.and.yzy.frame.util.RetrofitUtils;
import com.and.yzy.frame.view.dialog.MaterialDialog;
import com.and.yzy.frame.view.linearlistview.LinearListView;
import com.alsavo.user.ui.R;
import com.alsavo.user.ui.adapter.OrderGoodsAdapter;
import com.alsavo.user.ui.domain.OrderDetailsInfo;
import com.alsavo.user.ui.http.Order;
import com.alsavo.user.ui.ui.BaseToolbarAty;
import com.alsavo.user.ui.util.AppJsonUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 订单详情
 */
public class OrderDetailsAty extends BaseToolbarAty {

    @Bind(R.id.linerly_peisong_info)
    LinearLayout linerlyPeisongInfo;
    @Bind(R.id.tv_pay_type)
    TextView tvPayType;
    @Bind(R.id.linerly_pay_type)
    LinearLayout linerlyPayType;
    @Bind(R.id.listview)
    LinearListView listview;
    @Bind(R.id.tv_delivery_price)
    TextView tvDeliveryPrice;
    @Bind(R.id.v_divier)
    View vDivier;
    @Bind(R.id.tv_buy_number)
    TextView tvBuyNumber;
    @Bind(R.id.tv_all_price)
    TextView tvAllPrice;
    @Bind(R.id.tv_remark)
    TextView tvRemark;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_peisongyuan_name)
    TextView tvPeisongyuanName;
    @Bind(R.id.tv_peisongyuan_phone)
    TextView tvPeisongyuanPhone;
    @Bind(R.id.tv_state)
    TextView tvState;
    @Bind(R.id.tv_order_sn)
    TextView tvOrderSn;
    @Bind(R.id.tv_delivery_time)
    TextView tvDeliveryTime;
    @Bind(R.id.tv_btn_left)
    TextView tvBtnLeft;
    @Bind(R.id.tv_btn_right)
    TextView tvBtnRight;
    /**
     * Labels indexed by the numeric order status, so the server's status string must parse to a
     * number from 0 to 7. For example, "2" shows 配送中 (delivering). The same numbers select the
     * branches in initBtnStatus.
     */
    static String[] status = {"待支付", "待接单", "配送中", "待收货", "待评价", "已完成", "申请取消订单中", "已取消"};
    private OrderDetailsInfo orderDetailsInfo;
    /**
     * Backing list shared with the adapter. It is cleared and refilled in place so the adapter
     * keeps the same instance.
     */
    private List<OrderDetailsInfo.GoodsListBean> list;
    private OrderGoodsAdapter adapter;
    private String order_id;
    /**
     * False until the first onResume finishes, so only later resumes trigger a refetch.
     */
    private boolean isResume;

    @Override
    public int getLayoutId() {
        return R.layout.order_details_aty;
    }

    @Override
    public void initData() {
        mToolbar.setTitle("订单详情");
        // The 'order_id' extra from the launching intent. Every info request and the evaluation
        // screen use it.
        order_id = getIntent().getStringExtra("order_id");
        list = new ArrayList<>();
        adapter = new OrderGoodsAdapter(this, list, R.layout.order_details_goods_item);
        listview.setAdapter(adapter);
    }

    @Override
    public boolean setIsInitRequestData() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skips the first resume and leaves the initial load to requestData. Later resumes, such
        // as returning from the payment screen, reload with a plain loading dialog.
        if (isResume) {
            showLoadingDialog("");
            doHttp(RetrofitUtils.createApi(Order.class).orderInfo(order_id), 0);
        }
        isResume = true;
    }

    @Override
    public void requestData() {
        showLoadingContentDialog();
        doHttp(RetrofitUtils.createApi(Order.class).orderInfo(order_id), 0);
    }

    @Override
    public void onSuccess(String result, Call<ResponseBody> call, Response<ResponseBody> response, int what) {
        // Request code 0 is the order-info reply, 2 is a cancel and 3 is a receipt confirmation.
        // After code 2 or 3 the status is set locally to 6 (cancellation requested) or 4 (awaiting
        // evaluation) instead of refetching, so orderDetailsInfo must already hold a loaded order.
        // The base onSuccess runs afterwards for every code.
        if (what == 0) {
            orderDetailsInfo = AppJsonUtil.getObject(result, OrderDetailsInfo.class);
            showorderData();
            initBtnStatus();
        } else if (what == 2) {
            showToast(AppJsonUtil.getResultInfo(result).getMessage());
            orderDetailsInfo.setStatus("6");
            showorderData();
            initBtnStatus();
        } else if (what == 3) {
            showToast(AppJsonUtil.getResultInfo(result).getMessage());
            orderDetailsInfo.setStatus("4");
            showorderData();
            initBtnStatus();
        }
        super.onSuccess(result, call, response, what);
    }

    private void showorderData() {
        // Replaces the goods list and refreshes the adapter before the quantity total below reads
        // from it.
        list.clear();
        list.addAll(orderDetailsInfo.getGoods_list());
        adapter.notifyDataSetChanged();
        tvDeliveryPrice.setText("¥ " + orderDetailsInfo.getDelivery_price());
        // Sums each item's quantity string. Two items with numbers "2" and "3" show 共5份 (5
        // portions in all). A non-numeric quantity throws NumberFormatException.
        int buynum = 0;
        for (OrderDetailsInfo.GoodsListBean goodsListBean : list) {
            buynum +=Integer.valueOf(goodsListBean.getNumber());
        }
        tvBuyNumber.setText("共" + buynum + "份");
        tvAllPrice.setText("¥ " + orderDetailsInfo.getOrder_price());
        tvRemark.setText(orderDetailsInfo.getRemark());
        tvAddress.setText(orderDetailsInfo.getConsignee() + "\t\t" + orderDetailsInfo.getMobile() + "\n" + orderDetailsInfo.getAddress());
        // The courier name-and-phone block is hidden when the delivery name is null or empty.
        if (TextUtils.isEmpty(orderDetailsInfo.getDelivery_name())) {
            linerlyPeisongInfo.setVisibility(View.GONE);
        } else {
            linerlyPeisongInfo.setVisibility(View.VISIBLE);
            tvPeisongyuanName.setText(orderDetailsInfo.getDelivery_name());
            tvPeisongyuanPhone.setText(orderDetailsInfo.getDelivery_mobile());
        }
        tvOrderSn.setText(orderDetailsInfo.getOrder_sn());
        // A delivery time of "0" shows 立即送达 (deliver immediately). Any other value is passed to
        // DateTool as a timestamp.
        if (orderDetailsInfo.getDelivery_time().equals("0")) {
            tvDeliveryTime.setText("立即送达");
        } else {
            tvDeliveryTime.setText(DateTool.timestampToStrTime(orderDetailsInfo.getDelivery_time(), ""));
        }
        tvState.setText(status[Integer.parseInt(orderDetailsInfo.getStatus())]);
    }

    /**
     * 初始化按钮
     */
    private void initBtnStatus() {
        // Each call resets the visibility, text and click listener of both buttons from the
        // current status, replacing listeners set for the previous status. It must therefore run
        // after every status change. Codes 2, 5, 6 and 7 hide both buttons.
        int status = Integer.parseInt(orderDetailsInfo.getStatus());
        // Awaiting payment: the right button opens PayOrderAty with the order number, id and
        // price. The left button asks for confirmation and then sends the cancel request with code
        // 2.
        if (status == 0) {//待支付
            tvBtnLeft.setVisibility(View.VISIBLE);
            tvBtnRight.setVisibility(View.VISIBLE);
            tvBtnRight.setText("立即付款");
            tvBtnRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("order_sn", orderDetailsInfo.getOrder_sn());
                    bundle.putString("order_id", orderDetailsInfo.getOrder_id());
                    bundle.putString("price", orderDetailsInfo.getOrder_price());
                    startActivity(PayOrderAty.class, bundle);
                }
            });
            tvBtnLeft.setText("取消订单");
            tvBtnLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MaterialDialog dialog = new MaterialDialog(OrderDetailsAty.this);
                    dialog.setMDTitle("提示");
                    dialog.setMDMessage("确定要取消该订单吗?");
                    dialog.setMDConfirmBtnClick(new MaterialDialog.DialogBtnCallBack() {
                        @Override
                        public void dialogBtnOnClick() {
                            showLoadingDialog("");
                            doHttp(RetrofitUtils.createApi(Order.class).cancelOrder(orderDetailsInfo.getOrder_id()), 2);
                        }
                    });
                    dialog.show();
                }
            });
        } else if (status == 1) {//待接单
            // Awaiting acceptance: only cancellation is offered, now on the right button, with the
            // same confirm dialog and request code 2 as status 0.
            tvBtnLeft.setVisibility(View.GONE);
            tvBtnRight.setVisibility(View.VISIBLE);
            tvBtnRight.setText("取消订单");
            tvBtnRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MaterialDialog dialog = new MaterialDialog(OrderDetailsAty.this);
                    dialog.setMDTitle("提示");
                    dialog.setMDMessage("确定要取消该订单吗?");
                    dialog.setMDConfirmBtnClick(new MaterialDialog.DialogBtnCallBack() {
                        @Override
                        public void dialogBtnOnClick() {
                            showLoadingDialog("");
                            doHttp(RetrofitUtils.createApi(Order.class).cancelOrder(orderDetailsInfo.getOrder_id()), 2);
                        }
                    });
                    dialog.show();
                }
            });
        } else if (status == 2) {//配送中
            tvBtnLeft.setVisibility(View.GONE);
            tvBtnRight.setVisibility(View.GONE);
        } else if (status == 3) {//待收货
            // Awaiting receipt: the right button confirms receipt after a dialog warning that the
            // step cannot be undone, then sends request code 3.
            tvBtnLeft.setVisibility(View.GONE);
            tvBtnRight.setVisibility(View.VISIBLE);
            tvBtnRight.setText("确认收货");
            tvBtnRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MaterialDialog dialog = new MaterialDialog(OrderDetailsAty.this);
                    dialog.setMDTitle("提示");
                    dialog.setMDMessage("确定已收到货物，该操作不可撤销?");
                    dialog.setMDConfirmBtnClick(new MaterialDialog.DialogBtnCallBack() {
                        @Override
                        public void dialogBtnOnClick() {
                            showLoadingDialog("");
                            doHttp(RetrofitUtils.createApi(Order.class).confirmOrder(orderDetailsInfo.getOrder_id()), 3);
                        }
                    });
                    dialog.show();
                }
            });
        } else if (status == 4) {//待评价
            tvBtnLeft.setVisibility(View.GONE);
            tvBtnRight.setVisibility(View.VISIBLE);
            tvBtnRight.setText("立即评价");
            tvBtnRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Evaluation passes the intent's order_id, not the id from the loaded order
                    // that the other actions use.
                    Bundle bundle = new Bundle();
                    bundle.putString("order_id", order_id);
                    startActivity(OrderPinjiaAty.class, bundle);
                }
            });
        } else if (status == 5) {//已完成
            tvBtnLeft.setVisibility(View.GONE);
            tvBtnRight.setVisibility(View.GONE);
        } else if (status == 6) {//申请取消订单中
            tvBtnLeft.setVisibility(View.GONE);
            tvBtnRight.setVisibility(View.GONE);
        } else if (status == 7) {//已取消
            tvBtnLeft.setVisibility(View.GONE);
            tvBtnRight.setVisibility(View.GONE);
        }
    }
}
