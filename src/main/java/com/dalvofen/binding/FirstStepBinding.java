/*
 * Binds the first-step layout. The constructor maps the inflated tree into a seven-slot array,
 * casts the six id-tagged views into AbstractFirstStepBinding's fields and keeps slot 0 as its own
 * root reference. A single dirty flag, guarded by the instance lock, tracks whether a rebind is
 * pending. executeBindings only clears it, since no variables are accepted.
 */
package com.dalvofen.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sabjiwaalas.R;

public class FirstStepBinding extends AbstractFirstStepBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.imageView, 1);
        viewsWithIds.put(R.id.topText, 2);
        viewsWithIds.put(R.id.first_step, 3);
        viewsWithIds.put(R.id.textView2, 4);
        viewsWithIds.put(R.id.userPhone, 5);
        viewsWithIds.put(R.id.button, 6);
    }

    /**
     * Slot 0 of the mapped array. It is distinct from the firstStep view in slot 3, even though
     * both are ConstraintLayouts.
     */
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1;

    public FirstStepBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }

    private FirstStepBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[6], (ConstraintLayout) bindings[3], (ImageView) bindings[1],
            (TextView) bindings[4],    (TextView) bindings[2], (EditText) bindings[5]);
        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag once mapping has read it. setRootTag then attaches this
        // binding to the root view so it can later be found from that view.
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
        // Returns false for every id, telling the caller the variable was not accepted; setting
        // one changes no view.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
