/*
 * Renders Bank items from item_bank2 with data binding, giving each row both the bank and an int
 * that is either its layout position or 1000 for the final row.
 */
package com.peltadex.walk.moudle.mine.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.htd.adapter.base.BaseQuickAdapter;
import com.htd.adapter.base.BaseViewHolder;
import com.peltadex.walk.R;
import com.peltadex.walk.moudle.mine.repository.response.Bank;

import javax.inject.Inject;

public class Bank2Adapter extends BaseQuickAdapter<Bank, BaseViewHolder> {
    @Inject
    public Bank2Adapter(Context context) {
        super(context);
    }

    @Override
    protected void convert(BaseViewHolder holder, Bank bank) {
        ViewDataBinding binding = holder.getBinding();
        // The last item gets the marker value 1000 instead of its position
        if (holder.getLayoutPosition() == getData().size() - 1){
            binding.setVariable(17,1000);
        }else {
            binding.setVariable(17, holder.getLayoutPosition());
        }
        binding.setVariable(10,bank);
        binding.executePendingBindings();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_bank2;
    }
}
