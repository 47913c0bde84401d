/*
 * Holds final references to a password reset form: an OTP input and a submit button, new and
 * confirm password inputs with an update button, and two container layouts. The constructor alone
 * assigns them, in the order PasswordFormBindingImpl passes.
 */
package com.dalvofen.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PasswordFormBinding extends ViewDataBinding {
    @NonNull
    public final Button updateButton;

    @NonNull
    public final EditText confirmPasswordInput;

    @NonNull
    public final EditText passwordInput;

    @NonNull
    public final LinearLayout childLayout;

    @NonNull
    public final LinearLayout parentLayout;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final EditText otpInput;

    /**
     * Two parameters are Button, three are EditText and two are LinearLayout. Arguments swapped
     * between same-typed positions still compile but bind the wrong view.
     */
    protected PasswordFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button updateButton, EditText confirmPasswordInput, EditText passwordInput
        , LinearLayout childLayout, LinearLayout parentLayout, Button submitButton
        , EditText otpInput
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.updateButton = updateButton;
        this.confirmPasswordInput = confirmPasswordInput;
        this.passwordInput = passwordInput;
        this.childLayout = childLayout;
        this.parentLayout = parentLayout;
        this.submitButton = submitButton;
        this.otpInput = otpInput;
    }

}
