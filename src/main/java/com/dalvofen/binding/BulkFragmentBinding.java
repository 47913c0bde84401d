/*
 * Abstract binding for a form with seven text fields, a submit button and an included toolbar
 * binding, exposed as public fields for code that uses the form. A subclass maps the views and
 * passes them all to the constructor. The constructor stores only these nine and registers the
 * toolbar as a contained binding.
 */
package com.dalvofen.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class BulkFragmentBinding extends ViewDataBinding {

    @NonNull
    public final Button btSubmit;

    @NonNull
    public final EditText etCity;
    @NonNull
    public final EditText etCountry;
    @NonNull
    public final EditText etEmail;
    @NonNull
    public final EditText etFirstName;
    @NonNull
    public final EditText etLastName;
    @NonNull
    public final EditText etMessage;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final AppToolbarBinding toolbar;
    protected BulkFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputLayout cityLayout, TextInputLayout countryLayout, TextInputLayout emailLayout, TextInputLayout firstNameTIL, TextInputLayout lastNameTIL, TextInputLayout enquiryMessage, TextInputLayout phoneTIL, Button btSubmit, CardView cardView, EditText etCity, EditText etCountry, EditText etEmail, EditText etFirstName, EditText etLastName, EditText etMessage, EditText etPhone, AppToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btSubmit = btSubmit;
        this.etCity = etCity;
        this.etCountry = etCountry;
        this.etEmail = etEmail;
        this.etFirstName = etFirstName;
        this.etLastName = etLastName;
        this.etMessage = etMessage;
        this.etPhone = etPhone;
        this.toolbar = toolbar;
        // setContainedBinding makes this binding the toolbar binding's container, so the toolbar's
        // rebind requests go through this one instead of being scheduled on their own.
        setContainedBinding(this.toolbar);
    }

}
