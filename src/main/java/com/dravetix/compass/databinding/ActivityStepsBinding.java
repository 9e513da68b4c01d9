/*
 * Exposes the views of the step count layout as typed final fields and offers static factories
 * that create or attach the binding. All overloads end in inflateInternal or the base bind with
 * R.layout.activity_steps, using DataBindingUtil's default component when none is given.
 * ActivityStepsBindingImpl supplies the field values from its mapped view array.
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

/**
 * Binding for the activity_steps layout, the step count screen: the date, steps, time, calories
 * and distance.
 */
public abstract class ActivityStepsBinding extends ViewDataBinding {

  public final LinearLayout adLayout;

  public final TextView tvCalorie;

  public final TextView tvDate;

  public final TextView tvDistance;

  public final TextView tvSteps;

  public final TextView tvTimeConsuming;

  /**
   * Order is by field name while slots follow the mapping: the Impl passes bindings[5] as
   * tvCalorie and bindings[2] as tvDate, the first and second views after adLayout.
   */
  protected ActivityStepsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adLayout, TextView tvCalorie, TextView tvDate, TextView tvDistance,
      TextView tvSteps, TextView tvTimeConsuming) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.tvCalorie = tvCalorie;
    this.tvDate = tvDate;
    this.tvDistance = tvDistance;
    this.tvSteps = tvSteps;
    this.tvTimeConsuming = tvTimeConsuming;
  }

  public static ActivityStepsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStepsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityStepsBinding>inflateInternal(inflater, R.layout.activity_steps, root, attachToRoot, component);
  }

  public static ActivityStepsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStepsBinding inflate(LayoutInflater inflater, Object component) {
    // Same as the three-argument form with a null parent and no attachment, so the caller attaches
    // the root.
    return ViewDataBinding.<ActivityStepsBinding>inflateInternal(inflater, R.layout.activity_steps, null, false, component);
  }

  public static ActivityStepsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view should be one inflated from activity_steps; the base result is cast to this type.
   */
  @Deprecated
  public static ActivityStepsBinding bind(View view, Object component) {
    return (ActivityStepsBinding)bind(component, view, R.layout.activity_steps);
  }
}
