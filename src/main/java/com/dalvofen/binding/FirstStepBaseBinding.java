/*
 * Abstract ViewDataBinding base for a layout with a button, an image, two text views and an edit
 * field. Its constructor forwards the component, root view and local field count to the
 * superclass.
 */
package com.dalvofen.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FirstStepBaseBinding extends ViewDataBinding {


    protected FirstStepBaseBinding(Object bindingComponent, View root, int localFieldCount, Button button, ConstraintLayout constraintLayout, ImageView imageView, TextView textView, TextView textView2, EditText editText) {
        super(bindingComponent, root, localFieldCount);
    }



}
