package com.dalvofen.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sabjiwaalas.R;

/**
 * Fills the ImageZoomBinding fields and keeps the RelativeLayout root privately.
 */
public class ImageZoomBindingImpl extends ImageZoomBinding {

    @Nullable
    private static final ViewDataBinding.j includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Slot 0 is the root. The zoom image takes slot 1 and the close icon slot 2.
        viewIdMap.put(R.id.imageViewzoom, 1);
        viewIdMap.put(R.id.ivCross, 2);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public ImageZoomBindingImpl(@Nullable androidx.databinding.d_2 bindingComponent, @NonNull View root) {
        // 3 is the highest slot, 2, plus one.
        this(bindingComponent, root, ViewDataBinding.t(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    private ImageZoomBindingImpl(androidx.databinding.d_2 bindingComponent, View root, Object[] bindings
    ) {
        super(bindingComponent, root, 0
            , (com.dalvofen.util.TouchImageView) bindings[1]
            , (ImageView) bindings[2]
        );
        // Fails with ClassCastException if the layout root is not a RelativeLayout.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        y(root);
        q();
    }

    @Override
    protected void h() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
    }
    
    @Override
    public boolean p() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void q() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        w();
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

}
