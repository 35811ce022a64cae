/*
 * Typed view binding for the invitation-prize layout with no bindable variables. It exposes
 * btInvite, txtMoney1, txtMoney2 and txtTips1 as text views and view, view1 and view2 as plain
 * views, all non-null. The protected constructor takes those views from a subclass in a fixed
 * order. The static inflate and bind overloads end in ViewDataBinding calls with the layout
 * resource fixed to activity_invitation_prize; the shorter ones pass DataBindingUtil's default
 * component.
 */
package com.peltadex.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peltadex.walk.R;

public abstract class ActivityInvitationPrizeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btInvite;

  @NonNull
  public final TextView txtMoney1;

  @NonNull
  public final TextView txtMoney2;

  @NonNull
  public final TextView txtTips1;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Argument order must match the subclass's casts from the mapped array. _localFieldCount tells
   * ViewDataBinding how many observable local fields to track.
   */
  protected ActivityInvitationPrizeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btInvite, TextView txtMoney1, TextView txtMoney2,
      TextView txtTips1, View view, View view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btInvite = btInvite;
    this.txtMoney1 = txtMoney1;
    this.txtMoney2 = txtMoney2;
    this.txtTips1 = txtTips1;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root; with false, root only supplies
   * layout params.
   */
  public static ActivityInvitationPrizeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvitationPrizeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityInvitationPrizeBinding>inflateInternal(inflater, R.layout.activity_invitation_prize, root, attachToRoot, component);
  }

  public static ActivityInvitationPrizeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvitationPrizeBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityInvitationPrizeBinding>inflateInternal(inflater, R.layout.activity_invitation_prize, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout and casts the result returned by
   * ViewDataBinding's bind.
   */
  public static ActivityInvitationPrizeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvitationPrizeBinding bind(View view, Object component) {
    return (ActivityInvitationPrizeBinding)bind(component, view, R.layout.activity_invitation_prize);
  }
}
