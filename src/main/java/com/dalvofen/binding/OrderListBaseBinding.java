/*
 * Holds the order RecyclerView and the tvNoDataFound text view as public final fields, assigned
 * once from the subclass constructor.
 */
package com.dalvofen.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class OrderListBaseBinding extends ViewDataBinding  {

    //recyclerview

    public final RecyclerView orderList ;


    //textview

    public final TextView tvNoDataFound ;



    /**
     * Arguments are stored exactly as passed; the subclass decides which slot feeds each one.
     */
    protected OrderListBaseBinding(Object bindingComponent, View root, int localFieldCount
            , final RecyclerView  orderList 
,final TextView tvNoDataFound 
    ) {
        super( bindingComponent, root, localFieldCount);

        this.orderList = orderList;

        this.tvNoDataFound = tvNoDataFound;

    }


}
