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
 * Views of the checkout layout plus one bound AddressResponse.
 */
public abstract class AbstractCheckoutBinding extends ViewDataBinding {
  /**
   * Not set by the constructor, so it stays null until a subclass's setCheckout stores a value.
   */
  protected AddressResponse checkout;

  public final RelativeLayout root;
  public final Button payButton;
  public final Button cancelButton;
  public final Button applyButton;
  public final EditText nameEdit;
  public final EditText emailEdit;
  public final EditText phoneEdit;
  public final EditText addressEdit;
  public final EditText cityEdit;
  public final ImageView icon1;
  public final ImageView icon2;
  public final ImageView icon3;
  public final CircleImageView avatarView;
  public final LinearLayout contentLayout;
  public final EditText couponEdit;
  public final CustomText totalText;
  public final EditText noteEdit;
  public final View divider;

  protected AbstractCheckoutBinding(Object bindingComponent, View root, int localFieldCount,
      RelativeLayout rootLayout, Button payButton, Button cancelButton, Button applyButton,
      EditText nameEdit, EditText emailEdit, EditText phoneEdit, EditText addressEdit,
      EditText cityEdit, ImageView icon1, ImageView icon2, ImageView icon3,
      CircleImageView avatarView, LinearLayout contentLayout, EditText couponEdit,
      CustomText totalText, EditText noteEdit, View divider) {
    super(bindingComponent, root, localFieldCount);
    // The field root takes the RelativeLayout argument; the View parameter of the same name goes
    // to ViewDataBinding.
    this.root = rootLayout;
    this.payButton = payButton;
    this.cancelButton = cancelButton;
    this.applyButton = applyButton;
    this.nameEdit = nameEdit;
    this.emailEdit = emailEdit;
    this.phoneEdit = phoneEdit;
    this.addressEdit = addressEdit;
    this.cityEdit = cityEdit;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.avatarView = avatarView;
    this.contentLayout = contentLayout;
    this.couponEdit = couponEdit;
    this.totalText = totalText;
    this.noteEdit = noteEdit;
    this.divider = divider;
  }

  /**
   * Each subclass decides how the address reaches the views; this class only declares the field.
   */
  public abstract void setCheckout(AddressResponse checkout);
}
