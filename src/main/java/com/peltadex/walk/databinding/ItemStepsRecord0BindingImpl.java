/*
 * Binds a step-record list item: a root linear layout holding a date text view and an included
 * item_steps_record layout, all fed from one StepsListDTO variable. setMyTask stores the object,
 * sets dirty bit 0x1 and asks for a rebind. executeBindings later reads the date and hideDate,
 * hides the date view and picks a bottom margin from one of two dimension resources. It then hands
 * the same object to the nested binding and runs that binding's work in the same pass.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also reach into the nested binding, so
 * the two layers refresh together.
 */
package com.peltadex.walk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peltadex.walk.R;

public class ItemStepsRecord0BindingImpl extends ItemStepsRecord0Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots match the array that mapBindings fills. Slot 0, the root, includes
        // item_steps_record, and that nested binding is stored at index 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"item_steps_record"},
            new int[] {2},
            new int[] {R.layout.item_steps_record});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.peltadex.walk.databinding.ItemStepsRecordBinding mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemStepsRecord0BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 3-element array: index 0 is the root LinearLayout, 1 the date
        // TextView and 2 the nested ItemStepsRecordBinding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemStepsRecord0BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.peltadex.walk.databinding.ItemStepsRecordBinding) bindings[2];
        // Registering the nested binding as a child ties it to this binding, so the two are
        // handled as one unit.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Invalidating at the end of construction makes the first frame bind every view, even if
        // setMyTask is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit is assigned rather than ORed in, so any earlier bits are replaced.
                // Either 0x2 or 0x1 passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending for this binding too.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the variable id of myTask
        if (2 == variableId) {
            setMyTask((com.peltadex.walk.moudle.mine.repository.response.StepsResord.StepsListDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyTask(@Nullable com.peltadex.walk.moudle.mine.repository.response.StepsResord.StepsListDTO MyTask) {
        this.mMyTask = MyTask;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock means a setMyTask that arrives during
            // binding sets a fresh bit and causes another pass, instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String myTaskDate = null;
        boolean myTaskHideDate = false;
        int myTaskHideDateViewGONEViewVISIBLE = 0;
        com.peltadex.walk.moudle.mine.repository.response.StepsResord.StepsListDTO myTask = mMyTask;
        int myTaskHideDateMboundView0TopMargin = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null myTask the date stays null and hideDate stays false, so the date
                // view shows empty text and the margin comes from text_topMargin2.
                if (myTask != null) {
                    // read myTask.date
                    myTaskDate = myTask.getDate();
                    // read myTask.hideDate
                    myTaskHideDate = myTask.isHideDate();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(myTaskHideDate) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            // read myTask.hideDate ? View.GONE : View.VISIBLE
            myTaskHideDateViewGONEViewVISIBLE = ((myTaskHideDate) ? (View.GONE) : (View.VISIBLE));
            // read (int) (myTask.hideDate ? @dimen/text_topMargin1 : @dimen/text_topMargin2)
            myTaskHideDateMboundView0TopMargin = ((int) (mboundView0.getResources().getDimension((myTaskHideDate) ? (R.dimen.text_topMargin1) : (R.dimen.text_topMargin2))));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.peltadex.walk.adapter.ViewBindAdapter.setBottomMargin(this.mboundView0, myTaskHideDateMboundView0TopMargin);
            // The nested binding receives the same object, which sets its own dirty bit before it
            // runs below.
            this.mboundView01.setMyTask(myTask);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, myTaskDate);
            this.mboundView1.setVisibility(myTaskHideDateViewGONEViewVISIBLE);
        }
        // Runs the nested binding's pending work right away, after it was given myTask, so the
        // included row updates in the same frame.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myTask
        flag 1 (0x2L): null
        flags 2-5 (0x4L-0x20L): branches of myTask.hideDate
    flag mapping end*/
}
