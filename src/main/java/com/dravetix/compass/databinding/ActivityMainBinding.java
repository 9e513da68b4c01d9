/*
 * Exposes the views of activity_main as final fields: a NoScrollViewPager, a start tip, an ad
 * container and five menu groups, each a container, an ImageView and a TextView sharing a number
 * suffix. Instances come from inflating the layout or binding a view already inflated from it.
 * Overloads with no component argument fetch DataBindingUtil's default component and forward to
 * deprecated ones that name R.layout.activity_main to the ViewDataBinding base class.
 */
package com.dravetix.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravetix.compass.R;
import com.dravetix.compass.view.NoScrollViewPager;

/**
 * Binding for the activity_main layout: the page pager, the start tip and the five bottom tabs.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

  public final LinearLayout adLayout;

  public final ImageView ivMenu1;

  public final ImageView ivMenu2;

  public final ImageView ivMenu3;

  public final ImageView ivMenu4;

  public final ImageView ivMenu5;

  public final LinearLayout llInitTip;

  public final NoScrollViewPager mViewPager;

  public final LinearLayout menu1;

  public final LinearLayout menu2;

  public final LinearLayout menu3;

  public final LinearLayout menu4;

  public final LinearLayout menu5;

  public final TextView tvMenu1;

  public final TextView tvMenu2;

  public final TextView tvMenu3;

  public final TextView tvMenu4;

  public final TextView tvMenu5;

  /**
   * Parameters are grouped by kind, not by menu: all five icons come before the start tip, and all
   * five labels come last, so a caller must match this order rather than menu order.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adLayout, ImageView ivMenu1, ImageView ivMenu2, ImageView ivMenu3,
      ImageView ivMenu4, ImageView ivMenu5, LinearLayout llInitTip, NoScrollViewPager mViewPager,
      LinearLayout menu1, LinearLayout menu2, LinearLayout menu3, LinearLayout menu4,
      LinearLayout menu5, TextView tvMenu1, TextView tvMenu2, TextView tvMenu3, TextView tvMenu4,
      TextView tvMenu5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.ivMenu1 = ivMenu1;
    this.ivMenu2 = ivMenu2;
    this.ivMenu3 = ivMenu3;
    this.ivMenu4 = ivMenu4;
    this.ivMenu5 = ivMenu5;
    this.llInitTip = llInitTip;
    // mViewPager is declared as NoScrollViewPager, so the view found under that id must be that
    // class or a subclass.
    this.mViewPager = mViewPager;
    this.menu1 = menu1;
    this.menu2 = menu2;
    this.menu3 = menu3;
    this.menu4 = menu4;
    this.menu5 = menu5;
    this.tvMenu1 = tvMenu1;
    this.tvMenu2 = tvMenu2;
    this.tvMenu3 = tvMenu3;
    this.tvMenu4 = tvMenu4;
    this.tvMenu5 = tvMenu5;
  }

  /**
   * When attachToRoot is true the new tree becomes a child of root.
   */
  public static ActivityMainBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * Detached inflation: root null and attachToRoot false.
   */
  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Binds an existing activity_main view without inflating.
   */
  public static ActivityMainBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(View view, Object component) {
    // The cast requires a view inflated from activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
