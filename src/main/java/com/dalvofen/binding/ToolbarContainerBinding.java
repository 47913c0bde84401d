/*
 * Binds a layout whose root includes a second layout, and wires that included binding in as a
 * child. The constructor maps two slots, passes the included binding from slot 1 to the
 * superclass, registers it as contained and keeps slot 0 as the root. Each lifecycle call reaches
 * the child too: executeBindings runs the child's bindings, hasPendingBindings also asks the
 * child, and invalidateAll invalidates the child before scheduling a rebind.
 */
package com.dalvofen.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sabjiwaalas.R;

public class ToolbarContainerBinding extends ToolbarIncludeBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(2);
        // the root (index 0) includes the toolbarnew layout at binding index 1
        includedLayouts.setIncludes(0, new String[] {"toolbarnew"}, new int[] {1}, new int[] {R.layout.toolbarnew});
        // Null because the only mapped entry besides the root is the include, which
        // includedLayouts describes instead.
        viewsWithIds = null;
    }

    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1;

    public ToolbarContainerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
    }

    private ToolbarContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ToolbarBinding) bindings[1]);
        // Registers the included binding as contained by this one, so its rebind requests go
        // through this binding.
        this.setContainedBinding(toolbar);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses 0x2 rather than the 0x1 of the sibling bindings; hasPendingBindings only tests
            // for non-zero, so either bit marks pending work.
            mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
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
