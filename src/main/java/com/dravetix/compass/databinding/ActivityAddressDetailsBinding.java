/*
 * Gives the address details screen's code typed access to its views: the map, its buttons, the
 * city and address lines and the ad container. The inflate methods build activity_address_details,
 * and bind wraps a view already inflated from it. The concrete subclass fills the fields through
 * the protected constructor.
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
 * Binding for the activity_address_details layout: a map with its controls and the place's name and address.
 */
public abstract class ActivityAddressDetailsBinding extends ViewDataBinding {

  public final LinearLayout adLayout;

  public final ImageView ivMapFar;

  public final ImageView ivMapNear;

  public final ImageView ivMapType;

  public final ImageView ivRestartLocation;

  public final ImageView ivReturn;

  public final ImageView ivRoute;

  /**
   * The AMap library's map widget, typed as such so that callers need no cast.
   */
  public final MapView mMapView;

  public final TextView tvAddress;

  public final TextView tvCity;

  public final TextView tvMapGaodeNo;

  /**
   * Eleven views are taken in alphabetical order of their fields. Six are ImageViews and three are
   * TextViews, so swapping two of the same type still compiles.
   */
  protected ActivityAddressDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adLayout, ImageView ivMapFar, ImageView ivMapNear, ImageView ivMapType,
      ImageView ivRestartLocation, ImageView ivReturn, ImageView ivRoute, MapView mMapView,
      TextView tvAddress, TextView tvCity, TextView tvMapGaodeNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.ivMapFar = ivMapFar;
    this.ivMapNear = ivMapNear;
    this.ivMapType = ivMapType;
    this.ivRestartLocation = ivRestartLocation;
    this.ivReturn = ivReturn;
    this.ivRoute = ivRoute;
    this.mMapView = mMapView;
    this.tvAddress = tvAddress;
    this.tvCity = tvCity;
    this.tvMapGaodeNo = tvMapGaodeNo;
  }

  public static ActivityAddressDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true, the inflated view is added to root, as with LayoutInflater.
    return ViewDataBinding.<ActivityAddressDetailsBinding>inflateInternal(inflater, R.layout.activity_address_details, root, attachToRoot, component);
  }

  public static ActivityAddressDetailsBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressDetailsBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent and false mean the view is returned unattached.
    return ViewDataBinding.<ActivityAddressDetailsBinding>inflateInternal(inflater, R.layout.activity_address_details, null, false, component);
  }

  public static ActivityAddressDetailsBinding bind(View view) {
    // Expects a view inflated from activity_address_details.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressDetailsBinding bind(View view, Object component) {
    // The cast requires a view inflated from activity_address_details.
    return (ActivityAddressDetailsBinding)bind(component, view, R.layout.activity_address_details);
  }
}
