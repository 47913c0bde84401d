/*
 * Shows one order's details as ten labelled text lines in a card, driven by a single variable: the
 * order set through setOrder, or through setVariable with id 1. Two dirty bits track work: 0x1
 * means a new order was set, and 0x2 means everything was invalidated. The field starts at -1, so
 * every bit is set before the first pass. setOrder records the order and the bit, then requests a
 * rebind. executeBindings later takes and clears the bits under the lock and, if either is set,
 * rewrites all ten texts from the order's getters.
 */
package com.dalvofen.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dalvofen.R;
import com.dalvofen.chekout.OrderResponse;

public class OrderDetailsBinding extends OrderAdminItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the buttons, checkbox, image and inner layout are found by id, in slots 11 to 19.
        // Slots 1 to 10, the text views, are not listed here, so mapBindings fills them from the
        // binding tags on those views in the layout.
        sViewsWithIds.put(R.id.llTest, 11);
        sViewsWithIds.put(R.id.btAccept, 12);
        sViewsWithIds.put(R.id.btCancel, 13);
        sViewsWithIds.put(R.id.btDirection, 14);
        sViewsWithIds.put(R.id.btCallUser, 15);
        sViewsWithIds.put(R.id.btOrderComplete, 16);
        sViewsWithIds.put(R.id.btAllOrder, 17);
        sViewsWithIds.put(R.id.cbSelect, 18);
        sViewsWithIds.put(R.id.ivTest, 19);
    }
    // views
    @NonNull
    private final TextView tvOrderNumber;
    @NonNull
    private final TextView tvPinCode;
    @NonNull
    private final TextView tvUserName;
    @NonNull
    private final TextView tvOrderTime;
    @NonNull
    private final TextView tvDeliveryTime;
    @NonNull
    private final TextView tvOtherNumber;
    @NonNull
    private final TextView tvAddress;
    @NonNull
    private final TextView tvArea;
    @NonNull
    private final TextView tvLandMark;
    @NonNull
    private final TextView tvCity;
    // variables
    private long mDirtyFlags = -1L;

    public OrderDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root in slot 0, the ten text views in slots 1 to 10 and the id-mapped
        // views in slots 11 to 19.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private OrderDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FloatingActionButton) bindings[12], (FloatingActionButton) bindings[17], (FloatingActionButton) bindings[15], (FloatingActionButton) bindings[13], (FloatingActionButton) bindings[14], (FloatingActionButton) bindings[16], (CheckBox) bindings[18], (CardView) bindings[0], (ImageView) bindings[19], (LinearLayout) bindings[11]
        );
        this.detailsLayout.setTag(null);
        // Each text view's tag is cleared once the view is pulled from its slot, leaving the tag
        // unset for other use.
        this.tvOrderNumber = (TextView) bindings[1];
        this.tvOrderNumber.setTag(null);
        this.tvPinCode = (TextView) bindings[10];
        this.tvPinCode.setTag(null);
        this.tvUserName = (TextView) bindings[2];
        this.tvUserName.setTag(null);
        this.tvOrderTime = (TextView) bindings[3];
        this.tvOrderTime.setTag(null);
        this.tvDeliveryTime = (TextView) bindings[4];
        this.tvDeliveryTime.setTag(null);
        this.tvOtherNumber = (TextView) bindings[5];
        this.tvOtherNumber.setTag(null);
        this.tvAddress = (TextView) bindings[6];
        this.tvAddress.setTag(null);
        this.tvArea = (TextView) bindings[7];
        this.tvArea.setTag(null);
        this.tvLandMark = (TextView) bindings[8];
        this.tvLandMark.setTag(null);
        this.tvCity = (TextView) bindings[9];
        this.tvCity.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone is enough for executeBindings to refresh every text, since it tests
            // both bits together.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public void setOrder(@Nullable OrderResponse CheckoutItem) {
        this.checkoutItem = CheckoutItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setOrder that arrives during this pass
            // sets a fresh bit and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The order is read once into a local, so all ten texts come from the same order even if
        // the field changes mid-pass.
        OrderResponse orderResponse = checkoutItem;
        String orderNumberText = null;
        String pinCodeText = null;
        String userNameText = null;
        String orderTimeText = null;
        String deliveryTimeText = null;
        String otherNumberText = null;
        String addressText = null;
        String areaText = null;
        String landMarkText = null;
        String cityText = null;
        // bit 0: checkout item changed, bit 1: full invalidation
        if ((dirtyFlags & 0x3L) != 0) {
            String userLandmark=null;
            String orderDateTime=null;
            String userPincode=null;
            String userNumberExtra=null;
            String userAddress=null;
            String userCity=null;
            String orderId=null;
            String userName=null;
            String userDeliveryTime=null;
            String userArea=null;
            // A null order leaves every part null, and string concatenation then gives the label
            // followed by "null", for example "City :- null".
            if (orderResponse != null) {
                userLandmark = orderResponse.getUserLandmark();
                orderDateTime = orderResponse.getOrderDateTime();
                userPincode = orderResponse.getUserPincode();
                userNumberExtra = orderResponse.getUserNumberExtra();
                userAddress = orderResponse.getUserAddress();
                userCity = orderResponse.getUserCity();
                orderId = orderResponse.getOrderId();
                userName = orderResponse.getUserName();
                userDeliveryTime = orderResponse.getUserDeliveryTime();
                userArea = orderResponse.getUserArea();
            }
            // Each text is the fixed label plus the raw value. For example, getUserCity returning
            // Oslo gives "City :- Oslo".
            landMarkText = "LandMark :- "+userLandmark;
            orderTimeText = "Order Time :- "+orderDateTime;
            pinCodeText = "Pin code :- "+userPincode;
            otherNumberText = "Other Number :- "+userNumberExtra;
            addressText = "Address :- "+userAddress;
            cityText = "City :- "+userCity;
            orderNumberText = "Order Number :- "+orderId;
            userNameText = "User Name :- "+userName;
            deliveryTimeText = "Delivery Time :- "+userDeliveryTime;
            areaText = "Area :- "+userArea;
        }
        // This is the same bit test as above, so texts are pushed to the views only on a pass
        // where they were just computed. On any other pass the views are left untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvOrderNumber, orderNumberText);
            TextViewBindingAdapter.setText(this.tvPinCode, pinCodeText);
            TextViewBindingAdapter.setText(this.tvUserName, userNameText);
            TextViewBindingAdapter.setText(this.tvOrderTime, orderTimeText);
            TextViewBindingAdapter.setText(this.tvDeliveryTime, deliveryTimeText);
            TextViewBindingAdapter.setText(this.tvOtherNumber, otherNumberText);
            TextViewBindingAdapter.setText(this.tvAddress, addressText);
            TextViewBindingAdapter.setText(this.tvArea, areaText);
            TextViewBindingAdapter.setText(this.tvLandMark, landMarkText);
            TextViewBindingAdapter.setText(this.tvCity, cityText);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 1 is the one setOrder reports to observers.
        if (1 == variableId) {
            // The cast throws ClassCastException if the value is not an OrderResponse.
            setOrder((OrderResponse) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
