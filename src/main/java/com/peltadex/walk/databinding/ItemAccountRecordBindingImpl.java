/*
 * Shows one Wallet record as three texts in a constraint layout: type, cdate and amount, with the
 * amount colored font_green when isAdd() is true and font_red otherwise. setWallet stores the
 * object, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2 instead.
 * executeBindings later takes and clears the bits and, if either is set, rereads every wallet
 * field and writes all views together, so no view is updated alone. mDirtyFlags is the state
 * shared between the setters and the binding pass, and every access to it holds
 * synchronized(this).
 */
package com.peltadex.walk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peltadex.walk.R;

public class ItemAccountRecordBindingImpl extends ItemAccountRecordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemAccountRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of bound views. The array this call returns is read at indexes 0 to
        // 3 by the private constructor, and the two null statics mean there are no included
        // layouts and no views kept only for their ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAccountRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange has nothing to handle.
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
        // Runs last so the first binding pass writes every view even if setWallet is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so it also replaces the all-ones starting value with
                // the single bit that forces a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a pass has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and changes nothing; a non-Wallet object fails the cast with
        // ClassCastException, while null is accepted.
        if (4 == variableId) {
            setWallet((com.peltadex.walk.moudle.mine.repository.response.Wallet) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWallet(@Nullable com.peltadex.walk.moudle.mine.repository.response.Wallet Wallet) {
        this.mWallet = Wallet;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable accepts, then asks for a rebind so the new wallet
        // reaches the views.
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
        // Copying and clearing in one locked step means a setter that runs during this pass sets
        // its bit again for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mWalletCdate = null;
        java.lang.String mWalletAmount = null;
        java.lang.String mWalletType = null;
        com.peltadex.walk.moudle.mine.repository.response.Wallet wallet = mWallet;
        int mboundView3androidTextColorAndroidColorFontGreenAndroidColorFontRed = 0;
        boolean walletIsAdd = false;

        // 0x3 covers both the wallet bit and the full-rebind bit, so either one recomputes every
        // value below.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null wallet leaves all three strings null and walletIsAdd false, which selects
                // font_red for the amount.
                if (wallet != null) {
                    // read wallet.cdate
                    mWalletCdate = wallet.getCdate();
                    // read wallet.amount
                    mWalletAmount = wallet.getAmount();
                    // read wallet.type
                    mWalletType = wallet.getType();
                    // read wallet.isAdd()
                    walletIsAdd = wallet.isAdd();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(walletIsAdd) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read wallet.isAdd() ? @color/font_green : @color/font_red
                mboundView3androidTextColorAndroidColorFontGreenAndroidColorFontRed = ((walletIsAdd) ? (getColorFromResource(mboundView3, R.color.font_green)) : (getColorFromResource(mboundView3, R.color.font_red)));
        }
        // Views are written only here, after every value has been read, under the same mask as the
        // reads.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mWalletType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mWalletCdate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mWalletAmount);
            this.mboundView3.setTextColor(mboundView3androidTextColorAndroidColorFontGreenAndroidColorFontRed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wallet
        flag 1 (0x2L): null
        flag 2 (0x4L): wallet.isAdd() ? @color/font_green : @color/font_red
        flag 3 (0x8L): wallet.isAdd() ? @color/font_green : @color/font_red
    flag mapping end*/
}
