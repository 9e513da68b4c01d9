/*
 * Gives the sound meter screen's code typed access to its views, including the custom DecibelView
 * dial. The static inflate methods build activity_decibel, with or without a parent, and bind
 * wraps a view already inflated from it. The concrete subclass fills the fields through the
 * protected constructor.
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
import com.dravetix.compass.view.DecibelView;

/**
 * Binding for the activity_decibel layout: the meter dial, the min/average/max values and the start button.
 */
public abstract class ActivityDecibelBinding extends ViewDataBinding {

  public final LinearLayout adLayout;

  /**
   * Typed as this app's own view class, so callers reach its methods without a cast.
   */
  public final DecibelView decibelView;

  public final ImageView ivSoundWave;

  public final TextView tvAverage;

  public final TextView tvMax;

  public final TextView tvMin;

  public final TextView tvSwitch;

  /**
   * Views come in alphabetical order of the fields. The four TextViews sit side by side, so
   * swapping two of them compiles and shows the wrong value on screen.
   */
  protected ActivityDecibelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adLayout, DecibelView decibelView, ImageView ivSoundWave, TextView tvAverage,
      TextView tvMax, TextView tvMin, TextView tvSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.decibelView = decibelView;
    this.ivSoundWave = ivSoundWave;
    this.tvAverage = tvAverage;
    this.tvMax = tvMax;
    this.tvMin = tvMin;
    this.tvSwitch = tvSwitch;
  }

  public static ActivityDecibelBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDecibelBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true, the view is added to root, as with LayoutInflater.
    return ViewDataBinding.<ActivityDecibelBinding>inflateInternal(inflater, R.layout.activity_decibel, root, attachToRoot, component);
  }

  public static ActivityDecibelBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDecibelBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent and false return the view unattached.
    return ViewDataBinding.<ActivityDecibelBinding>inflateInternal(inflater, R.layout.activity_decibel, null, false, component);
  }

  public static ActivityDecibelBinding bind(View view) {
    // Expects a view already inflated from activity_decibel.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDecibelBinding bind(View view, Object component) {
    // The cast requires a view inflated from activity_decibel.
    return (ActivityDecibelBinding)bind(component, view, R.layout.activity_decibel);
  }
}
