/*
 * Binds an inflated RelativeLayout root to OrderListEmptyBinding. The static id table sends
 * listOrderAdmin and tvNoDataFound to slots 1 and 2, and mapBindings fills a three-slot array from
 * it. The constructor passes those views to the base class and keeps the root for itself. One
 * dirty flag records a pending rebind, and binding does nothing but clear it.
 */
package com.dalvofen.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dalvofen.R;

public class OrderListEmptyBindingImpl extends OrderListEmptyBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.listOrderAdmin, 1);
        viewsWithIds.put(R.id.tvNoDataFound, 2);
    }
    // views
    @NonNull
    private final RelativeLayout root;

    public OrderListEmptyBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 plus the two mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private OrderListEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the root, cast to RelativeLayout, and kept here because the base class stores
        // no view.
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        // setRootTag runs after the root's tag has been cleared and records this binding on the
        // root view.
        setRootTag(root);
        invalidateAll();
    }

    private long dirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit, matching the flag mapping below.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock keeps hasPendingBindings in step with invalidateAll.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }
}
