/*
 * Binds the place-order layout. Twenty-five ids map to slots 1 to 25 of a 26-entry array, with the
 * RelativeLayout root in slot 0. The private constructor casts every slot into the argument
 * position PlaceOrderBinding expects, and the superclass stores the views as its fields. With no
 * variables or observed fields, a rebind only clears mDirtyFlags.
 */
package com.dalvofen.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dalvofen.R;

public class PlaceOrderBindingImpl extends PlaceOrderBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * -1L sets every bit, so hasPendingBindings is true until the first binding pass.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers run in layout order, but the constructor reads them in a different order, so
    // the two lists must change together. For example, R.id.etName goes to slot 11, which the
    // constructor reads eleventh to fill nameInput, and R.id.etMobile goes to slot 13, cast to
    // TextView as mobileText.
    sViewsWithIds.put(R.id.v1, 1);
    sViewsWithIds.put(R.id.tvResponse, 2);
    sViewsWithIds.put(R.id.radioGroupDay, 3);
    sViewsWithIds.put(R.id.radioToday, 4);
    sViewsWithIds.put(R.id.radioTomorrow, 5);
    sViewsWithIds.put(R.id.llTimeSlot, 6);
    sViewsWithIds.put(R.id.tvDate, 7);
    sViewsWithIds.put(R.id.radioGroupTime, 8);
    sViewsWithIds.put(R.id.radioMale, 9);
    sViewsWithIds.put(R.id.radioFemale, 10);
    sViewsWithIds.put(R.id.etName, 11);
    sViewsWithIds.put(R.id.etMail, 12);
    sViewsWithIds.put(R.id.etMobile, 13);
    sViewsWithIds.put(R.id.etMobileSecond, 14);
    sViewsWithIds.put(R.id.etComment, 15);
    sViewsWithIds.put(R.id.etAddress, 16);
    sViewsWithIds.put(R.id.ivLocation, 17);
    sViewsWithIds.put(R.id.etLandmark, 18);
    sViewsWithIds.put(R.id.etArea, 19);
    sViewsWithIds.put(R.id.etCity, 20);
    sViewsWithIds.put(R.id.etPinCode, 21);
    sViewsWithIds.put(R.id.llShipping, 22);
    sViewsWithIds.put(R.id.tvPriceWarning, 23);
    sViewsWithIds.put(R.id.tvTotalAmount, 24);
    sViewsWithIds.put(R.id.check_submit, 25);
  }

  public PlaceOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // 26 covers the root in slot 0 plus the 25 id slots. A smaller count would leave later ids
    // such as check_submit (slot 25) outside the array.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0 acts as the invalidate-all flag because the constructor declares no local fields.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  private PlaceOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // bindings[0], the root RelativeLayout, is passed first and becomes rootLayout, so the next
    // line can clear its tag through the superclass field.
    super(bindingComponent, root, 0, (android.widget.RelativeLayout) bindings[0], (android.widget.LinearLayout) bindings[25], (android.widget.EditText) bindings[16], (android.widget.EditText) bindings[19], (android.widget.EditText) bindings[20], (android.widget.EditText) bindings[15], (android.widget.EditText) bindings[18], (android.widget.EditText) bindings[12], (android.widget.TextView) bindings[13], (android.widget.EditText) bindings[14], (android.widget.EditText) bindings[11], (android.widget.EditText) bindings[21], (android.widget.ImageView) bindings[17], (android.widget.LinearLayout) bindings[22], (android.widget.LinearLayout) bindings[6], (android.widget.RadioButton) bindings[10], (android.widget.RadioGroup) bindings[3], (android.widget.RadioGroup) bindings[8], (android.widget.RadioButton) bindings[9], (android.widget.RadioButton) bindings[4], (android.widget.RadioButton) bindings[5], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[23], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[24], (android.view.View) bindings[1]);
    // Clears the layout tag on the root, and setRootTag then links this binding to the root view.
    // invalidateAll comes last, after all fields are set.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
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
