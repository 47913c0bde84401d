/*
 * Abstract data-binding base for a layout with one RecyclerView and two CustomText views, which it
 * keeps as public final fields that are set once from the views a subclass passes in.
 */
package com.dalvofen.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvofen.customtext.CustomText;

public abstract class DeliveryTotalsBinding extends ViewDataBinding {
  
        @NonNull
        public final RecyclerView deliveryList;
    
            @NonNull
            public final CustomText sizeText;
    
            @NonNull
            public final CustomText totalPriceText;
    
    
    protected DeliveryTotalsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvAllDelivery, CustomText size, CustomText total_price, LinearLayout totalShow
        , View v1) {
        super(_bindingComponent, _root, _localFieldCount);
        // Both CustomText parameters have the same type, so a caller that swapped size and
        // total_price would still compile but tie each field to the wrong view.
        this.deliveryList = rvAllDelivery;
        this.sizeText = size;
        this.totalPriceText = total_price;
    }
    
}
