package com.dalvofen.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dalvofen.chekout.OrderResponse;

/**
 * Holds a checkout card: six action buttons, a checkbox, an image and its container, plus the
 * bound checkoutItem.
 */
public abstract class CheckoutItemBinding extends ViewDataBinding {
  
        @NonNull
        public final FloatingActionButton fabOne;
    
            @NonNull
            public final FloatingActionButton fabTwo;
    
            @NonNull
            public final FloatingActionButton fabThree;
    
            @NonNull
            public final FloatingActionButton fabFour;
    
            @NonNull
            public final FloatingActionButton fabFive;
    
            @NonNull
            public final FloatingActionButton fabSix;
    
            @NonNull
            public final CheckBox checkBox;
    
            @NonNull
            public final ImageView imageView;
    
            @NonNull
            public final LinearLayout container;
    
    
        /**
         * Filled by setCheckoutItem. It may be null.
         */
        protected OrderResponse checkoutItem;
    @NonNull
    public final CardView cardView;

  
  
    /**
     * Parameter order differs from field order: cardView comes before imageView, and parent is
     * stored as container. Subclasses must pass the views in this order.
     */
    protected CheckoutItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FloatingActionButton fab1, FloatingActionButton fab2, FloatingActionButton fab3, FloatingActionButton fab4
        , FloatingActionButton fab5, FloatingActionButton fab6, CheckBox checkBox, CardView cardView
        , ImageView imageView, LinearLayout parent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fabOne = fab1;
        this.fabTwo = fab2;
        this.fabThree = fab3;
        this.fabFour = fab4;
        this.fabFive = fab5;
        this.fabSix = fab6;
        this.checkBox = checkBox;
        this.cardView = cardView;
        this.imageView = imageView;
        this.container = parent;
    }


    /**
     * Accepts null.
     */
    public abstract void setCheckoutItem(@Nullable OrderResponse checkoutitem);

  
    
}
