/*
 * Binds one income record to a layout made of a constraint root and three text views, copying the
 * record's amount, date and title into them. Setting the record through setWallet or setVariable
 * sets dirty bit 0x1 and schedules a rebind. invalidateAll sets bit 0x2 instead. executeBindings
 * later takes and clears the dirty bits under the lock and pushes the three strings into the
 * views. No view ids are mapped, so every view is found by its binding tag. No fields of the
 * record are observed, so changes made inside the record appear only after the record is set again
 * or everything is invalidated.
 */
package com.peltadex.walk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemIncomeRecordBindingImpl extends ItemIncomeRecordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView dateView;
    @NonNull
    private final android.widget.TextView amountView;

    public ItemIncomeRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: the root at index 0 and the three text views at 1 to 3.
        // The private constructor casts each slot to its view type and stores it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemIncomeRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each binding tag is cleared once its view has been picked up. The constructor ends with
        // invalidateAll, so the first pass binds the views even if no record is ever set.
        this.mboundView0.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.dateView = (android.widget.TextView) bindings[2];
        this.dateView.setTag(null);
        this.amountView = (android.widget.TextView) bindings[3];
        this.amountView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough here. Any nonzero value makes
                // hasPendingBindings true, and 0x2 falls inside the 0x3 mask that executeBindings
                // tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value that exists before
            // the constructor's invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the same id that setWallet passes to notifyPropertyChanged. Any other id is left
        // unhandled and reported by returning false.
        if (4 == variableId) {
            setWallet((com.peltadex.walk.moudle.mine.repository.response.IncomeRecord.ProfitListDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWallet(@Nullable com.peltadex.walk.moudle.mine.repository.response.IncomeRecord.ProfitListDTO Wallet) {
        this.mWallet = Wallet;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String amountWalletAmount = null;
        java.lang.String cdateWalletCdate = null;
        java.lang.String titelWalletTitel = null;
        // The record is read into a local once, so all three getters work on the same object even
        // if setWallet runs in the meantime.
        com.peltadex.walk.moudle.mine.repository.response.IncomeRecord.ProfitListDTO Wallet = mWallet;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null record leaves all three strings null, so every text view is blanked
                // rather than keeping stale text.
                if (Wallet != null) {
                    // read Wallet.amount
                    amountWalletAmount = Wallet.getAmount();
                    // read Wallet.cdate
                    cdateWalletCdate = Wallet.getCdate();
                    // read Wallet.titel
                    titelWalletTitel = Wallet.getTitel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountView, amountWalletAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, cdateWalletCdate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titelWalletTitel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wallet
        flag 1 (0x2L): null
    flag mapping end*/
}
