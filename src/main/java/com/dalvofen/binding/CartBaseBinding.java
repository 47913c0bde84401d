/*
 * Holds the views of a cart screen as public final fields, so callers reach them without lookups.
 * A concrete subclass finds the views and passes them to the one constructor, which stores each
 * one as given.
 */
package com.dalvofen.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvofen.customtext.CustomText;

public abstract class CartBaseBinding extends ViewDataBinding  {

    //recyclerview

    public final RecyclerView rvAllDelivery ;


    //textview

    public final CustomText tvTotalShow ;
    public final CustomText tvTotalPrice ;

    //layout

    public final LinearLayout sizeLayout ;

    //content view

    public final View contentView;



    /**
     * Parameter order is the contract with the subclass call. Swapping two same-typed arguments
     * there silently swaps the fields, because the compiler cannot tell them apart.
     */
    protected CartBaseBinding(Object bindingComponent, View root, int localFieldCount
            , final RecyclerView  rvAllDelivery 
,final CustomText tvTotalShow,final CustomText tvTotalPrice ,final LinearLayout sizeLayout 
            , final View contentView
    ) {
        super( bindingComponent, root, localFieldCount);

        this.rvAllDelivery = rvAllDelivery;

        this.tvTotalShow = tvTotalShow;
        this.tvTotalPrice = tvTotalPrice;

        this.sizeLayout = sizeLayout;

        this.contentView = contentView;

    }


}
