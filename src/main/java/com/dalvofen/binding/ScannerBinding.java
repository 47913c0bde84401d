/*
 * Binds the scanner layout by mapping the inflated tree into a three-slot array and handing the
 * camera preview container, swipe button and root layout to AbstractScannerBinding. It keeps no
 * root field of its own, so slot 0 lands in the inherited root field. The only state is one
 * dirty-flag long, set by invalidateAll, cleared by executeBindings and tested by
 * hasPendingBindings.
 */
package com.dalvofen.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvofen.util.SwipeButton;
import com.sabjiwaalas.R;

public class ScannerBinding extends AbstractScannerBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.camera_preview, 1);
        viewsWithIds.put(R.id.swipe_btn, 2);
    }

    private long mDirtyFlags = -1;

    public ScannerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    private ScannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root layout from slot 0 is the last argument, matching the superclass order of
        // cameraPreview, swipeButton, rootLayout.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (SwipeButton) bindings[2], (RelativeLayout) bindings[0]);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Also called from the constructor, so a new binding reports pending work until its first
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false, since this binding accepts no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
