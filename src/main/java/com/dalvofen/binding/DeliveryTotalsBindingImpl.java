/*
 * Binds an inflated LinearLayout root to DeliveryTotalsBinding. A static table maps layout ids to
 * array slots, mapBindings fills a view array from that table, and the private constructor hands
 * the slots to the base class. One dirty flag tracks whether a rebind is pending. The layout takes
 * no variables, so binding only clears that flag.
 */
package com.dalvofen.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dalvofen.R;

public class DeliveryTotalsBindingImpl extends DeliveryTotalsBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each layout id to a slot in the bindings array; slot 0 is the root, so the ids start at
     * 1.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.v1, 1);
        viewsWithIds.put(R.id.rvAllDelivery, 2);
        viewsWithIds.put(R.id.total_show, 3);
        viewsWithIds.put(R.id.size, 4);
        viewsWithIds.put(R.id.total_price, 5);
    }
    // views
    @NonNull
    private final LinearLayout root;

    public DeliveryTotalsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root in slot 0 plus the five ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private DeliveryTotalsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.dalvofen.customtext.CustomText) bindings[4]
            , (com.dalvofen.customtext.CustomText) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (View) bindings[1]
            );
        // Slot 0 is the root view, and the cast fails if that view is not a LinearLayout.
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts with every bit set; the constructor's call to invalidateAll then sets it to 0x1, so a
     * bind is pending from creation until executeBindings runs.
     */
    private long dirtyFlags = -1;
    @Override
    public void invalidateAll() {
        // The lock guards dirtyFlags, which invalidateAll may write while executeBindings clears
        // it.
        synchronized(this) {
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
            // With no variables or expressions, clearing the flag is the whole bind, after which
            // hasPendingBindings returns false.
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
        return false;
    }
}
