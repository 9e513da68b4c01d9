/*
 * Exposes the web view of the activity_protocol layout as a field and offers static ways to
 * inflate the layout or bind a view already inflated from it. Every overload ends in
 * inflateInternal or bind with R.layout.activity_protocol. The overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package com.dravetix.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravetix.compass.R;

/**
 * Binding for the activity_protocol layout: a web view showing an agreement.
 */
public abstract class ActivityProtocolBinding extends ViewDataBinding {

  /**
   * Set once from the bindings array by the constructor of the concrete binding.
   */
  public final WebView mWebView;

  protected ActivityProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView mWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mWebView = mWebView;
  }

  public static ActivityProtocolBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters, and the view is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProtocolBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityProtocolBinding>inflateInternal(inflater, R.layout.activity_protocol, root, attachToRoot, component);
  }

  public static ActivityProtocolBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProtocolBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and leaves the view unattached.
    return ViewDataBinding.<ActivityProtocolBinding>inflateInternal(inflater, R.layout.activity_protocol, null, false, component);
  }

  public static ActivityProtocolBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProtocolBinding bind(View view, Object component) {
    // The cast requires a view inflated from activity_protocol.
    return (ActivityProtocolBinding)bind(component, view, R.layout.activity_protocol);
  }
}
