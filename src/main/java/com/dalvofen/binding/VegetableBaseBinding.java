package com.dalvofen.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dalvofen.customtext.FancyText;

/**
 * Abstract base for the vegetable price form. Every view reference is set once in the constructor
 * and exposed as a public final field.
 */
public abstract class VegetableBaseBinding extends ViewDataBinding {

    @NonNull
    public final Button btSubmit;
    @NonNull
    public final EditText etMarketPrice;
    @NonNull
    public final EditText etOurPrice;
    /**
     * Typed as TextView rather than EditText despite the et prefix, so only TextView methods are
     * available on it.
     */
    @NonNull
    public final TextView etUpdateDate;
    @NonNull
    public final EditText etWeight;
    @NonNull
    public final CardView cardFruit;
    @NonNull
    public final ImageView imageFruit;
    @NonNull
    public final FancyText nameVegetable;
    @NonNull
    public final FancyText nameVegetableSub;
    @NonNull
    public final Spinner spSpinner;

    protected VegetableBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btSubmit, EditText etMarketPrice, EditText etOurPrice, TextView etUpdateDate, EditText etWeight, CardView cardFruit, ImageView imageFruit, FancyText nameVegetable, FancyText nameVegetableSub, Spinner spSpinner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btSubmit = btSubmit;
        this.etMarketPrice = etMarketPrice;
        this.etOurPrice = etOurPrice;
        this.etUpdateDate = etUpdateDate;
        this.etWeight = etWeight;
        this.cardFruit = cardFruit;
        this.imageFruit = imageFruit;
        this.nameVegetable = nameVegetable;
        this.nameVegetableSub = nameVegetableSub;
        this.spSpinner = spSpinner;
    }
}
