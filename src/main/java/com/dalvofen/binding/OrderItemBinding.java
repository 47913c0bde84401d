/*
 * Binds an order list item layout that has no variables. mapBindings fills 13 slots, the root card
 * in slot 0 and twelve views by id, and the constructor passes them to OrderItemBaseBinding for
 * code that uses them. A single dirty flag is set by invalidateAll, reported by hasPendingBindings
 * and cleared by executeBindings, which binds nothing else.
 */
package com.dalvofen.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvofen.R;

public class OrderItemBinding extends OrderItemBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each number is the slot the view lands in. For example, R.id.tvOrderNumber at 2 becomes
        // the TextView taken from bindings[2] below.
        sViewsWithIds.put(R.id.ivStatus, 1);
        sViewsWithIds.put(R.id.tvOrderNumber, 2);
        sViewsWithIds.put(R.id.tvOrderDate, 3);
        sViewsWithIds.put(R.id.tvDeliveryStatus, 4);
        sViewsWithIds.put(R.id.tvStatus, 5);
        sViewsWithIds.put(R.id.vOne, 6);
        sViewsWithIds.put(R.id.vTwo, 7);
        sViewsWithIds.put(R.id.vThree, 8);
        sViewsWithIds.put(R.id.vFour, 9);
        sViewsWithIds.put(R.id.tvTotalAmount, 10);
        sViewsWithIds.put(R.id.tvCancelRegion, 11);
        sViewsWithIds.put(R.id.btCancelOrder, 12);
    }

    // variables
    private long mDirtyFlags = -1L;

    public OrderItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private OrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the OrderItemBaseBinding parameter list, not the slot numbers, so the
        // four plain views are passed as slots 9, 6, 8 and 7.
        super(bindingComponent, root, 0
                , (Button) bindings[12], (CardView) bindings[0], (ImageView) bindings[1], (TextView) bindings[11], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[10], (View) bindings[9], (View) bindings[6], (View) bindings[8], (View) bindings[7]
        );
        this.detailsButton.setTag(null);
        // setRootTag marks the root view with this binding, so the binding can be looked up from
        // the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no variables declared, every id is rejected and false is returned.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
