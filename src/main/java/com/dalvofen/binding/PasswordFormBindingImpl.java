/*
 * Resolves the password form layout into a PasswordFormBinding. mapBindings fills an 8-slot array
 * from the id table; slots 1 to 7 become the parent's fields, and slot 0, the LinearLayout root,
 * is kept here. With no variables or observed fields, a rebind only clears dirtyFlags.
 */
package com.dalvofen.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sabjiwaalas.R;

public class PasswordFormBindingImpl extends PasswordFormBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Slots follow the table's order, but the constructor reads them in parameter order. For
        // example, btUpdatePassword at 7 is passed first, as updateButton.
        viewIdMap.put(R.id.llParent, 1);
        viewIdMap.put(R.id.text_otp, 2);
        viewIdMap.put(R.id.submit, 3);
        viewIdMap.put(R.id.llChild, 4);
        viewIdMap.put(R.id.etPassword, 5);
        viewIdMap.put(R.id.etCPassword, 6);
        viewIdMap.put(R.id.btUpdatePassword, 7);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public PasswordFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }

    private PasswordFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // Continuing the trace, text_otp at slot 2 becomes otpInput, the last argument, and
        // llParent at slot 1 becomes parentLayout.
        super(bindingComponent, root, 0
            , (Button) bindings[7]
            , (EditText) bindings[6]
            , (EditText) bindings[5]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[1]
            , (Button) bindings[3]
            , (EditText) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, so the scheduled executeBindings() never sees an
        // unset field.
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
            // Starts non-zero: the field begins as all ones and invalidateAll() sets it to 1, so
            // this returns true until executeBindings() runs.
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
        requestRebind();
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    /**
     * No layout variables exist, so any id returns false.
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
