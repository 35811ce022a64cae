/*
 * Declares the typed binding for an item_income_record row with one bindable field, mWallet.
 * Callers create the binding through the inflate overloads, which all reach inflateInternal with
 * R.layout.item_income_record, or attach it to an existing view through bind. The overloads
 * without a component fall back to DataBindingUtil.getDefaultComponent().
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
import com.peltadex.walk.moudle.mine.repository.response.IncomeRecord;

/**
 * Binding for layout item_income_record. The variable is named wallet but holds one
 * IncomeRecord.ProfitListDTO entry.
 */
public abstract class ItemIncomeRecordBinding extends ViewDataBinding {
  @Bindable
  protected IncomeRecord.ProfitListDTO mWallet;

  protected ItemIncomeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setWallet(@Nullable IncomeRecord.ProfitListDTO wallet);

  @Nullable
  public IncomeRecord.ProfitListDTO getWallet() {
    return mWallet;
  }

  @NonNull
  public static ItemIncomeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false uses the parent's layout params without adding the row
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIncomeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIncomeRecordBinding>inflateInternal(inflater, R.layout.item_income_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIncomeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIncomeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, detached from any container.
    return ViewDataBinding.<ItemIncomeRecordBinding>inflateInternal(inflater, R.layout.item_income_record, null, false, component);
  }

  public static ItemIncomeRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIncomeRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_income_record layout.
    return (ItemIncomeRecordBinding)bind(component, view, R.layout.item_income_record);
  }
}
