/*
 * Holds typed references to the seven tool rows of the tools layout and supplies static factories
 * that inflate fragment_tool or bind a view already built from it. The constructor only stores the
 * rows FragmentToolBindingImpl passes in. Overloads without a component take DataBindingUtil's
 * default component and delegate to the deprecated forms, which pass R.layout.fragment_tool to
 * ViewDataBinding.
 */
package com.dravetix.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravetix.compass.R;

/**
 * Binding for the fragment_tool layout, the tools tab: one clickable row per tool.
 */
public abstract class FragmentToolBinding extends ViewDataBinding {

  public final LinearLayout llDecibel;

  public final LinearLayout llFlashlight;

  public final LinearLayout llProtractor;

  public final LinearLayout llRange;

  public final LinearLayout llRuler;

  public final LinearLayout llSpeed;

  public final LinearLayout llSurLevel;

  /**
   * Each row is final and set once here.
   */
  protected FragmentToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llDecibel, LinearLayout llFlashlight, LinearLayout llProtractor,
      LinearLayout llRange, LinearLayout llRuler, LinearLayout llSpeed, LinearLayout llSurLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDecibel = llDecibel;
    this.llFlashlight = llFlashlight;
    this.llProtractor = llProtractor;
    this.llRange = llRange;
    this.llRuler = llRuler;
    this.llSpeed = llSpeed;
    this.llSurLevel = llSurLevel;
  }

  public static FragmentToolBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot chooses between adding the view to root and only borrowing root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentToolBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentToolBinding>inflateInternal(inflater, R.layout.fragment_tool, root, attachToRoot, component);
  }

  public static FragmentToolBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentToolBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates without a parent, so the returned root is detached.
    return ViewDataBinding.<FragmentToolBinding>inflateInternal(inflater, R.layout.fragment_tool, null, false, component);
  }

  public static FragmentToolBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentToolBinding bind(View view, Object component) {
    // Builds the binding for an existing view from the fragment_tool layout id, then casts it to
    // this type.
    return (FragmentToolBinding)bind(component, view, R.layout.fragment_tool);
  }
}
