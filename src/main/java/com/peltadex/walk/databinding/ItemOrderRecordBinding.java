/*
 * Ties the item_order_record layout to an OrderRecord held in mTrade. Four views (ll1, txtStatus,
 * txtTime, txtTips1) are exposed as public final fields, so callers can reach them directly. A
 * subclass fills these fields through the protected constructor and supplies setTrade. The static
 * inflate and bind overloads all end in inflateInternal or the base bind with
 * R.layout.item_order_record, using DataBindingUtil.getDefaultComponent() when no component is
 * passed.
 */
package com.peltadex.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peltadex.walk.R;
import com.peltadex.walk.moudle.market.repository.response.OrderRecord;

public abstract class ItemOrderRecordBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and never reassigned; the subclass decides which inflated view
   * lands in each of these four fields.
   */
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTips1;

  /**
   * Last value passed to setTrade, returned unchanged by getTrade; null until set.
   */
  @Bindable
  protected OrderRecord mTrade;

  protected ItemOrderRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ll1, TextView txtStatus, TextView txtTime, TextView txtTips1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll1 = ll1;
    this.txtStatus = txtStatus;
    this.txtTime = txtTime;
    this.txtTips1 = txtTips1;
  }

  public abstract void setTrade(@Nullable OrderRecord trade);

  @Nullable
  public OrderRecord getTrade() {
    return mTrade;
  }

  @NonNull
  public static ItemOrderRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the row is left detached,
    // as adapters need; with true, it is added to root.
    return ViewDataBinding.<ItemOrderRecordBinding>inflateInternal(inflater, R.layout.item_order_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<ItemOrderRecordBinding>inflateInternal(inflater, R.layout.item_order_record, null, false, component);
  }

  public static ItemOrderRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_order_record.
    return (ItemOrderRecordBinding)bind(component, view, R.layout.item_order_record);
  }
}
