/*
 * Holds final references to the named views of a booking form so callers reach them as fields
 * instead of looking them up by id: contact inputs, address inputs, day and time radio groups, and
 * summary and status text views. The constructor is the only place the fields are set.
 * BookingFormBindingImpl finds each view in the inflated tree and passes it in. Beyond the fields,
 * the class adds nothing to ViewDataBinding.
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

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BookingFormBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final LinearLayout submitLayout;

    @NonNull
    public final EditText addressInput;

    @NonNull
    public final EditText areaInput;

    @NonNull
    public final EditText cityInput;

    @NonNull
    public final EditText commentInput;

    @NonNull
    public final EditText landmarkInput;

    @NonNull
    public final EditText mailInput;

    @NonNull
    public final EditText mobileInput;

    @NonNull
    public final EditText mobileSecondInput;

    @NonNull
    public final EditText nameInput;

    @NonNull
    public final EditText pinCodeInput;

    @NonNull
    public final ImageView locationIcon;

    @NonNull
    public final LinearLayout addressLayout;

    @NonNull
    public final LinearLayout shippingLayout;

    @NonNull
    public final LinearLayout timeSlotLayout;

    @NonNull
    public final RadioButton femaleRadio;

    /**
     * Holds todayRadio and tomorrowRadio. BookingFormBindingImpl takes those two from the slots
     * right after this group's slot 3.
     */
    @NonNull
    public final RadioGroup dayGroup;

    @NonNull
    public final RadioGroup timeGroup;

    @NonNull
    public final RadioButton morningRadio;

    @NonNull
    public final RadioButton todayRadio;

    @NonNull
    public final RadioButton tomorrowRadio;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView priceWarningText;

    @NonNull
    public final TextView responseText;

    @NonNull
    public final TextView totalAmountText;

    /**
     * Typed as a plain View, so only View methods can be called on it without a cast.
     */
    @NonNull
    public final View contentView;

    /**
     * The argument order is the contract with BookingFormBindingImpl's casts. Ten parameters are
     * EditText and several are RadioButton, TextView or LinearLayout, so swapping two of the same
     * type still compiles but stores the wrong view in a field.
     */
    protected BookingFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rootLayout, LinearLayout submitLayout, EditText addressInput
        , EditText areaInput, EditText cityInput, EditText commentInput, EditText landmarkInput
        , EditText mailInput, EditText mobileInput, EditText mobileSecondInput, EditText nameInput
        , EditText pinCodeInput, ImageView locationIcon, LinearLayout addressLayout
        , LinearLayout shippingLayout, LinearLayout timeSlotLayout, RadioButton femaleRadio
        , RadioGroup dayGroup, RadioGroup timeGroup, RadioButton morningRadio, RadioButton todayRadio
        , RadioButton tomorrowRadio, TextView dateText, TextView priceWarningText
        , TextView responseText, TextView totalAmountText, View contentView
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields to track.
        // BookingFormBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.submitLayout = submitLayout;
        this.addressInput = addressInput;
        this.areaInput = areaInput;
        this.cityInput = cityInput;
        this.commentInput = commentInput;
        this.landmarkInput = landmarkInput;
        this.mailInput = mailInput;
        this.mobileInput = mobileInput;
        this.mobileSecondInput = mobileSecondInput;
        this.nameInput = nameInput;
        this.pinCodeInput = pinCodeInput;
        this.locationIcon = locationIcon;
        this.addressLayout = addressLayout;
        this.shippingLayout = shippingLayout;
        this.timeSlotLayout = timeSlotLayout;
        this.femaleRadio = femaleRadio;
        this.dayGroup = dayGroup;
        this.timeGroup = timeGroup;
        this.morningRadio = morningRadio;
        this.todayRadio = todayRadio;
        this.tomorrowRadio = tomorrowRadio;
        this.dateText = dateText;
        this.priceWarningText = priceWarningText;
        this.responseText = responseText;
        this.totalAmountText = totalAmountText;
        this.contentView = contentView;
    }

}
