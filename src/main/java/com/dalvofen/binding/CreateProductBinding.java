/*
 * Holds final references to a product entry form's views: five text inputs for names, prices and
 * weight, an image view for picking a picture, two spinners for item type and stock, and a header
 * view. The constructor is the only place they are assigned. ProductFormBindingImpl resolves the
 * views from the layout and passes them in.
 */
package com.dalvofen.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CreateProductBinding extends ViewDataBinding {
    @NonNull
    public final EditText marketPriceInput;

    @NonNull
    public final EditText ourPriceInput;

    @NonNull
    public final EditText productNameInput;

    @NonNull
    public final EditText productWeightInput;

    @NonNull
    public final EditText subProductNameInput;

    @NonNull
    public final ImageView selectImage;

    @NonNull
    public final Spinner inStockSpinner;

    @NonNull
    public final Spinner itemTypeSpinner;

    /**
     * Typed as a plain View, so only View methods are available here without a cast.
     */
    @NonNull
    public final View headerView;

    /**
     * The parameter order is the contract with ProductFormBindingImpl. The first five parameters
     * are all EditText, so a swap compiles but puts the wrong input in a field.
     */
    protected CreateProductBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText marketPriceInput, EditText ourPriceInput, EditText productNameInput
        , EditText productWeightInput, EditText subProductNameInput, ImageView selectImage
        , Spinner inStockSpinner, Spinner itemTypeSpinner, View headerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.marketPriceInput = marketPriceInput;
        this.ourPriceInput = ourPriceInput;
        this.productNameInput = productNameInput;
        this.productWeightInput = productWeightInput;
        this.subProductNameInput = subProductNameInput;
        this.selectImage = selectImage;
        this.inStockSpinner = inStockSpinner;
        this.itemTypeSpinner = itemTypeSpinner;
        this.headerView = headerView;
    }

}
