/*
 * Fills item_steps_record0 rows with StepsListDTO entries from a StepsResord response;
 * StepsRecordActivity_MembersInjector places this adapter type into the activity's
 * stepsRecordAdapter field.
 */
package com.peltadex.walk.moudle.mine.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.htd.adapter.base.BaseQuickAdapter;
import com.htd.adapter.base.BaseViewHolder;
import com.peltadex.walk.R;
import com.peltadex.walk.moudle.mine.repository.response.StepsResord;

import javax.inject.Inject;

public class StepsRecordAdapter extends BaseQuickAdapter<StepsResord.StepsListDTO, BaseViewHolder> {

    @Inject
    public StepsRecordAdapter(Context context) {
        super(context);
    }

    @Override
    protected void convert(BaseViewHolder holder, StepsResord.StepsListDTO stepsListDTO) {
        ViewDataBinding binding = holder.getBinding();
        // Binding variable id 2 receives the entry, and executePendingBindings applies it
        // immediately, before the row is drawn.
        binding.setVariable(2,stepsListDTO);
        binding.executePendingBindings();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_steps_record0;
    }
}
