/*
 * Shows products in a searchable RecyclerView, where each row's add and remove buttons change that
 * product's quantity in the cart saved in preferences. On every bind, a row reads the saved cart
 * to restore its quantity label and line total. It also sums all saved quantities and reports that
 * sum to the PositionRemovedListener. The add and remove buttons take the current label as the
 * quantity, rewrite this product's cart entry and report again. Search goes through getFilter or
 * filterItems; both match against allItems and replace the items list that binding reads. The
 * first add saves a "Time" timestamp when none is stored.
 */
package com.dalvofen.items;

import android.graphics.Paint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvofen.PositionRemovedListener;
import com.dalvofen.R;
import com.dalvofen.adapters.CartList;
import com.dalvofen.adapters.ProductResponse;
import com.dalvofen.binding.VegetableItemBinding;
import com.dalvofen.util.AppUtils;
import com.dalvofen.util.BaseActivity;
import com.dalvofen.util.PreferenceUtils;
import com.dalvofen.vagetables.Vegitable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Lists vegetable items and edits the cart stored in preferences under the CartList class name.
 * Every add or remove reads, changes and rewrites that stored cart.
 */
public class VegetableAdapter extends RecyclerView.Adapter<VegetableAdapter.VegetableViewHolder> implements Filterable {
    /**
     * The list currently shown and indexed by position. allItems is the unfiltered source. All
     * three fields start as the same list reference from the constructor.
     */
    private List<ProductResponse> items;
    private List<ProductResponse> allItems;
    private List<ProductResponse> filteredItems;
    private BaseActivity activity;
    /**
     * These counters are adapter-wide and shared by all rows, not kept per row. lineTotal
     * holds a price total, not a count.
     */
    int quantity = 0, lineTotal = 0, selectedQuantity = 0, totalPrice = 0, cartCount = 0;
    public int selectedPosition, savedPosition;
    /**
     * Static, and overwritten by each constructor, so every instance reads and writes preferences
     * through the most recently created adapter's activity.
     */
    public static BaseActivity sharedActivity;
    /**
     * Receives cart totals after binds and button clicks.
     */
    private PositionRemovedListener totalListener;

    public VegetableAdapter(ArrayList<ProductResponse> vegitems, BaseActivity activity, PositionRemovedListener listener) {
        this.items = vegitems;
        this.allItems = vegitems;
        this.filteredItems = vegitems;
        this.activity = activity;
        sharedActivity = activity;
        this.totalListener = listener;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                if (charString.isEmpty()) {
                    // Empty text restores the full list.
                    filteredItems = allItems;
                } else {
                    List<ProductResponse> filteredList = new ArrayList<>();
                    for (ProductResponse row : allItems) {

                        // matches on name or sub name
                        if (row.getName().toLowerCase().contains(charString.toLowerCase()) || row.getSubname().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }

                    filteredItems = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredItems;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Binding reads items, so pointing it at the result is what changes the visible
                // rows.
                filteredItems = (ArrayList<ProductResponse>) filterResults.values;
                items = filteredItems;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public VegetableViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.cardview_fruittype, parent, false);

        return new VegetableViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final VegetableViewHolder holder, final int position) {
        try {
            // The saved cart is read once per bind, under the CartList class name as its key.
            CartList cartHolder = PreferenceUtils.getObject(sharedActivity, CartList.class.getName());
            // Reset first so a row with no cart entry shows 0 and no total. The loop below overwrites
            // them when a matching entry has a non-zero quantity.
            holder.getBinding().showButton.setText("0");
            holder.getBinding().totalPriceText.setVisibility(View.GONE);
            // Counted afresh on each bind: the quantities of the whole saved cart.
            cartCount = 0;
            if (cartHolder != null && cartHolder.getItems().size() > 0) {
                for (int i = 0; i < cartHolder.getItems().size(); i++) {
                    // Ids are compared ignoring case. If several entries match, the last one sets
                    // the label.
                    if (cartHolder.getItems().get(i).getId().equalsIgnoreCase(items.get(position).getId())) {
                        if (Integer.parseInt(cartHolder.getItems().get(i).getQuantity()) != 0) {
                            // Quantities and prices must be integer strings. Otherwise parseInt
                            // throws, and the outer catch leaves the rest of the row unbound.
                            // Example: quantity "3" and price "40" show "(3 x 40) = 120 Rs.".
                            holder.getBinding().totalPriceText.setText("(" + cartHolder.getItems().get(i).getQuantity() + " x " + cartHolder.getItems().get(i).getPrice() + ") = " + Integer.parseInt(cartHolder.getItems().get(i).getQuantity()) * Integer.parseInt(items.get(position).getPrice()) + " Rs.");
                            holder.getBinding().totalPriceText.setVisibility(View.VISIBLE);
                            holder.getBinding().showButton.setText("" + cartHolder.getItems().get(i).getQuantity());
                            int itemTotal = Integer.parseInt(cartHolder.getItems().get(i).getQuantity()) * Integer.parseInt(cartHolder.getItems().get(i).getPrice());
                            selectedQuantity = Integer.parseInt(cartHolder.getItems().get(i).getQuantity());
                            int productId = Integer.parseInt(cartHolder.getItems().get(i).getId());
                        }
                    }
                    // Sums every entry, including those of other rows. Entries of 2 and 3 give 5.
                    cartCount += Integer.parseInt(cartHolder.getItems().get(i).getQuantity());
                }
            }
            // Called on every bind with the cart's count.
            totalListener.onPositionRemoved(cartCount);
            holder.getBinding().vegetableNameText.setText(items.get(position).getName());
            Log.d("NAme_vagitable",items.get(position).getName());
            holder.getBinding().marketPriceText.setText(items.get(position).getPrice() + " Rs.");
            holder.getBinding().vegetableSubNameText.setText(items.get(position).getSubname().trim());
            holder.getBinding().quantityText.setText(items.get(position).getWeight());

            holder.getBinding().offerText.setText(items.get(position).getMarketPrice());
            holder.getBinding().ourPriceText.setText(items.get(position).getMarketPrice()+" Rs.");
            holder.getBinding().ourPriceText.setPaintFlags(holder.getBinding().ourPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            AppUtils.getInstance().loadImage(holder.getBinding().fruitImage, items.get(position).getImage());
            // The cast requires the adapter's activity to be a Vegitable.
            holder.binding.fruitImage.setOnClickListener(view -> {
                ((Vegitable) activity).showImageFragment(items.get(position).getImage());
            });
            holder.getBinding().addButton.setOnClickListener(view -> {
                // The row's label is the source of the current quantity, not the saved cart.
                quantity = Integer.parseInt(holder.getBinding().showButton.getText().toString());
                quantity = quantity + 1;
                holder.getBinding().showButton.setText("" + quantity);
                // Example: label "2" becomes 3, and price "40" gives lineTotal 120 and "(3 *
                // 40) = 120 Rs.".
                lineTotal = quantity * Integer.parseInt(items.get(position).getPrice());
                holder.getBinding().totalPriceText.setText("(" + quantity + " * " + items.get(position).getPrice() + ") = " + lineTotal + " Rs.");
                holder.getBinding().totalPriceText.setVisibility(View.VISIBLE);
                holder.getBinding().showButton.setTag(position);
                holder.getBinding().showButton.setText("" + quantity);
                selectedQuantity = quantity;
                int productId = Integer.parseInt(items.get(position).getId());
                ProductResponse item = items.get(position);
                // Changes the listed ProductResponse itself, and that same object is then stored
                // in the cart.
                item.setQuantity(String.valueOf(selectedQuantity));


                // Read again here so that changes made from other rows are kept.
                CartList savedCart = PreferenceUtils.getObject(sharedActivity, CartList.class.getName());
                ArrayList<ProductResponse> carts = new ArrayList<>();
                if (savedCart != null) {
                    carts = savedCart.getItems();
                } else {
                    savedCart = new CartList();
                }
                if (carts.size() > 0) {
                    for (int i = 0; i < carts.size(); i++) {
                        // Drops this product's existing entry so the add below replaces it.
                        if (carts.get(i).getId().equals(items.get(position).getId())) {
                            carts.remove(i);
                        }
                    }
                }
                // Appended at the end, so the cart lists the most recently changed product last.
                carts.add(item);
                savedCart.setItems(carts);
                PreferenceUtils.putObject(sharedActivity, savedCart, CartList.class.getName());
                // Adds one to the adapter-wide count left by the latest bind or click. It is not a
                // fresh sum of the saved cart.
                cartCount = cartCount + 1;
                totalListener.onPositionRemoved(cartCount);

                // Stored only when no time is saved yet. The pattern puts colons between year,
                // month and day, followed by a 24-hour time.
                if(AppUtils.isBlank(PreferenceUtils.getString(sharedActivity,"Time"))){
                    String formattedDateTime = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.getDefault()).format(new Date());
                    PreferenceUtils.putString(sharedActivity,"Time",formattedDateTime);
                }
            });

            holder.getBinding().removeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    quantity = Integer.parseInt(holder.getBinding().showButton.getText().toString());
                    // Decrements only when both values are non-zero, so pressing remove on a label
                    // of 0 never makes the count negative.
                    if (cartCount != 0 && quantity != 0) {
                        cartCount = cartCount - 1;
                    }
                    // A label of 0 has nothing to remove, so the total is only hidden.
                    if (quantity == 0) {
                        holder.getBinding().totalPriceText.setText("");
                        holder.getBinding().totalPriceText.setVisibility(View.GONE);
                    } else {
                        quantity = quantity - 1;
                        // Example: label 3 and price "40" give quantity 2, lineTotal 80 and "(2 *
                        // 40) = 80 Rs.".
                        lineTotal = quantity * Integer.parseInt(items.get(position).getPrice());
                        holder.getBinding().totalPriceText.setText("(" + quantity + " * " + items.get(position).getPrice() + ") = " + lineTotal + " Rs.");
                        holder.getBinding().totalPriceText.setVisibility(View.VISIBLE);
                        // Going down from 1 to 0 hides the total, the same as the zero case.
                        if (quantity == 0) {
                            holder.getBinding().totalPriceText.setText("");
                            holder.getBinding().totalPriceText.setVisibility(View.GONE);
                        }
                    }
                    holder.getBinding().showButton.setText("" + quantity);
                    totalPrice = lineTotal;
                    selectedQuantity = quantity;
                    savedPosition = selectedPosition;
                    ProductResponse item = items.get(position);
                    item.setQuantity(String.valueOf(selectedQuantity));
                    CartList cartHolder = PreferenceUtils.getObject(sharedActivity, CartList.class.getName());
                    ArrayList<ProductResponse> cartlist = new ArrayList<>();
                    if (cartHolder != null) {
                        cartlist = cartHolder.getItems();
                    } else {
                        cartHolder = new CartList();
                    }
                    if (cartlist.size() > 0) {
                        for (int i = 0; i < cartlist.size(); i++) {
                            if (cartlist.get(i).getId().equals(items.get(position).getId())) {
                                cartlist.remove(i);
                            }
                        }
                    }
                    // A quantity of 0 removes the product from the saved cart instead of storing a
                    // zero entry.
                    if (quantity != 0) {
                        cartlist.add(item);
                    }
                    cartHolder.setItems(cartlist);
                    PreferenceUtils.putObject(sharedActivity, cartHolder, CartList.class.getName());
                    // Reports 0 to the listener, not cartCount.
                    totalListener.onPositionRemoved(0);

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Matches the name ignoring case, but the sub name case-sensitively, and leaves filteredItems
     * unchanged. Empty text restores allItems.
     */
    public void filterItems(String text) {
        if (text.isEmpty()) {
            items = allItems;
            notifyDataSetChanged();
        } else {
            List<ProductResponse> filteredList = new ArrayList<>();
            for (ProductResponse item : allItems) {
                if (item.getName().toLowerCase().contains(text.toLowerCase()) || item.getName().contains(text) || item.getSubname().contains(text)) {
                    filteredList.add(item);
                }
            }
            items = filteredList;
            notifyDataSetChanged();
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is reused only for the same position.
        return position;
    }

    class VegetableViewHolder extends RecyclerView.ViewHolder {
        VegetableItemBinding binding;

        VegetableViewHolder(View view) {
            super(view);
            // Attaches the generated binding to the inflated row.
            binding = DataBindingUtil.bind(view);
        }

        public VegetableItemBinding getBinding() {
            return binding;
        }
    }

}
