/*
 * Shows a Bank in a single TextView that is also the layout root. The text is the bank's name, and
 * the left drawable is ic_bank_checked or ic_bank_uncheck depending on isChecked(). setBank sets
 * dirty bit 0x1 and invalidateAll sets bit 0x2. executeBindings clears both bits under
 * synchronized(this) and, if either was set, rereads both fields and writes both properties
 * together.
 */
package com.peltadex.walk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peltadex.walk.R;

public class ItemBankBindingImpl extends ItemBankBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public ItemBankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One bound view, the root itself, stored at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemBankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the first pass draws the unchecked icon even before any bank is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id returns false; a non-Bank value fails the cast.
        if (10 == variableId) {
            setBank((com.peltadex.walk.moudle.mine.repository.response.Bank) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBank(@Nullable com.peltadex.walk.moudle.mine.repository.response.Bank Bank) {
        this.mBank = Bank;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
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
            // Copying and clearing under the lock keeps any setBank call made during this pass
            // pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean bankChecked = false;
        java.lang.String bankName = null;
        android.graphics.drawable.Drawable mboundView0BankCheckedIcBankCheckedIcBankUncheck = null;
        com.peltadex.walk.moudle.mine.repository.response.Bank bank = mBank;

        if ((dirtyFlags & 0x3L) != 0) {



                // This row reads getName(), not getBankName(). A null bank leaves the name null
                // and checked false, which selects ic_bank_uncheck.
                if (bank != null) {
                    // read bank.name
                    bankName = bank.getName();
                    // read bank.checked
                    bankChecked = bank.isChecked();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(bankChecked) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read bank.checked ? @drawable/ic_bank_checked : @drawable/ic_bank_uncheck
                mboundView0BankCheckedIcBankCheckedIcBankUncheck = ((bankChecked) ? (getDrawableFromResource(mboundView0, R.drawable.ic_bank_checked)) : (getDrawableFromResource(mboundView0, R.drawable.ic_bank_uncheck)));
        }
        // Both text and drawable are written under the same mask, so they always come from a
        // single read of the bank.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, bankName);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.mboundView0, mboundView0BankCheckedIcBankCheckedIcBankUncheck);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bank
        flag 1 (0x2L): null
        flag 2 (0x4L): bank.checked ? @drawable/ic_bank_checked : @drawable/ic_bank_uncheck
        flag 3 (0x8L): bank.checked ? @drawable/ic_bank_checked : @drawable/ic_bank_uncheck
    flag mapping end*/
}
