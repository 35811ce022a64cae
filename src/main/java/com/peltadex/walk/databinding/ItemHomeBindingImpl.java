/*
 * Shows one WebSocketData ticker in a row of four TextViews, one of them the inherited txtName.
 * setGoods, or setVariable with id 6, stores the item and sets dirty bit 0x1. invalidateAll sets
 * bit 0x2, and both schedule a rebind. executeBindings clears the bits under the lock and reads
 * ch, currStr4, currRp, riseStr and isUp in one pass. It picks the change colour from isUp, then
 * writes the three texts, the colour and the symbol. mDirtyFlags is the only state guarded by the
 * lock.
 */
package com.peltadex.walk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peltadex.walk.R;

/**
 * Binds one market ticker row: symbol in txtName, last price, its local-currency value and the
 * change. The change is green when goods.isUp() is true and red otherwise.
 */
public class ItemHomeBindingImpl extends ItemHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots as in the other rows, but slot 1 is txtName, which goes to the base constructor
        // instead of a private field here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // txtName was tagged like the rest, so its tag is cleared the same way once the base
        // constructor has stored it.
        this.txtName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs: 0x2 on its own passes the 0x3 test and rereads every
                // field, colour included.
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
        // 6 is the goods id, the same id setGoods notifies. Any other id returns false.
        if (6 == variableId) {
            setGoods((com.peltadex.walk.websocket.WebSocketData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoods(@Nullable com.peltadex.walk.websocket.WebSocketData Goods) {
        this.mGoods = Goods;
        synchronized(this) {
            // Setting the same object again still marks it dirty, so a row rebound with an item
            // changed in place is reread.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // WebSocketData is not observed: HomeFragment updates an item in place and then calls
        // notifyDataSetChanged, which rebinds the row through setGoods.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear together under the lock, so a setGoods during the pass marks the
            // bit again and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String goodsCh = null;
        java.lang.String goodsCurrStr4 = null;
        java.lang.String goodsCurrRp = null;
        java.lang.String goodsRiseStr = null;
        boolean goodsIsUp = false;
        int mboundView4androidTextColorGoodsIsUpFontGreenFontRed = 0;
        // A local copy, so every value in this pass comes from one WebSocketData.
        com.peltadex.walk.websocket.WebSocketData goods = mGoods;

        // Runs on 0x1 or 0x2; either way the colour below is recomputed, not only when isUp
        // changes.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null goods leaves all texts null and isUp false, so the change turns red.
                if (goods != null) {
                    // read goods.ch
                    goodsCh = goods.getCh();
                    // read goods.currStr4
                    goodsCurrStr4 = goods.getCurrStr4();
                    // read goods.currRp
                    goodsCurrRp = goods.getCurrRp();
                    // read goods.riseStr
                    goodsRiseStr = goods.getRiseStr();
                    // read goods.isUp()
                    goodsIsUp = goods.isUp();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(goodsIsUp) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read goods.isUp() ? @color/font_green : @color/font_red
                mboundView4androidTextColorGoodsIsUpFontGreenFontRed = ((goodsIsUp) ? (getColorFromResource(mboundView4, R.color.font_green)) : (getColorFromResource(mboundView4, R.color.font_red)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, goodsCurrStr4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, goodsCurrRp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, goodsRiseStr);
            // setTextColor is called directly, not through an adapter, so the colour is applied on
            // every pass that writes the texts.
            this.mboundView4.setTextColor(mboundView4androidTextColorGoodsIsUpFontGreenFontRed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, goodsCh);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goods
        flag 1 (0x2L): null
        flag 2 (0x4L): goods.isUp() ? @color/font_green : @color/font_red
        flag 3 (0x8L): goods.isUp() ? @color/font_green : @color/font_red
    flag mapping end*/
}
