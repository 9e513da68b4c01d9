/*
 * Gives the area measuring screen's code typed access to its views: the map, its return, zoom and
 * relocate buttons, the clear button, and the perimeter and area lines. inflate builds
 * activity_area, with or without a parent, and bind wraps a view already inflated from it. The
 * concrete subclass fills the fields through the protected constructor.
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
 * Binding for the activity_area layout: a map on which points are tapped, with the perimeter and area lines.
 */
public abstract class ActivityAreaBinding extends ViewDataBinding {

  public final LinearLayout adLayout;

  public final ImageView ivMapFar;

  public final ImageView ivMapNear;

  public final ImageView ivRestartLocation;

  public final ImageView ivReturn;

  public final MapView mMapView;

  public final TextView tvArea;

  /**
   * This field is an ImageView, not a TextView.
   */
  public final ImageView tvClear;

  public final TextView tvMapGaodeNo;

  public final TextView tvPerimeter;

  /**
   * Parameters come in alphabetical order of the fields. Five are ImageViews and three are
   * TextViews, so a swap between two of the same type still compiles.
   */
  protected ActivityAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adLayout, ImageView ivMapFar, ImageView ivMapNear, ImageView ivRestartLocation,
      ImageView ivReturn, MapView mMapView, TextView tvArea, ImageView tvClear,
      TextView tvMapGaodeNo, TextView tvPerimeter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.ivMapFar = ivMapFar;
    this.ivMapNear = ivMapNear;
    this.ivRestartLocation = ivRestartLocation;
    this.ivReturn = ivReturn;
    this.mMapView = mMapView;
    this.tvArea = tvArea;
    this.tvClear = tvClear;
    this.tvMapGaodeNo = tvMapGaodeNo;
    this.tvPerimeter = tvPerimeter;
  }

  public static ActivityAreaBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAreaBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true, the view is added to root, as LayoutInflater does.
    return ViewDataBinding.<ActivityAreaBinding>inflateInternal(inflater, R.layout.activity_area, root, attachToRoot, component);
  }

  public static ActivityAreaBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAreaBinding inflate(LayoutInflater inflater,
      Object component) {
    // Null parent and false: the view is returned unattached.
    return ViewDataBinding.<ActivityAreaBinding>inflateInternal(inflater, R.layout.activity_area, null, false, component);
  }

  public static ActivityAreaBinding bind(View view) {
    // Expects a view already inflated from activity_area.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAreaBinding bind(View view, Object component) {
    // The cast requires a view inflated from activity_area.
    return (ActivityAreaBinding)bind(component, view, R.layout.activity_area);
  }
}
