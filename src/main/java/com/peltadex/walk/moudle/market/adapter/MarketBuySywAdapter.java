/*
 * Shows a list of plain strings, each rendered by the item_buy_syw layout through data binding.
 */
package com.peltadex.walk.moudle.market.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.htd.adapter.base.BaseQuickAdapter;
import com.htd.adapter.base.BaseViewHolder;
import com.peltadex.walk.R;

import javax.inject.Inject;

public class MarketBuySywAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    @Inject
    public MarketBuySywAdapter(Context context) {
        super(context);
    }

    @Override
    protected void convert(BaseViewHolder holder, String data) {
        ViewDataBinding root = holder.getBinding();
        // The string goes into variable 18, which must match the layout's variable id, and pending
        // bindings run right away so recycled rows refresh.
        root.setVariable(18, data);
        root.executePendingBindings();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_buy_syw;
    }
}
