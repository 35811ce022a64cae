/*
 * Ties the item_quetion layout to two values, a Quetion and its Integer position, held in mQuetion
 * and mPosition. A subclass implements both setters, and the getters return whatever was last set,
 * or null before that. The static inflate and bind overloads all end in inflateInternal or the
 * base bind with R.layout.item_quetion, filling in DataBindingUtil.getDefaultComponent() when no
 * component is given.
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
import com.peltadex.walk.moudle.login.repository.response.Quetion;

public abstract class ItemQuetionBinding extends ViewDataBinding {
  @Bindable
  protected Quetion mQuetion;

  /**
   * Boxed, so null is a valid state before setPosition is called. ItemQuetionBindingImpl unboxes
   * it with safeUnbox, which turns null into 0.
   */
  @Bindable
  protected Integer mPosition;

  protected ItemQuetionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setQuetion(Quetion quetion);

  public Quetion getQuetion() {
    return mQuetion;
  }

  public abstract void setPosition(Integer position);

  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemQuetionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuetionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the row stays detached;
    // with true, it is added to root.
    return ViewDataBinding.<ItemQuetionBinding>inflateInternal(inflater, R.layout.item_quetion, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuetionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuetionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root gets no layout parameters from a container.
    return ViewDataBinding.<ItemQuetionBinding>inflateInternal(inflater, R.layout.item_quetion, null, false, component);
  }

  public static ItemQuetionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuetionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_quetion.
    return (ItemQuetionBinding)bind(component, view, R.layout.item_quetion);
  }
}
