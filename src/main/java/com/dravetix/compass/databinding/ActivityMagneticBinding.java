/*
 * Provides typed references to the activity_magnetic layout. That layout holds ten TextViews, a
 * ProgressView and a LinearLayout, and the owning screen writes readings and status into them. The
 * static inflate and bind methods delegate to ViewDataBinding helpers keyed by
 * R.layout.activity_magnetic. Those helpers create the concrete subclass, which fills the fields
 * through the protected constructor. Overloads with no component use
 * DataBindingUtil.getDefaultComponent().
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
import com.dravetix.compass.view.ProgressView;

/**
 * Abstract, so callers only get subclass instances built by the factories, with every field set.
 */
public abstract class ActivityMagneticBinding extends ViewDataBinding {

  public final LinearLayout adLayout;

  /**
   * A ProgressView from this app's view package. The binding only holds the reference.
   */
  public final ProgressView mProgressView;

  public final TextView tvContent;

  public final TextView tvMaxMagnetic;

  public final TextView tvMinMagnetic;

  public final TextView tvStatus;

  public final TextView tvStatusTitle;

  public final TextView tvXMagnetic;

  public final TextView tvYMagnetic;

  public final TextView tvYMagneticTitle;

  public final TextView tvZMagnetic;

  /**
   * Every field is assigned once here. _localFieldCount passes unchanged to ViewDataBinding, which
   * sizes its observer tracking from it.
   */
  protected ActivityMagneticBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adLayout, ProgressView mProgressView, TextView tvContent, TextView tvMaxMagnetic,
      TextView tvMinMagnetic, TextView tvStatus, TextView tvStatusTitle, TextView tvXMagnetic,
      TextView tvYMagnetic, TextView tvYMagneticTitle, TextView tvZMagnetic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.mProgressView = mProgressView;
    this.tvContent = tvContent;
    this.tvMaxMagnetic = tvMaxMagnetic;
    this.tvMinMagnetic = tvMinMagnetic;
    this.tvStatus = tvStatus;
    this.tvStatusTitle = tvStatusTitle;
    this.tvXMagnetic = tvXMagnetic;
    this.tvYMagnetic = tvYMagnetic;
    this.tvYMagneticTitle = tvYMagneticTitle;
    this.tvZMagnetic = tvZMagnetic;
  }

  public static ActivityMagneticBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // root may be null. The tree is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMagneticBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Same as above, with an explicit component.
    return ViewDataBinding.<ActivityMagneticBinding>inflateInternal(inflater, R.layout.activity_magnetic, root, attachToRoot, component);
  }

  public static ActivityMagneticBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMagneticBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<ActivityMagneticBinding>inflateInternal(inflater, R.layout.activity_magnetic, null, false, component);
  }

  public static ActivityMagneticBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMagneticBinding bind(View view, Object component) {
    // view must be the root of an activity_magnetic tree, because the layout id chooses the
    // binding class that the cast expects.
    return (ActivityMagneticBinding)bind(component, view, R.layout.activity_magnetic);
  }
}
