/*
 * Concrete camera binding. mapBindings fills three slots: slot 0 is the root, and slots 1 and 2
 * are found through the static id table. The private constructor then casts them into the base
 * fields. No variables are bound, so the dirty flag only records whether a rebind is pending.
 */
package com.dalvofen.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvofen.R;
import com.dalvofen.util.SwipeButton;

public class CameraBinding extends CameraBaseBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        CameraBinding.viewsWithIds.put(R.id.camera_preview, 1);
        CameraBinding.viewsWithIds.put(R.id.swipe_btn, 2);
    }

    private long dirtyFlags = -1L;


    public CameraBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, includes, viewsWithIds));
    }

    private CameraBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The root in slot 0 doubles as containerLayout, which is why its tag is cleared right
        // after.
        super(component, view, 0, (LinearLayout) bindings[1], (SwipeButton) bindings[2], (RelativeLayout) bindings[0]);
        this.containerLayout.setTag(null);

        setRootTag(view);
        // Sets the flag to 1 and requests a rebind. executeBindings later clears the flag without
        // touching any view.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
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
