/*
 * Holds typed references to the views of the title_layout resource and offers static factories
 * that either inflate that layout or attach to a view that is already inflated. Each inflate or
 * bind overload without a component argument fills in DataBindingUtil's default component and
 * forwards to its deprecated twin. The twin then calls ViewDataBinding with R.layout.title_layout.
 * This abstract class only stores the views; a subclass supplies them through the protected
 * constructor.
 */
package com.dravetix.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravetix.compass.R;

public abstract class TitleLayoutBinding extends ViewDataBinding {
  public final ImageView ivReturn;

  public final ImageView ivRight;

  public final LinearLayout llReturn;

  public final LinearLayout llRight;

  /**
   * titleRoot is the outer RelativeLayout of the layout, and the other fields are views inside it;
   * all are final, so they stay fixed for the life of the binding.
   */
  public final RelativeLayout titleRoot;

  public final TextView tvRight;

  public final TextView tvTitle;

  public final TextView tvTitleCenter;

  /**
   * The first three arguments go straight to ViewDataBinding, and the views are stored exactly as
   * given, so the subclass decides which inflated view fills each field.
   */
  protected TitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivReturn, ImageView ivRight, LinearLayout llReturn, LinearLayout llRight,
      RelativeLayout titleRoot, TextView tvRight, TextView tvTitle, TextView tvTitleCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReturn = ivReturn;
    this.ivRight = ivRight;
    this.llReturn = llReturn;
    this.llRight = llRight;
    this.titleRoot = titleRoot;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.tvTitleCenter = tvTitleCenter;
  }

  @NonNull
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated view is not added to root and is returned unattached.
    return ViewDataBinding.<TitleLayoutBinding>inflateInternal(inflater, R.layout.title_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root view that gets no layout
    // parameters from a parent until the caller adds it somewhere.
    return ViewDataBinding.<TitleLayoutBinding>inflateInternal(inflater, R.layout.title_layout, null, false, component);
  }

  public static TitleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id and casts the result to this type.
    return (TitleLayoutBinding)bind(component, view, R.layout.title_layout);
  }
}
