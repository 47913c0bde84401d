/*
 * Resolves an item card layout into a VegetableItemBinding. mapBindings fills a 13-slot array,
 * with slot 0 holding the CardView root and slots 1 to 12 the views in the id table. The private
 * constructor casts each slot into the parent's fields. The layout declares no variables or
 * observed fields, so dirtyFlags is the only state: it is set by invalidateAll() and cleared by
 * executeBindings().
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

import com.dalvofen.customtext.CustomText;
import com.dalvofen.customtext.FancyText;
import com.sabjiwaalas.R;

public class VegetableItemBindingImpl extends VegetableItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // The table runs from slot 1 to 12. The constructor reads slots by parameter, so data_add
        // at 12 becomes addButton, the first argument.
        viewIdMap.put(R.id.image_fruit, 1);
        viewIdMap.put(R.id.name_vegitable, 2);
        viewIdMap.put(R.id.name_vegitable_sub, 3);
        viewIdMap.put(R.id.test, 4);
        viewIdMap.put(R.id.market_price, 5);
        viewIdMap.put(R.id.our_price, 6);
        viewIdMap.put(R.id.quantity, 7);
        viewIdMap.put(R.id.total_price, 8);
        viewIdMap.put(R.id.offer, 9);
        viewIdMap.put(R.id.data_remove, 10);
        viewIdMap.put(R.id.data_show, 11);
        viewIdMap.put(R.id.data_add, 12);
    }

    public VegetableItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 13 is one more than the highest slot, 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap));
    }

    private VegetableItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // Trace: market_price is slot 5, so bindings[5] is cast to FancyText and stored as
        // marketPriceText. our_price at 6 is cast to CustomText and stored as ourPriceText.
        super(bindingComponent, root, 0
            , (ImageView) bindings[12]
            , (ImageView) bindings[10]
            , (TextView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (ImageView) bindings[1]
            , (FancyText) bindings[5]
            , (TextView) bindings[2]
            , (FancyText) bindings[3]
            , (TextView) bindings[9]
            , (CustomText) bindings[6]
            , (CustomText) bindings[7]
            , (LinearLayout) bindings[4]
            , (FancyText) bindings[8]
        );
        // The CardView root has its tag cleared before setRootTag records this binding on root.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Clears the flag under the same lock that hasPendingBindings() reads and invalidateAll()
        // writes.
        synchronized(this) {
                this.dirtyFlags = 0;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work only while some bit is set. After executeBindings() it returns false until
            // invalidateAll() runs again.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Overwrites any other bits with 1, then calls requestRebind() outside the lock.
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    /**
     * No variables are declared, so every variable id is rejected with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * The local field count is 0 and nothing is observed, so every change returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
