package com.peltadex.walk.moudle.task.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.htd.adapter.base.BaseQuickAdapter;
import com.htd.adapter.base.BaseViewHolder;
import com.peltadex.walk.R;
import com.peltadex.walk.moudle.task.repository.response.Task;

import javax.inject.Inject;

public class TaskAdapter extends BaseQuickAdapter<Task, BaseViewHolder> {

    @Inject
    public TaskAdapter(Context context) {
        super(context);
    }

    @Override
    protected void convert(BaseViewHolder helper, Task task) {
        // Routes taps on bt_buy to the adapter's child-click listener, so the id must exist in
        // item_task. Id 2 must match that layout's variable.
        helper.addOnClickListener(R.id.bt_buy);
        ViewDataBinding binding = helper.getBinding();
        binding.setVariable(2,task);
        binding.executePendingBindings();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_task;
    }
}
