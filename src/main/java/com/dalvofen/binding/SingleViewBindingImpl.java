package com.dalvofen.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sabjiwaalas.R;

/**
 * Binds a LinearLayout root and one child view.
 */
public class SingleViewBindingImpl extends SingleViewBinding {

    @Nullable
    private static final ViewDataBinding.j includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Only the child has an id slot. Slot 0 is the root, which is read back below.
        viewIdMap.put(R.id.v1, 1);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public SingleViewBindingImpl(@Nullable androidx.databinding.d_2 bindingComponent, @NonNull View root) {
        // Length 2 covers the root in slot 0 and the child in slot 1.
        this(bindingComponent, root, ViewDataBinding.t(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }

    private SingleViewBindingImpl(androidx.databinding.d_2 bindingComponent, View root, Object[] bindings
    ) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
        );
        // If the layout root is not a LinearLayout, this cast throws ClassCastException.
        this.rootLayout = (LinearLayout) bindings[0];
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
