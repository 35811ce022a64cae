/*
 * Shows TaskRecord items as item_my_task rows. It binds the same way as HistoryTaskAdapter, and
 * only the layout differs.
 */
package com.peltadex.walk.moudle.task.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.htd.adapter.base.BaseQuickAdapter;
import com.htd.adapter.base.BaseViewHolder;
import com.peltadex.walk.R;
import com.peltadex.walk.moudle.task.repository.response.TaskRecord;

import javax.inject.Inject;

public class MyTaskAdapter extends BaseQuickAdapter<TaskRecord, BaseViewHolder> {

    @Inject
    public MyTaskAdapter(Context context) {
        super(context);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskRecord taskRecord) {
        ViewDataBinding binding = helper.getBinding();
        // Binding id 2 must exist as a variable in item_my_task. The immediate
        // executePendingBindings keeps a reused row from showing stale data.
        binding.setVariable(2,taskRecord);
        binding.executePendingBindings();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_my_task;
    }
}
