/*
 * Binds the main screen layout, which includes the toolbarnew layout. mapBindings places the root
 * at slot 0, the included toolbar's binding at slot 1 and five views with ids at slots 2 to 6.
 * Every rebind, pending check and invalidation is passed on to appToolbar, so the parent and the
 * included child stay in step.
 */
package com.dalvofen.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dalvofen.R;

public class MainBindingImpl extends MainBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  // views
  private final LinearLayout rootLayout;

  /**
   * -1L sets every bit, so the binding is pending until its first executeBindings.
   */
  private long mDirtyFlags = -1L;

  static {
    // Sized to the seven binding slots. The include entry says the view in slot 0 holds a
    // toolbarnew include whose binding goes into slot 1, which is why slot 1 is later cast to
    // AppToolbarBinding.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, new String[] {"toolbarnew"}, new int[] {1}, new int[] {R.layout.toolbarnew});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.main_logo, 2);
    sViewsWithIds.put(R.id.content, 3);
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(R.id.link, 5);
    sViewsWithIds.put(R.id.logo, 6);
  }

  public MainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // Runs the child's pending work in the same pass, so the toolbar is not left a frame behind.
    ViewDataBinding.executeBindingsOn(appToolbar);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending if either this binding or the included toolbar still has work to do.
    if (appToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The constructor declares one local field, which takes bit 0 (value 1), so the
      // invalidate-all flag moves up to bit 1, giving 2L.
      mDirtyFlags = 2L;
    }
    appToolbar.invalidateAll();
    requestRebind();
  }

  private MainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The 1 is the local field count for the included toolbar binding. Slot 1 holds that binding
    // object rather than a view.
    super(bindingComponent, root, 1, (android.widget.TextView) bindings[3], (com.dalvofen.binding.AppToolbarBinding) bindings[1], (android.widget.TextView) bindings[5], (android.widget.ImageView) bindings[6], (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[4]);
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
