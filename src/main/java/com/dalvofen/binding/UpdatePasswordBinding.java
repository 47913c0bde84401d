/*
 * Abstract binding for a password reset layout that has an OTP field, a submit button, two
 * password fields and an update button. The constructor forwards only the component, the root and
 * the field count to ViewDataBinding.
 */
package com.dalvofen.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class UpdatePasswordBinding extends ViewDataBinding {
  protected UpdatePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button updatePassword, EditText etCPassword, EditText etPassword, LinearLayout llChild,
      LinearLayout llParent, Button submit, EditText textOtp) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
