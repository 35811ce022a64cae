/*
 * Shows Bank items in rows inflated from item_bank, binding each bank to variable id 10 only;
 * unlike Bank2Adapter, it sets no position value.
 */
package com.peltadex.walk.moudle.mine.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.htd.adapter.base.BaseQuickAdapter;
import com.htd.adapter.base.BaseViewHolder;
import com.peltadex.walk.R;
import com.peltadex.walk.moudle.mine.repository.response.Bank;

import javax.inject.Inject;

public class BankAdapter extends BaseQuickAdapter<Bank, BaseViewHolder> {
    @Inject
    public BankAdapter(Context context) {
        super(context);
    }

    @Override
    protected void convert(BaseViewHolder holder, Bank bank) {
        ViewDataBinding binding = holder.getBinding();
        // executePendingBindings applies the new bank at once, so the row matches its data before
        // it is drawn.
        binding.setVariable(10,bank);
        binding.executePendingBindings();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_bank;
    }
}
