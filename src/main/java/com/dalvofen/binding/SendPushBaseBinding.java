/*
 * Holds the views of a form as public final fields, set once by the subclass: a root layout, a
 * content view, two buttons, three text inputs, an image view, a radio group with two radio
 * buttons, and a spinner.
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

import androidx.databinding.ViewDataBinding;

public abstract class SendPushBaseBinding extends ViewDataBinding  {

    //layout view

    public final LinearLayout rootLayout;

    //content view

    public final View contentView;

    //button

    public final Button buttonSelectPhoto ;
    public final Button buttonSendPush ;


    //edittext

    public final EditText editTextImage ;
    /**
     * The three text inputs are filled from slots 9, 8 and 7 in the subclass, in the reverse of
     * their id order.
     */
    public final EditText editTextMessage ;
    public final EditText editTextTitle ;

    //imageView

    public final ImageView ivProfile ;

    //radiobutton

    public final RadioButton radioButtonSendAll ;
    /**
     * The two radio buttons are fields of their own besides radioGroup, each from its own slot (4
     * and 5).
     */
    public final RadioButton radioButtonSendOne ;

    //radiogroup

    public final RadioGroup radioGroup ;

    //spinner

    public final Spinner spinnerDevices ;


    /**
     * Parameters run with the root first and contentView last, but the body assigns contentView
     * second. Assignment order has no effect, since each field is written exactly once.
     */
    protected SendPushBaseBinding(Object bindingComponent, View root, int localFieldCount
            , final LinearLayout rootLayout
,final Button buttonSelectPhoto , final Button buttonSendPush ,final EditText editTextImage , final EditText editTextMessage , final EditText editTextTitle ,final ImageView ivProfile ,final RadioButton radioButtonSendAll , final RadioButton radioButtonSendOne ,final RadioGroup radioGroup , final Spinner spinnerDevices
            , final View contentView
    ) {
        super( bindingComponent, root, localFieldCount);

        this.rootLayout = rootLayout;

        this.contentView = contentView;

        this.buttonSelectPhoto = buttonSelectPhoto;
        this.buttonSendPush = buttonSendPush;

        this.editTextImage = editTextImage;
        this.editTextMessage = editTextMessage;
        this.editTextTitle = editTextTitle;

        this.ivProfile = ivProfile;

        this.radioButtonSendAll = radioButtonSendAll;
        this.radioButtonSendOne = radioButtonSendOne;

        this.radioGroup = radioGroup;

        this.spinnerDevices = spinnerDevices;

    }


}
