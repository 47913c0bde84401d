/*
 * Shows a list of order items as read-only cart cards in a RecyclerView. The constructor keeps the
 * caller's list and an optional listener. onCreateViewHolder inflates a card whose editing
 * controls the holder hides. onBindViewHolder sums totals over the whole list, passes them to the
 * listener, then fills the row's text and image. Prices arrive as strings and are parsed as ints
 * on every bind.
 */
package com.dalvofen.orderitemdetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvofen.R;
import com.dalvofen.PositionChangeListener;
import com.dalvofen.chekout.OrderItemResponse;
import com.dalvofen.util.AppUtils;

import java.util.ArrayList;

public class CartItemAdapter extends RecyclerView.Adapter<CartItemAdapter.CartItemViewHolder> {

    ArrayList<OrderItemResponse> items = new ArrayList<>();
    /**
     * totalCount and totalPrice are summed over all items on every bind, so rows bound again after
     * scrolling are not added twice.
     */
    public int totalCount;
    public int totalPrice;
    private PositionChangeListener listener ;

    /**
     * The list is stored as passed, so changes to it appear at the next bind. context must be an
     * AppCompatActivity, or the cast throws ClassCastException.
     */
    public CartItemAdapter(ArrayList<OrderItemResponse> items, Context context, PositionChangeListener listener) {
        LayoutInflater inflater =LayoutInflater.from(context);
        AppCompatActivity activity = (AppCompatActivity)context;
        this.items = items;
        this.listener = listener;

    }

    @Override
    public void onBindViewHolder(CartItemViewHolder holder, final int position) {

        totalPrice = 0;
        totalCount = 0;
        for (OrderItemResponse item : items) {
            // Integer.parseInt throws NumberFormatException unless the price string is a plain
            // integer. For example, quantity 3 with price "40" adds 120 to totalPrice.
            totalPrice += item.getQuantity() * Integer.parseInt(item.getOurPrice());
            totalCount += item.getQuantity();
        }
        if(listener != null) {
            // The second argument is the number of rows, not totalCount. The call happens on each
            // bind, so scrolling reports the same totals many times.
            listener.onPositionsChanged(totalPrice, items.size());
        }

        // A quantity below 2 uses the singular word. For example, quantity 2 with price "30" gives
        // "(2items * 30) = 60 Rs.".
        if ((items.get(position).getQuantity()) < 2) {
          holder.  subtotalView.setText("(" + (items.get(position).getQuantity()) + "" + "item * " + (items.get(position).getOurPrice()) + ") = " + (items.get(position).getQuantity()) * Integer.parseInt(items.get(position).getOurPrice()) + " Rs.");
        } else {
            holder.  subtotalView.setText("(" + (items.get(position).getQuantity()) + "" + "items * " + (items.get(position).getOurPrice()) + ") = " + (items.get(position).getQuantity()) * Integer.parseInt(items.get(position).getOurPrice()) + " Rs.");
        }
        holder. nameView.setText(items.get(position).getItemName());
        holder. subtitleView.setText(items.get(position).getSubName());
        // Shows the unit price followed by the item's weight, as "Rs. <price> - <weight>".
        holder. quantityView.setText("Rs. "+(items.get(position).getOurPrice()) +" - "+items.get(position).getWeight());
            holder.showView.setVisibility(View.GONE);
            holder.updateButton.setVisibility(View.INVISIBLE);

        // Nothing is loaded for a blank image URL, so a reused holder keeps the image it last
        // showed.
        if(!AppUtils.isBlank( items.get(position).getItemImage()))
            AppUtils.getInstance().loadImage(holder.imageView, items.get(position).getItemImage());

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // The position itself serves as the stable id, so ids follow positions rather than items.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so a holder is only reused for the same position.
        return position;
    }

    @Override

    public CartItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View itemView = LayoutInflater.
                from(viewGroup.getContext()).
                inflate(R.layout.cardview_carttype, viewGroup, false);
        return new CartItemViewHolder(itemView);
    }


    /**
     * Caches the card's child views. The add, remove, delete and update controls are hidden once
     * here, at creation.
     */
    static class CartItemViewHolder extends RecyclerView.ViewHolder {

        TextView nameView;
        TextView subtitleView;
        TextView subtotalView;
        TextView quantityView;
        ImageView removeButton;
        ImageView addButton;
        TextView showView;
        TextView updateButton;
        ImageView imageView;
        ImageView deleteButton;


        public CartItemViewHolder(View itemView) {
            super(itemView);
            CardView cardView=itemView.findViewById(R.id.cart);
            subtotalView = itemView.findViewById(R.id.price_tot);
            subtitleView = itemView.findViewById(R.id.name_vegitable_sub);
            nameView = itemView.findViewById(R.id.name);
            quantityView = itemView.findViewById(R.id.quantity);
            addButton = itemView.findViewById(R.id.data_add);
            addButton.setVisibility(View.GONE);
            removeButton = itemView.findViewById(R.id.data_remove);
            removeButton.setVisibility(View.GONE);
            deleteButton = itemView.findViewById(R.id.cart_delete);
            deleteButton.setVisibility(View.GONE);
            showView = itemView.findViewById(R.id.data_show);
            updateButton = itemView.findViewById(R.id.cart_update);
            updateButton.setVisibility(View.GONE);
            imageView = itemView.findViewById(R.id.aloo);


        }

    }
}
