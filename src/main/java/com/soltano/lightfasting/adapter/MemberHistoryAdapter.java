/*
 * Binds each membership order record into an order row: the pay type picks the order title, and
 * the amount, validity dates, pay time, order number and pay method fill localized format strings.
 * A status code then drives a refund badge, plus an extra line for refund time or refusal reason.
 * RecyclerView reuses rows, so convert hides the extra lines before choosing a status branch.
 */
package com.soltano.lightfasting.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.bean.MemberHistoryBean;

public class MemberHistoryAdapter extends BaseQuickAdapter<MemberHistoryBean.DataBean, BaseViewHolder> {
    public MemberHistoryAdapter() {
        // Passing null as the initial data leaves the list empty until data is set on the adapter.
        super(R.layout.item_member_order_layout, null);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, MemberHistoryBean.DataBean item) {
        // Pay type codes 1 to 5 each select one title string, and any other code leaves the title
        // text untouched.
        if (item.getPayType() == 1) {
            holder.setText(R.id.order_name, getContext().getString(R.string.year_member));
        } else if (item.getPayType() == 2) {
            holder.setText(R.id.order_name, getContext().getString(R.string.season_member));
        } else if (item.getPayType() == 3) {
            holder.setText(R.id.order_name, getContext().getString(R.string.half_member));
        } else if (item.getPayType() == 4) {
            holder.setText(R.id.order_name, getContext().getString(R.string.use_member));
        }else if (item.getPayType() == 5) {
            holder.setText(R.id.order_name, getContext().getString(R.string.long_member));
        }

        // Each of these lines fills a placeholder in a string resource with one bean field, so the
        // wording and placement of the value come from the resource.
        holder.setText(R.id.order_price, String.format(getContext().getString(R.string.order_amount), item.getAmount()));
        holder.setText(R.id.vip_start_time, String.format(getContext().getString(R.string.member_start_time), item.getStartTimeStr()));
        holder.setText(R.id.vip_end_time, String.format(getContext().getString(R.string.member_end_time), item.getEndTimeStr()));
        holder.setText(R.id.pay_time, String.format(getContext().getString(R.string.pay_time), item.getPayTimeStr()));
        holder.setText(R.id.order_serial_number, String.format(getContext().getString(R.string.order_sersol), item.getOrderNo()));
        // Pay mode 1 shows the pay_type string, and every other value, including 0, shows the
        // pay_wechat string.
        holder.setText(R.id.pay_type, item.getPayMode() == 1 ? getContext().getString(R.string.pay_type) : getContext().getString(R.string.pay_wechat));
        //退款状态
        AppCompatTextView tvRefundStatus = holder.getView(R.id.refund_status);
        // Both extra lines are hidden first so a recycled row that showed a refund time or refusal
        // reason does not carry it into a row whose status needs neither.
        holder.setVisible(R.id.refuse_reason, false);
        holder.setVisible(R.id.refuse_time, false);
        // Statuses 1, 4 and 5 each get their own icon, color and text, and 2 and 3 share a
        // text-only badge. Any other code hides the badge but keeps its space.
        if (item.getStatus() == 1) {
            tvRefundStatus.setVisibility(View.VISIBLE);
            Drawable drawable = getContext().getResources().getDrawable(R.drawable.ic_refund_type);
            // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are
            // set to its minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvRefundStatus.setCompoundDrawables(drawable, null, null, null);
            tvRefundStatus.setTextColor(getContext().getResources().getColor(R.color.color_585858));
            tvRefundStatus.setText(getContext().getString(R.string.apply_refund));
        } else if (item.getStatus() == 4) {
            tvRefundStatus.setVisibility(View.VISIBLE);
            Drawable drawable = getContext().getResources().getDrawable(R.drawable.ic_refunded_type);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvRefundStatus.setCompoundDrawables(drawable, null, null, null);
            tvRefundStatus.setTextColor(getContext().getResources().getColor(R.color.color_1DB474));
            tvRefundStatus.setText(getContext().getString(R.string.apply_refunded));
            // Only status 4 reveals the time line, which is filled from getRefundTime.
            holder.setVisible(R.id.refuse_time, true);
            holder.setText(R.id.refuse_time, String.format(getContext().getString(R.string.refuse_time), item.getRefundTime()));
        } else if (item.getStatus() == 2 || item.getStatus() == 3) {
            tvRefundStatus.setVisibility(View.VISIBLE);
            tvRefundStatus.setTextColor(getContext().getResources().getColor(R.color.color_335DFD));
            tvRefundStatus.setText(getContext().getString(R.string.applying));
        } else if (item.getStatus() == 5) {
            tvRefundStatus.setVisibility(View.VISIBLE);
            Drawable drawable = getContext().getResources().getDrawable(R.drawable.ic_refuse_refund);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvRefundStatus.setCompoundDrawables(drawable, null, null, null);
            tvRefundStatus.setTextColor(getContext().getResources().getColor(R.color.color_E20909));
            tvRefundStatus.setText(getContext().getString(R.string.refuse_refund));
            // Only status 5 reveals the reason line, which is filled from getRefundReason.
            holder.setVisible(R.id.refuse_reason, true);
            holder.setText(R.id.refuse_reason, String.format(getContext().getString(R.string.refuse_reason), item.getRefundReason()));
        } else {
            // INVISIBLE rather than GONE keeps the badge's space, so the row layout is the same
            // with or without a badge.
            tvRefundStatus.setVisibility(View.INVISIBLE);
        }
    }
}
