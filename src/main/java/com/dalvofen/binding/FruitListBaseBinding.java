/*
 * Exposes the root layout, list, content view and frame container of a fruit list screen as public
 * final fields, filled once by the subclass constructor.
 */
package com.dalvofen.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FruitListBaseBinding extends ViewDataBinding  {

    //layout view

    public final RelativeLayout rootLayout;

    //recyclerview

    public final RecyclerView fruitList ;

    //content view

    public final View contentView;

    //framelayout

    public final FrameLayout container ;


    /**
     * Unlike the cart base, the root layout is a parameter here, so the subclass clears its tag
     * through this inherited field rather than through one of its own.
     */
    protected FruitListBaseBinding(Object bindingComponent, View root, int localFieldCount
            , final RelativeLayout rootLayout
,final RecyclerView  fruitList
            , final View contentView
 ,final FrameLayout container 
    ) {
        super( bindingComponent, root, localFieldCount);

        this.rootLayout = rootLayout;

        this.fruitList = fruitList;

        this.contentView = contentView;

        this.container = container;

    }


}
