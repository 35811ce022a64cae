/*
 * Declares the binding type for the item_news row layout: it holds the Msg shown in the row and
 * offers static factories that inflate the layout or attach to a row already inflated. All
 * factories end in ViewDataBinding.inflateInternal or bind with the item_news layout id, and the
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). The setter is
 * abstract, so the concrete subclass handles marking the row for redrawing; getMsg only returns
 * the last value set.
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
import com.peltadex.walk.moudle.home.repository.response.Msg;

/**
 * Binding for layout item_news with one nullable Msg variable.
 */
public abstract class ItemNewsBinding extends ViewDataBinding {
  /**
   * Written only through the subclass setter and read once per binding pass; it stays null until a
   * message is set.
   */
  @Bindable
  protected Msg mMsg;

  protected ItemNewsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMsg(@Nullable Msg msg);

  @Nullable
  public Msg getMsg() {
    return mMsg;
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the row takes root's layout params but is left for the container to
    // add.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewsBinding>inflateInternal(inflater, R.layout.item_news, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, detached from any container.
    return ViewDataBinding.<ItemNewsBinding>inflateInternal(inflater, R.layout.item_news, null, false, component);
  }

  /**
   * Looks up or creates the binding for a view inflated from item_news, with the default
   * component.
   */
  public static ItemNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_news layout.
    return (ItemNewsBinding)bind(component, view, R.layout.item_news);
  }
}
