/*
 * Binds one user record to a card of eight text views, each showing a fixed label followed by one
 * field of the record. setUser stores the record and marks flag 0x1, and invalidateAll marks flag
 * 0x2; either one requests a rebind. executeBindings later takes and clears the flags under the
 * object's lock and, if either bit is set, rebuilds all eight labels and writes them to the views.
 * The three buttons are found by id and handed to the base class, and no value is bound to them
 * here.
 */
package com.dalvofen.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvofen.R;
import com.dalvofen.adminOrder.allUser.response.AllUserResponse;

public class AllUserItemBindingImpl extends AllUserItemBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the ids of the three buttons, which have no binding expression, to slots 9, 10 and 11
     * of the bindings array; slots 0 to 8 hold the card and the eight text views.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.btAllOrder, 9);
        viewsWithIds.put(R.id.btWhatsapp, 10);
        viewsWithIds.put(R.id.btAccept, 11);
    }
    // views
    @NonNull
    private final TextView userIdView;
    @NonNull
    private final TextView phoneView;
    @NonNull
    private final TextView nameView;
    @NonNull
    private final TextView areaView;
    @NonNull
    private final TextView addressView;
    @NonNull
    private final TextView emailView;
    @NonNull
    private final TextView lastUpdatedView;
    @NonNull
    private final TextView createdOnView;
    /**
     * Starts at -1, every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long dirtyFlags = -1;

    public AllUserItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 12 slots, one for each view the constructor reads,
        // numbered 0 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }
    private AllUserItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class gets the buttons in slot order 11, 9, 10 and the root card from slot 0;
        // the 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        // Each view's tag is cleared once the view is taken from the array, and setRootTag then
        // ties the root view to this binding.
        this.cardView.setTag(null);
        this.userIdView = (android.widget.TextView) bindings[1];
        this.userIdView.setTag(null);
        this.phoneView = (android.widget.TextView) bindings[2];
        this.phoneView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[3];
        this.nameView.setTag(null);
        this.areaView = (android.widget.TextView) bindings[4];
        this.areaView.setTag(null);
        this.addressView = (android.widget.TextView) bindings[5];
        this.addressView.setTag(null);
        this.emailView = (android.widget.TextView) bindings[6];
        this.emailView.setTag(null);
        this.lastUpdatedView = (android.widget.TextView) bindings[7];
        this.lastUpdatedView.setTag(null);
        this.createdOnView = (android.widget.TextView) bindings[8];
        this.createdOnView.setTag(null);
        setRootTag(root);
        // Queues the first bind, so the views get their labels even if setUser is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; this does no harm because
                // executeBindings treats both bits the same.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the initial -1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setUser(@Nullable com.dalvofen.adminOrder.allUser.response.AllUserResponse UserItem) {
        // The record is stored before the flag is set, so the rebind that follows reads the new
        // record.
        this.userItem = UserItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Reports property id 1, the same id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A setUser that arrives afterwards
            // sets 0x1 again and triggers another rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once after the flags are taken, so all eight labels come from the same record.
        com.dalvofen.adminOrder.allUser.response.AllUserResponse userItem = this.userItem;
        java.lang.String userIdLabel = null;
        java.lang.String areaLabel = null;
        java.lang.String nameLabel = null;
        java.lang.String emailLabel = null;
        java.lang.String phoneLabel = null;
        java.lang.String addressLabel = null;
        java.lang.String createdOnLabel = null;
        java.lang.String lastUpdatedLabel = null;

        // Mask 0x3 covers both flags, so a new record and a full invalidation lead to the same
        // work.
        if ((dirtyFlags & 0x3L) != 0) {
                java.lang.String userId = null;
                java.lang.String area = null;
                java.lang.String name = null;
                java.lang.String email = null;
                java.lang.String phone = null;
                java.lang.String address = null;
                java.lang.String createdOn = null;
                java.lang.String lastUpdated = null;

                // With a null record every field stays null, and string concatenation turns it
                // into the text null, for example Name :- null.
                if (userItem != null) {
                    userId = userItem.getId();
                    area = userItem.getArea();
                    name = userItem.getName();
                    email = userItem.getEmail();
                    phone = userItem.getPhone();
                    address = userItem.getAddress();
                    createdOn = userItem.getCreatedon();
                    lastUpdated = userItem.getLastupdated();
                }

                // Each label is a fixed prefix plus one field; a phone field of 98 gives Phone :-
                // 98.
                userIdLabel = "User Id :- " + userId;
                areaLabel = "area :- " + area;
                nameLabel = "Name :- " + name;
                emailLabel = "Email :- " + email;
                phoneLabel = "Phone :- " + phone;
                addressLabel = "address :- " + address;
                createdOnLabel = "Profile created on :- " + createdOn;
                lastUpdatedLabel = "lastupdated :- " + lastUpdated;
        }
        // Same test as above, so the views are written only when the labels were rebuilt; with no
        // flag set nothing on screen changes.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userIdView, userIdLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneView, phoneLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, nameLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.areaView, areaLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, addressLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailView, emailLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastUpdatedView, lastUpdatedLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createdOnView, createdOnLabel);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): userItem
        flag 1 (0x2L): invalidateAll
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 1 is the one setUser reports to observers.
        if (1 == variableId) {
            // A value of another type fails this cast with a ClassCastException.
            setUser((com.dalvofen.adminOrder.allUser.response.AllUserResponse) variable);
            return true;
        }
        // Any other id is refused with false, and the binding is left unchanged.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the count passed up is 0, so there is never a
        // field change to handle.
        return false;
    }
}
