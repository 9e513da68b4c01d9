/*
 * Holds the activity_register views as public final fields and gives static ways to inflate the
 * layout or wrap a view already inflated from it. The concrete binding finds the views, casts them
 * and passes them to the protected constructor, which stores them once. Every overload ends in
 * inflateInternal or bind with R.layout.activity_register. The overloads without a component
 * argument use DataBindingUtil's default component.
 */
package com.dravetix.compass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravetix.compass.R;

/**
 * Binding for the activity_register layout, the register screen: account, password twice and the
 * agreement checkbox.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {

  public final Button btnRegister;

  public final CheckBox cbProtocol;

  public final EditText etPassword;

  public final EditText etPasswordConfirm;

  public final EditText etUserName;

  public final ImageView ivIcon;

  public final ImageView llReturn;

  public final TextView tvAppName;

  /**
   * Parameters follow field-name order; the concrete binding maps each one from its slot in the
   * bindings array.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRegister, CheckBox cbProtocol, EditText etPassword, EditText etPasswordConfirm,
      EditText etUserName, ImageView ivIcon, ImageView llReturn, TextView tvAppName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.cbProtocol = cbProtocol;
    this.etPassword = etPassword;
    this.etPasswordConfirm = etPasswordConfirm;
    this.etUserName = etUserName;
    this.ivIcon = ivIcon;
    this.llReturn = llReturn;
    this.tvAppName = tvAppName;
  }

  public static ActivityRegisterBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot true, the inflated root is added to root; otherwise root only provides
    // layout parameters.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  public static ActivityRegisterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and leaves the view unattached.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(View view, Object component) {
    // The cast expects a view inflated from activity_register.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
