/*
 * Gives typed access to the views of the item_product layout: itemRoot, which is the layout's root
 * LinearLayout, and the tvTime, tvUnit and tvMoney texts. The inflate and bind forms without a
 * component pass the default DataBindingComponent to the forms that take one. Those call
 * ViewDataBinding with R.layout.item_product, which yields the concrete binding.
 */
package com.dravetix.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravetix.compass.R;

/**
 * Binding for the item_product layout, one VIP product cell: name, currency unit and price.
 */
public abstract class ItemProductBinding extends ViewDataBinding {

  public final LinearLayout itemRoot;

  public final TextView tvMoney;

  public final TextView tvTime;

  public final TextView tvUnit;

  /**
   * Parameters are in name order, not in the order the views are mapped. The concrete binding
   * reorders its slots to fit.
   */
  protected ItemProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemRoot, TextView tvMoney, TextView tvTime, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRoot = itemRoot;
    this.tvMoney = tvMoney;
    this.tvTime = tvTime;
    this.tvUnit = tvUnit;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the new item; the caller
   * attaches the view.
   */
  public static ItemProductBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemProductBinding>inflateInternal(inflater, R.layout.item_product, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root LinearLayout gets no layout parameters from a parent.
   */
  public static ItemProductBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ItemProductBinding>inflateInternal(inflater, R.layout.item_product, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_product.
   */
  public static ItemProductBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductBinding bind(View view, Object component) {
    return (ItemProductBinding)bind(component, view, R.layout.item_product);
  }
}
