/*
 * Renders OrderRecord rows with the item_order_record layout, binding the record to the view and
 * colouring the status text by buy direction and status code. The colour is set in code before the
 * binding runs. Every colour used is opaque, since parseColor gives six-digit values full alpha.
 */
package com.peltadex.walk.moudle.market.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.htd.adapter.base.BaseQuickAdapter;
import com.htd.adapter.base.BaseViewHolder;
import com.peltadex.walk.R;
import com.peltadex.walk.moudle.market.repository.response.OrderRecord;

import javax.inject.Inject;

public class OrderRecordAdapter extends BaseQuickAdapter<OrderRecord, BaseViewHolder> {
    @Inject
    public OrderRecordAdapter(Context context) {
        super(context);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderRecord data) {
        TextView txt_status = (TextView) holder.getView(R.id.txt_status);
        // For direction 1, status 0 gets #ED647D, 1 gets #FF43B353, 2 gets #FF115FCE, and 3 or -1
        // get #FFA8A8A8. Any other status leaves the colour the reused view already had.
        if (data.getBuy_direct() == 1) {
            if (data.getStatus() == 0) {
                txt_status.setTextColor(Color.parseColor("#ED647D"));
            } else if (data.getStatus() == 1) {
                txt_status.setTextColor(Color.parseColor("#FF43B353"));
            } else if (data.getStatus() == 2) {
                txt_status.setTextColor(Color.parseColor("#FF115FCE"));
            } else if (data.getStatus() == 3) {
                txt_status.setTextColor(Color.parseColor("#FFA8A8A8"));
            } else if (data.getStatus() == -1) {
                txt_status.setTextColor(Color.parseColor("#FFA8A8A8"));
            }
        } else {
            // For any other direction, statuses 2 and 3 swap colours compared with direction 1: 3
            // gets #FF115FCE, while 2, 4 and -1 get #FFA8A8A8.
            if (data.getStatus() == -1) {
                txt_status.setTextColor(Color.parseColor("#FFA8A8A8"));
            } else if (data.getStatus() == 0) {
                txt_status.setTextColor(Color.parseColor("#ED647D"));
            } else if (data.getStatus() == 1) {
                txt_status.setTextColor(Color.parseColor("#FF43B353"));
            } else if (data.getStatus() == 2) {
                txt_status.setTextColor(Color.parseColor("#FFA8A8A8"));
            } else if (data.getStatus() == 3) {
                txt_status.setTextColor(Color.parseColor("#FF115FCE"));
            } else if (data.getStatus() == 4) {
                txt_status.setTextColor(Color.parseColor("#FFA8A8A8"));
            }
        }
        ViewDataBinding root = holder.getBinding();
        // Variable 11 carries the record into the layout, with pending bindings applied
        // immediately as in the other list adapters.
        root.setVariable(11, data);
        root.executePendingBindings();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_order_record;
    }
}
