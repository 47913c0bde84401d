/*
 * Abstract binding for the order checkout form. Its public final fields cover the customer's name,
 * email, phone, address, area, city, landmark, pin code and comment inputs, the day and time radio
 * groups, gender radios, the shipping and time-slot sections, and the date and total amount texts.
 * A subclass casts the views it finds and passes them in one long constructor call.
 */
package com.dalvofen.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PlaceOrderBinding extends ViewDataBinding {
  public final RelativeLayout rootLayout;

  public final LinearLayout checkSubmitLayout;

  public final EditText addressInput;

  public final EditText areaInput;

  public final EditText cityInput;

  public final EditText commentInput;

  public final EditText landmarkInput;

  public final EditText mailInput;

  /**
   * Typed as TextView. Since EditText extends TextView, an EditText view can still be assigned
   * here.
   */
  public final TextView mobileText;

  /**
   * Optional second contact number, kept separate from mobileText.
   */
  public final EditText secondMobileInput;

  public final EditText nameInput;

  public final EditText pinCodeInput;

  public final ImageView locationImage;

  public final LinearLayout shippingLayout;

  public final LinearLayout timeSlotLayout;

  public final RadioButton femaleRadio;

  public final RadioGroup dayRadioGroup;

  public final RadioGroup timeRadioGroup;

  public final RadioButton maleRadio;

  public final TextView dateText;

  public final TextView totalAmountText;

  /**
   * The parameter order is fixed and must match the cast order in the subclass call. Each
   * parameter that is stored is assigned once here, so every field is final and set when
   * construction ends.
   */
  protected PlaceOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, LinearLayout checkSubmitLayout, EditText addressInput,
      EditText areaInput, EditText cityInput, EditText commentInput, EditText landmarkInput,
      EditText mailInput, TextView mobileText, EditText secondMobileInput, EditText nameInput,
      EditText pinCodeInput, ImageView locationImage, LinearLayout shippingLayout,
      LinearLayout timeSlotLayout, RadioButton femaleRadio, RadioGroup dayRadioGroup,
      RadioGroup timeRadioGroup, RadioButton maleRadio, RadioButton todayRadio,
      RadioButton tomorrowRadio, TextView dateText, TextView priceWarningText,
      TextView responseText, TextView totalAmountText, View v1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.checkSubmitLayout = checkSubmitLayout;
    this.addressInput = addressInput;
    this.areaInput = areaInput;
    this.cityInput = cityInput;
    this.commentInput = commentInput;
    this.landmarkInput = landmarkInput;
    this.mailInput = mailInput;
    this.mobileText = mobileText;
    this.secondMobileInput = secondMobileInput;
    this.nameInput = nameInput;
    this.pinCodeInput = pinCodeInput;
    this.locationImage = locationImage;
    this.shippingLayout = shippingLayout;
    this.timeSlotLayout = timeSlotLayout;
    this.femaleRadio = femaleRadio;
    this.dayRadioGroup = dayRadioGroup;
    this.timeRadioGroup = timeRadioGroup;
    this.maleRadio = maleRadio;
    this.dateText = dateText;
    this.totalAmountText = totalAmountText;
  }
}
