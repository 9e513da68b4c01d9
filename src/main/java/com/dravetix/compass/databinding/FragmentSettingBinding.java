/*
 * Holds typed references to the settings layout's rows and its login text, and offers static
 * factories to inflate fragment_setting or bind an existing view from it. The constructor stores
 * the ten views FragmentSettingBindingImpl passes in, one per final field. Overloads without a
 * component take DataBindingUtil's default component and forward to the deprecated forms, which
 * hand R.layout.fragment_setting to ViewDataBinding.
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

/**
 * Binding for the fragment_setting layout, the settings tab: one clickable row per setting.
 */
public abstract class FragmentSettingBinding extends ViewDataBinding {

  public final LinearLayout llAbout;

  public final LinearLayout llAgreement;

  public final LinearLayout llExplain;

  public final LinearLayout llFeedback;

  public final LinearLayout llLanguage;

  public final LinearLayout llLogin;

  public final LinearLayout llPrivacy;

  public final LinearLayout llShare;

  public final LinearLayout llVip;

  /**
   * The only TextView here; every other field is a LinearLayout row.
   */
  public final TextView tvLogin;

  /**
   * Fields are assigned exactly once here and never replaced afterwards.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAbout, LinearLayout llAgreement, LinearLayout llExplain,
      LinearLayout llFeedback, LinearLayout llLanguage, LinearLayout llLogin,
      LinearLayout llPrivacy, LinearLayout llShare, LinearLayout llVip, TextView tvLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAbout = llAbout;
    this.llAgreement = llAgreement;
    this.llExplain = llExplain;
    this.llFeedback = llFeedback;
    this.llLanguage = llLanguage;
    this.llLogin = llLogin;
    this.llPrivacy = llPrivacy;
    this.llShare = llShare;
    this.llVip = llVip;
    this.tvLogin = tvLogin;
  }

  public static FragmentSettingBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the view is built using root's layout parameters but not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  public static FragmentSettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBinding inflate(LayoutInflater inflater, Object component) {
    // No parent is given, so the inflated view stays detached until the caller adds it.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  public static FragmentSettingBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBinding bind(View view, Object component) {
    // The fragment_setting layout id tells ViewDataBinding which binding to create for the view
    // before the cast.
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
