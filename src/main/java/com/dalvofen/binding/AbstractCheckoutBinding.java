/*
 * Gives a concrete binding typed access to a form with editable name, email and address fields and
 * its buttons, and declares the one data variable it accepts. The constructor stores every view
 * once. setCheckout is left abstract, and the protected checkout field is there for a subclass to
 * hold the value it receives.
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

/**
 * Views of the profile layout plus one bound AddressResponse.
 */
public abstract class AbstractCheckoutBinding extends ViewDataBinding {
  /**
   * Starts as null; nothing in this class assigns it.
   */
  protected AddressResponse checkout;

  /**
   * Holds the constructor's rootLayout argument, not the View root passed to the superclass.
   * Inside the constructor the bare name root means that parameter, so this field has to be
   * written as this.root.
   */
  public final RelativeLayout root;
  public final Button cancelButton;
  public final Button updateButton;
  public final Button editProfileButton;
  public final EditText addressEdit;
  public final EditText areaEdit;
  public final EditText cityEdit;
  public final EditText landmarkEdit;
  public final EditText pincodeEdit;
  public final ImageView icon1;
  public final ImageView icon2;
  public final ImageView icon3;
  public final CircleImageView avatarView;
  public final LinearLayout contentLayout;
  public final EditText emailEdit;
  public final CustomText phoneText;
  public final EditText nameEdit;
  public final View divider;

  protected AbstractCheckoutBinding(Object bindingComponent, View root, int localFieldCount,
      RelativeLayout rootLayout, Button cancelButton, Button updateButton, Button editProfileButton,
      EditText addressEdit, EditText areaEdit, EditText cityEdit, EditText landmarkEdit,
      EditText pincodeEdit, ImageView icon1, ImageView icon2, ImageView icon3,
      CircleImageView avatarView, LinearLayout contentLayout, EditText emailEdit,
      CustomText phoneText, EditText nameEdit, View divider) {
    super(bindingComponent, root, localFieldCount);
    this.root = rootLayout;
    this.cancelButton = cancelButton;
    this.updateButton = updateButton;
    this.editProfileButton = editProfileButton;
    this.addressEdit = addressEdit;
    this.areaEdit = areaEdit;
    this.cityEdit = cityEdit;
    this.landmarkEdit = landmarkEdit;
    this.pincodeEdit = pincodeEdit;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.avatarView = avatarView;
    this.contentLayout = contentLayout;
    this.emailEdit = emailEdit;
    this.phoneText = phoneText;
    this.nameEdit = nameEdit;
    this.divider = divider;
  }

  /**
   * Abstract, so each concrete binding decides how the address value is stored and when the views
   * are refreshed from it.
   */
  public abstract void setCheckout(AddressResponse checkout);
}
