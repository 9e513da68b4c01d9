/*
 * Exposes the ad container and the FlashlightSurface preview of the activity_range layout and
 * provides static inflate and bind methods for it. Each overload ends in inflateInternal or bind
 * with R.layout.activity_range. The short forms pass DataBindingUtil's default component, and the
 * forms that take a component are deprecated.
 */
package com.dravetix.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravetix.compass.R;
import com.dravetix.compass.view.FlashlightSurface;

/**
 * Binding for the activity_range layout, the range finder screen: a camera preview.
 */
public abstract class ActivityRangeBinding extends ViewDataBinding {

  public final LinearLayout adLayout;

  public final FlashlightSurface surfaceView;

  /**
   * Stores the views that the concrete binding cast from its bindings array; callers reach them
   * through these fields.
   */
  protected ActivityRangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adLayout, FlashlightSurface surfaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.surfaceView = surfaceView;
  }

  public static ActivityRangeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRangeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityRangeBinding>inflateInternal(inflater, R.layout.activity_range, root, attachToRoot, component);
  }

  public static ActivityRangeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRangeBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<ActivityRangeBinding>inflateInternal(inflater, R.layout.activity_range, null, false, component);
  }

  public static ActivityRangeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRangeBinding bind(View view, Object component) {
    // The cast expects a view inflated from activity_range.
    return (ActivityRangeBinding)bind(component, view, R.layout.activity_range);
  }
}
