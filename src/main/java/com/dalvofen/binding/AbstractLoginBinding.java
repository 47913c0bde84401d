/*
 * Exposes the login form's views as public final fields. The concrete subclass maps the inflated
 * hierarchy and hands each view to this constructor once, after which the references never change.
 */
package com.dalvofen.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalvofen.customtext.CustomText;

public abstract class AbstractLoginBinding extends ViewDataBinding {
  /**
   * Filled from the rootLayout parameter. The constructor's own root parameter is the View given
   * to ViewDataBinding, so assigning this field needs this.root, or the write would go to the
   * parameter.
   */
  public final RelativeLayout root;
  public final EditText etPassword;
  public final EditText etPhone;
  public final CustomText forget;
  public final LinearLayout lladmin;
  public final Button login;
  public final ImageView loginLogo;
  public final TextView support;
  public final TextView topText;

  protected AbstractLoginBinding(Object bindingComponent, View root, int localFieldCount,
      RelativeLayout rootLayout, EditText etPassword, EditText etPhone, CustomText forget,
      LinearLayout lladmin, Button login, ImageView loginLogo, TextView support, TextView topText) {
    super(bindingComponent, root, localFieldCount);
    this.root = rootLayout;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.forget = forget;
    this.lladmin = lladmin;
    this.login = login;
    this.loginLogo = loginLogo;
    this.support = support;
    this.topText = topText;
  }
}
