/*
 * Binds the password update layout. Seven ids map to slots 1 to 7 of an 8-entry array, and the
 * LinearLayout root sits in slot 0. The private constructor casts those slots into the argument
 * order UpdatePasswordBinding expects. With no variables or observed fields, executeBindings only
 * clears mDirtyFlags.
 */
package com.dalvofen.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dalvofen.R;

public class UpdatePasswordBindingImpl extends UpdatePasswordBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  // views
  private final LinearLayout rootLayout;

  /**
   * -1L marks every bit, so the binding reports pending work until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each slot here must match the index cast in the constructor. For example,
    // R.id.btUpdatePassword goes to slot 7, the first argument passed to the superclass, and
    // R.id.text_otp goes to slot 2, the last.
    sViewsWithIds.put(R.id.llParent, 1);
    sViewsWithIds.put(R.id.text_otp, 2);
    sViewsWithIds.put(R.id.submit, 3);
    sViewsWithIds.put(R.id.llChild, 4);
    sViewsWithIds.put(R.id.etPassword, 5);
    sViewsWithIds.put(R.id.etCPassword, 6);
    sViewsWithIds.put(R.id.btUpdatePassword, 7);
  }

  public UpdatePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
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
      // Bit 0 is the invalidate-all flag since the constructor declares no local fields.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  private UpdatePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The arguments follow the superclass parameter order, not slot order, so the indexes read as
    // 7, 6, 5, 4, 1, 3, 2.
    super(bindingComponent, root, 0, (android.widget.Button) bindings[7], (android.widget.EditText) bindings[6], (android.widget.EditText) bindings[5], (android.widget.LinearLayout) bindings[4], (android.widget.LinearLayout) bindings[1], (android.widget.Button) bindings[3], (android.widget.EditText) bindings[2]);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the root's layout tag before setRootTag links the binding to the root. The final
    // invalidateAll schedules the first pass.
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
