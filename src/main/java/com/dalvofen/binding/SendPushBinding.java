/*
 * Creates the form binding. mapBindings fills 12 slots, and the private constructor casts slot 0
 * into the base rootLayout and slots 1 to 11 into the other base fields, then clears the root's
 * tag, attaches the binding and calls invalidateAll. No variables are declared, so setVariable
 * declines every id and executeBindings only resets dirtyFlags.
 */
package com.dalvofen.binding;

import android.view.View;

import com.sabjiwaalas.R;

public class SendPushBinding extends SendPushBaseBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final android.util.SparseIntArray viewsWithIds;

    static {
        // Slots follow the layout ids one by one from 1 to 11, with slot 0 left for the root,
        // which is why 12 is passed to mapBindings.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.v1, 1);
        viewsWithIds.put(R.id.ivProfile, 2);
        viewsWithIds.put(R.id.radioGroup, 3);
        viewsWithIds.put(R.id.radioButtonSendAll, 4);
        viewsWithIds.put(R.id.radioButtonSendOne, 5);
        viewsWithIds.put(R.id.spinnerDevices, 6);
        viewsWithIds.put(R.id.editTextTitle, 7);
        viewsWithIds.put(R.id.editTextMessage, 8);
        viewsWithIds.put(R.id.editTextImage, 9);
        viewsWithIds.put(R.id.buttonSelectPhoto, 10);
        viewsWithIds.put(R.id.buttonSendPush, 11);
    }

    private long dirtyFlags = -1L;

    public SendPushBinding(androidx.databinding.DataBindingComponent bindingComponent,
                           View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewsWithIds));
    }

    private SendPushBinding(androidx.databinding.DataBindingComponent bindingComponent,
                            View root, Object[] bindings) {
        // Casts go by slot: slot 10 (buttonSelectPhoto) is the first Button argument, and slot 1
        // (v1) is the trailing contentView argument, matching the base parameter order.
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[0], (android.widget.Button) bindings[10], (android.widget.Button) bindings[11], (android.widget.EditText) bindings[9], (android.widget.EditText) bindings[8], (android.widget.EditText) bindings[7], (android.widget.ImageView) bindings[2], (android.widget.RadioButton) bindings[4], (android.widget.RadioButton) bindings[5], (android.widget.RadioGroup) bindings[3], (android.widget.Spinner) bindings[6], (android.view.View) bindings[1]);
        // rootLayout is the inherited field filled from slot 0, so its tag can only be cleared
        // after super returns.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
