/*
 * Abstract binding for one user row in a list. It exposes the three action buttons and the root
 * card as public final fields, and holds the bound user item. AllUserItemBindingImpl builds it
 * from the views that mapBindings finds, and implements setUser.
 */
package com.dalvofen.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dalvofen.adminOrder.allUser.response.AllUserResponse;

public abstract class AllUserItemBinding extends ViewDataBinding {
  
        @NonNull
        public final FloatingActionButton callButton;
    
            @NonNull
            public final FloatingActionButton ordersButton;
    
            @NonNull
            public final FloatingActionButton whatsappButton;
    
    
        /**
         * Written only by setUser and read in executeBindings to fill the text views. It may
         * be null.
         */
        protected AllUserResponse userItem;
    @NonNull
    public final CardView cardView;

  
  
    /**
     * The arguments are stored by position: btAccept goes to callButton, btAllOrder to
     * ordersButton and btWhatsapp to whatsappButton. AllUserItemBindingImpl passes slots 11, 9 and
     * 10 to match.
     */
    protected AllUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FloatingActionButton btAccept, FloatingActionButton btAllOrder, FloatingActionButton btWhatsapp
        , CardView cardView) {
        // AllUserItemBindingImpl passes 0 as the local field count, so no observable fields are
        // tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.callButton = btAccept;
        this.ordersButton = btAllOrder;
        this.whatsappButton = btWhatsapp;
        this.cardView = cardView;
    }


    /**
     * Stores the item and schedules a rebind. Null is accepted.
     */
    public abstract void setUser(@Nullable AllUserResponse useritem);

  
    
}
