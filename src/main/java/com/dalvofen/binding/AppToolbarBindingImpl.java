/*
 * Binds the toolbar header layout. Seven ids map to slots 1 to 7 of an 8-entry array, with the
 * AppBarLayout root in slot 0, and the private constructor casts each slot into the view fields
 * held by ToolbarBinding. No variables or observed fields exist, so a rebind only clears
 * mDirtyFlags, and hasPendingBindings just tests whether that value is non-zero.
 */
package com.dalvofen.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dalvofen.R;

public class AppToolbarBindingImpl extends AppToolbarBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts as -1L, meaning all bits are set, so the binding counts as pending until its first
   * executeBindings.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Each entry must agree with the cast at the same index in the private constructor. For
    // example, R.id.cart goes to slot 6 and is cast to ImageView as cartImage, while R.id.cart1
    // goes to slot 7 as the TextView cartText.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar1, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.llPlaces, 3);
    sViewsWithIds.put(R.id.tvPlaces, 4);
    sViewsWithIds.put(com.sabjiwaalas.R.id.check, 5);
    sViewsWithIds.put(R.id.cart, 6);
    sViewsWithIds.put(R.id.cart1, 7);
  }

  public AppToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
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
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  private AppToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // bindings[0] is the root AppBarLayout, so appBar is the only view whose layout tag has to be
    // cleared here.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[6], (android.widget.TextView) bindings[7], (android.widget.RelativeLayout) bindings[5], (com.google.android.material.appbar.AppBarLayout) bindings[0], (android.widget.LinearLayout) bindings[3], (com.dalvofen.customtext.CustomText) bindings[2], (androidx.appcompat.widget.Toolbar) bindings[1], (android.widget.TextView) bindings[4]);
    this.appBar.setTag(null);
    setRootTag(root);
    // Called after setRootTag so that the scheduled rebind starts with every view field already in
    // place.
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
