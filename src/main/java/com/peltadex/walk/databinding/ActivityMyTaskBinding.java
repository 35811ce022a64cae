/*
 * Abstract binding for the my-task layout. It holds the two bindable values, myTaskInfo and rp, in
 * protected fields that the subclass writes; the getters read those fields directly. The setters
 * are abstract so the subclass can also set dirty bits and schedule a rebind. All inflate and bind
 * overloads resolve to R.layout.activity_my_task, and the short forms use the default component.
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
import com.peltadex.walk.moudle.task.repository.response.MyTaskInfo;

/**
 * Typed binding for R.layout.activity_my_task. It exposes the myTaskInfo (id 20) and rp (id 19)
 * variables; the screen looks its views up by id.
 */
public abstract class ActivityMyTaskBinding extends ViewDataBinding {
  /**
   * Null until setMyTaskInfo runs; while it is null, the subclass writes null into the six summary
   * texts, leaving them blank.
   */
  @Bindable
  protected MyTaskInfo mMyTaskInfo;

  /**
   * The coin symbol from the config, shown in front of the transferable amount.
   */
  @Bindable
  protected String mRp;

  protected ActivityMyTaskBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * An implementation must store the value and request a rebind; assigning mMyTaskInfo alone would
   * not refresh any view.
   */
  public abstract void setMyTaskInfo(@Nullable MyTaskInfo myTaskInfo);

  @Nullable
  public MyTaskInfo getMyTaskInfo() {
    return mMyTaskInfo;
  }

  public abstract void setRp(@Nullable String rp);

  @Nullable
  public String getRp() {
    return mRp;
  }

  @NonNull
  public static ActivityMyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyTaskBinding>inflateInternal(inflater, R.layout.activity_my_task, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root itself.
    return ViewDataBinding.<ActivityMyTaskBinding>inflateInternal(inflater, R.layout.activity_my_task, null, false, component);
  }

  public static ActivityMyTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyTaskBinding)bind(component, view, R.layout.activity_my_task);
  }
}
