/*
 * Gives typed access to the views of the activity_feed_back layout and produces an instance either
 * by inflating that layout or by binding a view already inflated from it. Each overload without a
 * component argument fetches DataBindingUtil's default component and forwards to its deprecated
 * twin, which passes R.layout.activity_feed_back to the ViewDataBinding base class. The five view
 * fields are assigned once in the constructor, so after inflation callers read them directly
 * rather than looking views up by id.
 */
package com.dravetix.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravetix.compass.R;

/**
 * Binding for the activity_feed_back layout: the feedback text, its length counter, a phone field and the submit button.
 */
public abstract class ActivityFeedBackBinding extends ViewDataBinding {

  public final LinearLayout adLayout;

  public final EditText etContent;

  public final EditText etPhone;

  public final LinearLayout llSubmit;

  public final TextView tvInputNumber;

  /**
   * Only subclasses call this; _localFieldCount goes straight to the base class, and each view
   * argument is stored as given in its same-named field.
   */
  protected ActivityFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adLayout, EditText etContent, EditText etPhone, LinearLayout llSubmit,
      TextView tvInputNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.etContent = etContent;
    this.etPhone = etPhone;
    this.llSubmit = llSubmit;
    this.tvInputNumber = tvInputNumber;
  }

  public static ActivityFeedBackBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedBackBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, root, attachToRoot, component);
  }

  /**
   * Inflates detached: root is null and attachToRoot false, so the caller must place getRoot()
   * into a view hierarchy itself.
   */
  public static ActivityFeedBackBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedBackBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new tree.
   */
  public static ActivityFeedBackBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedBackBinding bind(View view, Object component) {
    // The cast requires a view inflated from activity_feed_back.
    return (ActivityFeedBackBinding)bind(component, view, R.layout.activity_feed_back);
  }
}
