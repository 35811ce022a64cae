/*
 * Fills an order record row from an OrderRecord. setTrade stores it and sets bit 0x1;
 * executeBindings, run after requestRebind, copies the status, time, price, quantity, amount and
 * rp values into nine TextViews. buy_direct decides the wording: the value 1 picks one set of
 * string resources for the direction label, its tip and the rp line, and any other value picks the
 * other set. The rp string is formatted into these templates using the views' own Resources.
 * invalidateAll sets bit 0x2, so the constructor's first pass fills every text even with no trade.
 */
package com.peltadex.walk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.peltadex.walk.R;
import com.peltadex.walk.moudle.market.repository.response.OrderRecord;

public class ItemOrderRecordBindingImpl extends ItemOrderRecordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // ll1 is matched by its id and stored at index 10 of the bindings array, which is where the
    // constructor reads it from.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll1, 10);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final TextView mboundView4;

  @NonNull
  private final TextView mboundView5;

  @NonNull
  private final TextView mboundView6;

  @NonNull
  private final TextView mboundView7;

  @NonNull
  private final TextView mboundView8;

  @NonNull
  private final TextView mboundView9;

  /**
   * Bit 0x1 means trade changed and 0x2 means full refresh; bits 0x4 to 0x80 record which
   * buy_direct branch a pass took. It holds -1L until the constructor's invalidateAll sets it to
   * 2.
   */
  private long mDirtyFlags = -1L;

  public ItemOrderRecordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eleven slots: indices 0 to 9 hold views located by position, and index 10 holds ll1, located
    // by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ItemOrderRecordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Index order matters: bindings 3, 2 and 1 become txtStatus, txtTime and txtTips1, so
    // reordering these arguments would swap which text each view shows.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[10]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (TextView) bindings[9];
    this.mboundView9.setTag(null);
    this.txtStatus.setTag(null);
    this.txtTime.setTag(null);
    this.txtTips1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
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
    // Id 11 is the trade variable; any other id returns false.
    if (11 == variableId) {
      setTrade((OrderRecord) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTrade(@Nullable OrderRecord Trade) {
    this.mTrade = Trade;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing the flags under one lock means a setTrade during the pass leaves a
      // fresh bit and causes another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String tradeStatusStr = null;
    java.lang.String tradeQty = null;
    java.lang.String tradePrice = null;
    java.lang.String tradeAmount = null;
    java.lang.String tradeUptime = null;
    java.lang.String tradeRp = null;
    int tradeBuyDirect = 0;
    boolean tradeBuyDirectEqualsOne = false;
    java.lang.String rpText = null;
    java.lang.String directionText = null;
    java.lang.String directionTips = null;
    java.lang.String buyRpText = null;
    java.lang.String sellRpText = null;
    java.lang.String rpTipsText = null;
    OrderRecord trade = mTrade;

    if ((dirtyFlags & 0x3L) != 0) {

        if (trade != null) {
            tradeStatusStr = trade.getStatusStr();
            tradeQty = trade.getQty();
            tradePrice = trade.getPrice();
            tradeAmount = trade.getAmount();
            tradeUptime = trade.getUptime();
            tradeBuyDirect = trade.getBuy_direct();
            tradeRp = trade.getRp();
        }

        // buy_direct stays 0 when trade is null, so a missing trade takes the non-1 branch. For
        // example, buy_direct 1 picks marketFragment_tips32 and orderRecordActivity_tips2, while 0
        // or 2 picks tips31 and tips5.
        tradeBuyDirectEqualsOne = tradeBuyDirect == 1;
        rpText = mboundView6.getResources().getString(R.string.orderRecordActivity_tips3, tradeRp);
        if ((dirtyFlags & 0x3L) != 0) {
            if (tradeBuyDirectEqualsOne) {
                dirtyFlags |= 0x8L;
                // Bit 0x20 here, and 0x10 in the other branch, decide below which rp template gets
                // formatted.
                dirtyFlags |= 0x20L;
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x4L;
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x40L;
            }
        }
        directionText = txtTips1.getResources().getString(
                tradeBuyDirectEqualsOne ? R.string.marketFragment_tips32 : R.string.marketFragment_tips31);
        directionTips = mboundView5.getResources().getString(
                tradeBuyDirectEqualsOne ? R.string.orderRecordActivity_tips2 : R.string.orderRecordActivity_tips5);
    }
    // only the text for the current direction is resolved
    if ((dirtyFlags & 0x20L) != 0) {
        buyRpText = mboundView4.getResources().getString(R.string.orderRecordActivity_tips1, tradeRp);
    }
    if ((dirtyFlags & 0x10L) != 0) {
        sellRpText = mboundView4.getResources().getString(R.string.orderRecordActivity_tips4, tradeRp);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Only the string built above is non-null. For example, buy_direct 1 sets bit 0x20 only,
        // so sellRpText stays null and buyRpText is used.
        rpTipsText = tradeBuyDirectEqualsOne ? buyRpText : sellRpText;

        // All nine texts are written whenever 0x1 or 0x2 is set, so any new trade rewrites every
        // field, including fields whose values did not change.
        TextViewBindingAdapter.setText(this.mboundView4, rpTipsText);
        TextViewBindingAdapter.setText(this.mboundView5, directionTips);
        TextViewBindingAdapter.setText(this.mboundView6, rpText);
        TextViewBindingAdapter.setText(this.mboundView7, tradePrice);
        TextViewBindingAdapter.setText(this.mboundView8, tradeQty);
        TextViewBindingAdapter.setText(this.mboundView9, tradeAmount);
        TextViewBindingAdapter.setText(this.txtStatus, tradeStatusStr);
        TextViewBindingAdapter.setText(this.txtTime, tradeUptime);
        TextViewBindingAdapter.setText(this.txtTips1, directionText);
    }
  }
}
