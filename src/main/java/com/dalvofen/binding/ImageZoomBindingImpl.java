/*
 * Resolves the image zoom layout into an ImageZoomBinding. mapBindings fills a 3-slot array: slots
 * 1 and 2 go to the parent's two fields, and slot 0, the RelativeLayout root, is kept privately.
 * There are no variables or observed fields, so a rebind only clears dirtyFlags, which
 * invalidateAll() sets and executeBindings() resets.
 */
package com.dalvofen.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sabjiwaalas.R;

public class ImageZoomBindingImpl extends ImageZoomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Slot 1 must hold a TouchImageView and slot 2 an ImageView, or the casts in the private
        // constructor throw.
        viewIdMap.put(R.id.imageViewzoom, 1);
        viewIdMap.put(R.id.ivCross, 2);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public ImageZoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 is one more than the highest slot number, 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    private ImageZoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        super(bindingComponent, root, 0
            , (com.dalvofen.util.TouchImageView) bindings[1]
            , (ImageView) bindings[2]
        );
        // The root is not exposed through ImageZoomBinding. It is held here so its tag can be
        // cleared.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves dirtyFlags at 1, so hasPendingBindings() reports true until the scheduled
        // executeBindings() resets it to 0.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    /**
     * No layout variables exist, so any id returns false.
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
