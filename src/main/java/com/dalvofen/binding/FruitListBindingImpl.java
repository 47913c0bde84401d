/*
 * Binds an inflated RelativeLayout root to FruitListBaseBinding by mapping three layout ids and
 * the root into a four-slot array and passing the views to the base constructor. A single dirty
 * flag, set by invalidateAll and cleared by executeBindings, tells hasPendingBindings whether a
 * rebind is due. The layout has no variables, so nothing is written to any view.
 */
package com.dalvofen.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dalvofen.R;

public class FruitListBindingImpl extends FruitListBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.v1, 1);
        viewsWithIds.put(R.id.fruit_list1, 2);
        viewsWithIds.put(R.id.vegitable_home, 3);
    }

    public FruitListBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, then v1, fruit_list1 and vegitable_home at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private FruitListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root from slot 0 goes to the base class rather than to a field here, and the cast
        // requires it to be a RelativeLayout.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (View) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            );
        // rootLayout is declared in the base class; it must be assigned by the super call above,
        // because clearing its tag before that would dereference an unset field.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts at -1, but the constructor's invalidateAll sets it to 0x1 before the first check.
     */
    private long dirtyFlags = -1;
    @Override
    public void invalidateAll() {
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
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false, so no variable id is accepted by this binding.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
