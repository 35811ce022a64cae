/*
 * Gives the team layout a typed binding. inflate or bind produce it, setRp and setMyTeam hand over
 * the unit text and the team summary, and the getters return what was last set. The subclass
 * implements the setters: each stores its value, sets its own dirty bit and schedules the pass
 * that writes the views.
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
import com.peltadex.walk.moudle.home.repository.response.MyTeam;

/**
 * Typed binding for R.layout.activity_team, used by TeamActivity and TeamFragment. It exposes the
 * rp (id 19) and myTeam (id 14) variables; the screens look their views up by id.
 */
public abstract class ActivityTeamBinding extends ViewDataBinding {
  /**
   * The coin unit written after the commission totals.
   */
  @Bindable
  protected String mRp;

  /**
   * This holds the team last passed to setMyTeam. Writing the field directly sets no dirty bit, so
   * the views would not refresh.
   */
  @Bindable
  protected MyTeam mMyTeam;

  protected ActivityTeamBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass implements this. Changing rp rewrites only the two unit views, not the team
   * figures.
   */
  public abstract void setRp(@Nullable String rp);

  @Nullable
  public String getRp() {
    return mRp;
  }

  /**
   * Null is accepted, and the next pass then writes null into every team figure.
   */
  public abstract void setMyTeam(@Nullable MyTeam myTeam);

  @Nullable
  public MyTeam getMyTeam() {
    return mMyTeam;
  }

  @NonNull
  public static ActivityTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTeamBinding>inflateInternal(inflater, R.layout.activity_team, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root comes back detached.
    return ViewDataBinding.<ActivityTeamBinding>inflateInternal(inflater, R.layout.activity_team, null, false, component);
  }

  public static ActivityTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeamBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of an activity_team layout.
    return (ActivityTeamBinding)bind(component, view, R.layout.activity_team);
  }
}
