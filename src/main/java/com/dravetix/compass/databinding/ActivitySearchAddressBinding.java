/*
 * Keeps the activity_search_address views as public final fields and provides static methods to
 * inflate that layout or bind a view from it. The concrete binding locates and casts the views and
 * hands them to the protected constructor, and callers then reach them through the fields. All
 * overloads finish in inflateInternal or bind with R.layout.activity_search_address, using
 * DataBindingUtil's default component unless one is given.
 */
package com.dravetix.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravetix.compass.R;

/**
 * Binding for the activity_search_address layout, the address search screen: a search bar, the
 * result list and its empty view.
 */
public abstract class ActivitySearchAddressBinding extends ViewDataBinding {

  public final LinearLayout adLayout;

  public final TextView empty;

  public final EditText etAddress;

  public final ImageView ivReturn;

  public final ListView mListView;

  public final TextView tvHint;

  public final TextView tvSearchAddress;

  /**
   * Arguments arrive in field-name order; the concrete binding picks each one from its bindings
   * slot.
   */
  protected ActivitySearchAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adLayout, TextView empty, EditText etAddress, ImageView ivReturn,
      ListView mListView, TextView tvHint, TextView tvSearchAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.empty = empty;
    this.etAddress = etAddress;
    this.ivReturn = ivReturn;
    this.mListView = mListView;
    this.tvHint = tvHint;
    this.tvSearchAddress = tvSearchAddress;
  }

  public static ActivitySearchAddressBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the result is added to root or only takes layout parameters
    // from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchAddressBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivitySearchAddressBinding>inflateInternal(inflater, R.layout.activity_search_address, root, attachToRoot, component);
  }

  public static ActivitySearchAddressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchAddressBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent view and does not attach the result.
    return ViewDataBinding.<ActivitySearchAddressBinding>inflateInternal(inflater, R.layout.activity_search_address, null, false, component);
  }

  public static ActivitySearchAddressBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchAddressBinding bind(View view, Object component) {
    // The cast expects a view inflated from activity_search_address.
    return (ActivitySearchAddressBinding)bind(component, view, R.layout.activity_search_address);
  }
}
