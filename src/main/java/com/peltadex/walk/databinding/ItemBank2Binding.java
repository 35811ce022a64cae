/*
 * Declares the binding for the item_bank2 layout, holding two nullable values, a position Integer
 * and a Bank, which are read through getters and written through abstract setters that a subclass
 * implements. Every static inflate and bind method ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.item_bank2. The shorter overloads supply DataBindingUtil.getDefaultComponent() as
 * the component.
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
import com.peltadex.walk.moudle.mine.repository.response.Bank;

public abstract class ItemBank2Binding extends ViewDataBinding {
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected Bank mBank;

  protected ItemBank2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    // Returns what the subclass setter last stored, or null before any position is set.
    return mPosition;
  }

  public abstract void setBank(@Nullable Bank bank);

  @Nullable
  public Bank getBank() {
    return mBank;
  }

  public static ItemBank2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged, so with true the inflated row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBank2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBank2Binding>inflateInternal(inflater, R.layout.item_bank2, root, attachToRoot, component);
  }

  public static ItemBank2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBank2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag mean the returned root belongs to no view group, and
    // the caller has to add it.
    return ViewDataBinding.<ItemBank2Binding>inflateInternal(inflater, R.layout.item_bank2, null, false, component);
  }

  public static ItemBank2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBank2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_bank2.
    return (ItemBank2Binding)bind(component, view, R.layout.item_bank2);
  }
}
