/*
 * Shows each product as an editable row with our price, market price, weight and a stock spinner,
 * and hands a row's values to a PriceUpdateCallback when its save button is pressed. The
 * constructor points items, allItems and filteredItems at the same list: allItems stays the full
 * source, and filterItems or the Filter replace items, the list the rows display, with a narrowed
 * copy matched by name or subname. Each ViewHolder keeps its own stock flag, set from the product
 * on bind and changed by the spinner, and onSaveClicked sends it with the trimmed text fields.
 */
package com.dalvofen.adminOrder.updateprice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvofen.adapters.ProductResponse;
import com.dalvofen.binding.PriceEditItemBinding;
import com.dalvofen.util.UiHelper;
import com.sabjiwaalas.R;

import java.util.ArrayList;
import java.util.List;

public class PriceEditAdapter extends RecyclerView.Adapter<PriceEditAdapter.ViewHolder> implements Filterable {
    public Context appContext;
    private List<ProductResponse> filteredItems;
    private List<ProductResponse> items;
    /**
     * The full source list that both filters search, so a new query always starts from every
     * product rather than from the previous result.
     */
    private List<ProductResponse> allItems;
    private Context context;
    private PriceUpdateCallback listener;

    public PriceEditAdapter(ArrayList<ProductResponse> product, Context context, PriceUpdateCallback callback) {
        this.items = product;
        this.allItems = product;
        this.filteredItems = product;
        this.context = context;
        appContext = context;
        this.listener = callback;
    }

    /**
     * Returns silently when any of the three inputs is blank by UiHelper.isBlank, so the callback
     * never receives an empty price or weight; the id is looked up in the current items at the
     * position captured when this row was bound.
     */
    private void onSaveClicked(ViewHolder holder, int position, View v) {
        if (UiHelper.isBlank(holder.getBinding().ourPriceInput.getText().toString())
                || UiHelper.isBlank(holder.getBinding().marketPriceInput.getText().toString())
                || UiHelper.isBlank(holder.getBinding().weightInput.getText().toString())
        )
            return;
        listener.updatePrice(
                items.get(position).getId(),
                holder.inStockFlag,
                holder.getBinding().ourPriceInput.getText().toString().trim(),
                holder.getBinding().marketPriceInput.getText().toString().trim(),
                holder.getBinding().weightInput.getText().toString().trim(),
                position
        );
    }

    /**
     * Index order carries meaning: index 0 maps to inStock 1 and index 1 to inStock 0, both when
     * setting the selection and when reading it back.
     */
    String[] stockOptions = {"In Stock", "Out Of Stock"};

    /**
     * Matches case-insensitively on name or subname, so the query "tom" keeps a product named
     * "Tomato"; an empty query restores allItems. The result replaces items directly and redraws
     * every row, leaving filteredItems as it was.
     */
    public void filterItems(String query) {
        if (query.isEmpty()) {
            items = allItems;
        } else {
            List<ProductResponse> filteredList = new ArrayList<>();
            for (ProductResponse item : allItems) {
                if (item.getName().toLowerCase().contains(query.toLowerCase()) ||
                        item.getSubname().toLowerCase().contains(query.toLowerCase())) {
                    filteredList.add(item);
                }
            }
            items = filteredList;
        }
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Giving each position its own view type means RecyclerView reuses a holder only for the same
     * position, never handing one row's inputs to another.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pricr_edit_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each bind overwrites every input from the product, so unsaved edits in a row are lost
        // whenever it is rebound, for example after the filter changes.
        UiHelper.getInstance().loadImage(holder.getBinding().productImage, items.get(position).getImage());
        holder.getBinding().productName.setText(items.get(position).getName());
        holder.getBinding().productSubname.setText(items.get(position).getSubname());
        holder.getBinding().ourPriceInput.setText(items.get(position).getPrice());
        holder.getBinding().marketPriceInput.setText(items.get(position).getMarketPrice());
        holder.getBinding().weightInput.setText(items.get(position).getWeight());
        holder.getBinding().updatedTime.setText(items.get(position).getUpdatedTime());
        holder.inStockFlag = items.get(position).getInStock();
        // The listener is attached before setSelection below; if that selection reports back, it
        // writes the same flag already read from the product.
        holder.getBinding().stockSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Option 0 is "In Stock", which the server expects as 1
                holder.inStockFlag = i == 0 ? 1 : 0;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, stockOptions);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        holder.getBinding().stockSpinner.setAdapter(adapter);
        // A product inStock of 1 selects index 0, "In Stock"; any other value selects index 1,
        // "Out Of Stock".
        holder.getBinding().stockSpinner.setSelection(
                items.get(position).getInStock() == 1 ? 0 : 1
        );
        // The lambda captures this bind's position, and each rebind replaces the listener, so the
        // value always comes from the latest bind.
        holder.binding.saveButton.setOnClickListener(v -> onSaveClicked(holder, position, v));

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Unlike filterItems, only the first name check here is lower-cased; the added plain contains
     * checks on name and subname are case-sensitive, so "tom" finds "Tomato" through the name but
     * a subname matches only in the same case. performFiltering runs on a worker thread and writes
     * filteredItems there, then publishResults sets both items and filteredItems on the main
     * thread.
     */
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                String query = constraint.toString();
                if (query.isEmpty()) {
                    filteredItems = allItems;
                } else {
                    List<ProductResponse> filteredList = new ArrayList<>();
                    for (ProductResponse item : allItems) {
                        if (item.getName().toLowerCase().contains(query.toLowerCase()) || item.getName().contains(constraint) || item.getSubname().contains(constraint)) {
                            filteredList.add(item);
                        }
                    }
                    filteredItems = filteredList;
                }
                FilterResults results = new FilterResults();
                results.values = filteredItems;
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                items = filteredItems = (ArrayList<ProductResponse>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Holds one row's generated binding together with its pending stock choice.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        PriceEditItemBinding binding;
        // The row's own stock choice, 1 in stock or 0 out of stock, sent when this row is saved.
        int inStockFlag;

        ViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

        public PriceEditItemBinding getBinding() {
            return binding;
        }
    }
}
