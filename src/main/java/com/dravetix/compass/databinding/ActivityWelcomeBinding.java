/*
 * Holds the four views with ids in the splash layout, among them a RelativeLayout ad area, as
 * typed final fields and offers static factories that create or attach the binding. Each overload
 * ends in inflateInternal or the base bind with R.layout.activity_welcome, falling back to
 * DataBindingUtil's default component. ActivityWelcomeBindingImpl supplies the views from its
 * mapped array.
 */
package com.dravetix.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravetix.compass.R;

/**
 * Binding for the activity_welcome layout, the splash screen: the ad area, its skip text, the app
 * icon and name.
 */
public abstract class ActivityWelcomeBinding extends ViewDataBinding {

  public final RelativeLayout adsRl;

  public final ImageView ivIcon;

  public final TextView skipView;

  public final TextView tvAppName;

  /**
   * Field-name order differs from slot order: the Impl passes bindings[1] as adsRl, bindings[3] as
   * ivIcon, bindings[2] as skipView and bindings[4] as tvAppName.
   */
  protected ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout adsRl, ImageView ivIcon, TextView skipView, TextView tvAppName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adsRl = adsRl;
    this.ivIcon = ivIcon;
    this.skipView = skipView;
    this.tvAppName = tvAppName;
  }

  public static ActivityWelcomeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWelcomeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, root, attachToRoot, component);
  }

  /**
   * No parent is given, so attaching the root is up to the caller.
   */
  public static ActivityWelcomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWelcomeBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, null, false, component);
  }

  /**
   * Needs a view inflated from activity_welcome; the result is cast to this type.
   */
  public static ActivityWelcomeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWelcomeBinding bind(View view, Object component) {
    return (ActivityWelcomeBinding)bind(component, view, R.layout.activity_welcome);
  }
}
