/*
 * Holds the three views with ids in the scenic spot list layout as typed final fields and offers
 * static factories that create or attach the binding. Each overload ends in inflateInternal or the
 * base bind with R.layout.activity_vista, using DataBindingUtil's default component when none is
 * passed. ActivityVistaBindingImpl fills the fields from its mapped view array.
 */
package com.dravetix.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravetix.compass.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for the activity_vista layout, the scenic spot list: a refresh layout around a
 * RecyclerView.
 */
public abstract class ActivityVistaBinding extends ViewDataBinding {

  public final LinearLayout adLayout;

  public final RecyclerView recyclerview;

  /**
   * Its layout id is refresh_layout, not the field name, and the Impl maps it to slot 2.
   */
  public final SmartRefreshLayout refreshLayout;

  /**
   * Parameters go by field name, so refreshLayout comes last although it sits at slot 2.
   */
  protected ActivityVistaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adLayout, RecyclerView recyclerview, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
  }

  /**
   * attachToRoot true adds the root to the parent immediately; false only borrows the parent's
   * layout params.
   */
  public static ActivityVistaBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVistaBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityVistaBinding>inflateInternal(inflater, R.layout.activity_vista, root, attachToRoot, component);
  }

  public static ActivityVistaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVistaBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityVistaBinding>inflateInternal(inflater, R.layout.activity_vista, null, false, component);
  }

  public static ActivityVistaBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVistaBinding bind(View view, Object component) {
    return (ActivityVistaBinding)bind(component, view, R.layout.activity_vista);
  }
}
