/*
 * Exposes a single content view as a public final field, stored as given by the subclass
 * constructor after the usual binding setup.
 */
package com.dalvofen.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleViewBaseBinding extends ViewDataBinding  {

    //content view

    public final View contentView;

    protected SingleViewBaseBinding(Object bindingComponent, View root, int localFieldCount

            ,final View contentView
    ) {
        super( bindingComponent, root, localFieldCount);

        this.contentView = contentView;

    }


}
