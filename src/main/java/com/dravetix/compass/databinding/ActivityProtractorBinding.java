/*
 * Holds the views of the activity_protractor layout as public final fields and provides static
 * entry points to inflate that layout or bind a view already inflated from it. The protected
 * constructor stores the views that the concrete binding hands in after casting them out of its
 * bindings array. Overloads without a component pass DataBindingUtil's default component; the ones
 * that take a component are deprecated.
 */
package com.dravetix.compass.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravetix.compass.R;
import com.dravetix.compass.view.CycleRulerView;

/**
 * Binding for the activity_protractor layout: camera preview, protractor overlay, camera switch and freeze button.
 */
public abstract class ActivityProtractorBinding extends ViewDataBinding {

  public final LinearLayout adLayout;

  public final Switch btSwitch;

  public final CycleRulerView cycleRulerView;

  public final FrameLayout fm;

  public final ImageView ivBack;

  public final ImageView ivTake;

  public final SurfaceView surfaceView;

  /**
   * Arguments come in field-name order, not in the layout's slot order; the concrete binding does
   * that reordering.
   */
  protected ActivityProtractorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adLayout, Switch btSwitch, CycleRulerView cycleRulerView, FrameLayout fm,
      ImageView ivBack, ImageView ivTake, SurfaceView surfaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.btSwitch = btSwitch;
    this.cycleRulerView = cycleRulerView;
    this.fm = fm;
    this.ivBack = ivBack;
    this.ivTake = ivTake;
    this.surfaceView = surfaceView;
  }

  public static ActivityProtractorBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProtractorBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityProtractorBinding>inflateInternal(inflater, R.layout.activity_protractor, root, attachToRoot, component);
  }

  /**
   * Inflates the layout with no parent view and leaves it unattached.
   */
  public static ActivityProtractorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProtractorBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityProtractorBinding>inflateInternal(inflater, R.layout.activity_protractor, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_protractor in a binding, using the default
   * component.
   */
  public static ActivityProtractorBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProtractorBinding bind(View view, Object component) {
    // The cast requires a view inflated from activity_protractor.
    return (ActivityProtractorBinding)bind(component, view, R.layout.activity_protractor);
  }
}
