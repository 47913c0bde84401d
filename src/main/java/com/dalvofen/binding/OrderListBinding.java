/*
 * Builds the order list binding from an inflated tree. mapBindings fills a three-slot array, and
 * the private constructor passes slots 1 and 2 to the base while keeping the RelativeLayout root
 * from slot 0 privately. invalidateAll flags a first pass, which only clears dirtyFlags because no
 * variables are bound.
 */
package com.dalvofen.binding;

import android.view.View;

import com.sabjiwaalas.R;

public class OrderListBinding extends OrderListBaseBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final android.util.SparseIntArray viewsWithIds;

    static {
        // listOrderAdmin takes slot 1 and becomes orderList, tvNoDataFound takes slot 2, and the
        // root adds slot 0, hence size 3.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.listOrderAdmin, 1);
        viewsWithIds.put(R.id.tvNoDataFound, 2);
    }

    private final android.widget.RelativeLayout rootLayout;

    /**
     * Read and written only under the binding's lock, and nonzero means a pass is pending.
     * invalidateAll sets it to 0x1 and executeBindings sets it to 0.
     */
    private long dirtyFlags = -1L;

    public OrderListBinding(androidx.databinding.DataBindingComponent bindingComponent,
                            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    private OrderListBinding(androidx.databinding.DataBindingComponent bindingComponent,
                             View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[1], (android.widget.TextView) bindings[2]);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
