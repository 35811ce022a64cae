/*
 * Defines the abstract binding for the item_task layout. It holds eight id-bearing views (one
 * button-style TextView, four LinearLayouts and three more TextViews) as final fields, plus the
 * bindable Task that a subclass renders through setMyTask. The static inflate and bind overloads
 * all end in ViewDataBinding's inflateInternal or bind with the item_task layout id. Overloads
 * without a component argument pass DataBindingUtil's default component.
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
import com.peltadex.walk.moudle.task.repository.response.Task;

public abstract class ItemTaskBinding extends ViewDataBinding {
  @NonNull
  public final TextView btBuy;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtSyw;

  @NonNull
  public final TextView txtUnit;

  /**
   * Holds the value last passed to setMyTask. It is null until set and is read back unchanged
   * through getMyTask.
   */
  @Bindable
  protected Task mMyTask;

  /**
   * The view arguments are stored in the order given, so a subclass must pass its mapped views in
   * exactly this order.
   */
  protected ItemTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btBuy, LinearLayout ll1, LinearLayout ll2, LinearLayout ll3, LinearLayout ll4,
      TextView txtName, TextView txtSyw, TextView txtUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBuy = btBuy;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.txtName = txtName;
    this.txtSyw = txtSyw;
    this.txtUnit = txtUnit;
  }

  public abstract void setMyTask(@Nullable Task myTask);

  @Nullable
  public Task getMyTask() {
    return mMyTask;
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component so that custom binding adapters from that component
    // apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_task into the given parent. When attachToRoot is false, the parent only
    // supplies layout parameters.
    return ViewDataBinding.<ItemTaskBinding>inflateInternal(inflater, R.layout.item_task, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached and the caller must add it.
    return ViewDataBinding.<ItemTaskBinding>inflateInternal(inflater, R.layout.item_task, null, false, component);
  }

  public static ItemTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an already inflated view through the item_task layout id and casts
    // the result to this type.
    return (ItemTaskBinding)bind(component, view, R.layout.item_task);
  }
}
