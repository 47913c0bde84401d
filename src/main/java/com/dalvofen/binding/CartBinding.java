/*
 * Builds the cart screen binding from an inflated view tree. The public constructor has
 * mapBindings collect the root and five id-mapped views into a six-slot array, the private
 * constructor casts the slots into the base fields, and invalidateAll schedules a first pass.
 * There are no variables or observed fields, so executeBindings only clears dirtyFlags, and
 * hasPendingBindings is true from construction until that pass runs.
 */
package com.dalvofen.binding;

import android.view.View;

import com.sabjiwaalas.R;

public class CartBinding extends CartBaseBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final android.util.SparseIntArray viewsWithIds;

    static {
        // Maps each layout id to its slot in the array that mapBindings returns. Slot 0 is
        // reserved for the root, so these slots run 1 to 5 and the array size passed below is 6.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.v1, 1);
        viewsWithIds.put(R.id.rvAllDelivery, 2);
        viewsWithIds.put(R.id.total_show, 3);
        viewsWithIds.put(R.id.size, 4);
        viewsWithIds.put(R.id.total_price, 5);
    }

    private final android.widget.LinearLayout rootLayout;

    /**
     * Starts with all bits set, the constructor's invalidateAll replaces it with 0x1, and
     * executeBindings resets it to 0.
     */
    private long dirtyFlags = -1L;

    public CartBinding(androidx.databinding.DataBindingComponent bindingComponent,
                       View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }

    private CartBinding(androidx.databinding.DataBindingComponent bindingComponent,
                        View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[2], (com.dalvofen.customtext.CustomText) bindings[4], (com.dalvofen.customtext.CustomText) bindings[5], (android.widget.LinearLayout) bindings[3], (android.view.View) bindings[1]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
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
