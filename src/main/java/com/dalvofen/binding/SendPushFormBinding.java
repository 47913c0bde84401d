/*
 * Abstract binding base for a push-message form. It takes twelve views and keeps seven of them as
 * public final fields: the root layout, the send button, the three text inputs, the radio group
 * and the devices spinner. A subclass supplies all twelve once, after inflation.
 */
package com.dalvofen.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SendPushFormBinding extends ViewDataBinding {
  
        /**
         * Holds the root layout, which the subclass passes as its first view.
         */
        @NonNull
        public final LinearLayout layout;
    
            @NonNull
            public final Button sendPushButton;
    
            @NonNull
            public final EditText imageText;
    
            @NonNull
            public final EditText messageText;
    
            @NonNull
            public final EditText titleText;
    
            @NonNull
            public final RadioGroup radioGroup;
    
            @NonNull
            public final Spinner devicesSpinner;
    
    
    /**
     * The parameter order is positional, and the three EditText parameters share a type, so
     * swapping any of them would compile but bind the wrong input.
     */
    protected SendPushFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layout, Button buttonSelectPhoto, Button sendPushButton, EditText imageText
        , EditText messageText, EditText titleText, ImageView ivProfile, RadioButton radioButtonSendAll
        , RadioButton radioButtonSendOne, RadioGroup radioGroup, Spinner devicesSpinner, View v1
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.sendPushButton = sendPushButton;
        this.imageText = imageText;
        this.messageText = messageText;
        this.titleText = titleText;
        this.radioGroup = radioGroup;
        this.devicesSpinner = devicesSpinner;
    }
    
}
