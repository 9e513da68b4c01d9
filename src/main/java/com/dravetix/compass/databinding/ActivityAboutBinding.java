/*
 * Gives the about screen's code typed access to its views. The static inflate methods build
 * activity_about, with or without a parent, and bind wraps a view already inflated from that
 * layout. The concrete subclass fills the public fields through the protected constructor.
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

/**
 * Binding for the activity_about layout: app icon, name, version and the support QQ line.
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {

  public final LinearLayout adLayout;

  public final ImageView ivIcon;

  public final TextView tvAppName;

  public final TextView tvQQ;

  public final TextView tvUpdateVersion;

  /**
   * Views are taken in the declared parameter order. Three are TextViews, so swapping two of them
   * still compiles and only shows up on screen.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adLayout, ImageView ivIcon, TextView tvAppName, TextView tvQQ,
      TextView tvUpdateVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.ivIcon = ivIcon;
    this.tvAppName = tvAppName;
    this.tvQQ = tvQQ;
    this.tvUpdateVersion = tvUpdateVersion;
  }

  public static ActivityAboutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Works as LayoutInflater does: when attachToRoot is true, the new view is added to root.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  public static ActivityAboutBinding inflate(LayoutInflater inflater) {
    // The single-argument form inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null parent and false, so the view comes back unattached and its root layout params
    // are not taken from a parent.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  public static ActivityAboutBinding bind(View view) {
    // For a view that is already inflated, such as the content of an activity whose layout is
    // activity_about.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(View view, Object component) {
    // The cast requires a view inflated from activity_about.
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
