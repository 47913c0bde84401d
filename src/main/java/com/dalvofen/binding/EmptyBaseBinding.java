/*
 * Abstract ViewDataBinding base whose constructor forwards the binding component, root view and
 * local field count to the superclass.
 */
package com.dalvofen.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBaseBinding extends ViewDataBinding {


    protected EmptyBaseBinding(Object bindingComponent, View root, int localFieldCount,
                            View emptyText) {

        super(bindingComponent, root, localFieldCount);


    }



}
