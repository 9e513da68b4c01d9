/*
 * Exposes the three views of activity_flashlight as final fields and creates an instance either by
 * inflating that layout or by wrapping a view already inflated from it. The overloads without a
 * component fetch DataBindingUtil's default component and forward to the deprecated ones, which
 * name R.layout.activity_flashlight to the ViewDataBinding base class.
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
 * Binding for the activity_flashlight layout: the lamp picture and the on/off button.
 */
public abstract class ActivityFlashlightBinding extends ViewDataBinding {

  public final LinearLayout adLayout;

  public final ImageView ivFlashlight;

  public final TextView tvOppoAndClose;

  /**
   * Subclasses supply the views already found in the tree; _localFieldCount passes straight to the
   * base class.
   */
  protected ActivityFlashlightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adLayout, ImageView ivFlashlight, TextView tvOppoAndClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.ivFlashlight = ivFlashlight;
    this.tvOppoAndClose = tvOppoAndClose;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  public static ActivityFlashlightBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFlashlightBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityFlashlightBinding>inflateInternal(inflater, R.layout.activity_flashlight, root, attachToRoot, component);
  }

  public static ActivityFlashlightBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFlashlightBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityFlashlightBinding>inflateInternal(inflater, R.layout.activity_flashlight, null, false, component);
  }

  /**
   * Binds an existing view rather than inflating a new tree.
   */
  public static ActivityFlashlightBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFlashlightBinding bind(View view, Object component) {
    // The cast requires a view inflated from activity_flashlight.
    return (ActivityFlashlightBinding)bind(component, view, R.layout.activity_flashlight);
  }
}
