/*
 * Declares the binding for the item_buy_syw layout around one nullable String named vip, read
 * through getVip and written through an abstract setVip that a subclass implements. The static
 * inflate and bind overloads all resolve to R.layout.item_buy_syw, and the versions without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.peltadex.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peltadex.walk.R;

public abstract class ItemBuySywBinding extends ViewDataBinding {
  @Bindable
  protected String mVip;

  protected ItemBuySywBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVip(@Nullable String vip);

  @Nullable
  public String getVip() {
    // Returns the last string stored by the subclass setter, or null before any is set.
    return mVip;
  }

  public static ItemBuySywBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBuySywBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; with false, root only shapes its
    // layout parameters.
    return ViewDataBinding.<ItemBuySywBinding>inflateInternal(inflater, R.layout.item_buy_syw, root, attachToRoot, component);
  }

  public static ItemBuySywBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBuySywBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller decides where the returned root goes.
    return ViewDataBinding.<ItemBuySywBinding>inflateInternal(inflater, R.layout.item_buy_syw, null, false, component);
  }

  public static ItemBuySywBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBuySywBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_buy_syw.
    return (ItemBuySywBinding)bind(component, view, R.layout.item_buy_syw);
  }
}
