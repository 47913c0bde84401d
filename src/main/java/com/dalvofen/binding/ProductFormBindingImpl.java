/*
 * Resolves the product entry layout into a CreateProductBinding. mapBindings fills an 11-slot
 * array. Slots 0 and 1, which are not in the id table, hold the ScrollView root and its
 * LinearLayout; slots 2 to 10 come from the id table. The private constructor casts the slots into
 * the parent's fields, then invalidateAll() schedules a rebind that only clears dirtyFlags, since
 * there are no variables or observed fields.
 */
package com.dalvofen.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sabjiwaalas.R;

/**
 * Fills the CreateProductBinding fields and keeps the ScrollView root and its inner LinearLayout as
 * private fields.
 */
public class ProductFormBindingImpl extends CreateProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Numbering begins at 2 because slots 0 and 1 are reserved for the two views not listed
        // here.
        viewIdMap.put(R.id.toolbarHeader, 2);
        viewIdMap.put(R.id.etProductName, 3);
        viewIdMap.put(R.id.etSubProductName, 4);
        viewIdMap.put(R.id.etOurPrice, 5);
        viewIdMap.put(R.id.etMarketPrice, 6);
        viewIdMap.put(R.id.etProductWeight, 7);
        viewIdMap.put(R.id.spItemType, 8);
        viewIdMap.put(R.id.spInStock, 9);
        viewIdMap.put(R.id.ivSelect, 10);
    }
    // views
    @NonNull
    private final ScrollView scrollView;
    @NonNull
    private final LinearLayout contentLayout;

    public ProductFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 11 is one more than the highest slot, 10, which is ivSelect.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap));
    }

    private ProductFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // Order follows CreateProductBinding: marketPriceInput comes first but sits in slot 6, and
        // productNameInput comes third in slot 3.
        super(bindingComponent, root, 0
            , (EditText) bindings[6]
            , (EditText) bindings[5]
            , (EditText) bindings[3]
            , (EditText) bindings[7]
            , (EditText) bindings[4]
            , (ImageView) bindings[10]
            , (Spinner) bindings[9]
            , (Spinner) bindings[8]
            , (View) bindings[2]
        );
        // Both reserved views are held privately and have their tags cleared. Only root is then
        // passed to setRootTag.
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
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
        // Replaces the initial all-ones value with 1; hasPendingBindings() treats either as
        // pending.
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    /**
     * There are no variables, so every id is rejected with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Nothing is observed, since the local field count is 0, so every change returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
