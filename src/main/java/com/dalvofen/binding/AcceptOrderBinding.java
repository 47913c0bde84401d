package com.dalvofen.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dalvofen.adminOrder.allUser.model.UserProfileData;

public abstract class AcceptOrderBinding extends ViewDataBinding {
  
        @NonNull
        public final FloatingActionButton acceptButton;
    
            @NonNull
            public final FloatingActionButton allOrderButton;
    
            @NonNull
            public final FloatingActionButton whatsappButton;
    
    
        /**
         * Written only by setUserItem and read in executeBindings to fill the text views. It may
         * be null.
         */
        protected UserProfileData userItem;
    @NonNull
    public final CardView cardView;

  
  
    protected AcceptOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FloatingActionButton btAccept, FloatingActionButton btAllOrder, FloatingActionButton btWhatsapp
        , CardView cardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptButton = btAccept;
        this.allOrderButton = btAllOrder;
        this.whatsappButton = btWhatsapp;
        this.cardView = cardView;
    }


    /**
     * Stores the item and schedules a rebind. Null is accepted.
     */
    public abstract void setUserItem(@Nullable UserProfileData useritem);

  
    
}
