/*
 * Concrete edit-profile binding that turns an AddressResponse into labelled strings and writes
 * them into the form. setAddress, or setVariable with id 1, stores the address, sets bit 0,
 * notifies observers and requests a rebind. executeBindings then snapshots and clears the flags
 * under the lock, builds the texts and applies them with TextViewBindingAdapter. The constructor
 * resolves 19 view slots through mapBindings, stores one label the base class lacks, and calls
 * invalidateAll so the first pass runs before any address is set.
 */
package com.dalvofen.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvofen.R;
import com.dalvofen.chekout.AddressResponse;
import com.dalvofen.customtext.CustomText;

import de.hdodenhof.circleimageview.CircleImageView;

public class EditProfileBinding extends EditProfileBaseBinding {


    static {

        // Runs at class initialization, so mapBindings always sees the full table. Slots 10–18
        // come from this table, while slots 0–9 are the views whose tags the constructor clears.
        viewsWithIds = new SparseIntArray();
        EditProfileBinding.viewsWithIds.put(R.id.v1, 10);
        EditProfileBinding.viewsWithIds.put(R.id.ivUpdateProfile, 11);
        EditProfileBinding.viewsWithIds.put(R.id.i1, 12);
        EditProfileBinding.viewsWithIds.put(R.id.i2, 13);
        EditProfileBinding.viewsWithIds.put(R.id.i3, 14);
        EditProfileBinding.viewsWithIds.put(R.id.editProfile, 15);
        EditProfileBinding.viewsWithIds.put(R.id.llUpdateProfile, 16);
        EditProfileBinding.viewsWithIds.put(R.id.btCancel, 17);
        EditProfileBinding.viewsWithIds.put(R.id.btUpdateProfile, 18);
    }

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    // bit 0: address changed, bit 1: everything invalidated
    private long dirtyFlags = -1L;

    /**
     * The slot 2 view that receives the "UserId :- " text. It is kept here because the base
     * constructor has no parameter for it.
     */
    private final CustomText userIdLabel;




    public EditProfileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includes, EditProfileBinding.viewsWithIds));
    }

    @Override
    public void setAddress(AddressResponse address) {
        this.address = address;
        synchronized (this) {
            // The OR keeps bit 1 if a full invalidation is still pending, so a queued first pass
            // is not narrowed.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 1 and drops any pending bit 0. Either bit passes the (flags & 3) test, so
            // executeBindings still writes every text.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        StringBuilder label = null;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A setAddress arriving during
            // the rebind therefore sets a fresh bit and schedules another pass.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        String nameBinding = null;
        AddressResponse addressBinding = null;
        String idBinding = null;
        String areaBinding = null;
        String landMarkBinding = null;
        String cityBinding = null;
        String addressDataBinding = null;
        String pinCodeBinding = null;
        String emaiBinding = null;
        String phoneBinding = null;
        addressBinding = this.address;

        // Labels are built even when the address is null. StringBuilder.append turns a null String
        // into "null", so a null area gives "Area :- null", while an area of "North" gives "Area
        // :- North".
        if ((flags & 3) != 0) {
            if (addressBinding != null) {
                idBinding = addressBinding.getId();
                areaBinding = addressBinding.getArea();
                landMarkBinding = addressBinding.getLandmark();
                nameBinding = addressBinding.getName();
                phoneBinding = addressBinding.getPhone();
                cityBinding = addressBinding.getCity();
                addressDataBinding = addressBinding.getAddress();
                pinCodeBinding = addressBinding.getPincode();
                emaiBinding = addressBinding.getEmail();
            }
            label = new StringBuilder();
            label.append("Area :- ");
            label.append(areaBinding);
            areaBinding = label.toString();
            label = new StringBuilder();
            label.append("City :- ");
            label.append(cityBinding);
            cityBinding = label.toString();
            label = new StringBuilder();
            label.append("Pincode :- ");
            label.append(pinCodeBinding);
            pinCodeBinding = label.toString();
            label = new StringBuilder();
            label.append("UserId :- ");
            label.append(idBinding);
            idBinding = label.toString();
            label = new StringBuilder();
            label.append("Landmark :- ");
            label.append(landMarkBinding);
            landMarkBinding = label.toString();
        }

        // Only area, city, pincode, user id and landmark get prefixes. nameInput gets the raw
        // getAddress() text, streetInput the raw name, mobileInput the email and stateText the
        // phone, each null when no address is set.
        if ((flags & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, addressDataBinding);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.areaInput, areaBinding);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityInput, cityBinding);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.landmarkInput, landMarkBinding);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pincodeInput, pinCodeBinding);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userIdLabel, idBinding);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileInput, emaiBinding);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stateText, phoneBinding);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.streetInput, nameBinding);
        }
    }


    private EditProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match the base constructor's parameters position by position. For example,
        // slot 1 lands in streetInput and slot 3 in mobileInput.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[0], (Button) bindings[17], (Button) bindings[18], (Button) bindings[15], (EditText) bindings[5], (EditText) bindings[7], (EditText) bindings[8], (EditText) bindings[6], (EditText) bindings[9], (ImageView) bindings[12], (ImageView) bindings[13], (ImageView) bindings[14], (CircleImageView) bindings[11], (LinearLayout) bindings[16], (EditText) bindings[3], (CustomText) bindings[4], (EditText) bindings[1], (View) bindings[10]);
        this.rootLayout.setTag(null);
        this.nameInput.setTag(null);
        this.areaInput.setTag(null);
        this.cityInput.setTag(null);
        this.landmarkInput.setTag(null);
        this.pincodeInput.setTag(null);
        // A final field, so it must be set here in the constructor, before invalidateAll schedules
        // a pass that writes to it.
        this.userIdLabel = (CustomText) bindings[2];
        this.userIdLabel.setTag(null);
        this.mobileInput.setTag(null);
        this.stateText.setTag(null);
        this.streetInput.setTag(null);

        setRootTag(root);
        // Sets bit 1, so the first executeBindings fills every field even if setAddress is never
        // called.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 1 is the one setAddress reports to observers.
        if (1 == variableId) {
            // Any type other than AddressResponse, apart from null, throws ClassCastException
            // here.
            setAddress((AddressResponse) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
