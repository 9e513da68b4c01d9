/*
 * Holds typed references to the thirteen views of the map layout and offers static factories that
 * either inflate fragment_map or attach to a view already built from it. The constructor only
 * stores the views it receives; FragmentMapBindingImpl locates them in the view tree and passes
 * them in. Each overload without a component argument fetches DataBindingUtil's default component
 * and forwards to its deprecated twin, which calls into ViewDataBinding with
 * R.layout.fragment_map.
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
 * Binding for the fragment_map layout, the map tab: the map, its controls and the tool buttons.
 */
public abstract class FragmentMapBinding extends ViewDataBinding {

  public final ImageView area;

  public final ImageView ele;

  public final TextView ivMapFar;

  public final TextView ivMapNear;

  public final ImageView ivMapType;

  public final ImageView ivRestartLocation;

  public final ImageView line;

  public final MapView mMapView;

  public final ImageView searchButton;

  public final LinearLayout searchLayout;

  public final TextView tvMapGaodeNo;

  public final TextView vista;

  public final TextView vr;

  /**
   * The fields are final and set only here, so a binding keeps the same view objects for its whole
   * life; _localFieldCount goes straight to ViewDataBinding.
   */
  protected FragmentMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView area, ImageView ele, TextView ivMapFar, TextView ivMapNear, ImageView ivMapType,
      ImageView ivRestartLocation, ImageView line, MapView mMapView, ImageView searchButton,
      LinearLayout searchLayout, TextView tvMapGaodeNo, TextView vista, TextView vr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.area = area;
    this.ele = ele;
    this.ivMapFar = ivMapFar;
    this.ivMapNear = ivMapNear;
    this.ivMapType = ivMapType;
    this.ivRestartLocation = ivRestartLocation;
    this.line = line;
    this.mMapView = mMapView;
    this.searchButton = searchButton;
    this.searchLayout = searchLayout;
    this.tvMapGaodeNo = tvMapGaodeNo;
    this.vista = vista;
    this.vr = vr;
  }

  public static FragmentMapBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMapBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The explicit type argument makes inflateInternal return the binding already typed as
    // FragmentMapBinding.
    return ViewDataBinding.<FragmentMapBinding>inflateInternal(inflater, R.layout.fragment_map, root, attachToRoot, component);
  }

  public static FragmentMapBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMapBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent means the root's layout_ attributes have no parent to resolve against until
    // the view is added somewhere.
    return ViewDataBinding.<FragmentMapBinding>inflateInternal(inflater, R.layout.fragment_map, null, false, component);
  }

  public static FragmentMapBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMapBinding bind(View view, Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view; the cast expects it
    // to be this type.
    return (FragmentMapBinding)bind(component, view, R.layout.fragment_map);
  }
}
