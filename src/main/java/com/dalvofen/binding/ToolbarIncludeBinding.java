/*
 * Holds one final reference to a nested ToolbarBinding, assigned only in the constructor and,
 * unlike the view fields elsewhere, not marked @NonNull.
 */
package com.dalvofen.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarIncludeBinding extends ViewDataBinding {

    protected ToolbarIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ToolbarBinding toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    public final ToolbarBinding toolbar;

}
