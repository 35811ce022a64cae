/*
 * Base type for the smartrefreshlayout_recyclerview layout. It exposes the SmartRefreshLayout root
 * and a RecyclerView as final fields, which its constructor sets once. The inflate and bind
 * overloads come in pairs: those without a component pass DataBindingUtil's default one, and every
 * path ends in ViewDataBinding's inflateInternal or bind for this layout.
 */
package com.peltadex.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peltadex.walk.R;

public abstract class SmartrefreshlayoutRecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  protected SmartrefreshlayoutRecyclerviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static SmartrefreshlayoutRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmartrefreshlayoutRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters, and attachToRoot decides whether the inflated view is
    // added to it.
    return ViewDataBinding.<SmartrefreshlayoutRecyclerviewBinding>inflateInternal(inflater, R.layout.smartrefreshlayout_recyclerview, root, attachToRoot, component);
  }

  @NonNull
  public static SmartrefreshlayoutRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmartrefreshlayoutRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached from any view group.
    return ViewDataBinding.<SmartrefreshlayoutRecyclerviewBinding>inflateInternal(inflater, R.layout.smartrefreshlayout_recyclerview, null, false, component);
  }

  @NonNull
  public static SmartrefreshlayoutRecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmartrefreshlayoutRecyclerviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a view inflated from smartrefreshlayout_recyclerview.
    return (SmartrefreshlayoutRecyclerviewBinding)bind(component, view, R.layout.smartrefreshlayout_recyclerview);
  }
}
