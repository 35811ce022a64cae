/*
 * Shows one ValueAdded record as three texts, its type, cdate and amount. The amount is coloured
 * from isAdd. setValueAdded stores the record, sets bit 0x1 and requests a rebind, and
 * invalidateAll sets bit 0x2 instead. executeBindings snapshots and clears the flags under the
 * lock and rewrites every view when either bit is set.
 */
package com.peltadex.walk.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peltadex.walk.R;

public class ItemValueAddedRecordBindingImpl extends ItemValueAddedRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are bound by id alone, so all four slots come from the views the layout marks
        // for binding.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemValueAddedRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 4 is the slot count: 0 for the root and 1 to 3 for the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemValueAddedRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 requests a full refresh, which executeBindings handles through the same 0x3
                // mask as a new record.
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
        // 12 is the variable id of valueAdded. Any other id returns false and changes nothing.
        if (12 == variableId) {
            setValueAdded((com.peltadex.walk.moudle.task.repository.response.ValueAdded) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setValueAdded(@Nullable com.peltadex.walk.moudle.task.repository.response.ValueAdded ValueAdded) {
        // A null record is accepted. The next pass then writes null texts and the red colour,
        // because isAdd stays false.
        this.mValueAdded = ValueAdded;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock means a record set during the pass raises fresh bits for the
            // next pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String valueAddedType = null;
        java.lang.String valueAddedCdate = null;
        int colorToJavaLangObjectNullAndroidColorRedAndroidColorGreen = 0;
        java.lang.String valueAddedAmount = null;
        boolean valueAddedRaw1 = false;
        // Read once, so all four view updates come from the same record.
        com.peltadex.walk.moudle.task.repository.response.ValueAdded valueAdded = mValueAdded;

        if ((dirtyFlags & 0x3L) != 0) {
            if (valueAdded != null) {
                // read valueAdded.type
                valueAddedType = valueAdded.getType();
                // read valueAdded.cdate
                valueAddedCdate = valueAdded.getCdate();
                // read valueAdded.amount
                valueAddedAmount = valueAdded.getAmount();
                // read valueAdded.isAdd
                valueAddedRaw1 = valueAdded.isAdd();
            }
        // The branch bits 0x4 and 0x8 are only recorded. The colour below is chosen directly from
        // the same boolean.
        if((dirtyFlags & 0x3L) != 0) {
            if(valueAddedRaw1) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


            // read valueAdded.isAdd ? @color/font_green : @color/font_red
            colorToJavaLangObjectNullAndroidColorRedAndroidColorGreen = ((valueAddedRaw1) ? (getColorFromResource(mboundView3, R.color.font_green)) : (getColorFromResource(mboundView3, R.color.font_red)));
        }
        // Texts and colour are written together under the mask that guarded the reads, so they
        // always match.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, valueAddedType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, valueAddedCdate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, valueAddedAmount);
            this.mboundView3.setTextColor(colorToJavaLangObjectNullAndroidColorRedAndroidColorGreen);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
