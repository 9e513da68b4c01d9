/*
 * Gives the calibration advice screen's code typed access to its field strength line, its status
 * line and its ad container. The inflate methods build activity_explain, with or without a parent,
 * and bind wraps a view already inflated from it. The concrete subclass fills the fields through
 * the protected constructor.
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
 * Binding for the activity_explain layout: calibration advice with the live field strength and its status.
 */
public abstract class ActivityExplainBinding extends ViewDataBinding {

  public final LinearLayout adLayout;

  public final TextView tvMagnetic;

  public final TextView tvStatus;

  /**
   * The two TextViews are adjacent parameters, so passing them the wrong way round compiles and
   * puts the strength and the status in each other's place.
   */
  protected ActivityExplainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adLayout, TextView tvMagnetic, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.tvMagnetic = tvMagnetic;
    this.tvStatus = tvStatus;
  }

  public static ActivityExplainBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExplainBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true, the view is added to root, as with LayoutInflater.
    return ViewDataBinding.<ActivityExplainBinding>inflateInternal(inflater, R.layout.activity_explain, root, attachToRoot, component);
  }

  public static ActivityExplainBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExplainBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent and false return the view unattached.
    return ViewDataBinding.<ActivityExplainBinding>inflateInternal(inflater, R.layout.activity_explain, null, false, component);
  }

  public static ActivityExplainBinding bind(View view) {
    // Expects a view already inflated from activity_explain.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExplainBinding bind(View view, Object component) {
    // The cast requires a view inflated from activity_explain.
    return (ActivityExplainBinding)bind(component, view, R.layout.activity_explain);
  }
}
