/*
 * Binds the add-product layout. A static table gives each view with an id a slot in an 11-entry
 * array, ViewDataBinding.mapBindings fills that array from the inflated tree, and the private
 * constructor casts the slots into the views that CreateProductBinding exposes. The layout has no
 * variables and no observed fields, so executeBindings only clears mDirtyFlags, and invalidateAll
 * marks the binding dirty and schedules that pass through requestRebind.
 */
package com.dalvofen.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.dalvofen.R;

public class AddProductBindingImpl extends CreateProductBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps a view id to its slot in the bindings array. Slots 0 and 1 are left for the tagged scroll
   * root and content layout, so the ids start at 2. For example, R.id.etOurPrice goes to slot 5,
   * and the constructor passes slot 5 as the second EditText argument.
   */
  private static final SparseIntArray sViewsWithIds;

  // views
  private final ScrollView scrollRoot;

  private final LinearLayout contentLayout;

  /**
   * Starts with every bit set, so hasPendingBindings reports true from construction until the
   * first executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbarHeader, 2);
    sViewsWithIds.put(R.id.etProductName, 3);
    sViewsWithIds.put(R.id.etSubProductName, 4);
    sViewsWithIds.put(R.id.etOurPrice, 5);
    sViewsWithIds.put(R.id.etMarketPrice, 6);
    sViewsWithIds.put(R.id.etProductWeight, 7);
    sViewsWithIds.put(R.id.spItemType, 8);
    sViewsWithIds.put(R.id.spInStock, 9);
    sViewsWithIds.put(R.id.ivSelect, 10);
  }

  public AddProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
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
      // No local fields or variables claim low bits here, so bit 0 serves as the invalidate-all
      // flag.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  private AddProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Each cast index must match the slot given in sViewsWithIds. Slot 6 (etMarketPrice) comes
    // first because that is the order the superclass constructor takes its views in.
    super(bindingComponent, root, 0, (android.widget.EditText) bindings[6], (android.widget.EditText) bindings[5], (android.widget.EditText) bindings[3], (android.widget.EditText) bindings[7], (android.widget.EditText) bindings[4], (android.widget.ImageView) bindings[10], (android.widget.Spinner) bindings[9], (android.widget.Spinner) bindings[8], (android.view.View) bindings[2]);
    this.scrollRoot = (android.widget.ScrollView) bindings[0];
    // Clearing the layout tag marks the view as handled. invalidateAll runs last so that the first
    // rebind sees every field already assigned.
    this.scrollRoot.setTag(null);
    this.contentLayout = (android.widget.LinearLayout) bindings[1];
    this.contentLayout.setTag(null);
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
