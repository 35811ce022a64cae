/*
 * Fills one step-record row from a StepsListDTO. Six text views receive the name, amount, counts,
 * real steps and two formatted strings built from the steps and the day. The image view receives
 * an icon chosen by the record's id: 2 to 9 map to ic_steps_v1 to ic_steps_v8, and any other id,
 * including 0 from a null record, maps to ic_steps_v0. setMyTask stores the object and sets bit
 * 0x1 before requesting a rebind. executeBindings takes a snapshot of the bits, then tests the id
 * against 2, 3 and so on up to 9, where each failed test sets the bit that enables the next one.
 * It then builds the drawable back up that chain and writes every view in one block.
 */
package com.peltadex.walk.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.peltadex.walk.R;

public class ItemStepsRecordBindingImpl extends ItemStepsRecordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // ll1 is the only view that has an id but no binding expression. It takes slot 8, after
        // the seven bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll1, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ItemStepsRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The nine slots are: 0 the root ConstraintLayout, 1 iv, 2 txtVip, 3 txtDay1, 4 txtDay2, 5
        // to 7 the three unnamed text views, and 8 ll1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemStepsRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag that mapBindings used to find each bound view, so the view's tag is free
        // once mapping is done.
        this.iv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.txtDay1.setTag(null);
        this.txtDay2.setTag(null);
        this.txtVip.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full pass. This class has no nested binding, so only its own
                // flags are reset.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
            // Bit 0x1 alone satisfies the 0x3 test, so a new record repaints every view on the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered there is nothing to react to, so every change is
        // ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. Each branch bit set below goes only
            // into this local copy, which steers the rest of this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String myTaskName = null;
        java.lang.String myTaskCounts = null;
        java.lang.String myTaskReal_steps = null;
        java.lang.String myTaskSteps = null;
        java.lang.String myTaskDay = null;
        java.lang.String myTaskAmount = null;
        java.lang.String txtDay1AndroidStringTaskFragmentTips7MyTaskSteps = null;
        java.lang.String txtDay2AndroidStringTaskFragmentTips8MyTaskDay = null;
        com.peltadex.walk.moudle.mine.repository.response.StepsResord.StepsListDTO myTask = mMyTask;
        int myTaskId = 0;
        boolean myTaskIdInt2 = false;
        boolean myTaskIdInt3 = false;
        boolean myTaskIdInt4 = false;
        boolean myTaskIdInt5 = false;
        boolean myTaskIdInt6 = false;
        boolean myTaskIdInt7 = false;
        boolean myTaskIdInt8 = false;
        boolean myTaskIdInt9 = false;
        Drawable myTaskIdInt9Drawable = null;
        Drawable ivDrawable = null;
        Drawable myTaskIdInt2IvDrawable = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null myTask the id stays 0 and every string stays null. The id then fails
                // every test and the icon ends up as ic_steps_v0.
                if (myTask != null) {
                    // read myTask.id
                    myTaskId = myTask.getId();
                    // read myTask.name
                    myTaskName = myTask.getName();
                    // read myTask.amount
                    myTaskAmount = myTask.getAmount();
                    // read myTask.day
                    myTaskDay = myTask.getDay();
                    // read myTask.real_steps
                    myTaskReal_steps = myTask.getReal_steps();
                    // read myTask.counts
                    myTaskCounts = myTask.getCounts();
                    // read myTask.steps
                    myTaskSteps = myTask.getSteps();
                }


                // read (myTask.id) == (2)
                myTaskIdInt2 = (myTaskId) == (2);
                // read @string/taskFragment_tips8
                txtDay2AndroidStringTaskFragmentTips8MyTaskDay = txtDay2.getResources().getString(R.string.taskFragment_tips8, myTaskDay);
                // read @string/taskFragment_tips7
                txtDay1AndroidStringTaskFragmentTips7MyTaskSteps = txtDay1.getResources().getString(R.string.taskFragment_tips7, myTaskSteps);
            // A match on id 2 sets 0x20, which no later block tests, so every deeper test is
            // skipped. Any other id sets 0x10 and moves on to the comparison with 3.
            if((dirtyFlags & 0x3L) != 0) {
                if(myTaskIdInt2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

                // Reads the same id again. Each level of the chain guards its read with the same
                // null check.
                if (myTask != null) {
                    // read myTask.id
                    myTaskId = myTask.getId();
                }


                // read (myTask.id) == (3)
                myTaskIdInt3 = (myTaskId) == (3);
            if((dirtyFlags & 0x10L) != 0) {
                // For example, id 3 sets 0x800 and stops the chain, while id 4 sets 0x400 so that
                // the 4 test runs next.
                if(myTaskIdInt3) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x400L) != 0) {

                if (myTask != null) {
                    // read myTask.id
                    myTaskId = myTask.getId();
                }


                // read (myTask.id) == (4)
                myTaskIdInt4 = (myTaskId) == (4);
            if((dirtyFlags & 0x400L) != 0) {
                // The order of the chain is 2, 3, 4, 5, 6, 7, 8, 9. Each failed test sets the gate
                // bit for the following test, as listed in the flag map at the end of the file.
                if(myTaskIdInt4) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10000L) != 0) {

                if (myTask != null) {
                    // read myTask.id
                    myTaskId = myTask.getId();
                }


                // read (myTask.id) == (5)
                myTaskIdInt5 = (myTaskId) == (5);
            if((dirtyFlags & 0x10000L) != 0) {
                if(myTaskIdInt5) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1000L) != 0) {

                if (myTask != null) {
                    // read myTask.id
                    myTaskId = myTask.getId();
                }


                // read (myTask.id) == (6)
                myTaskIdInt6 = (myTaskId) == (6);
            if((dirtyFlags & 0x1000L) != 0) {
                if(myTaskIdInt6) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4000L) != 0) {

                if (myTask != null) {
                    // read myTask.id
                    myTaskId = myTask.getId();
                }


                // read (myTask.id) == (7)
                myTaskIdInt7 = (myTaskId) == (7);
            if((dirtyFlags & 0x4000L) != 0) {
                // When id is 7 the chain stops here. Otherwise bit 0x4 gates the comparison with
                // 8.
                if(myTaskIdInt7) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

                if (myTask != null) {
                    // read myTask.id
                    myTaskId = myTask.getId();
                }


                // read (myTask.id) == (8)
                myTaskIdInt8 = (myTaskId) == (8);
            if((dirtyFlags & 0x4L) != 0) {
                if(myTaskIdInt8) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

                // read (myTask.id) == (9)
                myTaskIdInt9 = (myTaskId) == (9);
            // This level has no null check because myTaskId already holds the value read earlier,
            // or 0 when myTask is null. Its drawable lookup covers both 9 and every id that
            // matched nothing.
            if((dirtyFlags & 0x40L) != 0) {
                if(myTaskIdInt9) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read (myTask.id) == (9) ? @drawable/ic_steps_v8 : @drawable/ic_steps_v0
                myTaskIdInt9Drawable = getDrawableFromResource(iv, (myTaskIdInt9) ? (R.drawable.ic_steps_v8) : (R.drawable.ic_steps_v0));
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
                // read (myTask.id) == (8) ? @drawable/ic_steps_v7 : (myTask.id) == (9) ? @drawable/ic_steps_v8 : @drawable/ic_steps_v0
                ivDrawable = ((myTaskIdInt8) ? (getDrawableFromResource(iv, R.drawable.ic_steps_v7)) : (myTaskIdInt9Drawable));
        }
        // The drawable is built from the deepest level outward. A level sets its icon only when
        // its own test matched. A level the chain never reached resets ivDrawable to null, which
        // is safe because the matching level runs later and sets the icon. For id 5, the 0x4000
        // and 0x1000 blocks null the value, the 0x10000 block sets ic_steps_v4, and the 0x400 and
        // 0x10 blocks leave it alone.
        if ((dirtyFlags & 0x4000L) != 0) {
                if(myTaskIdInt7) {
                        ivDrawable = getDrawableFromResource(iv, R.drawable.ic_steps_v6);
                }
        }
        else {
                ivDrawable = null;
        }
        if ((dirtyFlags & 0x1000L) != 0) {
                if(myTaskIdInt6) {
                        ivDrawable = getDrawableFromResource(iv, R.drawable.ic_steps_v5);
                }
        }
        else {
                ivDrawable = null;
        }
        if ((dirtyFlags & 0x10000L) != 0) {
                if(myTaskIdInt5) {
                        ivDrawable = getDrawableFromResource(iv, R.drawable.ic_steps_v4);
                }
        }
        else {
                ivDrawable = null;
        }
        if ((dirtyFlags & 0x400L) != 0) {
                if(myTaskIdInt4) {
                        ivDrawable = getDrawableFromResource(iv, R.drawable.ic_steps_v3);
                }
        }
        else {
                ivDrawable = null;
        }
        // This is the outermost level besides 2: ivDrawable now holds the icon for ids 3 to 9 or
        // the fallback, and is null when id is 2.
        if ((dirtyFlags & 0x10L) != 0) {
                if(myTaskIdInt3) {
                        ivDrawable = getDrawableFromResource(iv, R.drawable.ic_steps_v2);
                }
        }
        else {
                ivDrawable = null;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
                // read (myTask.id) == (2) ? @drawable/ic_steps_v1 : ivDrawable
                myTaskIdInt2IvDrawable = ((myTaskIdInt2) ? (getDrawableFromResource(iv, R.drawable.ic_steps_v1)) : (ivDrawable));

            // Every bound view is written once per pass, and only when bit 0x1 or 0x2 was set.
            ImageViewBindingAdapter.setImageDrawable(this.iv, myTaskIdInt2IvDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, myTaskReal_steps);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, myTaskCounts);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, myTaskAmount);
            // getString fills the text from the taskFragment_tips7 template with the steps value,
            // and txtDay2 below does the same with tips8 and the day.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDay1, txtDay1AndroidStringTaskFragmentTips7MyTaskSteps);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDay2, txtDay2AndroidStringTaskFragmentTips8MyTaskDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVip, myTaskName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myTask
        flag 1 (0x2L): null
        flag 2 (0x4L): (myTask.id) != (7)
        flag 3 (0x8L): (myTask.id) == (7)
        flag 4 (0x10L): (myTask.id) != (2)
        flag 5 (0x20L): (myTask.id) == (2)
        flag 6 (0x40L): (myTask.id) != (8)
        flag 7 (0x80L): (myTask.id) == (8)
        flag 8 (0x100L): (myTask.id) != (9)
        flag 9 (0x200L): (myTask.id) == (9)
        flag 10 (0x400L): (myTask.id) != (3)
        flag 11 (0x800L): (myTask.id) == (3)
        flag 12 (0x1000L): (myTask.id) != (5)
        flag 13 (0x2000L): (myTask.id) == (5)
        flag 14 (0x4000L): (myTask.id) != (6)
        flag 15 (0x8000L): (myTask.id) == (6)
        flag 16 (0x10000L): (myTask.id) != (4)
        flag 17 (0x20000L): (myTask.id) == (4)
    flag mapping end*/
}
