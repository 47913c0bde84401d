/*
 * Abstract binding for an admin's order card: it holds ten views from the layout as public final
 * fields, together with the order record that a subclass fills. Subclasses supply the views
 * through the constructor and implement setOrder.
 */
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

public abstract class OrderAdminItemBinding extends ViewDataBinding {
  
        /**
         * The three status buttons are separate fields; the constructor assigns each from the
         * parameter with the same name.
         */
        @NonNull
        public final FloatingActionButton statusOneButton;
    
            @NonNull
            public final FloatingActionButton customerOrdersButton;
    
            @NonNull
            public final FloatingActionButton callButton;
    
            @NonNull
            public final FloatingActionButton statusTwoButton;
    
            @NonNull
            public final FloatingActionButton directionButton;
    
            @NonNull
            public final FloatingActionButton statusThreeButton;
    
            @NonNull
            public final CheckBox selectCheckBox;
    
            @NonNull
            public final ImageView expandArrow;
    
            @NonNull
            public final LinearLayout detailsLayout;
    
    
        /**
         * Filled by setOrder. It may be null.
         */
        protected OrderResponse checkoutItem;
    /**
     * A CardView, passed in as the cardView parameter.
     */
    @NonNull
    public final CardView orderItemsButton;

  
  
    /**
     * Parameter order differs from field order: cardView (the card, stored as orderItemsButton)
     * comes before imageView, and parent is stored as detailsLayout. Subclasses must pass the
     * views in this order.
     */
    protected OrderAdminItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FloatingActionButton statusOneButton, FloatingActionButton customerOrdersButton, FloatingActionButton callButton, FloatingActionButton statusTwoButton
        , FloatingActionButton directionButton, FloatingActionButton statusThreeButton, CheckBox checkBox, CardView cardView
        , ImageView imageView, LinearLayout parent) {
        // The local field count is passed on unchanged, and the base class tracks that many
        // observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.statusOneButton = statusOneButton;
        this.customerOrdersButton = customerOrdersButton;
        this.callButton = callButton;
        this.statusTwoButton = statusTwoButton;
        this.directionButton = directionButton;
        this.statusThreeButton = statusThreeButton;
        this.selectCheckBox = checkBox;
        this.orderItemsButton = cardView;
        this.expandArrow = imageView;
        this.detailsLayout = parent;
    }


    /**
     * Takes the order to display, which may be null; each subclass decides how the card's views
     * show it.
     */
    public abstract void setOrder(@Nullable OrderResponse checkoutitem);

  
    
}
