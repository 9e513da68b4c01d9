/*
 * Holds the four views of activity_level, among them the custom LevelImageView, and creates the
 * binding by inflating that layout or by binding an already inflated view. Overloads without a
 * component fetch DataBindingUtil's default component and forward to deprecated ones, which pass
 * R.layout.activity_level to the ViewDataBinding base class.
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
import com.dravetix.compass.view.LevelImageView;

/**
 * Binding for the activity_level layout: the bubble level and its two angle readings.
 */
public abstract class ActivityLevelBinding extends ViewDataBinding {

  public final LinearLayout adLayout;

  public final LevelImageView mLevelView;

  public final TextView tvHorz;

  public final TextView tvVert;

  /**
   * Each argument lands in the same-named final field; a subclass supplies them after finding the
   * views, and _localFieldCount goes to the base class.
   */
  protected ActivityLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adLayout, LevelImageView mLevelView, TextView tvHorz, TextView tvVert) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.mLevelView = mLevelView;
    this.tvHorz = tvHorz;
    this.tvVert = tvVert;
  }

  /**
   * Adds the inflated tree to root only when attachToRoot is true.
   */
  public static ActivityLevelBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLevelBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityLevelBinding>inflateInternal(inflater, R.layout.activity_level, root, attachToRoot, component);
  }

  /**
   * Same as the overload below with the default component; the result is detached from any parent.
   */
  public static ActivityLevelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLevelBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityLevelBinding>inflateInternal(inflater, R.layout.activity_level, null, false, component);
  }

  /**
   * Reuses an existing view tree instead of inflating.
   */
  public static ActivityLevelBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLevelBinding bind(View view, Object component) {
    // The cast requires a view inflated from activity_level.
    return (ActivityLevelBinding)bind(component, view, R.layout.activity_level);
  }
}
