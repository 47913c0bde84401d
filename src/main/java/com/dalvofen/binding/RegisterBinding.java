/*
 * Builds the registration binding. mapBindings collects the root and 21 id-mapped views into a
 * 22-slot array, and the private constructor casts slots 1 to 21 into the base fields in parameter
 * order. It keeps the LinearLayout root from slot 0, clears its tag, attaches the binding and
 * calls invalidateAll. With no variables or observed fields, each rebind pass only zeroes
 * dirtyFlags.
 */
package com.dalvofen.binding;

import android.view.View;

import com.sabjiwaalas.R;

public class RegisterBinding extends RegisterBaseBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final android.util.SparseIntArray viewsWithIds;

    static {
        // Each id gets a slot number that the constructor below reads by index. For example,
        // R.id.etNumber takes slot 7, which becomes etPhone, and R.id.signup takes slot 21, which
        // becomes btnSignup.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.img1, 1);
        viewsWithIds.put(R.id.i1, 2);
        viewsWithIds.put(R.id.etName, 3);
        viewsWithIds.put(R.id.i2, 4);
        viewsWithIds.put(R.id.etEmail, 5);
        viewsWithIds.put(R.id.i3, 6);
        viewsWithIds.put(R.id.etNumber, 7);
        viewsWithIds.put(R.id.rlProfileImage, 8);
        viewsWithIds.put(R.id.i8, 9);
        viewsWithIds.put(R.id.etProfileImage, 10);
        viewsWithIds.put(R.id.i5, 11);
        viewsWithIds.put(R.id.etPassword, 12);
        viewsWithIds.put(R.id.swFirst, 13);
        viewsWithIds.put(R.id.i6, 14);
        viewsWithIds.put(R.id.etCPassword, 15);
        viewsWithIds.put(R.id.swSecond, 16);
        viewsWithIds.put(R.id.i10, 17);
        viewsWithIds.put(R.id.etRefer, 18);
        viewsWithIds.put(R.id.i4, 19);
        viewsWithIds.put(R.id.address_register, 20);
        viewsWithIds.put(R.id.signup, 21);
    }

    private final android.widget.LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public RegisterBinding(androidx.databinding.DataBindingComponent bindingComponent,
                           View root) {
        // 22 covers the root in slot 0 and the ids in slots 1 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, includedLayouts, viewsWithIds));
    }

    private RegisterBinding(androidx.databinding.DataBindingComponent bindingComponent,
                            View root, Object[] bindings) {
        // Argument order follows the base parameters, not slot order: slot 20 comes first as
        // etAddress, slot 1 is passed as headerImage, and slot 21 as btnSignup. Each cast must
        // match the view's class in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0, (android.widget.EditText) bindings[20], (android.widget.EditText) bindings[15], (android.widget.EditText) bindings[5], (android.widget.EditText) bindings[3], (android.widget.EditText) bindings[7], (android.widget.EditText) bindings[12], (android.widget.TextView) bindings[10], (android.widget.EditText) bindings[18], (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[17], (android.widget.ImageView) bindings[4], (android.widget.ImageView) bindings[6], (android.widget.ImageView) bindings[19], (android.widget.ImageView) bindings[11], (android.widget.ImageView) bindings[14], (android.widget.ImageView) bindings[9], (android.widget.ImageView) bindings[1], (android.widget.RelativeLayout) bindings[8], (android.widget.Button) bindings[21], (android.widget.Switch) bindings[13], (android.widget.Switch) bindings[16]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 0x1 and asks for a rebind, so hasPendingBindings stays true until the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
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
