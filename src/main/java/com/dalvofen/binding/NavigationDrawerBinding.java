/*
 * Binds a navigation drawer layout. mapBindings collects the root and 22 id-mapped views into a
 * 23-slot array, and the private constructor hands every slot from 1 to 22 to the
 * AbstractCartBinding constructor in the order its parameters demand, keeping the LinearLayout
 * root for itself. The constructor then clears the root's tag, attaches the binding to root and
 * calls invalidateAll. There are no variables or observed fields, so each rebind pass just zeroes
 * dirtyFlags.
 */
package com.dalvofen.binding;

import android.view.View;

import com.sabjiwaalas.R;

public class NavigationDrawerBinding extends AbstractCartBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final android.util.SparseIntArray viewsWithIds;

    static {
        // Slots 1 to 22 each appear exactly once. Adding an id here means choosing a new slot
        // below the array size of 23 passed to mapBindings, and passing that slot into the
        // superclass call.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.name_nav, 1);
        viewsWithIds.put(R.id.home1, 2);
        viewsWithIds.put(R.id.image, 3);
        viewsWithIds.put(R.id.vegitable, 4);
        viewsWithIds.put(R.id.image2, 5);
        viewsWithIds.put(R.id.cart, 6);
        viewsWithIds.put(R.id.image3, 7);
        viewsWithIds.put(R.id.order, 8);
        viewsWithIds.put(R.id.image4, 9);
        viewsWithIds.put(R.id.profile, 10);
        viewsWithIds.put(R.id.image5, 11);
        viewsWithIds.put(R.id.fruit, 12);
        viewsWithIds.put(R.id.image1, 13);
        viewsWithIds.put(R.id.whyus, 14);
        viewsWithIds.put(R.id.image7, 15);
        viewsWithIds.put(R.id.Navigationfeedback, 16);
        viewsWithIds.put(R.id.NavigationAboutCompany, 17);
        viewsWithIds.put(R.id.NavigationFrenchaisy, 18);
        viewsWithIds.put(R.id.NavigationHowToUse, 19);
        viewsWithIds.put(R.id.login, 20);
        viewsWithIds.put(R.id.image6, 21);
        viewsWithIds.put(R.id.login_out, 22);
    }

    private final android.widget.LinearLayout rootLayout;

    /**
     * Starts with every bit set, so the binding reads as pending; the constructor's invalidateAll
     * narrows it to 0x1.
     */
    private long dirtyFlags = -1L;

    public NavigationDrawerBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                   View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, includedLayouts, viewsWithIds));
    }

    private NavigationDrawerBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                    View root, Object[] bindings) {
        // Arguments go by slot number, not id order: slot 17 (NavigationAboutCompany) is passed
        // first and slot 1 (name_nav) near the end. Each cast must match the view's real class, or
        // construction fails with ClassCastException.
        super(bindingComponent, root, 0, (com.dalvofen.customtext.CustomText) bindings[17], (com.dalvofen.customtext.CustomText) bindings[18], (com.dalvofen.customtext.CustomText) bindings[19], (com.dalvofen.customtext.CustomText) bindings[16], (android.widget.RelativeLayout) bindings[6], (android.widget.RelativeLayout) bindings[12], (android.widget.RelativeLayout) bindings[2], (android.widget.ImageView) bindings[3], (android.widget.ImageView) bindings[13], (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[7], (android.widget.ImageView) bindings[9], (android.widget.ImageView) bindings[11], (android.widget.ImageView) bindings[21], (android.widget.ImageView) bindings[15], (android.widget.RelativeLayout) bindings[20], (com.dalvofen.customtext.CustomText) bindings[22], (com.dalvofen.customtext.CustomText) bindings[1], (android.widget.RelativeLayout) bindings[8], (android.widget.RelativeLayout) bindings[10], (android.widget.RelativeLayout) bindings[4], (android.widget.RelativeLayout) bindings[14]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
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
