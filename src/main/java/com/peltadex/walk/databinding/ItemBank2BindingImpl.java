/*
 * Binds a position and a Bank to a row made of a LinearLayout holding one TextView. The text shows
 * the bank name, in font_black when the bank is unchecked and in white when it is checked. The row
 * background is null for an unchecked bank; for a checked one it is shape_register3 at position 0,
 * shape_register4 at position 1000 and shape_register5 at any other position. setPosition sets
 * dirty bit 0x1, setBank sets 0x2 and invalidateAll sets 0x4. executeBindings then uses mask 0x6
 * for the text and color and mask 0x7 for the background, so a change of position alone leaves the
 * text untouched.
 */
package com.peltadex.walk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peltadex.walk.R;

public class ItemBank2BindingImpl extends ItemBank2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemBank2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two bound views, read back at indexes 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemBank2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside both 0x6 and 0x7, so a full rebind refreshes the text, the
                // color and the background.
                mDirtyFlags = 0x4L;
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
        // Position and bank each have their own id. Any other id returns false and leaves both
        // values unchanged.
        if (17 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (10 == variableId) {
            setBank((com.peltadex.walk.moudle.mine.repository.response.Bank) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id that setVariable uses for position before requesting the
        // rebind.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setBank(@Nullable com.peltadex.walk.moudle.mine.repository.response.Bank Bank) {
        this.mBank = Bank;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            // Copied and cleared together so that a setter call during this pass marks its bit
            // again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        int safeUnboxPosition = 0;
        boolean positionInt0 = false;
        boolean positionInt1000 = false;
        boolean bankChecked = false;
        boolean bankCheckedNot = false;
        java.lang.String bankBankName = null;
        android.graphics.drawable.Drawable mboundView0Background = null;
        android.graphics.drawable.Drawable positionInt0ShapeRegister3 = null;
        android.graphics.drawable.Drawable positionInt1000ShapeRegister4ShapeRegister5 = null;
        com.peltadex.walk.moudle.mine.repository.response.Bank bank = mBank;
        int mboundView1AndroidColorWhiteAndroidColorFontBlack = 0;

        // 0x7 matches any of the three input bits, and every derived value below is computed
        // inside this check.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {
                if (bank != null) {
                    // read bank.bankName
                    bankBankName = bank.getBankName();
                }
            }

                // Read outside the 0x6 check because the background also depends on checked when
                // only the position changed. A null bank counts as unchecked.
                if (bank != null) {
                    // read bank.checked
                    bankChecked = bank.isChecked();
                }
                // read !bank.checked
                bankCheckedNot = !bankChecked;
            if((dirtyFlags & 0x6L) != 0) {
                if(bankCheckedNot) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // Bit 0x200 marks a checked bank and gates every position read below, so position
            // drawables are loaded only when they can be shown; 0x400 marks an unchecked bank.
            if((dirtyFlags & 0x7L) != 0) {
                if(bankCheckedNot) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {

                // read !bank.checked ? @color/font_black : @color/white
                mboundView1AndroidColorWhiteAndroidColorFontBlack = ((bankCheckedNot) ? (getColorFromResource(mboundView1, R.color.font_black)) : (getColorFromResource(mboundView1, R.color.white)));
            }
        }

        // safeUnbox turns a null position into 0, so a checked bank with no position gets
        // shape_register3.
        if ((dirtyFlags & 0x200L) != 0) {

                // read safeUnbox(position)
                safeUnboxPosition = safeUnbox(position);
                // read safeUnbox(position) == 0
                positionInt0 = (safeUnboxPosition == (0));
            // 0x10 records position 0. 0x8 records any other position and leads to the test for
            // 1000.
            if((dirtyFlags & 0x200L) != 0) {
                if(positionInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // Example: a checked bank at position 1000 sets 0x200, fails the zero test and so sets
        // 0x8, passes the test here and resolves shape_register4; at position 7 the same path
        // resolves shape_register5.
        if ((dirtyFlags & 0x8L) != 0) {

                // read safeUnbox(position) == 1000
                positionInt1000 = (safeUnboxPosition == (1000));
            if((dirtyFlags & 0x8L) != 0) {
                if(positionInt1000) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read (position) == (1000) ? @drawable/shape_register4 : @drawable/shape_register5
                positionInt1000ShapeRegister4ShapeRegister5 = ((positionInt1000) ? (getDrawableFromResource(mboundView0, R.drawable.shape_register4)) : (getDrawableFromResource(mboundView0, R.drawable.shape_register5)));
        }

        // Position 0 takes shape_register3 directly; any other position uses the drawable chosen
        // in the 0x8 step.
        if ((dirtyFlags & 0x200L) != 0) {

                // read (position) == (0) ? @drawable/shape_register3 : ((position) == (1000) ? @drawable/shape_register4 : @drawable/shape_register5)
                positionInt0ShapeRegister3 = ((positionInt0) ? (getDrawableFromResource(mboundView0, R.drawable.shape_register3)) : (positionInt1000ShapeRegister4ShapeRegister5));
        }

        // Because this runs under the wide mask, the background is rewritten on every position,
        // bank or full update, including being set to null.
        if ((dirtyFlags & 0x7L) != 0) {

                // a checked bank gets a background depending on its position, an unchecked one none
                mboundView0Background = ((bankCheckedNot) ? (null) : (positionInt0ShapeRegister3));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, mboundView0Background);
        }
        // Only the bank bit or the full-rebind bit rewrites the name and color, and bankBankName
        // is read only under the same 0x6 mask.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, bankBankName);
            this.mboundView1.setTextColor(mboundView1AndroidColorWhiteAndroidColorFontBlack);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): bank
        flag 2 (0x4L): null
        flag 3 (0x8L): (position) == (0) ? @drawable/shape_register3 : ((position) == (1000) ? @drawable/shape_register4 : @drawable/shape_register5)
        flag 4 (0x10L): (position) == (0) ? @drawable/shape_register3 : ((position) == (1000) ? @drawable/shape_register4 : @drawable/shape_register5)
        flag 5 (0x20L): !bank.checked ? @color/font_black : @color/white
        flag 6 (0x40L): !bank.checked ? @color/font_black : @color/white
        flag 7 (0x80L): (position) == (1000) ? @drawable/shape_register4 : @drawable/shape_register5
        flag 8 (0x100L): (position) == (1000) ? @drawable/shape_register4 : @drawable/shape_register5
        flag 9 (0x200L): !bank.checked ? null : (position-dependent background)
        flag 10 (0x400L): !bank.checked ? null : (position-dependent background)
    flag mapping end*/
}
