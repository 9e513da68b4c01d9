/*
 * Gives typed access to the two views of the guide_page3 layout, the ivGuide3 image and the
 * tvConfirm text, and creates instances either by inflating or from a view already inflated. Each
 * inflate and bind form without a component passes the default DataBindingComponent to the form
 * that takes one. Those forms call ViewDataBinding with R.layout.guide_page3, and ViewDataBinding
 * picks the concrete binding for that layout.
 */
package com.dravetix.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravetix.compass.R;

/**
 * Binding for the guide_page3 layout, the last guide page with its confirm button.
 */
public abstract class GuidePage3Binding extends ViewDataBinding {

  public final ImageView ivGuide3;

  public final TextView tvConfirm;

  /**
   * Called by the concrete binding with the views it found in the inflated tree, in this parameter
   * order.
   */
  protected GuidePage3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGuide3, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGuide3 = ivGuide3;
    this.tvConfirm = tvConfirm;
  }

  public static GuidePage3Binding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuidePage3Binding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<GuidePage3Binding>inflateInternal(inflater, R.layout.guide_page3, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a parent itself.
   */
  public static GuidePage3Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuidePage3Binding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<GuidePage3Binding>inflateInternal(inflater, R.layout.guide_page3, null, false, component);
  }

  /**
   * Wraps a view already inflated from guide_page3 instead of inflating a new one.
   */
  public static GuidePage3Binding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuidePage3Binding bind(View view, Object component) {
    return (GuidePage3Binding)bind(component, view, R.layout.guide_page3);
  }
}
