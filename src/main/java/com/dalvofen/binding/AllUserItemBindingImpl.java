package com.dalvofen.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalvofen.R;
import com.dalvofen.adminOrder.allUser.response.AllUserResponse;

/**
 * Binds one AllUserResponse into the user card. Dirty bit 0 marks a new user; bit 1 marks a full
 * invalidation.
 */
public class AllUserItemBindingImpl extends AllUserItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Only the three buttons are found by id, in slots 9 to 11. Slots 1 to 8, the text views,
        // are found by their binding_N tags, and slot 0 is the root CardView: 12 slots.
        viewsWithIds.put(R.id.btAllOrder, 9);
        viewsWithIds.put(R.id.btWhatsapp, 10);
        viewsWithIds.put(R.id.btAccept, 11);
    }
    // views, in slot order 1 to 8
    @NonNull
    private final TextView[] textViews = new TextView[8];

    private long dirtyFlags = -1;

    public AllUserItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }

    private AllUserItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        this.cardView.setTag(null);
        for (int i = 0; i < textViews.length; i++) {
            textViews[i] = (TextView) bindings[i + 1];
            textViews[i].setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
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
    public void setUser(@Nullable AllUserResponse user) {
        this.user = user;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) == 0) {
            return;
        }
        AllUserResponse user = this.user;
        boolean has = user != null;
        // Same texts and order as the user card of the admin screens: with no user each value
        // reads "null".
        String[] labels = {
            "User Id :- " + (has ? user.getId() : null),
            "User Id :- " + (has ? user.getPhone() : null),
            "Name :- " + (has ? user.getName() : null),
            "area :- " + (has ? user.getArea() : null),
            "address :- " + (has ? user.getAddress() : null),
            "Name :- " + (has ? user.getEmail() : null),
            "lastupdated :- " + (has ? user.getLastupdated() : null),
            "Profile created on :- " + (has ? user.getCreatedon() : null)
        };
        for (int i = 0; i < textViews.length; i++) {
            TextViewBindingAdapter.setText(textViews[i], labels[i]);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 1 is the one setUser reports to observers.
        if (1 == variableId) {
            setUser((AllUserResponse) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
