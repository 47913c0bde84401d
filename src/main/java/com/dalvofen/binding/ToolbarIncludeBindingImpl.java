/*
 * Binds a layout whose LinearLayout root, in slot 0, includes toolbarnew. The included binding
 * fills slot 1 and is handed to the superclass as toolbar. Rebinds, pending checks and
 * invalidations all pass through to that toolbar binding, so the wrapper and the included toolbar
 * stay in step.
 */
package com.dalvofen.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dalvofen.R;

public class ToolbarIncludeBindingImpl extends ToolbarIncludeBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  // views
  private final LinearLayout rootLayout;

  private long mDirtyFlags = -1L;

  static {
    // Two slots, the root and the include. setIncludes says the view in slot 0 holds a toolbarnew
    // include whose binding belongs in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, new String[] {"toolbarnew"}, new int[] {1}, new int[] {R.layout.toolbarnew});
    // Null because no plain views with ids need their own slots. Only the root and the include are
    // bound.
    sViewsWithIds = null;
  }

  public ToolbarIncludeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // Brings the included toolbar up to date in the same pass as this binding.
    ViewDataBinding.executeBindingsOn(toolbar);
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
  public void invalidateAll() {
    synchronized (this) {
      // One local field, the toolbar, takes bit 0, so invalidate-all uses bit 1, which is 2L.
      mDirtyFlags = 2L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  private ToolbarIncludeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The 1 tells the superclass there is one local field. Slot 1 is cast to AppToolbarBinding
    // because mapBindings stores the included binding there rather than a view.
    super(bindingComponent, root, 1, (com.dalvofen.binding.AppToolbarBinding) bindings[1]);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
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
