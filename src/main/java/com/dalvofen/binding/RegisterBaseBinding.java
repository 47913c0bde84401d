/*
 * Gives callers a registration screen's 21 views as public final fields: seven text inputs, one
 * text view, nine image views, a layout, a button and two switches. Each is assigned once in the
 * constructor from an argument the subclass picks.
 */
package com.dalvofen.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RegisterBaseBinding extends ViewDataBinding  {

    //edittext

    public final EditText etAddress ;
    public final EditText etConfirmPassword ;
    public final EditText etEmail ;
    public final EditText etName ;
    public final EditText etPhone ;
    public final EditText etPassword ;

    //textview

    public final TextView tvProfileImage ;

    //edittext

    public final EditText etReferCode ;

    //imageview

    public final ImageView icon1 ;
    /**
     * Icon numbering skips 7 and 9 and is not in order; the subclass wires each icon to a slot of
     * its own, e.g. icon10 from slot 17.
     */
    public final ImageView icon10 ;
    public final ImageView icon2 ;
    public final ImageView icon3 ;
    public final ImageView icon4 ;
    public final ImageView icon5 ;
    public final ImageView icon6 ;
    public final ImageView icon8 ;
    /**
     * headerImage is the ninth ImageView field and is filled from slot 1, the first id in the
     * subclass table.
     */
    public final ImageView headerImage ;

    //layout

    public final RelativeLayout profileImageLayout ;

    //button

    public final Button btnSignup ;

    //switch

    public final Switch switchFirst ;
    public final Switch switchSecond ;




    /**
     * The 21 view parameters follow the field declaration order. Many share a type, so a
     * misordered argument in the subclass call still compiles and just puts a view in the wrong
     * field.
     */
    protected RegisterBaseBinding(Object bindingComponent, View root, int localFieldCount
            , final EditText etAddress , final EditText etConfirmPassword , final EditText etEmail , final EditText etName , final EditText etPhone , final EditText etPassword ,final TextView tvProfileImage ,final EditText etReferCode ,final ImageView icon1 ,final ImageView icon10 ,final ImageView icon2 ,final ImageView icon3 ,final ImageView icon4 ,final ImageView icon5 ,final ImageView icon6 ,final ImageView icon8 ,final ImageView headerImage   , final RelativeLayout profileImageLayout,final Button btnSignup ,final Switch switchFirst ,final Switch switchSecond
    ) {
        super( bindingComponent, root, localFieldCount);

        this.etAddress = etAddress;
        this.etConfirmPassword = etConfirmPassword;
        this.etEmail = etEmail;
        this.etName = etName;
        this.etPhone = etPhone;
        this.etPassword = etPassword;

        this.tvProfileImage = tvProfileImage;

        this.etReferCode = etReferCode;

        this.icon1 = icon1;
        this.icon10 = icon10;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.icon5 = icon5;
        this.icon6 = icon6;
        this.icon8 = icon8;
        this.headerImage = headerImage;

        this.profileImageLayout = profileImageLayout;

        this.btnSignup = btnSignup;

        this.switchFirst = switchFirst;
        this.switchSecond = switchSecond;

    }


}
