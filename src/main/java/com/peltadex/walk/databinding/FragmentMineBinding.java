/*
 * Typed binding for fragment_mine that holds one Info value for the layout to display. The
 * implementation overrides setInfoData to store the value and request a rebind, and getInfoData
 * simply returns what was stored. The static inflate and bind overloads all route through
 * ViewDataBinding with R.layout.fragment_mine, using the default component when none is given.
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
import com.peltadex.walk.moudle.login.repository.response.Info;

/**
 * Typed binding for R.layout.fragment_mine. It exposes the infoData variable (id 7); the fragment
 * looks its views up by id and reads the contact links back from infoData.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * Protected so the implementation's setter can assign it directly. It stays null until
   * setInfoData is first called.
   */
  @Bindable
  protected Info mInfoData;

  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations are expected to mark the value dirty and request a rebind, not just store it.
   */
  public abstract void setInfoData(@Nullable Info infoData);

  @Nullable
  public Info getInfoData() {
    // Returns the reference last passed to setInfoData, or null before any call.
    return mInfoData;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root. False uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the runtime maps fragment_mine to this binding's implementation.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches the view later.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of fragment_mine for this cast to hold.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
