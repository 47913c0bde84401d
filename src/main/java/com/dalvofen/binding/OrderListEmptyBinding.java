/*
 * Abstract binding base for a layout with a RecyclerView and a TextView; the constructor takes
 * both views but keeps no field for either.
 */
package com.dalvofen.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class OrderListEmptyBinding extends ViewDataBinding {
  
        
    
    
    protected OrderListEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView listOrderAdmin, TextView tvNoDataFound
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    
}
