/*
 * Binds an inflated root to SendPushFormBinding. A static table gives eleven layout ids slots 1 to
 * 11, and mapBindings fills a twelve-slot array from it with the root at 0. The private
 * constructor passes each slot to the base constructor by position. One dirty flag is set on
 * invalidation and cleared on bind, since the layout has no variables to write.
 */
package com.dalvofen.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dalvofen.R;

public class SendPushFormBindingImpl extends SendPushFormBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        // The layout ids differ from the field names: buttonSendPush (slot 11) becomes
        // sendPushButton, editTextImage (slot 9) becomes imageText, and spinnerDevices (slot 6)
        // becomes devicesSpinner.
        viewsWithIds = new SparseIntArray();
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

    public SendPushFormBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: eleven ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }
    private SendPushFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.Spinner) bindings[6]
            , (View) bindings[1]
            );
        // layout is the root passed in slot 0, so this clears the root's tag before setRootTag
        // records this binding.
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts at -1, and the invalidateAll call in the constructor sets it to 0x1.
     */
    private long dirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected void executeBindings() {
        synchronized(this) {
            // No variables exist, so clearing the flag is all that binding does.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so callers get false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
