/*
 * Binds the admin layout by walking the inflated view tree once, collecting its id-tagged views
 * into an array and casting each entry into the matching field of AbstractAdminBinding. The layout
 * accepts no variables and observes no fields, so the only state is a dirty-flag long.
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is non-zero.
 */
package com.dalvofen.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.sabjiwaalas.R;

public class AdminBinding extends AbstractAdminBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the
     * fourteen ids fill slots 1 to 14.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.v1, 1);
        viewsWithIds.put(R.id.SRLAdmin, 2);
        viewsWithIds.put(R.id.tabs, 3);
        viewsWithIds.put(R.id.viewpager, 4);
        viewsWithIds.put(R.id.listOrderAdmin, 5);
        viewsWithIds.put(R.id.fab1, 6);
        viewsWithIds.put(R.id.fabSearchAllUser, 7);
        viewsWithIds.put(R.id.fabAllItems, 8);
        viewsWithIds.put(R.id.fabUpdatePrice, 9);
        viewsWithIds.put(R.id.fabLogout, 10);
        viewsWithIds.put(R.id.fab2, 11);
        viewsWithIds.put(R.id.fbNotification, 12);
        viewsWithIds.put(R.id.AllUser, 13);
        viewsWithIds.put(R.id.fab, 14);
    }

    private final RelativeLayout rootLayout;
    /**
     * Starts as -1, with all 64 bits set, so the binding counts as pending even before
     * invalidateAll runs. It is read and written only under the instance lock, because a
     * non-volatile long is not guaranteed to be written atomically.
     */
    private long mDirtyFlags = -1;

    public AdminBinding(DataBindingComponent bindingComponent, View root) {
        // Size 15 is the root plus the fourteen mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includedLayouts, viewsWithIds));
    }

    private AdminBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow slot numbers, not parameter order. For example, the view with id fabLogout
        // sits in slot 10 and becomes logoutFab, while slot 13 becomes allUserFab.
        super(bindingComponent, root, 0, (FloatingActionButton)   bindings[13], (SwipeRefreshLayout) bindings[2], (FloatingActionButton) bindings[14], (LinearLayout) bindings[6],
            (LinearLayout) bindings[11],       (FloatingActionButton) bindings[8],  (FloatingActionButton) bindings[10],  (FloatingActionButton) bindings[7],
        (FloatingActionButton) bindings[9],    (FloatingActionButton) bindings[12], (RecyclerView) bindings[5], (TabLayout) bindings[3], (View) bindings[1], (ViewPager) bindings[4]);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
