/*
 * Wraps a layout with one id-mapped view. mapBindings fills two slots: slot 1 becomes contentView
 * in the base, and slot 0, the LinearLayout root, is kept privately. The constructor clears the
 * root's tag, attaches the binding and calls invalidateAll; with nothing to bind, a pass only
 * zeroes dirtyFlags.
 */
package com.dalvofen.binding;

import android.view.View;

import com.sabjiwaalas.R;

public class ViewContainerBinding extends SingleViewBaseBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final android.util.SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new android.util.SparseIntArray();
        // v1 takes slot 1, and with the root in slot 0 the array needs size 2.
        viewsWithIds.put(R.id.v1, 1);
    }

    private final android.widget.LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public ViewContainerBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
    }

    private ViewContainerBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                 View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.view.View) bindings[1]);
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
        // Clearing under the lock pairs with the locked write in invalidateAll, so
        // hasPendingBindings sees a consistent value.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is declined.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
