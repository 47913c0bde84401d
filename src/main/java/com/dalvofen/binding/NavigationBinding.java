/*
 * Concrete navigation-drawer binding. The public constructor asks mapBindings for 23 slots, using
 * a static table that assigns ids to slots 1–22. The private constructor casts each slot into the
 * base constructor and keeps slot 0 as the LinearLayout root. No variables are bound, so the dirty
 * flag only records whether a rebind is pending, and executeBindings clears it without writing to
 * any view.
 */
package com.dalvofen.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvofen.R;
import com.dalvofen.customtext.CustomText;

public class NavigationBinding extends NavigationBaseBinding {
    static {

        // Runs at class initialization, before any constructor can pass the table to mapBindings.
        // The slot numbers here are the indexes the private constructor reads.
        viewsWithIds = new SparseIntArray();
        NavigationBinding.viewsWithIds.put(R.id.name_nav, 1);
        NavigationBinding.viewsWithIds.put(R.id.home1, 2);
        NavigationBinding.viewsWithIds.put(R.id.image, 3);
        NavigationBinding.viewsWithIds.put(R.id.vegitable, 4);
        NavigationBinding.viewsWithIds.put(R.id.image2, 5);
        NavigationBinding.viewsWithIds.put(R.id.cart, 6);
        NavigationBinding.viewsWithIds.put(R.id.image3, 7);
        NavigationBinding.viewsWithIds.put(R.id.order, 8);
        NavigationBinding.viewsWithIds.put(R.id.image4, 9);
        NavigationBinding.viewsWithIds.put(R.id.profile, 10);
        NavigationBinding.viewsWithIds.put(R.id.image5, 11);
        NavigationBinding.viewsWithIds.put(R.id.fruit, 12);
        NavigationBinding.viewsWithIds.put(R.id.image1, 13);
        NavigationBinding.viewsWithIds.put(R.id.whyus, 14);
        NavigationBinding.viewsWithIds.put(R.id.image7, 15);
        NavigationBinding.viewsWithIds.put(R.id.Navigationfeedback, 16);
        NavigationBinding.viewsWithIds.put(R.id.NavigationAboutCompany, 17);
        NavigationBinding.viewsWithIds.put(R.id.NavigationFrenchaisy, 18);
        NavigationBinding.viewsWithIds.put(R.id.NavigationHowToUse, 19);
        NavigationBinding.viewsWithIds.put(R.id.login, 20);
        NavigationBinding.viewsWithIds.put(R.id.image6, 21);
        NavigationBinding.viewsWithIds.put(R.id.login_out, 22);
    }

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Starts at -1 and is set to 1 by the constructor's invalidateAll. Zero means no rebind is
     * pending.
     */
    private long dirtyFlags = -1L;
     private static final SparseIntArray viewsWithIds;
    private final LinearLayout rootLayout;

    public NavigationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, includes, NavigationBinding.viewsWithIds));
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
                // Any non-zero value, including the initial -1, counts as pending.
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


    private NavigationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order, not slot order. For example, slot 17
        // (NavigationAboutCompany) comes first and slot 1 (name_nav) is the eighteenth argument.
        super(bindingComponent, root, 0, (CustomText) bindings[17], (CustomText) bindings[18], (CustomText) bindings[19], (CustomText) bindings[16], (RelativeLayout) bindings[6], (RelativeLayout) bindings[12], (RelativeLayout) bindings[2], (ImageView) bindings[3], (ImageView) bindings[13], (ImageView) bindings[5], (ImageView) bindings[7], (ImageView) bindings[9], (ImageView) bindings[11], (ImageView) bindings[21], (ImageView) bindings[15], (RelativeLayout) bindings[20], (CustomText) bindings[22], (CustomText) bindings[1], (RelativeLayout) bindings[8], (RelativeLayout) bindings[10], (RelativeLayout) bindings[4], (RelativeLayout) bindings[14]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root's tag is cleared here.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }
}
