/*
 * Abstract binding base for a registration layout; the constructor takes 21 views (edit texts,
 * image views, a text view, a relative layout, a button and two switches) but keeps only the
 * superclass state.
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

public abstract class RegisterFormBinding extends ViewDataBinding {
  
        
    
    
    /**
     * The parameters are in a different order from the layout slots, so each subclass must match
     * this list by position.
     */
    protected RegisterFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText addressRegister, EditText etCPassword, EditText etEmail, EditText etName
        , EditText etNumber, EditText etPassword, TextView etProfileImage, EditText etRefer
        , ImageView i1, ImageView i10, ImageView i2, ImageView i3
        , ImageView i4, ImageView i5, ImageView i6, ImageView i8
        , ImageView img1, RelativeLayout rlProfileImage, Button signup, Switch swFirst
        , Switch swSecond) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    
}
