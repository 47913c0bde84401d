/*
 * Binds the places layout. The constructor maps the inflated tree into a four-slot array, stores
 * slot 0 as its root and passes the container, spinner and button from slots 1 to 3 to
 * AbstractPlacesBinding. Rebinding touches no views: invalidateAll marks the single dirty bit and
 * schedules executeBindings, which clears it.
 */
package com.dalvofen.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sabjiwaalas.R;

public class PlacesBinding extends AbstractPlacesBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.llParent, 1);
        viewsWithIds.put(R.id.spPlaces, 2);
        viewsWithIds.put(R.id.submit, 3);
    }

    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1;

    public PlacesBinding(DataBindingComponent bindingComponent, View root) {
        // Size 4 covers slot 0 for the root and slots 1 to 3 named in viewsWithIds; an id mapped
        // to 4 or higher would not fit in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    private PlacesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (Spinner) bindings[2], (Button) bindings[3]);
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
    }

    @Override
    public boolean hasPendingBindings() {
        // Locks on this so the long is read consistently with the writes made by invalidateAll and
        // executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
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
