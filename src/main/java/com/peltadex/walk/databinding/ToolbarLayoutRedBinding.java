/*
 * Declares the binding type for toolbar_layout_red, which carries no data variables and only
 * exposes its views. The concrete subclass finds the views and passes them to the constructor,
 * which keeps them in public final fields for callers to change text, visibility or listeners.
 * Every factory ends in ViewDataBinding.inflateInternal or bind with the toolbar_layout_red id,
 * and the overloads without a component pass DataBindingUtil.getDefaultComponent(). No setter or
 * getter for data exists; binding passes change nothing on these views.
 */
package com.peltadex.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peltadex.walk.R;

/**
 * Binding for layout toolbar_layout_red. It holds no variables and exposes the toolbar and its
 * views with ids: the back button (back_bar inside back_iv), the title and the right-hand
 * TextView (title_right).
 */
public abstract class ToolbarLayoutRedBinding extends ViewDataBinding {
  /**
   * Found by the back_bar id; it sits inside backIv.
   */
  @NonNull
  public final ImageView backBar;

  @NonNull
  public final FrameLayout backIv;

  @NonNull
  public final TextView titleRight;

  /**
   * The layout's root view, matched by its binding tag rather than by an id.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvPagetitle;

  /**
   * The views arrive already resolved by the subclass in this parameter order, which the subclass
   * call must follow.
   */
  protected ToolbarLayoutRedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBar, FrameLayout backIv, TextView titleRight, Toolbar toolbar, TextView tvPagetitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBar = backBar;
    this.backIv = backIv;
    this.titleRight = titleRight;
    this.toolbar = toolbar;
    this.tvPagetitle = tvPagetitle;
  }

  @NonNull
  public static ToolbarLayoutRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the toolbar takes root's layout params but is left for the caller to
    // add.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarLayoutRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarLayoutRedBinding>inflateInternal(inflater, R.layout.toolbar_layout_red, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarLayoutRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarLayoutRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, detached from any container.
    return ViewDataBinding.<ToolbarLayoutRedBinding>inflateInternal(inflater, R.layout.toolbar_layout_red, null, false, component);
  }

  /**
   * Returns the binding for a view inflated from toolbar_layout_red, creating it on first use with
   * the default component.
   */
  public static ToolbarLayoutRedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarLayoutRedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a toolbar_layout_red layout.
    return (ToolbarLayoutRedBinding)bind(component, view, R.layout.toolbar_layout_red);
  }
}
