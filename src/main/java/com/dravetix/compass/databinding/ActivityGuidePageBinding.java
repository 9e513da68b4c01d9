/*
 * Wraps the activity_guide_page layout, exposing a single view, the ViewPager, and supplies
 * inflate and bind factories for it. The overloads lacking a component argument pass
 * DataBindingUtil's default component to the deprecated ones, which give
 * R.layout.activity_guide_page to the ViewDataBinding base class.
 */
package com.dravetix.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dravetix.compass.R;

/**
 * Binding for the activity_guide_page layout: one pager that holds the guide pages.
 */
public abstract class ActivityGuidePageBinding extends ViewDataBinding {

  public final ViewPager mViewPager;

  /**
   * The pager reference is final, set once here by the subclass that found it in the tree.
   */
  protected ActivityGuidePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager mViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mViewPager = mViewPager;
  }

  public static ActivityGuidePageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuidePageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityGuidePageBinding>inflateInternal(inflater, R.layout.activity_guide_page, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is not yet in any
   * hierarchy.
   */
  public static ActivityGuidePageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuidePageBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityGuidePageBinding>inflateInternal(inflater, R.layout.activity_guide_page, null, false, component);
  }

  /**
   * Wraps a view that already came from this layout.
   */
  public static ActivityGuidePageBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuidePageBinding bind(View view, Object component) {
    // The cast requires a view inflated from activity_guide_page.
    return (ActivityGuidePageBinding)bind(component, view, R.layout.activity_guide_page);
  }
}
