/*
 * Abstract binding base that keeps the list's RecyclerView, passed as rvAllUsers, in the public
 * usersList field; the extra view argument is not stored.
 */
package com.dalvofen.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView usersList;

    protected RecyclerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvAllUsers, View v1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.usersList = rvAllUsers;
    }
}
