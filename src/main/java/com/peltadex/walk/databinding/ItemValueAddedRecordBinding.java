/*
 * Base type for binding one ValueAdded record to the item_value_added_record layout. It holds the
 * bindable record that the concrete class writes into views and provides static inflate and bind
 * factories. Each short overload forwards to its longer form with DataBindingUtil's default
 * component. The longer forms call ViewDataBinding's inflateInternal or bind with this layout's
 * id.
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
import com.peltadex.walk.moudle.task.repository.response.ValueAdded;

public abstract class ItemValueAddedRecordBinding extends ViewDataBinding {
  /**
   * The shown code writes this field only through setValueAdded in the concrete class, which also
   * schedules the rebind.
   */
  @Bindable
  protected ValueAdded mValueAdded;

  protected ItemValueAddedRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The concrete class stores the record, marks it dirty and requests a rebind. Null is accepted.
   */
  public abstract void setValueAdded(@Nullable ValueAdded valueAdded);

  @Nullable
  public ValueAdded getValueAdded() {
    return mValueAdded;
  }

  @NonNull
  public static ItemValueAddedRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemValueAddedRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters, and attachToRoot decides whether the inflated view is
    // added to it.
    return ViewDataBinding.<ItemValueAddedRecordBinding>inflateInternal(inflater, R.layout.item_value_added_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemValueAddedRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemValueAddedRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached from any view group.
    return ViewDataBinding.<ItemValueAddedRecordBinding>inflateInternal(inflater, R.layout.item_value_added_record, null, false, component);
  }

  @NonNull
  public static ItemValueAddedRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemValueAddedRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from item_value_added_record.
    return (ItemValueAddedRecordBinding)bind(component, view, R.layout.item_value_added_record);
  }
}
