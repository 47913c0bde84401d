package com.dalvofen.cart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvofen.CartListener;
import com.dalvofen.adapters.CartList;
import com.dalvofen.adapters.ProductResponse;
import com.dalvofen.util.PrefsUtil;
import com.dalvofen.util.UiHelper;
import com.sabjiwaalas.R;

import java.util.ArrayList;

/**
 * Editable rows of the stored cart. Add and remove change an item's quantity, delete drops it;
 * each change rewrites the stored cart and reports the new totals to the listener. An item whose
 * quantity falls to zero leaves the cart.
 */
public class CartAdapter extends RecyclerView.Adapter<CartAdapter.CartViewHolder> {
    private ArrayList<ProductResponse> items;
    private Context context;
    private CartListener totalsListener;

    public CartAdapter(ArrayList<ProductResponse> items, Context context, CartListener listener) {
        this.items = items;
        this.context = context;
        this.totalsListener = listener;
    }

    @Override
    public CartViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview_carttype, parent, false);
        return new CartViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CartViewHolder holder, int position) {
        ProductResponse item = items.get(position);
        int quantity = Integer.parseInt(item.getQuantity());
        // Example: quantity 3 at "40" shows "(3items * 40) = 120 Rs."; quantity 1 says "item".
        holder.priceTotal.setText("(" + quantity + (quantity < 2 ? "item * " : "items * ") + item.getPrice() + ") = " + quantity * Integer.parseInt(item.getPrice()) + " Rs.");
        holder.name.setText(item.getName());
        holder.subName.setText(item.getSubname());
        holder.quantity.setText("Rs. " + item.getPrice() + " - " + item.getWeight());
        holder.showText.setText("" + quantity);
        if (!UiHelper.isBlank(item.getImage())) {
            UiHelper.getInstance().loadImage(holder.image, item.getImage());
        }
        holder.addButton.setOnClickListener(v -> changeQuantity(holder.getAdapterPosition(), 1));
        holder.removeButton.setOnClickListener(v -> changeQuantity(holder.getAdapterPosition(), -1));
        holder.deleteButton.setOnClickListener(v -> removeItem(holder.getAdapterPosition()));
    }

    /**
     * Adds delta to the quantity of the item at position; an item reaching zero is removed.
     */
    private void changeQuantity(int position, int delta) {
        int quantity = Integer.parseInt(items.get(position).getQuantity()) + delta;
        if (quantity <= 0) {
            removeItem(position);
            return;
        }
        items.get(position).setQuantity(String.valueOf(quantity));
        notifyItemChanged(position);
        saveCart();
    }

    private void removeItem(int position) {
        items.remove(position);
        notifyItemRemoved(position);
        saveCart();
    }

    /**
     * Writes the rows back as the stored cart and reports the total price and the item count.
     */
    private void saveCart() {
        CartList cart = new CartList();
        cart.setItems(items);
        PrefsUtil.putObject(context, cart, CartList.class.getName());

        int totalPrice = 0;
        for (ProductResponse cartItem : items) {
            totalPrice += Integer.parseInt(cartItem.getQuantity()) * Integer.parseInt(cartItem.getPrice());
        }
        totalsListener.onTotalsChanged(totalPrice, items.size());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class CartViewHolder extends RecyclerView.ViewHolder {
        TextView showText, priceTotal;
        ImageView addButton, deleteButton, removeButton, image;
        TextView name, subName, quantity, updateButton;

        CartViewHolder(View itemView) {
            super(itemView);
            priceTotal = itemView.findViewById(R.id.price_tot);
            subName = itemView.findViewById(R.id.name_vegitable_sub);
            name = itemView.findViewById(R.id.name);
            quantity = itemView.findViewById(R.id.quantity);
            addButton = itemView.findViewById(R.id.data_add);
            removeButton = itemView.findViewById(R.id.data_remove);
            deleteButton = itemView.findViewById(R.id.cart_delete);
            showText = itemView.findViewById(R.id.data_show);
            // Changes are saved as they are made, so the update control is not used here.
            updateButton = itemView.findViewById(R.id.cart_update);
            updateButton.setVisibility(View.GONE);
            image = itemView.findViewById(R.id.aloo);
        }
    }
}
