/*
 * Connects each widget field of the order-details screen to its view in the inflated layout, and
 * releases them again. bind first lets the parent binder fill the toolbar fields. It then looks up
 * each id and casts the view to the field's declared type. unbind calls the parent and then nulls
 * the same fields. bind must run before the activity touches any of these fields.
 */
package com.alsavo.user.ui.ui.order;

import android.view.View;

import butterknife.ButterKnife;

import com.alsavo.user.ui.R;
import com.alsavo.user.ui.ui.BaseToolbarAty$$ViewBinder;

public class OrderDetailsAty$$ViewBinder<T extends OrderDetailsAty> extends BaseToolbarAty$$ViewBinder<T> {
	/**
	 * Each findRequiredView call throws an exception naming the field if the layout lacks that id.
	 * A renamed or removed view therefore fails at bind time instead of showing up later as a null
	 * field. The quoted field names only feed those error messages.
	 */
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		super.bind(finder, target, source);

		View view;
		view = finder.findRequiredView(source, R.id.linerly_peisong_info, "field 'linerlyPeisongInfo'");
		target.linerlyPeisongInfo = finder.castView(view, R.id.linerly_peisong_info, "field 'linerlyPeisongInfo'");
		view = finder.findRequiredView(source, R.id.tv_pay_type, "field 'tvPayType'");
		target.tvPayType = finder.castView(view, R.id.tv_pay_type, "field 'tvPayType'");
		view = finder.findRequiredView(source, R.id.linerly_pay_type, "field 'linerlyPayType'");
		target.linerlyPayType = finder.castView(view, R.id.linerly_pay_type, "field 'linerlyPayType'");
		view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
		target.listview = finder.castView(view, R.id.listview, "field 'listview'");
		view = finder.findRequiredView(source, R.id.tv_delivery_price, "field 'tvDeliveryPrice'");
		target.tvDeliveryPrice = finder.castView(view, R.id.tv_delivery_price, "field 'tvDeliveryPrice'");
		// The divider is declared as a plain View, so it is assigned directly without castView.
		// Every other field goes through castView, which reports a mismatch between the layout's
		// widget type and the field's type.
		view = finder.findRequiredView(source, R.id.v_divier, "field 'vDivier'");
		target.vDivier = view;
		view = finder.findRequiredView(source, R.id.tv_buy_number, "field 'tvBuyNumber'");
		target.tvBuyNumber = finder.castView(view, R.id.tv_buy_number, "field 'tvBuyNumber'");
		view = finder.findRequiredView(source, R.id.tv_all_price, "field 'tvAllPrice'");
		target.tvAllPrice = finder.castView(view, R.id.tv_all_price, "field 'tvAllPrice'");
		view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
		target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
		view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
		target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
		view = finder.findRequiredView(source, R.id.tv_peisongyuan_name, "field 'tvPeisongyuanName'");
		target.tvPeisongyuanName = finder.castView(view, R.id.tv_peisongyuan_name, "field 'tvPeisongyuanName'");
		view = finder.findRequiredView(source, R.id.tv_peisongyuan_phone, "field 'tvPeisongyuanPhone'");
		target.tvPeisongyuanPhone = finder.castView(view, R.id.tv_peisongyuan_phone, "field 'tvPeisongyuanPhone'");
		view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
		target.tvState = finder.castView(view, R.id.tv_state, "field 'tvState'");
		view = finder.findRequiredView(source, R.id.tv_order_sn, "field 'tvOrderSn'");
		target.tvOrderSn = finder.castView(view, R.id.tv_order_sn, "field 'tvOrderSn'");
		view = finder.findRequiredView(source, R.id.tv_delivery_time, "field 'tvDeliveryTime'");
		target.tvDeliveryTime = finder.castView(view, R.id.tv_delivery_time, "field 'tvDeliveryTime'");
		view = finder.findRequiredView(source, R.id.tv_btn_left, "field 'tvBtnLeft'");
		target.tvBtnLeft = finder.castView(view, R.id.tv_btn_left, "field 'tvBtnLeft'");
		view = finder.findRequiredView(source, R.id.tv_btn_right, "field 'tvBtnRight'");
		target.tvBtnRight = finder.castView(view, R.id.tv_btn_right, "field 'tvBtnRight'");
	}

	/**
	 * Nulls the same seventeen fields that bind set, so the activity no longer holds the views.
	 * Any field added to bind needs a matching line here.
	 */
	@Override public void unbind(T target) {
		super.unbind(target);

		target.linerlyPeisongInfo = null;
		target.tvPayType = null;
		target.linerlyPayType = null;
		target.listview = null;
		target.tvDeliveryPrice = null;
		target.vDivier = null;
		target.tvBuyNumber = null;
		target.tvAllPrice = null;
		target.tvRemark = null;
		target.tvAddress = null;
		target.tvPeisongyuanName = null;
		target.tvPeisongyuanPhone = null;
		target.tvState = null;
		target.tvOrderSn = null;
		target.tvDeliveryTime = null;
		target.tvBtnLeft = null;
		target.tvBtnRight = null;
	}
}
