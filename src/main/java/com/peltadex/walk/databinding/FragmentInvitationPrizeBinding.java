/*
 * Static factory methods that inflate fragment_invitation_prize or wrap an existing view of it as
 * this binding type. All roads end in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_invitation_prize, and the runtime returns the implementation registered for
 * that id. Callers that give no component get DataBindingUtil.getDefaultComponent().
 */
package com.peltadex.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peltadex.walk.R;

/**
 * Binding for R.layout.fragment_invitation_prize. Shared by InvitationPrizeActivity and
 * InvitationPrizeFragment, which reach the views by id; no view fields or variables.
 */
public abstract class FragmentInvitationPrizeBinding extends ViewDataBinding {
  /**
   * The implementation passes 0 as _localFieldCount because no observable fields exist.
   */
  protected FragmentInvitationPrizeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentInvitationPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the view joins root. Otherwise root, which may be null, only shapes
    // the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInvitationPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The typed result depends on the runtime associating this layout id with this binding's
    // implementation.
    return ViewDataBinding.<FragmentInvitationPrizeBinding>inflateInternal(inflater, R.layout.fragment_invitation_prize, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInvitationPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInvitationPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the XML layout params stay unresolved until the view is added somewhere.
    return ViewDataBinding.<FragmentInvitationPrizeBinding>inflateInternal(inflater, R.layout.fragment_invitation_prize, null, false, component);
  }

  public static FragmentInvitationPrizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvitationPrizeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view that is the root of fragment_invitation_prize.
    return (FragmentInvitationPrizeBinding)bind(component, view, R.layout.fragment_invitation_prize);
  }
}
