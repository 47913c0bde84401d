/*
 * Concrete binding for the admin home layout. The public constructor asks
 * ViewDataBinding.mapBindings to collect 15 views from the inflated tree, using a static table
 * that maps view ids to slot numbers. The private constructor casts each slot to its type and
 * hands it to the base class. No variables or observable fields are bound, so the invalidateAll,
 * hasPendingBindings and executeBindings cycle only tracks whether a rebind is pending and never
 * writes to a view.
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
import com.dalvofen.R;

public class AdminHomeBinding extends AdminHomeBaseBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. The static block fills
     * it before any instance exists.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Starts non-zero. The constructor's invalidateAll sets it to 1, and executeBindings resets it
     * to 0.
     */
    private long dirtyFlags = -1L;
    private final RelativeLayout rootLayout;


    public AdminHomeBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 15, includes, viewsWithIds));
    }

    private AdminHomeBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 0 is the root and slots 1–14 follow the id table below. For example, R.id.AllUser
        // is slot 13 and is passed as the first button.
        super(component, view, 0, (FloatingActionButton) bindings[13], (SwipeRefreshLayout) bindings[2], (FloatingActionButton) bindings[14], (LinearLayout) bindings[6], (LinearLayout) bindings[11], (FloatingActionButton) bindings[8], (FloatingActionButton) bindings[10], (FloatingActionButton) bindings[7], (FloatingActionButton) bindings[9], (FloatingActionButton) bindings[12], (RecyclerView) bindings[5], (TabLayout) bindings[3], (View) bindings[1], (ViewPager) bindings[4]);
       rootLayout = (RelativeLayout) bindings[0];
       rootLayout.setTag(null);

        setRootTag(view);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until
        // the first executeBindings runs.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }



    static {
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
