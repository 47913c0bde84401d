/*
 * Holds one final View reference, contentView, set only in the constructor from slot 1 of
 * SingleViewBindingImpl.
 */
package com.dalvofen.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleViewBinding extends ViewDataBinding {
    @NonNull
    public final View contentView;

    protected SingleViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View contentView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
    }

}
