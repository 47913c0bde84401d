/*
 * Resolves the content layout into a MainContentBinding that contains a nested toolbar binding.
 * mapBindings fills a 7-slot array: slot 0 is the LinearLayout root, slot 1 the toolbar binding,
 * and slots 2 to 6 the logos and text views. Each binding keeps its own dirty flag, so pending
 * checks and rebinds have to consult both this flag and the toolbar's.
 */
package com.dalvofen.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sabjiwaalas.R;

/**
 * The one binding here that owns another. Its toolbar comes from an included layout, and executeBindings(), hasPendingBindings()
 * and invalidateAll() all reach into it.
 */
public class MainContentBindingImpl extends MainContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // The included toolbarnew layout sits inside the view at slot 0, the root. Its binding,
        // not a view, is stored in slot 1.
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        includedLayouts.setIncludes(0, new String[] {"toolbarnew"}, new int[] {1}, new int[] {R.layout.toolbarnew});
        viewIdMap = new SparseIntArray();
        // The id table starts at 2 because slots 0 and 1 are already taken by the root and the
        // include.
        viewIdMap.put(R.id.main_logo, 2);
        viewIdMap.put(R.id.content, 3);
        viewIdMap.put(R.id.title, 4);
        viewIdMap.put(R.id.link, 5);
        viewIdMap.put(R.id.logo, 6);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public MainContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    private MainContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // The 1 is the local field count, but onFieldChange still returns false for every id.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (ToolbarBinding) bindings[1]
            , (TextView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
        );
        // Registers the toolbar as a contained binding, so its rebind requests are routed through
        // this binding.
        this.setContainedBinding(toolbarBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings after clearing this flag, because clearing this flag
        // does not clear the toolbar's.
        executeBindingsOn(toolbarBinding);
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reached when this flag is 0, so a dirty toolbar alone still makes this method return
        // true.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Uses 2 where the other bindings use 1. The toolbar is invalidated next, before requestRebind()
            // runs.
            dirtyFlags = 2;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    /**
     * No variables are declared, so any id returns false and nothing is passed to the toolbar.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
