/*
 * Shows one Info object in eight TextViews. setInfoData stores the object, sets its dirty bit,
 * notifies listeners and asks for a rebind. On the next pass, executeBindings takes and clears the
 * flags under the lock, reads the eight getters once if either bit is set, and then pushes all
 * eight strings to their views. The flags field is the only state shared between the setter and
 * the pass, so every access goes through synchronized(this).
 */
package com.peltadex.walk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Writes the account summary from infoData: user name, balance and its converted value, today's
 * coins, and the profit and commission totals with their converted values. Dirty bit 0x1 is
 * infoData and 0x2 means rebind everything.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The fragment finds its other views by id itself; only the tagged views are mapped.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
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
    @NonNull
    private final android.widget.TextView mboundView8;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count is 9: the root at index 0 plus the eight TextViews at indices 1 to 8, in the
        // order their tags appear in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Indices 1 to 8 must line up with the setText calls below. For example, bindings[2]
        // becomes mboundView2, which receives balanceStr.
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
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Runs after all nine views are captured, so the binding is complete before it can be
        // looked up from the root.
        setRootTag(root);
        // Sets the flags to 0x2, so the first pass writes all views even if no Info has been set
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "rebind all" bit and is separate from the infoData bit 0x1.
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
        // 7: binding variable id of "infoData"
        if (7 == variableId) {
            // A non-null value that is not an Info makes this cast throw ClassCastException.
            setInfoData((com.peltadex.walk.moudle.login.repository.response.Info) variable);
        }
        else {
            // Any id other than 7 is rejected. For example, setVariable(3, x) returns false and x
            // is dropped.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfoData(@Nullable com.peltadex.walk.moudle.login.repository.response.Info InfoData) {
        // The field is assigned before the flag is set, so a pass that sees the bit also sees the
        // new value.
        this.mInfoData = InfoData;
        synchronized(this) {
            // OR keeps bits already pending. After invalidateAll (0x2), a call here gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks added to this binding that infoData changed.
        notifyPropertyChanged(7);
        // Only schedules a pass, so several setter calls before it runs share one rebind.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter call that lands during the pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every string starts as null, so a null infoData leaves all eight at null and the views
        // are blanked.
        java.lang.String infoDataUsername = null;
        java.lang.String infoDataBalanceStr = null;
        java.lang.String infoDataBalanceRp = null;
        java.lang.String infoDataTodayWsc = null;
        java.lang.String infoDataTotalProfit = null;
        java.lang.String infoDataTotalProfitRp = null;
        java.lang.String infoDataTotalCommission = null;
        java.lang.String infoDataTotalCommissionRp = null;
        // Reading the field once gives the whole pass one consistent Info, even if the setter
        // replaces it mid-pass.
        com.peltadex.walk.moudle.login.repository.response.Info infoData = mInfoData;

        // Mask 0x3 covers both bits. Flags of 0x1, 0x2 or 0x3 all lead to the reads.
        if ((dirtyFlags & 0x3L) != 0) {

                // With infoData null the getters are skipped and every text stays null.
                if (infoData != null) {
                    // read infoData.username
                    infoDataUsername = infoData.getUsername();
                    // read infoData.balanceStr
                    infoDataBalanceStr = infoData.getBalanceStr();
                    // read infoData.balance_rp
                    infoDataBalanceRp = infoData.getBalance_rp();
                    // read infoData.today_wsc
                    infoDataTodayWsc = infoData.getToday_wsc();
                    // read infoData.total_profit
                    infoDataTotalProfit = infoData.getTotal_profit();
                    // read infoData.total_profit_rp
                    infoDataTotalProfitRp = infoData.getTotal_profit_rp();
                    // read infoData.total_commission
                    infoDataTotalCommission = infoData.getTotal_commission();
                    // read infoData.total_commission_rp
                    infoDataTotalCommissionRp = infoData.getTotal_commission_rp();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter writes only text that differs from what the view shows. A null value
            // shows as empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, infoDataUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, infoDataBalanceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, infoDataBalanceRp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, infoDataTodayWsc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, infoDataTotalProfit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, infoDataTotalProfitRp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, infoDataTotalCommission);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, infoDataTotalCommissionRp);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): infoData
        flag 1 (0x2L): null
    flag mapping end*/
}
