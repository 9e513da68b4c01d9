/*
 * Holds the single image view of the first guide page and provides static factories that inflate
 * guide_page1 or bind a view already built from it; overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated forms, which pass
 * R.layout.guide_page1 to ViewDataBinding.
 */
package com.dravetix.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravetix.compass.R;

/**
 * Binding for the guide_page1 layout, the first guide page.
 */
public abstract class GuidePage1Binding extends ViewDataBinding {

  public final ImageView ivGuide1;

  /**
   * Stores the view GuidePage1BindingImpl finds; the field never changes afterwards.
   */
  protected GuidePage1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGuide1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGuide1 = ivGuide1;
  }

  public static GuidePage1Binding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the page view is added to root or root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuidePage1Binding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<GuidePage1Binding>inflateInternal(inflater, R.layout.guide_page1, root, attachToRoot, component);
  }

  public static GuidePage1Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuidePage1Binding inflate(LayoutInflater inflater, Object component) {
    // No parent is given, so the inflated page stays detached until the caller adds it.
    return ViewDataBinding.<GuidePage1Binding>inflateInternal(inflater, R.layout.guide_page1, null, false, component);
  }

  public static GuidePage1Binding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuidePage1Binding bind(View view, Object component) {
    return (GuidePage1Binding)bind(component, view, R.layout.guide_page1);
  }
}
