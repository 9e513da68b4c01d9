/*
 * Exposes the views of the share screen layout as typed final fields and offers static factories
 * that create or attach the binding. Every overload ends in either inflateInternal or the base
 * bind with R.layout.activity_share_app, and the forms without a component argument pass
 * DataBindingUtil's default component. ActivityShareAppBindingImpl maps the inflated hierarchy
 * into an array and passes the entries in here as the field values.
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
 * Binding for the activity_share_app layout, the share screen: the download QR code and the share
 * button.
 */
public abstract class ActivityShareAppBinding extends ViewDataBinding {

  public final LinearLayout adLayout;

  public final ImageView ivQrCode;

  public final TextView tvShare;

  /**
   * Parameters follow field-name order, not slot order: the Impl passes bindings[4] as adLayout,
   * bindings[2] as ivQrCode and bindings[3] as tvShare.
   */
  protected ActivityShareAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adLayout, ImageView ivQrCode, TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.ivQrCode = ivQrCode;
    this.tvShare = tvShare;
  }

  public static ActivityShareAppBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareAppBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityShareAppBinding>inflateInternal(inflater, R.layout.activity_share_app, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller attaches the root itself.
   */
  public static ActivityShareAppBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareAppBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityShareAppBinding>inflateInternal(inflater, R.layout.activity_share_app, null, false, component);
  }

  public static ActivityShareAppBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareAppBinding bind(View view, Object component) {
    return (ActivityShareAppBinding)bind(component, view, R.layout.activity_share_app);
  }
}
