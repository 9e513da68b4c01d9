/*
 * Holds typed references to the eight views of the activity_login layout: two text inputs, a
 * checkbox, a button, two images and two labels. The inflate and bind factories resolve to
 * ViewDataBinding helpers keyed by R.layout.activity_login. Those helpers build the concrete
 * subclass, which passes each view into the protected constructor. Overloads without a component
 * use DataBindingUtil.getDefaultComponent().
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
 * Abstract, so instances come only from the factories, as a subclass with every field filled.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {

  public final Button btnLogin;

  public final CheckBox cbProtocol;

  public final EditText etPassword;

  public final EditText etUserName;

  public final ImageView ivIcon;

  /**
   * Typed as ImageView despite the name, so layout methods of a LinearLayout are not available.
   */
  public final ImageView llReturn;

  public final TextView tvAppName;

  public final TextView tvRegister;

  /**
   * Each field is written once. _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, CheckBox cbProtocol, EditText etPassword, EditText etUserName,
      ImageView ivIcon, ImageView llReturn, TextView tvAppName, TextView tvRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.cbProtocol = cbProtocol;
    this.etPassword = etPassword;
    this.etUserName = etUserName;
    this.ivIcon = ivIcon;
    this.llReturn = llReturn;
    this.tvAppName = tvAppName;
    this.tvRegister = tvRegister;
  }

  public static ActivityLoginBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // root may be null. The view is attached only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Same as above, with an explicit component.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  public static ActivityLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes no parent and no attachment.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(View view, Object component) {
    // view must be the root of an activity_login tree, since the layout id decides which binding
    // class the cast receives.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
