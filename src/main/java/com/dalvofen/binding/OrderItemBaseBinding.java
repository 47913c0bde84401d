package com.dalvofen.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of one order row: the order's texts, the status icon, the four progress lines (placed, on
 * the way, delivered, completed) and the cancel button. The whole card opens the order's details.
 */
public abstract class OrderItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final Button cancelButton;

    @NonNull
    public final CardView detailsButton;

    @NonNull
    public final ImageView statusImage;

    @NonNull
    public final TextView cancelReasonText;

    @NonNull
    public final TextView deliveryTimeText;

    @NonNull
    public final TextView orderDateText;

    @NonNull
    public final TextView orderIdText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView totalPriceText;

    @NonNull
    public final View completedLine;

    @NonNull
    public final View placedLine;

    @NonNull
    public final View deliveredLine;

    @NonNull
    public final View onTheWayLine;

    /**
     * Parameters come in the alphabetical order of the layout's ids: btCancelOrder, cardOrder,
     * ivStatus, tvCancelRegion, tvDeliveryStatus, tvOrderDate, tvOrderNumber, tvStatus,
     * tvTotalAmount, vFour, vOne, vThree, vTwo.
     */
    protected OrderItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btCancelOrder, CardView cardOrder, ImageView ivStatus, TextView tvCancelRegion
        , TextView tvDeliveryStatus, TextView tvOrderDate, TextView tvOrderNumber, TextView tvStatus
        , TextView tvTotalAmount, View vFour, View vOne, View vThree, View vTwo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = btCancelOrder;
        this.detailsButton = cardOrder;
        this.statusImage = ivStatus;
        this.cancelReasonText = tvCancelRegion;
        this.deliveryTimeText = tvDeliveryStatus;
        this.orderDateText = tvOrderDate;
        this.orderIdText = tvOrderNumber;
        this.statusText = tvStatus;
        this.totalPriceText = tvTotalAmount;
        this.completedLine = vFour;
        this.placedLine = vOne;
        this.deliveredLine = vThree;
        this.onTheWayLine = vTwo;
    }
}
