/*
 * Builds a BookingFormBinding from an inflated view tree. A static table maps each layout id to a
 * slot number, ViewDataBinding.mapBindings fills a 27-slot array with the matching views, and the
 * private constructor casts each slot into the parent's fields. The layout has no variables and
 * observes no fields, so a rebind only clears dirtyFlags. Construction ends with invalidateAll(),
 * which leaves a pending rebind for executeBindings() to consume.
 */
package com.dalvofen.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sabjiwaalas.R;

public class BookingFormBindingImpl extends BookingFormBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // There are no included layouts, so mapBindings gets null here and builds no nested
        // bindings.
        includedLayouts = null;
        // Slots run from 1 to 26. Slot 0 is the root view, which is why the array size passed to
        // mapBindings is 27.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.v1, 1);
        viewIdMap.put(R.id.tvResponse, 2);
        viewIdMap.put(R.id.radioGroupDay, 3);
        viewIdMap.put(R.id.radioToday, 4);
        viewIdMap.put(R.id.radioTomorrow, 5);
        viewIdMap.put(R.id.llTimeSlot, 6);
        viewIdMap.put(R.id.tvDate, 7);
        viewIdMap.put(R.id.radioGroupTime, 8);
        viewIdMap.put(R.id.radioMale, 9);
        viewIdMap.put(R.id.radioFemale, 10);
        viewIdMap.put(R.id.etName, 11);
        viewIdMap.put(R.id.etMail, 12);
        viewIdMap.put(R.id.etMobile, 13);
        viewIdMap.put(R.id.etMobileSecond, 14);
        viewIdMap.put(R.id.etComment, 15);
        viewIdMap.put(R.id.etAddress, 16);
        viewIdMap.put(R.id.ivLocation, 17);
        viewIdMap.put(R.id.llAddress, 18);
        viewIdMap.put(R.id.etLandmark, 19);
        viewIdMap.put(R.id.etArea, 20);
        viewIdMap.put(R.id.etCity, 21);
        viewIdMap.put(R.id.etPinCode, 22);
        viewIdMap.put(R.id.llShipping, 23);
        viewIdMap.put(R.id.tvPriceWarning, 24);
        viewIdMap.put(R.id.tvTotalAmount, 25);
        viewIdMap.put(R.id.check_submit, 26);
    }

    /**
     * Public entry point. The array from mapBindings is handed to the private constructor, which
     * must index it with the same numbers that were put into viewIdMap.
     */
    public BookingFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, includedLayouts, viewIdMap));
    }

    private BookingFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // Each cast reads the slot named in viewIdMap. For example, R.id.etAddress was put at 16,
        // so bindings[16] becomes addressInput, and R.id.check_submit at 26 becomes submitLayout.
        // If a slot holds a view of another class, the cast throws ClassCastException. Slot 0, the
        // root, becomes rootLayout.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (LinearLayout) bindings[26]
            , (EditText) bindings[16]
            , (EditText) bindings[20]
            , (EditText) bindings[21]
            , (EditText) bindings[15]
            , (EditText) bindings[19]
            , (EditText) bindings[12]
            , (EditText) bindings[13]
            , (EditText) bindings[14]
            , (EditText) bindings[11]
            , (EditText) bindings[22]
            , (ImageView) bindings[17]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[6]
            , (RadioButton) bindings[10]
            , (RadioGroup) bindings[3]
            , (RadioGroup) bindings[8]
            , (RadioButton) bindings[9]
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[24]
            , (TextView) bindings[2]
            , (TextView) bindings[25]
            , (View) bindings[1]
        );
        // Clears the root view's plain tag. setRootTag then records this binding on root, so the
        // binding can be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned. It marks the binding dirty and schedules a
        // rebind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // There are no views to update, so this only resets the flag. It uses the same lock that
        // invalidateAll() and hasPendingBindings() use on dirtyFlags.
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
        synchronized(this) {
            // Replaces the initial all-ones value. Any non-zero value counts as pending, so 1 is
            // enough.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    /**
     * There are no layout variables, so every variable id is rejected with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Returns false for every field because the local field count is 0 and nothing is observed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
