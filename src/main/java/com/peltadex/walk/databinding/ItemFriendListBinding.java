/*
 * Declares the binding for the item_friend_list layout around one nullable Friends value, read
 * through getFriends and written through the abstract setFriends. The static inflate and bind
 * overloads all resolve to R.layout.item_friend_list, and the versions without a component supply
 * DataBindingUtil.getDefaultComponent().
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
import com.peltadex.walk.moudle.home.repository.response.Friends;

public abstract class ItemFriendListBinding extends ViewDataBinding {
  @Bindable
  protected Friends mFriends;

  protected ItemFriendListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Each subclass defines how a new Friends value is stored and pushed to the views.
   */
  public abstract void setFriends(@Nullable Friends friends);

  @Nullable
  public Friends getFriends() {
    // Returns whatever was last stored in mFriends, or null if nothing has been stored.
    return mFriends;
  }

  public static ItemFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root or only takes its layout
    // parameters from root.
    return ViewDataBinding.<ItemFriendListBinding>inflateInternal(inflater, R.layout.item_friend_list, root, attachToRoot, component);
  }

  public static ItemFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, leaving the placement of the root to the caller.
    return ViewDataBinding.<ItemFriendListBinding>inflateInternal(inflater, R.layout.item_friend_list, null, false, component);
  }

  public static ItemFriendListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFriendListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_friend_list.
    return (ItemFriendListBinding)bind(component, view, R.layout.item_friend_list);
  }
}
