/*
 * Shows one trade in a market row: update time, price, quantity, and a direction label whose text
 * and color depend on buy_direct. setTrade or setVariable stores the trade, sets dirty bit 0x1 and
 * requests a rebind. executeBindings swaps out the dirty bits under the lock and reads the trade
 * once. It then turns buy_direct into local branch bits and writes all five view properties
 * together. Every view is found by binding tag.
 */
package com.peltadex.walk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peltadex.walk.R;

public class ItemMarketBindingImpl extends ItemMarketBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView uptimeView;
    @NonNull
    private final android.widget.TextView tipView;
    @NonNull
    private final android.widget.TextView priceView;
    @NonNull
    private final android.widget.TextView qtyView;

    public ItemMarketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: the linear root at 0, then the update time, direction label, price
        // and quantity views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMarketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.uptimeView = (android.widget.TextView) bindings[1];
        this.uptimeView.setTag(null);
        this.tipView = (android.widget.TextView) bindings[2];
        this.tipView.setTag(null);
        this.priceView = (android.widget.TextView) bindings[3];
        this.priceView.setTag(null);
        this.qtyView = (android.widget.TextView) bindings[4];
        this.qtyView.setTag(null);
        setRootTag(root);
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
        // 11 is the same id that setTrade sends to notifyPropertyChanged. Any other id is rejected
        // with false.
        if (11 == variableId) {
            setTrade((com.peltadex.walk.moudle.market.repository.response.Trade) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrade(@Nullable com.peltadex.walk.moudle.market.repository.response.Trade Trade) {
        this.mTrade = Trade;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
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
        com.peltadex.walk.moudle.market.repository.response.Trade trade = mTrade;
        java.lang.String tradeUptime = null;
        java.lang.String tipViewBuyDirectText = null;
        java.lang.String tradeQty = null;
        int tradeBuyDirect = 0;
        boolean tradeBuyDirect0 = false;
        java.lang.String tradePrice = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null trade leaves buy_direct at 0 and all strings null. The row then shows the
                // not-1 label and color, with blank time, price and quantity.
                if (trade != null) {
                    // read trade.uptime
                    tradeUptime = trade.getUptime();
                    // read trade.buy_direct
                    tradeBuyDirect = trade.getBuy_direct();
                    // read trade.qty
                    tradeQty = trade.getQty();
                    // read trade.price
                    tradePrice = trade.getPrice();
                }

                // read trade.buy_direct == 1
                tradeBuyDirect0 = (tradeBuyDirect) == (1);
            // Bits 0x8 and 0x4 record the two outcomes in the local copy only and are never stored
            // back to mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(tradeBuyDirect0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        int tipViewGetResourcesGetColorTradeBuyDirectColorBuyColorSell = 0;

        // Bit 0x20 (buy_direct is 1) and bit 0x10 (any other value) select which label string is
        // loaded below. The color is picked in the same block from the same test.
        if ((dirtyFlags & 0x3L) != 0) {
            if(tradeBuyDirect0) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }

                // read trade.buy_direct == 1 ? @color/color_buy : @color/color_sell
                tipViewGetResourcesGetColorTradeBuyDirectColorBuyColorSell = getColorFromResource(tipView, tradeBuyDirect0 ? R.color.color_buy : R.color.color_sell);
        }
        // For example, buy_direct 1 sets 0x20, so the label becomes marketFragment_tips18 in
        // color_buy. Buy_direct 0 or 2 sets 0x10, giving marketFragment_tips17 in color_sell.
        if ((dirtyFlags & 0x10L) != 0) {
                // read tipView.getResources()
            tipViewBuyDirectText = tipView.getResources().getString(R.string.marketFragment_tips17);
        }
        if ((dirtyFlags & 0x20L) != 0) {
                // read tipView.getResources()
            tipViewBuyDirectText = tipView.getResources().getString(R.string.marketFragment_tips18);
        }
        // The label text and its color are written in the same pass, so both always reflect the
        // same buy_direct value.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uptimeView, tradeUptime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipView, tipViewBuyDirectText);
            // The resolved color int is applied straight to the view every time this block runs.
            this.tipView.setTextColor(tipViewGetResourcesGetColorTradeBuyDirectColorBuyColorSell);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, tradePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qtyView, tradeQty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): trade
        flag 1 (0x2L): null
    flag mapping end*/
}
