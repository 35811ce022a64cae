/*
 * Declares the binding for an invitation prize list item. It exposes the item's button, progress
 * bar, text views and a plain view as public fields, and keeps the reward they display. The
 * inflate overloads create R.layout.item_invitation_prize, and the bind overloads wrap a view of
 * that layout that is already inflated. Overloads without a component argument pass
 * DataBindingUtil's default component. Subclasses supply setReward and do the actual view updates.
 */
package com.peltadex.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peltadex.walk.R;
import com.peltadex.walk.moudle.home.repository.response.InvitationPrize;

public abstract class ItemInvitationPrizeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btGet;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView txtMoney;

  @NonNull
  public final TextView txtNumber;

  @NonNull
  public final TextView txtTips1;

  @NonNull
  public final View view;

  @Bindable
  protected InvitationPrize.RewardListDTO mReward;

  /**
   * Receives views already found in the inflated layout and stores each one in its matching field.
   * The subclass must pass them in exactly this parameter order.
   */
  protected ItemInvitationPrizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btGet, ProgressBar progress, TextView txtMoney, TextView txtNumber,
      TextView txtTips1, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btGet = btGet;
    this.progress = progress;
    this.txtMoney = txtMoney;
    this.txtNumber = txtNumber;
    this.txtTips1 = txtTips1;
    this.view = view;
  }

  public abstract void setReward(@Nullable InvitationPrize.RewardListDTO reward);

  @Nullable
  public InvitationPrize.RewardListDTO getReward() {
    return mReward;
  }

  @NonNull
  public static ItemInvitationPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInvitationPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only takes effect when root is non-null. With a null root the layout is
    // inflated without a parent.
    return ViewDataBinding.<ItemInvitationPrizeBinding>inflateInternal(inflater, R.layout.item_invitation_prize, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInvitationPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInvitationPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so no parent layout params are applied to the root
    // view.
    return ViewDataBinding.<ItemInvitationPrizeBinding>inflateInternal(inflater, R.layout.item_invitation_prize, null, false, component);
  }

  public static ItemInvitationPrizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInvitationPrizeBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind result is cast to this type, so the view must be the root of
    // item_invitation_prize.
    return (ItemInvitationPrizeBinding)bind(component, view, R.layout.item_invitation_prize);
  }
}
