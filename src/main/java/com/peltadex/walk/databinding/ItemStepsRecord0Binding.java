/*
 * Ties the item_steps_record0 layout to one StepsResord.StepsListDTO held in mMyTask. A subclass
 * implements setMyTask, and getMyTask returns the stored value, or null until one is set. The
 * static inflate and bind overloads all finish in inflateInternal or the base bind with
 * R.layout.item_steps_record0, using DataBindingUtil.getDefaultComponent() when no component is
 * passed. Callers thus get a binding whose setter can fill the row.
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
import com.peltadex.walk.moudle.mine.repository.response.StepsResord;

public abstract class ItemStepsRecord0Binding extends ViewDataBinding {
  /**
   * Written by the subclass's setMyTask and returned unchanged by getMyTask.
   */
  @Bindable
  protected StepsResord.StepsListDTO mMyTask;

  protected ItemStepsRecord0Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMyTask(StepsResord.StepsListDTO myTask);

  public StepsResord.StepsListDTO getMyTask() {
    return mMyTask;
  }

  @NonNull
  public static ItemStepsRecord0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStepsRecord0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the row stays detached;
    // with true, it is added to root.
    return ViewDataBinding.<ItemStepsRecord0Binding>inflateInternal(inflater, R.layout.item_steps_record0, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStepsRecord0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStepsRecord0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root gets no layout parameters from a container.
    return ViewDataBinding.<ItemStepsRecord0Binding>inflateInternal(inflater, R.layout.item_steps_record0, null, false, component);
  }

  public static ItemStepsRecord0Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStepsRecord0Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_steps_record0.
    return (ItemStepsRecord0Binding)bind(component, view, R.layout.item_steps_record0);
  }
}
