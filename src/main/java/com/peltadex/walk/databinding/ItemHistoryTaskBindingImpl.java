/*
 * Keeps a history-task row's four TextViews in step with myTask. setMyTask, or setVariable with id
 * 2, stores the record, sets dirty bit 0x1 and notifies property 2. invalidateAll sets bit 0x2.
 * Either path ends in a scheduled rebind. executeBindings then takes the bits and, when a low bit
 * is set, reads name, day_produce, total_produce and edate and writes them to views 1 to 4 in that
 * order. The object's lock guards only mDirtyFlags.
 */
package com.peltadex.walk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds one finished TaskRecord: name, daily output, total output and the expiry date.
 */
public class ItemHistoryTaskBindingImpl extends ItemHistoryTaskBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemHistoryTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root LinearLayout at 0, then the name, daily, total and expiry TextViews at
        // 1 to 4. The casts below assume that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHistoryTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears each view's binding tag once mapBindings has used it to place the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is set, because the pass it schedules writes to all of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: 0x2 alone makes executeBindings redo every text, so any
                // pending 0x1 is covered.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones start value before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the myTask id, the same id setMyTask notifies. Any other id returns false.
        if (2 == variableId) {
            setMyTask((com.peltadex.walk.moudle.task.repository.response.TaskRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyTask(@Nullable com.peltadex.walk.moudle.task.repository.response.TaskRecord MyTask) {
        this.mMyTask = MyTask;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change now; the views change only when the scheduled
        // executeBindings runs.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so there is never a field change to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String myTaskName = null;
        java.lang.String myTaskDayProduce = null;
        java.lang.String myTaskTotalProduce = null;
        java.lang.String myTaskEdate = null;
        // Reads mMyTask once, so all four texts come from the same record even if setMyTask runs
        // during the pass.
        com.peltadex.walk.moudle.task.repository.response.TaskRecord myTask = mMyTask;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null myTask clears all four texts.
                if (myTask != null) {
                    // read myTask.name
                    myTaskName = myTask.getName();
                    // read myTask.day_produce
                    myTaskDayProduce = myTask.getDay_produce();
                    // read myTask.total_produce
                    myTaskTotalProduce = myTask.getTotal_produce();
                    // read myTask.edate
                    myTaskEdate = myTask.getEdate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null string, from a missing record or getter, goes straight to setText, which
            // leaves the view empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, myTaskName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, myTaskDayProduce);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, myTaskTotalProduce);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, myTaskEdate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myTask
        flag 1 (0x2L): null
    flag mapping end*/
}
