/*
 * Typed view binding for the friend-list layout, exposing one bindable variable that holds a
 * Friends value. Every static inflate and bind overload ends in ViewDataBinding's inflateInternal
 * or bind, with the layout resource fixed to activity_friend_list. The shorter overloads pass
 * DataBindingUtil's default component. The concrete subclass supplies setMyteam.
 */
package com.peltadex.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peltadex.walk.R;
import com.peltadex.walk.moudle.home.repository.response.Friends;

public abstract class ActivityFriendListBinding extends ViewDataBinding {
  /**
   * Backing field for the myteam variable; the subclass setter writes it and getMyteam reads it.
   */
  @Bindable
  protected Friends mMyteam;

  protected ActivityFriendListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMyteam(Friends myteam);

  public Friends getMyteam() {
    return mMyteam;
  }

  public static ActivityFriendListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFriendListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityFriendListBinding>inflateInternal(inflater, R.layout.activity_friend_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the tree is not attached and layout params declared on its root
   * element are not applied.
   */
  public static ActivityFriendListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFriendListBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityFriendListBinding>inflateInternal(inflater, R.layout.activity_friend_list, null, false, component);
  }

  public static ActivityFriendListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFriendListBinding bind(View view, Object component) {
    return (ActivityFriendListBinding)bind(component, view, R.layout.activity_friend_list);
  }
}
