/*
 * Resolves the toolbar layout into a ToolbarBinding. It maps seven ids to slots 1 to 7 and takes
 * the AppBarLayout root from slot 0 as the parent's appBar field. When nested in
 * MainContentBindingImpl, that binding calls this one's invalidateAll() and hasPendingBindings()
 * and runs its pending bindings. There are no variables or observed fields, so a rebind only
 * clears dirtyFlags.
 */
package com.dalvofen.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvofen.customtext.CustomText;
import com.sabjiwaalas.R;

public class ToolbarBindingImpl extends ToolbarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Slot 2, R.id.title, is later cast to CustomText. Slots 6 and 7, cart and cart1, become
        // cartIcon and cartCountText.
        viewIdMap.put(R.id.toolbar1, 1);
        viewIdMap.put(R.id.title, 2);
        viewIdMap.put(R.id.llPlaces, 3);
        viewIdMap.put(R.id.tvPlaces, 4);
        viewIdMap.put(R.id.check, 5);
        viewIdMap.put(R.id.cart, 6);
        viewIdMap.put(R.id.cart1, 7);
    }

    public ToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }

    private ToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (TextView) bindings[7]
            , (RelativeLayout) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[0]
            , (LinearLayout) bindings[3]
            , (CustomText) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (TextView) bindings[4]
        );
        // The root is reached through the parent's appBar field, so no private root field is kept
        // here.
        this.appBar.setTag(null);
        setRootTag(root);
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
        // When this binding is contained in MainContentBindingImpl, the rebind request is routed
        // through that binding.
        requestRebind();
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    /**
     * No variables exist, so any id returns false.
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
