/*
 * Concrete my-task binding that maps eight tagged views, the root plus seven TextViews, and copies
 * strings from myTaskInfo and rp into them. Each setter stores its value, ORs in a dirty bit under
 * the lock, notifies property listeners and requests a rebind. executeBindings later swaps the
 * flags to zero and rewrites only the views whose bits are set.
 */
package com.peltadex.walk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Writes the income summary of the income tab from myTaskInfo: today's profit, the transferable
 * amount next to the rp symbol, the withdrawable amount, the total increment, the daily rate and
 * the bonus left. Dirty bit 0x1 is myTaskInfo, 0x2 is rp and 0x4 means rebind everything.
 */
public class ActivityMyTaskBindingImpl extends ActivityMyTaskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The screen finds its other views by id itself; only the tagged views are mapped.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView7 follow slot order: 1 shows today_profit, 2 shows rp, and 3 to 7
     * show today_profit_rp, extract_amount, total_increment, increment_rate and task_extra_amount.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ActivityMyTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMyTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The casts fix the layout contract: slot 0 must be a LinearLayout and slots 1 to 7 must
        // be TextViews, or construction throws ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x4, so the first pass writes every view even before any variable is
        // set; with both values null, all seven texts are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which replaces any earlier bits; 0x4 passes both
                // the 0x5 and the 0x6 mask in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from any setter or invalidateAll until the next executeBindings clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, telling the caller that the variable does not belong to this
        // layout.
        boolean variableSet = true;
        // 20: myTaskInfo, 19: rp
        if (20 == variableId) {
            // The value for id 20 must be a MyTaskInfo or null; anything else throws
            // ClassCastException here.
            setMyTaskInfo((com.peltadex.walk.moudle.task.repository.response.MyTaskInfo) variable);
        }
        else if (19 == variableId) {
            setRp((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyTaskInfo(@Nullable com.peltadex.walk.moudle.task.repository.response.MyTaskInfo MyTaskInfo) {
        // Setting the same object again (as extractSuccess does) still schedules a rebind, so
        // changes made inside it show up.
        this.mMyTaskInfo = MyTaskInfo;
        synchronized(this) {
            // The bit is ORed in, so a pending rp change (0x2) survives until the pass runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        // requestRebind only schedules a pass, so several setter calls before it runs share one
        // executeBindings.
        super.requestRebind();
    }

    @Override
    public void setRp(@Nullable java.lang.String Rp) {
        this.mRp = Rp;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither variable is observable here, so edits inside a MyTaskInfo show up only after
        // setMyTaskInfo or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step; a setter that runs during the
            // pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String myTaskInfoTodayProfit = null;
        java.lang.String myTaskInfoTodayProfitRp = null;
        java.lang.String myTaskInfoExtractAmount = null;
        java.lang.String myTaskInfoTotalIncrement = null;
        java.lang.String myTaskInfoIncrementRate = null;
        java.lang.String myTaskInfoTaskExtraAmount = null;
        com.peltadex.walk.moudle.task.repository.response.MyTaskInfo myTaskInfo = mMyTaskInfo;
        java.lang.String rp = mRp;

        // Mask 0x5 means myTaskInfo changed or everything is invalid. For example, after setRp
        // alone the flags are 0x2, 0x2 & 0x5 is 0, and the six info views are left untouched.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null myTaskInfo leaves all six strings null, which clears the text of those
                // views.
                if (myTaskInfo != null) {
                    // read myTaskInfo.today_profit
                    myTaskInfoTodayProfit = myTaskInfo.getToday_profit();
                    // read myTaskInfo.today_profit_rp
                    myTaskInfoTodayProfitRp = myTaskInfo.getToday_profit_rp();
                    // read myTaskInfo.extract_amount
                    myTaskInfoExtractAmount = myTaskInfo.getExtract_amount();
                    // read myTaskInfo.total_increment
                    myTaskInfoTotalIncrement = myTaskInfo.getTotal_increment();
                    // read myTaskInfo.increment_rate
                    myTaskInfoIncrementRate = myTaskInfo.getIncrement_rate();
                    // read myTaskInfo.task_extra_amount
                    myTaskInfoTaskExtraAmount = myTaskInfo.getTask_extra_amount();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // The adapter's setText skips the write when the text is unchanged, so repeated passes
            // with the same values do not reset the views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, myTaskInfoTodayProfit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, myTaskInfoTodayProfitRp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, myTaskInfoExtractAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, myTaskInfoTotalIncrement);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, myTaskInfoIncrementRate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, myTaskInfoTaskExtraAmount);
        }
        // Mask 0x6 means rp changed or everything is invalid; after setMyTaskInfo alone (0x1), the
        // rp view is not rewritten.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, rp);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myTaskInfo
        flag 1 (0x2L): rp
        flag 2 (0x4L): null
    flag mapping end*/
}
