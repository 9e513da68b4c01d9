/*
 * Exposes the views of the speed screen layout, including the custom ProgressView, as typed final
 * fields and offers static factories that create or attach the binding. Each overload ends in
 * inflateInternal or the base bind with R.layout.activity_speed, and those without a component
 * argument pass DataBindingUtil's default one. ActivitySpeedBindingImpl fills the fields from the
 * array it maps out of the inflated views.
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
import com.dravetix.compass.view.ProgressView;

/**
 * Binding for the activity_speed layout, the GPS speed screen: the speed dial, speeds, position
 * and distance.
 */
public abstract class ActivitySpeedBinding extends ViewDataBinding {

  public final LinearLayout adLayout;

  public final ProgressView mProgressView;

  public final TextView tvContent;

  public final TextView tvDistance;

  public final TextView tvElevation;

  public final TextView tvLatitude;

  public final TextView tvLongitude;

  public final TextView tvSpeedCurrent;

  public final TextView tvSpeedMax;

  /**
   * Views arrive in field-name order, which differs from their slots: tvDistance comes fourth here
   * but is bindings[9] in the Impl, and tvSpeedCurrent, eighth here, is bindings[4].
   */
  protected ActivitySpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adLayout, ProgressView mProgressView, TextView tvContent, TextView tvDistance,
      TextView tvElevation, TextView tvLatitude, TextView tvLongitude, TextView tvSpeedCurrent,
      TextView tvSpeedMax) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.mProgressView = mProgressView;
    this.tvContent = tvContent;
    this.tvDistance = tvDistance;
    this.tvElevation = tvElevation;
    this.tvLatitude = tvLatitude;
    this.tvLongitude = tvLongitude;
    this.tvSpeedCurrent = tvSpeedCurrent;
    this.tvSpeedMax = tvSpeedMax;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters, and the caller adds the
   * root itself.
   */
  public static ActivitySpeedBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpeedBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivitySpeedBinding>inflateInternal(inflater, R.layout.activity_speed, root, attachToRoot, component);
  }

  /**
   * Passes a null parent, so the root's layout params from the XML have no parent to apply to.
   */
  public static ActivitySpeedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpeedBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivitySpeedBinding>inflateInternal(inflater, R.layout.activity_speed, null, false, component);
  }

  /**
   * Expects a view inflated from activity_speed; the base result is cast to this type.
   */
  public static ActivitySpeedBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpeedBinding bind(View view, Object component) {
    return (ActivitySpeedBinding)bind(component, view, R.layout.activity_speed);
  }
}
