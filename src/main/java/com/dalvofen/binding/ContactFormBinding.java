/*
 * Abstract binding for a form layout that holds an email field, a password field, a submit button
 * and two text views under a relative root. Subclasses pass in the views they find, and the
 * constructor keeps seven of them as public final fields that screens read directly.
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

public abstract class ContactFormBinding extends ViewDataBinding {
  public final RelativeLayout rootLayout;

  public final EditText emailInput;

  public final EditText passwordInput;

  public final LinearLayout formLayout;

  public final Button submitButton;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * Receives views already cast by a subclass. After the superclass call it assigns the fields, so
   * every field is set before the constructor returns.
   */
  protected ContactFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, EditText emailInput, EditText passwordInput,
      CustomText headerText, LinearLayout formLayout, Button submitButton, ImageView logoImage,
      TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.formLayout = formLayout;
    this.submitButton = submitButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
