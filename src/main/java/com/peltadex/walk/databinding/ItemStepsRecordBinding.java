/*
 * Defines the abstract binding for the item_steps_record layout. It exposes the layout's views
 * that carry ids as final fields and holds the bindable StepsListDTO that a subclass renders.
 * Every static inflate and bind overload ends in ViewDataBinding's inflateInternal or bind, using
 * this layout's id and defaulting the component to DataBindingUtil's default.
 */
package com.peltadex.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peltadex.walk.R;
import com.peltadex.walk.moudle.mine.repository.response.StepsResord;

public abstract class ItemStepsRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView txtDay1;

  @NonNull
  public final TextView txtDay2;

  @NonNull
  public final TextView txtVip;

  /**
   * Written by a subclass's setMyTask. getMyTask returns it as stored, or null until it is set.
   */
  @Bindable
  protected StepsResord.StepsListDTO mMyTask;

  /**
   * ItemStepsRecordBindingImpl passes 0 for _localFieldCount, so no observable fields are tracked.
   */
  protected ItemStepsRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, LinearLayout ll1, TextView txtDay1, TextView txtDay2, TextView txtVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.ll1 = ll1;
    this.txtDay1 = txtDay1;
    this.txtDay2 = txtDay2;
    this.txtVip = txtVip;
  }

  public abstract void setMyTask(@Nullable StepsResord.StepsListDTO myTask);

  @Nullable
  public StepsResord.StepsListDTO getMyTask() {
    return mMyTask;
  }

  @NonNull
  public static ItemStepsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the component-taking overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStepsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStepsRecordBinding>inflateInternal(inflater, R.layout.item_steps_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStepsRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStepsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag leave the inflated view detached, so the caller must
    // add it to a parent itself.
    return ViewDataBinding.<ItemStepsRecordBinding>inflateInternal(inflater, R.layout.item_steps_record, null, false, component);
  }

  public static ItemStepsRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStepsRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on an existing view and casts the result to this
    // type.
    return (ItemStepsRecordBinding)bind(component, view, R.layout.item_steps_record);
  }
}
