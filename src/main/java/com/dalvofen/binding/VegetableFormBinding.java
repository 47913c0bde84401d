/*
 * Binds a form card layout that has no variables. mapBindings fills 10 slots: the root card in
 * slot 0 and nine views by id, namely two FancyText labels, an image, a spinner, three EditTexts,
 * a TextView and a submit button. The constructor passes them to PriceEditItemBinding.
 * invalidateAll, hasPendingBindings and executeBindings only set, read and clear one dirty flag.
 */
package com.dalvofen.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvofen.R;
import com.dalvofen.customtext.FancyText;

public class VegetableFormBinding extends PriceEditItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers here drive the casts below. For example, R.id.etOurPrice goes to slot 4,
        // which the constructor casts to EditText, so a layout change that alters a view's type
        // breaks that cast.
        sViewsWithIds.put(R.id.image_fruit, 1);
        sViewsWithIds.put(R.id.name_vegitable, 2);
        sViewsWithIds.put(R.id.name_vegitable_sub, 3);
        sViewsWithIds.put(R.id.etOurPrice, 4);
        sViewsWithIds.put(R.id.etMarketPrice, 5);
        sViewsWithIds.put(R.id.etWeight, 6);
        sViewsWithIds.put(R.id.spSpinner, 7);
        sViewsWithIds.put(R.id.etUpdateDate, 8);
        sViewsWithIds.put(R.id.btSubmit, 9);
    }

    // variables
    private long mDirtyFlags = -1L;

    public VegetableFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private VegetableFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow PriceEditItemBinding's parameter order, so slot 9, the submit button,
        // comes first.
        super(bindingComponent, root, 0
                , (Button) bindings[9], (EditText) bindings[5], (EditText) bindings[4], (TextView) bindings[8], (EditText) bindings[6], (CardView) bindings[0], (ImageView) bindings[1], (FancyText) bindings[2], (FancyText) bindings[3], (Spinner) bindings[7]
        );
        this.cardFruit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // mDirtyFlags starts at -1 with all bits set, and invalidateAll narrows it to 0x1.
            // Either way, hasPendingBindings reports true until executeBindings sets it to 0.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
