/*
 * Fills a profile form from an AddressResponse. The public constructor has mapBindings collect 19
 * slots, and the private one hands 18 of them to AbstractCheckoutBinding, keeps slot 2 as
 * tvUserId, clears view tags and calls invalidateAll. setCheckout, called directly or through
 * setVariable with id 1, stores the object, sets flag 0x1 and requests a rebind. executeBindings
 * then copies each field of checkout into its text view, adding a label prefix to five of them.
 */
package com.dalvofen.binding;

import android.view.View;

import com.sabjiwaalas.R;

public class ProfileUpdateBinding extends AbstractCheckoutBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final android.util.SparseIntArray viewsWithIds;

    static {
        // Only slots 10 to 18 are keyed by id here. Slots 1 to 9 are views the layout tags for
        // binding, which mapBindings places by those tags, and the root fills slot 0.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.v1, 10);
        viewsWithIds.put(R.id.ivUpdateProfile, 11);
        viewsWithIds.put(R.id.i1, 12);
        viewsWithIds.put(R.id.i2, 13);
        viewsWithIds.put(R.id.i3, 14);
        viewsWithIds.put(R.id.editProfile, 15);
        viewsWithIds.put(R.id.llUpdateProfile, 16);
        viewsWithIds.put(R.id.btCancel, 17);
        viewsWithIds.put(R.id.btUpdateProfile, 18);
    }

    /**
     * Slot 2 is kept here rather than in the superclass; executeBindings writes the UserId label
     * into it.
     */
    private final com.dalvofen.customtext.CustomText tvUserId;

    private long dirtyFlags = -1L;

    public ProfileUpdateBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includedLayouts, viewsWithIds));
    }

    private ProfileUpdateBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                 View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.RelativeLayout) bindings[0], (android.widget.Button) bindings[17], (android.widget.Button) bindings[18], (android.widget.Button) bindings[15], (android.widget.EditText) bindings[5], (android.widget.EditText) bindings[7], (android.widget.EditText) bindings[8], (android.widget.EditText) bindings[6], (android.widget.EditText) bindings[9], (android.widget.ImageView) bindings[12], (android.widget.ImageView) bindings[13], (android.widget.ImageView) bindings[14], (de.hdodenhof.circleimageview.CircleImageView) bindings[11], (android.widget.LinearLayout) bindings[16], (android.widget.EditText) bindings[3], (com.dalvofen.customtext.CustomText) bindings[4], (android.widget.EditText) bindings[1], (android.view.View) bindings[10]);
        // The root and the nine text views carry tags that mapBindings read to place them, and
        // each is cleared once mapping is done.
        this.root.setTag(null);
        this.addressEdit.setTag(null);
        this.areaEdit.setTag(null);
        this.cityEdit.setTag(null);
        this.landmarkEdit.setTag(null);
        this.pincodeEdit.setTag(null);
        this.tvUserId = (com.dalvofen.customtext.CustomText) bindings[2];
        this.tvUserId.setTag(null);
        this.emailEdit.setTag(null);
        this.phoneText.setTag(null);
        this.nameEdit.setTag(null);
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
            // Bit 1 (0x2) stands for invalidate all and bit 0 (0x1) for a new checkout. Either one
            // makes executeBindings refresh every view, because both fall inside the 0x3 mask.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setCheckout(com.dalvofen.chekout.AddressResponse Checkout) {
        this.checkout = Checkout;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Reports the change under property id 1, the same id setVariable accepts, then schedules
        // the rebind that runs executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and zeroing the flags inside the lock means a setCheckout arriving mid-pass
        // sets 0x1 again and gets its own pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.dalvofen.chekout.AddressResponse checkout = this.checkout;
        java.lang.String checkoutId = null;
        java.lang.String checkoutArea = null;
        java.lang.String checkoutLandmark = null;
        java.lang.String checkoutName = null;
        java.lang.String checkoutPhone = null;
        java.lang.String checkoutCity = null;
        java.lang.String checkoutAddress = null;
        java.lang.String checkoutPincode = null;
        java.lang.String checkoutEmail = null;
        java.lang.String userIdLabel = null;
        java.lang.String areaLabel = null;
        java.lang.String landmarkLabel = null;
        java.lang.String cityLabel = null;
        java.lang.String pincodeLabel = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With checkout null, every field stays null: the four unlabelled views get null
                // text, and each label reads its prefix plus the word null, e.g. "City :- null".
                if (checkout != null) {
                    // read checkout.id
                    checkoutId = checkout.getId();
                    // read checkout.area
                    checkoutArea = checkout.getArea();
                    // read checkout.landmark
                    checkoutLandmark = checkout.getLandmark();
                    // read checkout.name
                    checkoutName = checkout.getName();
                    // read checkout.phone
                    checkoutPhone = checkout.getPhone();
                    // read checkout.city
                    checkoutCity = checkout.getCity();
                    // read checkout.address
                    checkoutAddress = checkout.getAddress();
                    // read checkout.pincode
                    checkoutPincode = checkout.getPincode();
                    // read checkout.email
                    checkoutEmail = checkout.getEmail();
                }


                // For example, an id of "42" yields "UserId :- 42"; the id is shown only through
                // this label.
                userIdLabel = "UserId :- " + checkoutId;


                areaLabel = "Area :- " + checkoutArea;


                landmarkLabel = "Landmark :- " + checkoutLandmark;


                cityLabel = "City :- " + checkoutCity;


                pincodeLabel = "Pincode :- " + checkoutPincode;
        }
        // Views are written only when flag 0x1 or 0x2 was set, so a pass with neither leaves their
        // current text in place.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressEdit, checkoutAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.areaEdit, areaLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityEdit, cityLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.landmarkEdit, landmarkLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pincodeEdit, pincodeLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserId, userIdLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEdit,checkoutEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, checkoutPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, checkoutName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): Checkout
        flag 1 (0x2L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 1 is the one setCheckout reports to observers.
        if (1 == variableId) {
            // The cast throws ClassCastException for any other type. null passes and clears
            // checkout, so the next pass fills the prefix-plus-null labels.
            setCheckout((com.dalvofen.chekout.AddressResponse) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a localFieldCount of 0, so no fields are observed and nothing
        // here triggers a rebind.
        return false;
    }
}
