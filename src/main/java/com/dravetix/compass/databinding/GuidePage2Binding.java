/*
 * Holds the single image view of the second guide page and offers static factories that inflate
 * guide_page2 or bind a view already built from it; overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated forms, which pass
 * R.layout.guide_page2 to ViewDataBinding.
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
 * Binding for the guide_page2 layout, the second guide page.
 */
public abstract class GuidePage2Binding extends ViewDataBinding {

  public final ImageView ivGuide2;

  /**
   * The image is stored once in a final field and never replaced.
   */
  protected GuidePage2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGuide2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGuide2 = ivGuide2;
  }

  public static GuidePage2Binding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuidePage2Binding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<GuidePage2Binding>inflateInternal(inflater, R.layout.guide_page2, root, attachToRoot, component);
  }

  public static GuidePage2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuidePage2Binding inflate(LayoutInflater inflater, Object component) {
    // Parentless inflation: the returned page is detached and its layout_ attributes have no
    // parent yet.
    return ViewDataBinding.<GuidePage2Binding>inflateInternal(inflater, R.layout.guide_page2, null, false, component);
  }

  public static GuidePage2Binding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuidePage2Binding bind(View view, Object component) {
    // The guide_page2 layout id tells ViewDataBinding which binding to build; the result is cast
    // to this type.
    return (GuidePage2Binding)bind(component, view, R.layout.guide_page2);
  }
}
