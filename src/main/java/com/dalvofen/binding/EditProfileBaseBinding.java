/*
 * Abstract ViewDataBinding base for the edit-profile layout. It exposes the form's buttons, text
 * inputs, profile image and update panel as public final fields, and it holds an AddressResponse
 * that subclasses push into those views. The subclass supplies the views to the constructor and
 * implements setAddress, the entry point for new address data. The address field is protected, so
 * only the binding hierarchy reads it when rebinding.
 */
package com.dalvofen.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dalvofen.chekout.AddressResponse;
import com.dalvofen.customtext.CustomText;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class EditProfileBaseBinding extends ViewDataBinding {


    /**
     * Parameter names differ from the fields they fill: tvUserId becomes mobileInput and etMobile
     * becomes stateText. When editing, match arguments by position, not by name.
     */
    protected EditProfileBaseBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout llAllEditProfile, Button btCancel, Button btUpdateProfile, Button editProfile, EditText etName, EditText etArea, EditText etCity, EditText etLandmark, EditText etPincode, ImageView i1, ImageView i2, ImageView i3, CircleImageView ivUpdateProfile, LinearLayout llUpdateProfile, EditText tvUserId, CustomText etMobile, EditText etStreet, View v1) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = llAllEditProfile;
        this.cancelButton = btCancel;
        this.updateButton = btUpdateProfile;
        this.editProfileButton = editProfile;
        this.nameInput = etName;
        this.areaInput = etArea;
        this.cityInput = etCity;
        this.landmarkInput = etLandmark;
        this.pincodeInput = etPincode;
        this.profileImage = ivUpdateProfile;
        this.updateProfileLayout = llUpdateProfile;
        this.mobileInput = tvUserId;
        this.stateText = etMobile;
        this.streetInput = etStreet;
    }

    public final RelativeLayout rootLayout;

    public final Button cancelButton;

    public final Button updateButton;

    public final Button editProfileButton;

    public final EditText nameInput;

    public final EditText areaInput;

    public final EditText cityInput;

    public final EditText landmarkInput;

    public final EditText pincodeInput;

    public final CircleImageView profileImage;

    public final LinearLayout updateProfileLayout;

    public final EditText mobileInput;

    public final CustomText stateText;

    public final EditText streetInput;

    /**
     * Null until setAddress is called. The subclass reads it in executeBindings.
     */
    protected AddressResponse address;

    public abstract void setAddress(AddressResponse addressResponse);





}
