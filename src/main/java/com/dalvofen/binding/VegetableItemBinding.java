/*
 * Holds final references to one item card's views: the card, an image, a name and sub-name,
 * market, our and total prices, a quantity, an offer label, a layout, and add, remove and show
 * controls. Several fields use CustomText or FancyText where a plain TextView is used elsewhere.
 * The constructor, fed by VegetableItemBindingImpl, is the only place they are set.
 */
package com.dalvofen.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dalvofen.customtext.CustomText;
import com.dalvofen.customtext.FancyText;

public abstract class VegetableItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView addButton;

    @NonNull
    public final ImageView removeButton;

    @NonNull
    public final TextView showButton;

    /**
     * This is slot 0 in VegetableItemBindingImpl, the item's root view.
     */
    @NonNull
    public final androidx.cardview.widget.CardView cardView;

    @NonNull
    public final ImageView fruitImage;

    /**
     * FancyText, like vegetableSubNameText and totalPriceText. The constructor's casts must supply
     * that type.
     */
    @NonNull
    public final FancyText marketPriceText;

    @NonNull
    public final TextView vegetableNameText;

    @NonNull
    public final FancyText vegetableSubNameText;

    @NonNull
    public final TextView offerText;

    @NonNull
    public final CustomText ourPriceText;

    @NonNull
    public final CustomText quantityText;

    @NonNull
    public final LinearLayout testLayout;

    @NonNull
    public final FancyText totalPriceText;

    /**
     * There are thirteen positional parameters, several sharing a type: three ImageView, three
     * FancyText and two CustomText. The argument order must match VegetableItemBindingImpl's
     * casts, or a wrong view lands in a field without a compile error.
     */
    protected VegetableItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView addButton, ImageView removeButton, TextView showButton, androidx.cardview.widget.CardView cardView
        , ImageView fruitImage, FancyText marketPriceText, TextView vegetableNameText
        , FancyText vegetableSubNameText, TextView offerText, CustomText ourPriceText
        , CustomText quantityText, LinearLayout testLayout, FancyText totalPriceText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.removeButton = removeButton;
        this.showButton = showButton;
        this.cardView = cardView;
        this.fruitImage = fruitImage;
        this.marketPriceText = marketPriceText;
        this.vegetableNameText = vegetableNameText;
        this.vegetableSubNameText = vegetableSubNameText;
        this.offerText = offerText;
        this.ourPriceText = ourPriceText;
        this.quantityText = quantityText;
        this.testLayout = testLayout;
        this.totalPriceText = totalPriceText;
    }

}
