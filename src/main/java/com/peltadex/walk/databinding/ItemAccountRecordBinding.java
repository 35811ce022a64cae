/*
 * Typed binding for item_account_record that carries one Wallet value. The implementation
 * overrides setWallet to store the value and schedule a rebind, and getWallet returns what was
 * stored. The inflate and bind overloads route through ViewDataBinding with
 * R.layout.item_account_record, and those without a component use the default one.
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
import com.peltadex.walk.moudle.mine.repository.response.Wallet;

/**
 * Binding for layout item_account_record with a single nullable Wallet variable.
 */
public abstract class ItemAccountRecordBinding extends ViewDataBinding {
  /**
   * Protected so the implementation's setWallet can assign it. It stays null until the first call.
   */
  @Bindable
  protected Wallet mWallet;

  protected ItemAccountRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations should record the new value and request a rebind, so the views catch up on the
   * next pass.
   */
  public abstract void setWallet(@Nullable Wallet wallet);

  @Nullable
  public Wallet getWallet() {
    // Returns the reference last given to setWallet, or null before any call.
    return mWallet;
  }

  @NonNull
  public static ItemAccountRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view joins root. With false, root only supplies layout params and
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds while the runtime maps item_account_record to this binding's implementation.
    return ViewDataBinding.<ItemAccountRecordBinding>inflateInternal(inflater, R.layout.item_account_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAccountRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, detached from any container.
    return ViewDataBinding.<ItemAccountRecordBinding>inflateInternal(inflater, R.layout.item_account_record, null, false, component);
  }

  public static ItemAccountRecordBinding bind(@NonNull View view) {
    // Fills in DataBindingUtil.getDefaultComponent() before binding the existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAccountRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_account_record layout.
    return (ItemAccountRecordBinding)bind(component, view, R.layout.item_account_record);
  }
}
