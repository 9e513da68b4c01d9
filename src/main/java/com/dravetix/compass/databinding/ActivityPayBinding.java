/*
 * Exposes the seven named views of activity_pay, a RecyclerView, a CheckBox, two Buttons, ivReturn
 * and two TextViews, and creates the binding by inflating that layout or binding a view already
 * inflated from it. Overloads without a component pass DataBindingUtil's default component to
 * deprecated ones that give R.layout.activity_pay to the ViewDataBinding base class.
 */
package com.dravetix.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravetix.compass.R;

/**
 * Binding for the activity_pay layout: the product grid, the agreement box and the pay buttons.
 */
public abstract class ActivityPayBinding extends ViewDataBinding {

  public final Button btnAlipay;

  /**
   * Declared as a TextView, unlike btnAlipay and btnWxPay, so only TextView methods are available
   * on it without a cast.
   */
  public final TextView btnRegainVip;

  public final Button btnWxPay;

  public final CheckBox checkbox;

  public final ImageView ivReturn;

  public final RecyclerView mRecyclerView;

  public final TextView tvProtocol;

  /**
   * Stores each view in its final field; this parameter order is the one a subclass must follow.
   */
  protected ActivityPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAlipay, TextView btnRegainVip, Button btnWxPay, CheckBox checkbox,
      ImageView ivReturn, RecyclerView mRecyclerView, TextView tvProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAlipay = btnAlipay;
    this.btnRegainVip = btnRegainVip;
    this.btnWxPay = btnWxPay;
    this.checkbox = checkbox;
    this.ivReturn = ivReturn;
    this.mRecyclerView = mRecyclerView;
    this.tvProtocol = tvProtocol;
  }

  public static ActivityPayBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityPayBinding>inflateInternal(inflater, R.layout.activity_pay, root, attachToRoot, component);
  }

  /**
   * Inflated without a parent, so the caller attaches getRoot() itself.
   */
  public static ActivityPayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityPayBinding>inflateInternal(inflater, R.layout.activity_pay, null, false, component);
  }

  /**
   * Binds an existing activity_pay view instead of inflating one.
   */
  public static ActivityPayBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayBinding bind(View view, Object component) {
    // The cast requires a view inflated from activity_pay.
    return (ActivityPayBinding)bind(component, view, R.layout.activity_pay);
  }
}
