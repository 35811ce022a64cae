/*
 * Lists WebSocketData entries in item_home rows. Each row's txt_name gets a leading icon chosen by
 * an exact, case-sensitive match of the entry's code string against a fixed set, and the rest of
 * the row is filled through data binding. The binding step runs for every entry, whatever its
 * code.
 */
package com.peltadex.walk.moudle.home.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.htd.adapter.base.BaseQuickAdapter;
import com.htd.adapter.base.BaseViewHolder;
import com.peltadex.walk.R;
import com.peltadex.walk.websocket.WebSocketData;

import javax.inject.Inject;

public class HomeAdapter extends BaseQuickAdapter<WebSocketData, BaseViewHolder> {

    @Inject
    public HomeAdapter(Context context) {
        super(context);
    }

    @Override
    protected void convert(BaseViewHolder holder, WebSocketData data) {
        // The icon is set as txt_name's start compound drawable, so it sits beside the name text
        // with no separate image view.
        TextView view = holder.getView(R.id.txt_name);
        ViewDataBinding binding = holder.getBinding();

        // The first equal code wins; for example "ETH" selects ic_home11, which GOLD and OIL also
        // use. A code outside this list, or in another case such as "btc", leaves the start
        // drawable untouched.
        if (data.getCh().equals("BTC")) {
            // The relative variant puts the icon at the start edge (left in left-to-right layouts,
            // right in right-to-left ones), sized to its intrinsic bounds.
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.ic_home12), null, null, null);
        } else if (data.getCh().equals("LTC")) {
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.ic_ltc), null, null, null);
        } else if (data.getCh().equals("ETH")) {
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.ic_home11), null, null, null);
        } else if (data.getCh().equals("EOS")) {
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.ic_eos), null, null, null);
        }  else if (data.getCh().equals("GOLD")) {
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.ic_home11), null, null, null);
        }  else if (data.getCh().equals("OIL")) {
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.ic_home11), null, null, null);
        }  else if (data.getCh().equals("SYW")) {
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.ic_home13), null, null, null);
        } else if (data.getCh().equals("XRP")) {
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.ic_xrp), null, null, null);
        } else if (data.getCh().equals("DOGE")) {
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.ic_doge), null, null, null);
        } else if (data.getCh().equals("TRX")) {
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.ic_trx), null, null, null);
        }
        // item_home must declare a variable with id 6 for the text fields to fill; flushing right
        // after keeps a reused row from showing the old entry.
        binding.setVariable(6, data);
        binding.executePendingBindings();

    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_home;
    }
}
