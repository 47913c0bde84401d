/*
 * Abstract binding for a price editing card. It holds the product image and names, inputs for
 * weight, market price and own price, a stock spinner, a date text and a save button as public
 * final fields. Subclasses pass the views to the constructor, which stores each one under a field
 * name that differs from its layout id.
 */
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

public abstract class PriceEditItemBinding extends ViewDataBinding {

    @NonNull
    public final Button saveButton;
    @NonNull
    public final EditText marketPriceInput;
    @NonNull
    public final EditText ourPriceInput;
    /**
     * Typed as TextView rather than EditText despite the et prefix of its id (etUpdateDate), so
     * only TextView methods are available on it.
     */
    @NonNull
    public final TextView updatedTime;
    @NonNull
    public final EditText weightInput;
    @NonNull
    public final CardView cardFruit;
    @NonNull
    public final ImageView productImage;
    @NonNull
    public final FancyText productName;
    @NonNull
    public final FancyText productSubname;
    @NonNull
    public final Spinner stockSpinner;

    /**
     * Parameters follow layout ids, not field names: btSubmit becomes saveButton, imageFruit
     * becomes productImage, nameVegetable becomes productName and spSpinner becomes stockSpinner.
     */
    protected PriceEditItemBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btSubmit, EditText etMarketPrice, EditText etOurPrice, TextView etUpdateDate, EditText etWeight, CardView cardFruit, ImageView imageFruit, FancyText nameVegetable, FancyText nameVegetableSub, Spinner spSpinner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = btSubmit;
        this.marketPriceInput = etMarketPrice;
        this.ourPriceInput = etOurPrice;
        this.updatedTime = etUpdateDate;
        this.weightInput = etWeight;
        this.cardFruit = cardFruit;
        this.productImage = imageFruit;
        this.productName = nameVegetable;
        this.productSubname = nameVegetableSub;
        this.stockSpinner = spSpinner;
    }
}
