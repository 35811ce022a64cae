/*
 * Exposes every identified view of the fragment_market layout as a final field, plus one bindable
 * WebSocketData variable named wd. Callers get an instance through the static inflate or bind
 * factories. These hand R.layout.fragment_market to ViewDataBinding and get back a concrete
 * subclass, which fills the fields through the protected constructor and implements setWd. The
 * usual order is inflate or bind first, then setWd. On its next rebind, the subclass pushes the
 * variable's values into some of these views.
 */
package com.peltadex.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.icechao.klinelib.view.KChartView;
import com.peltadex.walk.R;
import com.peltadex.walk.websocket.WebSocketData;

public abstract class FragmentMarketBinding extends ViewDataBinding {
  @NonNull
  public final TextView btBuySell;

  @NonNull
  public final TextView btEmpty;

  @NonNull
  public final TextView btOrderRecord;

  @NonNull
  public final ConstraintLayout clBuySell;

  @NonNull
  public final EditText etBuyNumber;

  /**
   * Although named like an input, this field is a TextView and not an EditText; the same holds for
   * etSellPrice.
   */
  @NonNull
  public final TextView etBuyPrice;

  @NonNull
  public final EditText etPwdSell;

  @NonNull
  public final EditText etSellNumber;

  @NonNull
  public final TextView etSellPrice;

  @NonNull
  public final ImageView ivBuy;

  @NonNull
  public final ImageView ivSell;

  /**
   * First of six separate KChartView fields, kLineChartView1 to kLineChartView6; the subclass
   * fills them in order from slots 29 to 34 of its bindings array.
   */
  @NonNull
  public final KChartView kLineChartView1;

  @NonNull
  public final KChartView kLineChartView2;

  @NonNull
  public final KChartView kLineChartView3;

  @NonNull
  public final KChartView kLineChartView4;

  @NonNull
  public final KChartView kLineChartView5;

  @NonNull
  public final KChartView kLineChartView6;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBuy1;

  @NonNull
  public final LinearLayout llBuy2;

  @NonNull
  public final LinearLayout llBuy3;

  @NonNull
  public final LinearLayout llBuy4;

  @NonNull
  public final LinearLayout llBuy5;

  @NonNull
  public final LinearLayout llBuySell;

  @NonNull
  public final LinearLayout llSell1;

  @NonNull
  public final LinearLayout llSell2;

  @NonNull
  public final LinearLayout llSell3;

  @NonNull
  public final LinearLayout llSell4;

  @NonNull
  public final LinearLayout llSell5;

  @NonNull
  public final LinearLayout llSell6;

  @NonNull
  public final LinearLayout llTrade;

  @NonNull
  public final RadioButton rb15m;

  @NonNull
  public final RadioButton rb1d;

  @NonNull
  public final RadioButton rb1mon;

  @NonNull
  public final RadioButton rb1w;

  @NonNull
  public final RadioButton rb60m;

  @NonNull
  public final RadioButton rbBuySell;

  @NonNull
  public final RadioButton rbIntroduce;

  @NonNull
  public final RadioButton rbPrice;

  @NonNull
  public final RadioButton rbTrade;

  @NonNull
  public final RadioButton rbTsc;

  @NonNull
  public final RadioButton rbVol;

  @NonNull
  public final RecyclerView rcTask;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * rg, rgLine and rgTab are three separate RadioGroups; the RadioButton fields carry no grouping
   * here, so the layout decides which group holds which button.
   */
  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final RadioGroup rgLine;

  @NonNull
  public final RadioGroup rgTab;

  /**
   * The layout's top-level ScrollView, taken from slot 0 of the bindings array in the subclass.
   */
  @NonNull
  public final ScrollView root;

  /**
   * Typed as a plain View, so callers need a cast before using any scrolling methods.
   */
  @NonNull
  public final View scrollView;

  @NonNull
  public final TextView txDbTime;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtAmountL;

  @NonNull
  public final TextView txtBanlance;

  @NonNull
  public final TextView txtBuy;

  @NonNull
  public final TextView txtBuyOrSell;

  @NonNull
  public final TextView txtHight;

  @NonNull
  public final TextView txtHightL;

  @NonNull
  public final TextView txtLow;

  @NonNull
  public final TextView txtLowL;

  @NonNull
  public final TextView txtOpen;

  @NonNull
  public final TextView txtRase;

  @NonNull
  public final TextView txtRp;

  @NonNull
  public final TextView txtSell;

  @NonNull
  public final TextView txtShouxufei;

  @NonNull
  public final TextView txtShouyi;

  @NonNull
  public final TextView txtShowTime;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTotal;

  @NonNull
  public final TextView txtTotalIncome;

  @NonNull
  public final TextView txtVol;

  @NonNull
  public final TextView txtVolL;

  /**
   * A WebView held like any other view; nothing in the binding loads content into it.
   */
  @NonNull
  public final WebView web;

  /**
   * Backing field of the bindable wd variable; protected so the subclass setter can assign it, and
   * null until setWd is first called.
   */
  @Bindable
  protected WebSocketData mWd;

  /**
   * Forwards the binding component, root and observable-field count to ViewDataBinding, then only
   * stores each view. Many parameters share a type, such as the TextViews, so the subclass must
   * pass them in exactly this order: swapping two would still compile but wire the wrong views to
   * the fields.
   */
  protected FragmentMarketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btBuySell, TextView btEmpty, TextView btOrderRecord, ConstraintLayout clBuySell,
      EditText etBuyNumber, TextView etBuyPrice, EditText etPwdSell, EditText etSellNumber,
      TextView etSellPrice, ImageView ivBuy, ImageView ivSell, KChartView kLineChartView1,
      KChartView kLineChartView2, KChartView kLineChartView3, KChartView kLineChartView4,
      KChartView kLineChartView5, KChartView kLineChartView6, LinearLayout ll1,
      LinearLayout llBottom, LinearLayout llBuy1, LinearLayout llBuy2, LinearLayout llBuy3,
      LinearLayout llBuy4, LinearLayout llBuy5, LinearLayout llBuySell, LinearLayout llSell1,
      LinearLayout llSell2, LinearLayout llSell3, LinearLayout llSell4, LinearLayout llSell5,
      LinearLayout llSell6, LinearLayout llTrade, RadioButton rb15m, RadioButton rb1d,
      RadioButton rb1mon, RadioButton rb1w, RadioButton rb60m, RadioButton rbBuySell,
      RadioButton rbIntroduce, RadioButton rbPrice, RadioButton rbTrade, RadioButton rbTsc,
      RadioButton rbVol, RecyclerView rcTask, RecyclerView recyclerView, RadioGroup rg,
      RadioGroup rgLine, RadioGroup rgTab, ScrollView root, View scrollView, TextView txDbTime,
      TextView txtAmount, TextView txtAmountL, TextView txtBanlance, TextView txtBuy,
      TextView txtBuyOrSell, TextView txtHight, TextView txtHightL, TextView txtLow, TextView txtLowL,
      TextView txtOpen, TextView txtRase, TextView txtRp, TextView txtSell, TextView txtShouxufei,
      TextView txtShouyi, TextView txtShowTime, TextView txtTitle, TextView txtTotal,
      TextView txtTotalIncome, TextView txtVol, TextView txtVolL, WebView web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBuySell = btBuySell;
    this.btEmpty = btEmpty;
    this.btOrderRecord = btOrderRecord;
    this.clBuySell = clBuySell;
    this.etBuyNumber = etBuyNumber;
    this.etBuyPrice = etBuyPrice;
    this.etPwdSell = etPwdSell;
    this.etSellNumber = etSellNumber;
    this.etSellPrice = etSellPrice;
    this.ivBuy = ivBuy;
    this.ivSell = ivSell;
    this.kLineChartView1 = kLineChartView1;
    this.kLineChartView2 = kLineChartView2;
    this.kLineChartView3 = kLineChartView3;
    this.kLineChartView4 = kLineChartView4;
    this.kLineChartView5 = kLineChartView5;
    this.kLineChartView6 = kLineChartView6;
    this.ll1 = ll1;
    this.llBottom = llBottom;
    this.llBuy1 = llBuy1;
    this.llBuy2 = llBuy2;
    this.llBuy3 = llBuy3;
    this.llBuy4 = llBuy4;
    this.llBuy5 = llBuy5;
    this.llBuySell = llBuySell;
    this.llSell1 = llSell1;
    this.llSell2 = llSell2;
    this.llSell3 = llSell3;
    this.llSell4 = llSell4;
    this.llSell5 = llSell5;
    this.llSell6 = llSell6;
    this.llTrade = llTrade;
    this.rb15m = rb15m;
    this.rb1d = rb1d;
    this.rb1mon = rb1mon;
    this.rb1w = rb1w;
    this.rb60m = rb60m;
    this.rbBuySell = rbBuySell;
    this.rbIntroduce = rbIntroduce;
    this.rbPrice = rbPrice;
    this.rbTrade = rbTrade;
    this.rbTsc = rbTsc;
    this.rbVol = rbVol;
    this.rcTask = rcTask;
    this.recyclerView = recyclerView;
    this.rg = rg;
    this.rgLine = rgLine;
    this.rgTab = rgTab;
    this.root = root;
    this.scrollView = scrollView;
    this.txDbTime = txDbTime;
    this.txtAmount = txtAmount;
    this.txtAmountL = txtAmountL;
    this.txtBanlance = txtBanlance;
    this.txtBuy = txtBuy;
    this.txtBuyOrSell = txtBuyOrSell;
    this.txtHight = txtHight;
    this.txtHightL = txtHightL;
    this.txtLow = txtLow;
    this.txtLowL = txtLowL;
    this.txtOpen = txtOpen;
    this.txtRase = txtRase;
    this.txtRp = txtRp;
    this.txtSell = txtSell;
    this.txtShouxufei = txtShouxufei;
    this.txtShouyi = txtShouyi;
    this.txtShowTime = txtShowTime;
    this.txtTitle = txtTitle;
    this.txtTotal = txtTotal;
    this.txtTotalIncome = txtTotalIncome;
    this.txtVol = txtVol;
    this.txtVolL = txtVolL;
    this.web = web;
  }

  /**
   * Implemented by the subclass to store the value, mark the binding dirty and schedule a rebind;
   * null is accepted, and the subclass then binds null strings and the red text color.
   */
  public abstract void setWd(@Nullable WebSocketData wd);

  @Nullable
  public WebSocketData getWd() {
    return mWd;
  }

  @NonNull
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the fixed layout id so ViewDataBinding inflates fragment_market and returns the
    // binding created for it.
    return ViewDataBinding.<FragmentMarketBinding>inflateInternal(inflater, R.layout.fragment_market, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the attached variant but fixed to a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentMarketBinding>inflateInternal(inflater, R.layout.fragment_market, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_market, using the default component, instead of
   * inflating a new tree.
   */
  public static FragmentMarketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMarketBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call returns a general ViewDataBinding tied to the fragment_market layout id;
    // the cast narrows it to this type.
    return (FragmentMarketBinding)bind(component, view, R.layout.fragment_market);
  }
}
