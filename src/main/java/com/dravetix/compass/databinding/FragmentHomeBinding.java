/*
 * Exposes the views of the compass tab layout, including the custom CompassView and several
 * CardViews, as typed final fields, and offers static factories that create or attach the binding.
 * Each overload ends in inflateInternal or the base bind with R.layout.fragment_home, using
 * DataBindingUtil's default component when none is given. The constructor only stores what it is
 * given, and every field is final, so the set of views is fixed once the binding exists.
 */
package com.dravetix.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravetix.compass.R;
import com.dravetix.compass.view.CompassView;

/**
 * Binding for the fragment_home layout, the compass tab: the compass, direction, position readings
 * and shortcut cards.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {

  public final LinearLayout airPressureLayout;

  public final Space airPressureSpace;

  public final ImageView ivLocation;

  public final LinearLayout llBottomButton;

  /**
   * Unlike llLocation and llBottomButton, which are LinearLayouts, this one, llLight and llStep
   * are CardViews.
   */
  public final CardView llLevel;

  public final CardView llLight;

  public final LinearLayout llLocation;

  public final CardView llStep;

  /**
   * Typed as the custom CompassView, so its own methods can be called without a cast.
   */
  public final CompassView mCompassView;

  public final TextView notLocationTip;

  public final LinearLayout rootLayout;

  public final TextView tvAirPressure;

  public final TextView tvAirPressureTitle;

  public final TextView tvAltitude;

  public final TextView tvAltitudeTitle;

  public final TextView tvDirection;

  public final TextView tvLatitude;

  public final TextView tvLatitudeTitle;

  public final TextView tvLocation;

  public final TextView tvLock;

  public final TextView tvLongitude;

  public final TextView tvLongitudeTitle;

  /**
   * The 22 views arrive sorted by field name, from airPressureLayout to tvLongitudeTitle.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout airPressureLayout, Space airPressureSpace, ImageView ivLocation,
      LinearLayout llBottomButton, CardView llLevel, CardView llLight, LinearLayout llLocation,
      CardView llStep, CompassView mCompassView, TextView notLocationTip,
      LinearLayout rootLayout, TextView tvAirPressure, TextView tvAirPressureTitle,
      TextView tvAltitude, TextView tvAltitudeTitle, TextView tvDirection, TextView tvLatitude,
      TextView tvLatitudeTitle, TextView tvLocation, TextView tvLock, TextView tvLongitude,
      TextView tvLongitudeTitle) {
    // The base constructor receives the root view and the local field count before any field is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.airPressureLayout = airPressureLayout;
    this.airPressureSpace = airPressureSpace;
    this.ivLocation = ivLocation;
    this.llBottomButton = llBottomButton;
    this.llLevel = llLevel;
    this.llLight = llLight;
    this.llLocation = llLocation;
    this.llStep = llStep;
    this.mCompassView = mCompassView;
    this.notLocationTip = notLocationTip;
    this.rootLayout = rootLayout;
    this.tvAirPressure = tvAirPressure;
    this.tvAirPressureTitle = tvAirPressureTitle;
    this.tvAltitude = tvAltitude;
    this.tvAltitudeTitle = tvAltitudeTitle;
    this.tvDirection = tvDirection;
    this.tvLatitude = tvLatitude;
    this.tvLatitudeTitle = tvLatitudeTitle;
    this.tvLocation = tvLocation;
    this.tvLock = tvLock;
    this.tvLongitude = tvLongitude;
    this.tvLongitudeTitle = tvLongitudeTitle;
  }

  /**
   * attachToRoot true adds the inflated root to the parent at once; false only uses the parent's
   * layout params.
   */
  public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  /**
   * Passes a null parent, so the root gets no parent layout params and is not attached.
   */
  public static FragmentHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * The view should come from fragment_home; the base result is cast to this type.
   */
  public static FragmentHomeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit binding component; the no-component overload passes
   * DataBindingUtil's default one.
   */
  @Deprecated
  public static FragmentHomeBinding bind(View view, Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
