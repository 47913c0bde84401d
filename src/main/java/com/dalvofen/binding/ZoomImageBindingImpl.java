/*
 * Binds the zoom image layout. Two ids map to slots 1 and 2 of a 3-entry array, with the
 * RelativeLayout root in slot 0, and the private constructor casts them for ZoomImageBinding. With
 * no variables or observed fields, a rebind only clears mDirtyFlags.
 */
package com.dalvofen.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dalvofen.R;

public class ZoomImageBindingImpl extends ZoomImageBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  // views
  private final RelativeLayout rootLayout;

  /**
   * -1L sets every bit, so hasPendingBindings is true until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // R.id.imageViewzoom goes to slot 1, cast to TouchImageView as zoomImage, and R.id.ivCross
    // goes to slot 2, cast to ImageView as closeImage.
    sViewsWithIds.put(R.id.imageViewzoom, 1);
    sViewsWithIds.put(R.id.ivCross, 2);
  }

  public ZoomImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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
      // Bit 0 is the invalidate-all flag here because there are no local fields.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  private ZoomImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0, (com.dalvofen.util.TouchImageView) bindings[1], (android.widget.ImageView) bindings[2]);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // The root's layout tag is cleared before setRootTag links this binding to the root, and
    // invalidateAll then schedules the first pass.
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
