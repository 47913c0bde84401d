/*
 * Binds an inflated LinearLayout root to RegisterFormBinding. A static table gives each of the 21
 * layout ids its own slot from 1 to 21, and mapBindings fills a 22-slot array from it, with the
 * root at 0. The private constructor casts each slot and passes it to the base constructor in that
 * constructor's parameter order. A single dirty flag, set by invalidateAll and cleared by
 * executeBindings, drives hasPendingBindings. No variables exist, so binding writes nothing to the
 * views.
 */
package com.dalvofen.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dalvofen.R;

public class RegisterFormBindingImpl extends RegisterFormBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        // The slot numbers follow this table, not the base constructor's parameter order, so
        // adding an id means picking the next free slot and raising the count passed to
        // mapBindings.
        viewsWithIds = new SparseIntArray();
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
    // views
    @NonNull
    private final LinearLayout root;

    public RegisterFormBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the 21 ids plus slot 0 for the root; a smaller count would leave the higher slots
        // out of the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, includes, viewsWithIds));
    }
    private RegisterFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are ordered by parameter, not by slot: for example addressRegister comes
        // first and takes bindings[20], the slot of R.id.address_register, and etCPassword comes
        // next with slot 15.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[18]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.Button) bindings[21]
            , (android.widget.Switch) bindings[13]
            , (android.widget.Switch) bindings[16]
            );
        // Slot 0 holds the root; the cast requires the layout's outer view to be a LinearLayout.
        this.root = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on it.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts at -1, and the invalidateAll call above sets it to 0x1, so the first
     * hasPendingBindings call returns true.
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
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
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
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, as no variables are declared.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
