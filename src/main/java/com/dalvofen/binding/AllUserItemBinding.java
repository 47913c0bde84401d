package com.dalvofen.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dalvofen.adminOrder.allUser.response.AllUserResponse;

/**
 * One row of the admin's user list: the user's details as text and three actions (call the
 * user, open the user's orders, message the user on WhatsApp).
 */
public abstract class AllUserItemBinding extends ViewDataBinding {

    @NonNull
    public final FloatingActionButton callButton;

    @NonNull
    public final FloatingActionButton ordersButton;

    @NonNull
    public final FloatingActionButton whatsappButton;

    @NonNull
    public final CardView cardView;

    /**
     * Written only by setUser and read in executeBindings to fill the text views. It may be null.
     */
    protected AllUserResponse user;

    protected AllUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FloatingActionButton btAccept, FloatingActionButton btAllOrder, FloatingActionButton btWhatsapp
        , CardView cardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.callButton = btAccept;
        this.ordersButton = btAllOrder;
        this.whatsappButton = btWhatsapp;
        this.cardView = cardView;
    }

    /**
     * Stores the user and schedules a rebind. Null is accepted.
     */
    public abstract void setUser(@Nullable AllUserResponse user);
}
