/*
 * Creates the fruit list binding: mapBindings fills a four-slot array from the view tree, and the
 * private constructor casts the slots into the base fields, clears the root's tag and calls
 * invalidateAll. No variables exist, so a rebind pass only resets dirtyFlags to 0.
 */
package com.dalvofen.binding;

import android.view.View;

import com.sabjiwaalas.R;

public class FruitListBinding extends FruitListBaseBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final android.util.SparseIntArray viewsWithIds;

    static {
        // Slot 0 is the root, so the three ids take slots 1 to 3 and the array needs 4 entries.
        // The root RelativeLayout in slot 0 is passed as the first view.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.v1, 1);
        viewsWithIds.put(R.id.fruit_list1, 2);
        viewsWithIds.put(R.id.vegitable_home, 3);
    }

    private long dirtyFlags = -1L;

    public FruitListBinding(androidx.databinding.DataBindingComponent bindingComponent,
                            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    private FruitListBinding(androidx.databinding.DataBindingComponent bindingComponent,
                             View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.RelativeLayout) bindings[0], (androidx.recyclerview.widget.RecyclerView) bindings[2], (android.view.View) bindings[1], (android.widget.FrameLayout) bindings[3]);
        // The plain tag let mapBindings find the root and is cleared once mapping is done.
        // setRootTag then attaches this binding to root under its own key.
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
