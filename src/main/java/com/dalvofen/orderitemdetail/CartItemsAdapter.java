/*
 * RecyclerView adapter that shows order items read-only: each row gives the item name, sub-name,
 * unit price with weight, image and a line total, and the add, remove, delete and update controls
 * are hidden. Each bind recomputes the totals over the whole list and passes the total price and
 * the row count to the CartListener. getItemViewType returns the position, so each row has its own
 * view type and a holder is only reused for the same position.
 */
package com.dalvofen.orderitemdetail;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvofen.CartListener;
import com.dalvofen.chekout.OrderItemResponse;
import com.dalvofen.util.UiHelper;
import com.sabjiwaalas.R;

import java.util.ArrayList;

public class CartItemsAdapter extends RecyclerView.Adapter<CartItemsAdapter.CartViewHolder> {
    ArrayList<OrderItemResponse> items = new ArrayList<>();
    int pendingCount = 0;
    /**
     * Total price and total quantity over all items, rebuilt on each bind.
     */
    public int totalPrice, totalQuantity;
    /**
     * Static, so every adapter instance shares the context and the activity of the one created
     * last.
     */
    public static Context context;
    private LayoutInflater inflater;
    private CartListener totalsListener;
    static AppCompatActivity activity;

    public CartItemsAdapter(ArrayList<OrderItemResponse> items, Context ctx, CartListener listener) {
        inflater = LayoutInflater.from(ctx);
        // The context must be an AppCompatActivity; any other context fails this cast.
        activity = (AppCompatActivity) ctx;
        this.items = items;
        this.totalsListener = listener;
        this.context = ctx;
    }



    @Override
    public void onBindViewHolder(final CartViewHolder holder, final int position) {
        // Totals are summed over all items on every bind, so rebinding a row (e.g. after
        // scrolling back) does not add it again.
        totalPrice = 0;
        totalQuantity = 0;
        for (OrderItemResponse item : items) {
            // Prices are held as strings and parsed as whole numbers.
            totalPrice += item.getQuantity() * Integer.parseInt(item.getOurPrice());
            totalQuantity += item.getQuantity();
        }

        if (totalsListener != null) {
            // The listener receives the row count, not totalQuantity: quantities 3 and 1 report 2
            // while totalQuantity is 4.
            totalsListener.onTotalsChanged(totalPrice, items.size());

        }
        // A quantity below 2 takes the singular word. Quantity 3 at price "40" reads "(3items *
        // 40) = 120 Rs.", and quantity 1 at "25" reads "(1item * 25) = 25 Rs.".
        if(items.get(position).getQuantity() < 2) {
            holder.priceTotal.setText("(" + items.get(position).getQuantity() + "item * " + items.get(position).getOurPrice() + ") = " + (items.get(position).getQuantity() * Integer.parseInt(items.get(position).getOurPrice())) + " Rs.");

        }else {
            holder.priceTotal.setText("(" + items.get(position).getQuantity() + "items * " + items.get(position).getOurPrice() + ") = " + (items.get(position).getQuantity() * Integer.parseInt(items.get(position).getOurPrice())) + " Rs.");

        }

        holder.name.setText(items.get(position).getItemName());
        holder.subName.setText(items.get(position).getSubName());
        // This view shows the unit price and the weight, not the quantity, e.g. "Rs. 40 - "
        // followed by the weight.
        holder.quantity.setText("Rs. " + items.get(position).getOurPrice() + " - " + items.get(position).getWeight());
        holder.showText.setVisibility(View.GONE);
        // INVISIBLE keeps the update view's space in the layout, unlike the GONE set in the
        // holder.
        holder.updateButton.setVisibility(View.INVISIBLE);

        // The image is loaded only when the item's image value is non-blank.
        if (!UiHelper.isBlank(items.get(position).getItemImage())) {
            Log.d("UserProductImages",items.get(position).getItemImage());
            UiHelper.getInstance().loadImage(holder.image,items.get(position).getItemImage() );
        }

    }

    @Override
    public CartViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview_carttype, parent, false);

        return new CartViewHolder(itemLayoutView);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(final int position) {
        return position;
    }

    @Override
    public int getItemViewType(final int position) {
        // Returning the position gives every row a distinct view type, so RecyclerView never hands
        // one position's holder to another.
        return position;
    }


    static class CartViewHolder extends RecyclerView.ViewHolder {
        TextView showText, priceTotal;
        ImageView addButton, deleteButton, removeButton, image;
        TextView name, subName, quantity, updateButton;
        CardView cardView;

        public CartViewHolder(View itemView) {
            super(itemView);
            cardView =  itemView.findViewById(R.id.cart);
            priceTotal =  itemView.findViewById(R.id.price_tot);
            subName =  itemView.findViewById(R.id.name_vegitable_sub);
            name =  itemView.findViewById(R.id.name);
            quantity =  itemView.findViewById(R.id.quantity);
            addButton =  itemView.findViewById(R.id.data_add);
            // The add, remove, delete and update controls are hidden once, when the row's holder
            // is created.
            addButton.setVisibility(View.GONE);
            removeButton =  itemView.findViewById(R.id.data_remove);
            removeButton.setVisibility(View.GONE);
            deleteButton =  itemView.findViewById(R.id.cart_delete);
            deleteButton.setVisibility(View.GONE);
            showText =  itemView.findViewById(R.id.data_show);
            updateButton =  itemView.findViewById(R.id.cart_update);
            updateButton.setVisibility(View.GONE);
            image =  itemView.findViewById(R.id.aloo);

        }
    }
}
