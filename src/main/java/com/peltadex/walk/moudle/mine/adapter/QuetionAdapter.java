/*
 * Renders Quetion items from the login module in item_quetion rows, binding each item to variable
 * id 15 and the row index to id 17, with 1000 in place of the index for the final row.
 */
package com.peltadex.walk.moudle.mine.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.htd.adapter.base.BaseQuickAdapter;
import com.htd.adapter.base.BaseViewHolder;
import com.peltadex.walk.R;
import com.peltadex.walk.moudle.login.repository.response.Quetion;

import javax.inject.Inject;

public class QuetionAdapter extends BaseQuickAdapter<Quetion, BaseViewHolder> {
    @Inject
    public QuetionAdapter(Context context) {
        super(context);
    }

    @Override
    protected void convert(BaseViewHolder holder, Quetion quetion) {
        ViewDataBinding binding = holder.getBinding();
        // The last item gets the marker value 1000 instead of its position
        if (holder.getLayoutPosition() == getData().size() - 1){
            binding.setVariable(17,1000);
        }else {
            binding.setVariable(17, holder.getLayoutPosition());
        }
        binding.setVariable(15,quetion);
        binding.executePendingBindings();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_quetion;
    }
}
