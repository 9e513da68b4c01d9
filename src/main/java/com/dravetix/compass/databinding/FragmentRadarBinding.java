/*
 * Holds typed references to the nine views of the radar layout and provides static factories that
 * inflate fragment_radar or bind to a view already built from it. FragmentRadarBindingImpl finds
 * the views in the tree and passes them to the constructor, which only stores them. Overloads
 * without a component fetch DataBindingUtil's default component and delegate to the deprecated
 * variants, which pass R.layout.fragment_radar to ViewDataBinding.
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
import com.dravetix.compass.view.CompassRadarView;

/**
 * Binding for the fragment_radar layout, the satellite radar tab: the radar, direction, accuracy
 * and position.
 */
public abstract class FragmentRadarBinding extends ViewDataBinding {

  public final CompassRadarView mCompassRadarView;

  public final TextView notLocationTip;

  public final LinearLayout satelliteType;

  public final TextView tvAccuracy;

  public final TextView tvBottomRadar;

  public final TextView tvDirection;

  public final TextView tvLatitude;

  public final TextView tvLongitude;

  public final TextView tvPrecisionTitle;

  /**
   * Every field is final and assigned here once; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected FragmentRadarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CompassRadarView mCompassRadarView, TextView notLocationTip, LinearLayout satelliteType,
      TextView tvAccuracy, TextView tvBottomRadar, TextView tvDirection, TextView tvLatitude,
      TextView tvLongitude, TextView tvPrecisionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCompassRadarView = mCompassRadarView;
    this.notLocationTip = notLocationTip;
    this.satelliteType = satelliteType;
    this.tvAccuracy = tvAccuracy;
    this.tvBottomRadar = tvBottomRadar;
    this.tvDirection = tvDirection;
    this.tvLatitude = tvLatitude;
    this.tvLongitude = tvLongitude;
    this.tvPrecisionTitle = tvPrecisionTitle;
  }

  public static FragmentRadarBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or root only provides its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRadarBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentRadarBinding>inflateInternal(inflater, R.layout.fragment_radar, root, attachToRoot, component);
  }

  public static FragmentRadarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRadarBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and leaves the view detached, so the caller adds it to a hierarchy
    // itself.
    return ViewDataBinding.<FragmentRadarBinding>inflateInternal(inflater, R.layout.fragment_radar, null, false, component);
  }

  public static FragmentRadarBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRadarBinding bind(View view, Object component) {
    // ViewDataBinding builds the binding for the view from the fragment_radar layout id; the cast
    // assumes that binding is this type.
    return (FragmentRadarBinding)bind(component, view, R.layout.fragment_radar);
  }
}
