/*
 * Exposes typed references to the ten views of the activity_line layout, including a map view from
 * com.amap.api.maps. The static inflate and bind methods delegate to ViewDataBinding helpers keyed
 * by R.layout.activity_line. Those helpers create the concrete subclass, whose constructor passes
 * each view into the protected constructor. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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

import com.amap.api.maps.MapView;
import com.dravetix.compass.R;

/**
 * Abstract, so that callers receive a subclass built by inflate or bind with all fields set.
 */
public abstract class ActivityLineBinding extends ViewDataBinding {

  public final LinearLayout adLayout;

  public final ImageView ivMapFar;

  public final ImageView ivMapNear;

  public final ImageView ivRestartLocation;

  public final ImageView ivReturn;

  public final LinearLayout llContent;

  /**
   * The binding only holds this reference and calls none of the map's lifecycle methods.
   */
  public final MapView mMapView;

  /**
   * Typed as ImageView, so callers get image methods, not text methods, despite the name.
   */
  public final ImageView tvClear;

  public final TextView tvDistance;

  public final TextView tvMapGaodeNo;

  /**
   * Stores each view once. _localFieldCount is passed unchanged to ViewDataBinding for its
   * observer tracking.
   */
  protected ActivityLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adLayout, ImageView ivMapFar, ImageView ivMapNear, ImageView ivRestartLocation,
      ImageView ivReturn, LinearLayout llContent, MapView mMapView, ImageView tvClear,
      TextView tvDistance, TextView tvMapGaodeNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.ivMapFar = ivMapFar;
    this.ivMapNear = ivMapNear;
    this.ivRestartLocation = ivRestartLocation;
    this.ivReturn = ivReturn;
    this.llContent = llContent;
    this.mMapView = mMapView;
    this.tvClear = tvClear;
    this.tvDistance = tvDistance;
    this.tvMapGaodeNo = tvMapGaodeNo;
  }

  public static ActivityLineBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root only supplies layout params. root may also be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLineBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Same as above, with the component given explicitly.
    return ViewDataBinding.<ActivityLineBinding>inflateInternal(inflater, R.layout.activity_line, root, attachToRoot, component);
  }

  public static ActivityLineBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLineBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes null and false, so the inflated tree has no parent.
    return ViewDataBinding.<ActivityLineBinding>inflateInternal(inflater, R.layout.activity_line, null, false, component);
  }

  public static ActivityLineBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLineBinding bind(View view, Object component) {
    // view must be the root of an activity_line tree, because the layout id selects the binding
    // class that the cast expects.
    return (ActivityLineBinding)bind(component, view, R.layout.activity_line);
  }
}
