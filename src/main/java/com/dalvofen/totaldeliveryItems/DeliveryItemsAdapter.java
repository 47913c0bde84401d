/*
 * RecyclerView adapter that shows OrderItemResponse rows read-only in the cardview_carttype card
 * layout. The holder hides the add, remove, delete and update controls, and each bind fills in
 * name, sub-name, unit price with weight, a quantity × price line and the product image. It also
 * recomputes totalPrice and totalQuantity for the whole list. Because getItemViewType returns the
 * position, every row has its own view type, so a holder made for one position is never reused for
 * another.
 */
package com.dalvofen.totaldeliveryItems;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvofen.chekout.OrderItemResponse;
import com.dalvofen.util.UiHelper;
import com.sabjiwaalas.R;

import java.util.ArrayList;

public class DeliveryItemsAdapter extends RecyclerView.Adapter<DeliveryItemsAdapter.CartViewHolder> {
    /**
     * getItemCount calls size() on this list, so it must not be null while the adapter is
     * attached; AlldeliveryItems attaches it only for a non-null list.
     */
    ArrayList<OrderItemResponse> items = new ArrayList<OrderItemResponse>();
    private LayoutInflater inflater;
    static AppCompatActivity activity;
    public static Context appContext;
    /**
     * Public running totals for the whole list, quantity × price and quantity; they stay 0 until
     * the first row is bound.
     */
    public int totalPrice;
    public int totalQuantity;
    int itemIndex = 0;

    public DeliveryItemsAdapter(ArrayList<OrderItemResponse> items, Context appContext) {
        this.inflater = LayoutInflater.from(appContext);
        // The passed context must be an AppCompatActivity or this cast throws. Both statics are shared,
        // so the latest adapter built overwrites them for every instance.
        activity = (AppCompatActivity) appContext;
        this.items = items;
        this.appContext = appContext;
    }

    @Override
    public void onBindViewHolder(CartViewHolder holder, int position) {
        // Summed over all items on every bind, so a row bound again is not added twice.
        totalPrice = 0;
        totalQuantity = 0;
        for (OrderItemResponse item : items) {
            totalPrice += (item.getQuantity() * Integer.parseInt(item.getOurPrice()));
            totalQuantity += item.getQuantity();
        }
        // Quantities below 2 get the singular label. For quantity 3 at price "40" the text is
        // "(3items * 40) = 120 Rs.", and for quantity 1 it reads "(1item * 40) = 40 Rs.".
        if (items.get(position).getQuantity() < 2) {
            holder.priceTotal.setText("(" + items.get(position).getQuantity() + "item * " + items.get(position).getOurPrice() + ") = " + items.get(position).getQuantity() * Integer.parseInt(items.get(position).getOurPrice()) + " Rs.");
        } else holder.priceTotal.setText("(" + items.get(position).getQuantity() + "items * " + items.get(position).getOurPrice() + ") = " + items.get(position).getQuantity() * Integer.parseInt(items.get(position).getOurPrice()) + " Rs.");


        holder.name.setText(items.get(position).getItemName());
        holder.subtitle.setText(items.get(position).getSubName());
        // This line shows the unit price and weight, not the quantity, despite the view's name.
        holder.quantity.setText("Rs. " + items.get(position).getOurPrice() + " - " + items.get(position).getWeight());
        holder.showText.setVisibility(View.GONE);
        holder.updateButton.setVisibility(View.INVISIBLE);

        // The image is loaded only for a non-blank URL; otherwise the card keeps the image set in
        // the layout.
        if (!UiHelper.isBlank(items.get(position).getItemImage())) {
            UiHelper.getInstance().loadImage(holder.productImage, items.get(position).getItemImage());
        }
    }

    @Override
    public CartViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cardview_carttype, viewGroup, false);
        return new CartViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position as the view type gives every row its own view type, so
        // RecyclerView keeps a separate pool per position and never rebinds one row's holder for
        // another.
        return position;
    }

    /**
     * Holds the card's views; the constructor hides the add, remove, delete and update controls
     * once, which makes every row display-only.
     */
    static class CartViewHolder extends RecyclerView.ViewHolder {
        TextView priceTotal;
        TextView subtitle, name, quantity;
        TextView updateButton;
        CardView cardView;
        ImageView addButton, removeButton, deleteButton, productImage;
        TextView showText;

        public CartViewHolder(View view) {
            super(view);
            cardView = view.findViewById(R.id.cart);
            priceTotal = view.findViewById(R.id.price_tot);
            subtitle = view.findViewById(R.id.name_vegitable_sub);
            name = view.findViewById(R.id.name);
            quantity = view.findViewById(R.id.quantity);
            addButton = view.findViewById(R.id.data_add);
            addButton.setVisibility(View.GONE);
            removeButton = view.findViewById(R.id.data_remove);
            removeButton.setVisibility(View.GONE);
            deleteButton = view.findViewById(R.id.cart_delete);
            deleteButton.setVisibility(View.GONE);
            showText = view.findViewById(R.id.data_show);
            updateButton = view.findViewById(R.id.cart_update);
            updateButton.setVisibility(View.GONE);
            productImage = view.findViewById(R.id.aloo);


        }
    }
}
