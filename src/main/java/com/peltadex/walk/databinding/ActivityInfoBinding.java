/*
 * Typed view binding for the info layout. It exposes btnConfirm, edName, edWallet, sdAvatar and
 * txtAccount as non-null view fields, plus one bindable User variable. The protected constructor
 * receives those views from the subclass in a fixed order. The static inflate and bind overloads
 * end in ViewDataBinding calls with the layout resource fixed to activity_info; the short forms
 * use DataBindingUtil's default component. The subclass supplies setUse.
 */
package com.peltadex.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.peltadex.walk.R;
import com.peltadex.walk.bean.User;

public abstract class ActivityInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText edName;

  @NonNull
  public final EditText edWallet;

  /**
   * SimpleDraweeView is the Fresco image view, which loads its picture from a URI.
   */
  @NonNull
  public final SimpleDraweeView sdAvatar;

  @NonNull
  public final TextView txtAccount;

  /**
   * Backing field for the use variable; the subclass setter writes it and getUse reads it.
   */
  @Bindable
  protected User mUse;

  /**
   * Parameter order must match the casts in the subclass constructor, which takes each view from
   * its slot in the mapped array.
   */
  protected ActivityInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm, EditText edName, EditText edWallet, SimpleDraweeView sdAvatar,
      TextView txtAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.edName = edName;
    this.edWallet = edWallet;
    this.sdAvatar = sdAvatar;
    this.txtAccount = txtAccount;
  }

  public abstract void setUse(User Use);

  public User getUse() {
    return mUse;
  }

  public static ActivityInfoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInfoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityInfoBinding>inflateInternal(inflater, R.layout.activity_info, root, attachToRoot, component);
  }

  public static ActivityInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInfoBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityInfoBinding>inflateInternal(inflater, R.layout.activity_info, null, false, component);
  }

  public static ActivityInfoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInfoBinding bind(View view, Object component) {
    return (ActivityInfoBinding)bind(component, view, R.layout.activity_info);
  }
}
