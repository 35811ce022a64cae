/*
 * Declares the typed binding for an item_home ticker row. It holds a public txtName TextView that
 * callers reach without going through the variable, a bindable WebSocketData field read by
 * getGoods, and an abstract setGoods. The inflate and bind overloads all route to the base class
 * with R.layout.item_home. They pass DataBindingUtil's default component when none is given.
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
import com.peltadex.walk.websocket.WebSocketData;

/**
 * Binding for layout item_home. It exposes txtName, whose left icon HomeAdapter picks, and
 * holds one WebSocketData variable named goods.
 */
public abstract class ItemHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtName;

  @Bindable
  protected WebSocketData mGoods;

  protected ItemHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtName) {
    // The subclass passes its already mapped view for txtName here, before its own view fields are
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.txtName = txtName;
  }

  public abstract void setGoods(@Nullable WebSocketData goods);

  @Nullable
  public WebSocketData getGoods() {
    return mGoods;
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeBinding>inflateInternal(inflater, R.layout.item_home, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, detached from any container.
    return ViewDataBinding.<ItemHomeBinding>inflateInternal(inflater, R.layout.item_home, null, false, component);
  }

  public static ItemHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_home layout.
    return (ItemHomeBinding)bind(component, view, R.layout.item_home);
  }
}
