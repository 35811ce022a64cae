/*
 * List adapter that shows Trade rows with the item_market layout through data binding.
 */
package com.peltadex.walk.moudle.market.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.htd.adapter.base.BaseQuickAdapter;
import com.htd.adapter.base.BaseViewHolder;
import com.peltadex.walk.R;
import com.peltadex.walk.moudle.market.repository.response.Trade;

import javax.inject.Inject;

public class MarketAdapter extends BaseQuickAdapter<Trade, BaseViewHolder> {
    @Inject
    public MarketAdapter(Context context) {
        super(context);
    }

    @Override
    protected void convert(BaseViewHolder holder, Trade data) {
        ViewDataBinding root = holder.getBinding();
        // Binds the row's Trade to variable 11, which must match the layout's variable id.
        // executePendingBindings applies it at once, so a reused row shows the new item.
        root.setVariable(11, data);
        root.executePendingBindings();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_market;
    }
}
