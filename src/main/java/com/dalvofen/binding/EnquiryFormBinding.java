/*
 * Binds a form layout that has no variables. Its root LinearLayout includes a toolbar layout and
 * holds a card with seven input fields and a submit button. The constructor maps 18 view slots,
 * passes them to BulkFragmentBinding, then invalidates everything. Its own state is a single dirty
 * flag, and each of invalidateAll, hasPendingBindings and executeBindings also forwards to the
 * included toolbar binding, so the toolbar is marked, checked and rebound together with this one.
 */
package com.dalvofen.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.dalvofen.R;

public class EnquiryFormBinding extends BulkFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The 18 counts slot 0 for the root, slot 1 for the include and slots 2 to 17 for the ids
        // below. setIncludes says the view in slot 0 includes layout toolbarnew, whose binding
        // goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0
                , new String[]{"toolbarnew"}
                , new int[]{1}
                , new int[]{R.layout.toolbarnew});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_details_enquiry, 2);
        sViewsWithIds.put(R.id.First_Name_TIL, 3);
        sViewsWithIds.put(R.id.etFirstName, 4);
        sViewsWithIds.put(R.id.Last_Name_TIL, 5);
        sViewsWithIds.put(R.id.etLastName, 6);
        sViewsWithIds.put(R.id.Phone_TIL, 7);
        sViewsWithIds.put(R.id.etPhone, 8);
        sViewsWithIds.put(R.id.Email_TIL, 9);
        sViewsWithIds.put(R.id.etEmail, 10);
        sViewsWithIds.put(R.id.City_TIL, 11);
        sViewsWithIds.put(R.id.etCity, 12);
        sViewsWithIds.put(R.id.Country_TIL, 13);
        sViewsWithIds.put(R.id.etCountry, 14);
        sViewsWithIds.put(R.id.Message_TIL, 15);
        sViewsWithIds.put(R.id.etMessage, 16);
        sViewsWithIds.put(R.id.Submit_Enquiry_BTN, 17);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // variables
    private long mDirtyFlags = -1L;

    public EnquiryFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private EnquiryFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken by the numbers in sViewsWithIds. For example, R.id.etFirstName was put
        // at 4, so bindings[4] becomes the etFirstName argument. The argument order here must
        // match the BulkFragmentBinding parameter list.
        super(bindingComponent, root, 1
                , (TextInputLayout) bindings[11], (TextInputLayout) bindings[13], (TextInputLayout) bindings[9], (TextInputLayout) bindings[3], (TextInputLayout) bindings[5], (TextInputLayout) bindings[15], (TextInputLayout) bindings[7], (Button) bindings[17], (CardView) bindings[2], (EditText) bindings[12], (EditText) bindings[14], (EditText) bindings[10], (EditText) bindings[4], (EditText) bindings[6], (EditText) bindings[16], (EditText) bindings[8], (AppToolbarBinding) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Without this, a full invalidation would not mark the toolbar binding dirty, and its
        // bindings would not be re-run.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the toolbar's pending bindings now, as part of this pass.
        ViewDataBinding.executeBindingsOn(toolbar);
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
