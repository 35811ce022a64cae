/*
 * Gives callers a typed handle on the order details layout. The static inflate methods create the
 * layout and the bind methods wrap an existing root. setOrderDetail hands over the order to show,
 * and txtTatusStr lets the screen reach the status text directly. The subclass does the view
 * writing, and the getter returns whatever was last set.
 */
package com.peltadex.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peltadex.walk.R;
import com.peltadex.walk.moudle.market.repository.response.OrderDetails;

/**
 * Typed binding for R.layout.activity_order_details. It exposes the orderDetail variable (id 16)
 * and txt_tatus_str, the one bound view with an id.
 */
public abstract class ActivityOrderDetailsBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the mapped views. The subclass rewrites its text on
   * every pass that touches the order, so text set on it by other code is replaced by the next
   * pass.
   */
  @NonNull
  public final TextView txtTatusStr;

  /**
   * Only setOrderDetail should change this. A direct write sets no dirty bit and schedules no
   * pass, so the views would keep showing the old order.
   */
  @Bindable
  protected OrderDetails mOrderDetail;

  protected ActivityOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtTatusStr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtTatusStr = txtTatusStr;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind; null is accepted.
   */
  public abstract void setOrderDetail(@Nullable OrderDetails orderDetail);

  @Nullable
  public OrderDetails getOrderDetail() {
    return mOrderDetail;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false for attach through the four-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root comes back detached and without layout params from a
    // container.
    return ViewDataBinding.<ActivityOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_order_details, null, false, component);
  }

  public static ActivityOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of an activity_order_details
    // layout.
    return (ActivityOrderDetailsBinding)bind(component, view, R.layout.activity_order_details);
  }
}
