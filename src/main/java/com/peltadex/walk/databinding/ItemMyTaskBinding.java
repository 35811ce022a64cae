/*
 * Declares the binding type for the item_my_task row layout: it holds the myTask record that the
 * layout reads and offers static factories that either inflate the layout or attach to a row
 * already inflated. Every factory ends in ViewDataBinding.inflateInternal or bind with the
 * item_my_task layout id, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The setter is abstract, so the concrete subclass decides
 * how a new record marks the row for redrawing; getMyTask only returns the last value set.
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
import com.peltadex.walk.moudle.task.repository.response.TaskRecord;

/**
 * Binding for layout item_my_task with one nullable TaskRecord variable, myTask.
 */
public abstract class ItemMyTaskBinding extends ViewDataBinding {
  /**
   * Written only through the subclass setter and read once per binding pass; it stays null until a
   * record is set.
   */
  @Bindable
  protected TaskRecord mMyTask;

  /**
   * The local field count is passed straight to ViewDataBinding, which sizes its table of watched
   * observables from it.
   */
  protected ItemMyTaskBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMyTask(@Nullable TaskRecord myTask);

  @Nullable
  public TaskRecord getMyTask() {
    return mMyTask;
  }

  @NonNull
  public static ItemMyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the row is measured against root's layout params but left for the
    // container to add, as a list adapter needs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyTaskBinding>inflateInternal(inflater, R.layout.item_my_task, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, detached from any container.
    return ViewDataBinding.<ItemMyTaskBinding>inflateInternal(inflater, R.layout.item_my_task, null, false, component);
  }

  /**
   * Looks up or creates the binding for a view that was inflated from item_my_task, with the
   * default component.
   */
  public static ItemMyTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_my_task layout.
    return (ItemMyTaskBinding)bind(component, view, R.layout.item_my_task);
  }
}
