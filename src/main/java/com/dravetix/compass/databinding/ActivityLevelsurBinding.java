/*
 * Gives typed access to the views of the activity_levelsur layout and provides the static methods
 * that produce such a binding. Each inflate and bind path ends in a ViewDataBinding helper keyed
 * by R.layout.activity_levelsur. That helper builds the concrete subclass, whose constructor fills
 * the final view fields through the protected constructor below. Overloads that take no component
 * pass DataBindingUtil.getDefaultComponent() instead.
 */
package com.dravetix.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravetix.compass.R;
import com.dravetix.compass.view.BottomSurView;
import com.dravetix.compass.view.FlashlightSurface;
import com.dravetix.compass.view.ToolLevelSurView;

/**
 * The class is abstract, so callers only ever hold a subclass instance returned by inflate or
 * bind, with every view field already set.
 */
public abstract class ActivityLevelsurBinding extends ViewDataBinding {

  public final BottomSurView bottomSurView;

  public final ToolLevelSurView idSurfaceLineView;

  public final ImageView ivReturn;

  public final LinearLayout llReturn;

  public final FlashlightSurface surfaceview;

  public final RelativeLayout titleRoot;

  public final TextView tvTitleCenter;

  /**
   * Each view is assigned once here and never again. _localFieldCount goes straight to
   * ViewDataBinding, which sizes its tracking of observable fields from it.
   */
  protected ActivityLevelsurBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomSurView bottomSurView, ToolLevelSurView idSurfaceLineView, ImageView ivReturn,
      LinearLayout llReturn, FlashlightSurface surfaceview, RelativeLayout titleRoot,
      TextView tvTitleCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSurView = bottomSurView;
    this.idSurfaceLineView = idSurfaceLineView;
    this.ivReturn = ivReturn;
    this.llReturn = llReturn;
    this.surfaceview = surfaceview;
    this.titleRoot = titleRoot;
    this.tvTitleCenter = tvTitleCenter;
  }

  public static ActivityLevelsurBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // root may be null. The view is only added to root when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLevelsurBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Takes an explicit component in place of the default that the non-deprecated overload
    // supplies.
    return ViewDataBinding.<ActivityLevelsurBinding>inflateInternal(inflater, R.layout.activity_levelsur, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so no parent layout params are applied.
   */
  public static ActivityLevelsurBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLevelsurBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityLevelsurBinding>inflateInternal(inflater, R.layout.activity_levelsur, null, false, component);
  }

  public static ActivityLevelsurBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLevelsurBinding bind(View view, Object component) {
    // The view must be the root of an activity_levelsur tree, because the layout id chooses which
    // binding class gets built and the cast expects this type.
    return (ActivityLevelsurBinding)bind(component, view, R.layout.activity_levelsur);
  }
}
