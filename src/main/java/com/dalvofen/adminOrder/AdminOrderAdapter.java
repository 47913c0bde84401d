/*
 * Drives the admin's order list. Each row shows one order and lets the admin expand its details,
 * call the customer, open directions, view the order's items or the customer's other orders, and
 * send a status change to the owning activity through onOrderAction. A search string narrows the
 * shown list through filter, which always scans the full list given to the constructor. Ticking a
 * checkbox adds the order to two parallel selections, order ids and addresses, which the activity
 * reads back through the getters. Each row's click handlers keep the position from bind time and
 * index into the list shown at that moment.
 */
package com.dalvofen.adminOrder;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dalvofen.Activitys.MyOrder;
import com.dalvofen.chekout.OrderResponse;
import com.dalvofen.binding.OrderAdminItemBinding;
import com.dalvofen.orderitemdetail.AllOrderItems;
import com.sabjiwaalas.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AdminOrderAdapter extends RecyclerView.Adapter<AdminOrderAdapter.AdminOrderViewHolder> {

    private AllOrderForAdmin activity;
    /**
     * Ids of ticked orders; it outlives filtering and rebinding and decides each checkbox's
     * restored state in onBindViewHolder.
     */
    private Set<String> selectedIds = new HashSet<>();
    /**
     * Addresses of ticked orders in tick order. Because it is a list, two ticked orders with the
     * same address both appear, and unticking one removes only the first matching entry.
     */
    private ArrayList<String> selectedAddresses = new ArrayList<>();


    private List<OrderResponse> orders;
    /**
     * Unfiltered list. The orders field points either to this same object or to a filter result,
     * so an empty query restores every row without copying.
     */
    private List<OrderResponse> allOrders;


    /**
     * Both fields start as the very same list object, so any change made to the caller's list
     * shows through both.
     */
    public AdminOrderAdapter(ArrayList<OrderResponse> orders, AllOrderForAdmin allOrderForAdmin) {
        this.orders = orders;
        this.allOrders = orders;
        this.activity = allOrderForAdmin;

    }

    private void openOrderItems(int position, View v) {
        activity.startActivity(new Intent(activity, AllOrderItems.class).putExtra("order_id", orders.get(position).getOrderId()));
    }

    private void callCustomer(int position, View v) {
        // ACTION_CALL places the call directly instead of opening the dialer, which is why the
        // CALL_PHONE permission is checked before starting it.
        Intent dialIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + orders.get(position).getUserNumber()));
        if (this.activity.checkCallingOrSelfPermission(Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            activity.startActivity(dialIntent);
        } else {
            // Without the permission, this tap only asks for it with request code 1 and places no
            // call. Below API 23 there is no runtime request, so nothing happens.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                this.activity.requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 1);
            }
        }
    }

    /**
     * The three status handlers differ only in the number they pass to the activity's
     * onOrderAction along with this row's order id.
     */
    private void setStatusOne(int position, View v) {
        activity.onOrderAction(orders.get(position).getOrderId(), 1);
    }

    private void setStatusTwo(int position, View v) {
        activity.onOrderAction(orders.get(position).getOrderId(), 2);
    }

    private void setStatusThree(int position, View v) {
        activity.onOrderAction(orders.get(position).getOrderId(), 3);
    }

    private void openCustomerOrders(int position, View view) {
        activity.startActivity(new Intent(activity, MyOrder.class).putExtra("CUSTOMER_ID", orders.get(position).getUserId()));
    }

    private void openMap(int position, View v) {
        Uri.Builder builder = new Uri.Builder().scheme("https").authority("www.google.com").appendPath("maps").appendPath("dir").appendPath("").appendQueryParameter("api", "1").appendQueryParameter("destination", orders.get(position).getUserAddress());
        activity.startActivity(new Intent("android.intent.action.VIEW", builder.build()));
    }

    /**
     * Keeps selectedIds and selectedAddresses in step. Position is the bind-time index into the
     * currently shown list, so it points at the filtered row that was ticked.
     */
    private void onItemChecked(int position, CompoundButton v, boolean isChecked) {
        if (isChecked) {
            selectedIds.add(orders.get(position).getOrderId());
            selectedAddresses.add(orders.get(position).getUserAddress());
        } else {
            selectedIds.remove(orders.get(position).getOrderId());
            selectedAddresses.remove(orders.get(position).getUserAddress());
        }
    }

    public Set<String> getSelectedIds() {
        return selectedIds;
    }

    public ArrayList<String> getSelectedAddresses() {
        return selectedAddresses;
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Every position gets its own view type, so a holder is only reused for the same position and
     * never for a different row.
     */
    @Override
    public int getItemViewType(int i) {
        return i;
    }

    /**
     * Keeps orders whose customer name or order id contains the query, ignoring case, or whose
     * lowercased phone number contains the query as typed. For example, "ra" keeps an order from
     * "Ravi". The result replaces the shown list, and the whole list is redrawn.
     */
    public void filter(String text) {
        if (text.isEmpty())
            orders = allOrders;
        else {
            ArrayList result = new ArrayList();
            for (OrderResponse item : allOrders) {
                if (item.getUserName().toLowerCase().contains(text.toLowerCase())
                        || item.getOrderId().toLowerCase().contains(text.toLowerCase())
                        || item.getUserNumber().toLowerCase().contains(text)) {
                    result.add(item);
                }

            }
            orders = result;
        }
        notifyDataSetChanged();
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onBindViewHolder(AdminOrderViewHolder holder, final int position) {
        holder.getBinding().setOrder(orders.get(position));
        // Hide the status button(s) that don't apply to the order's current status
        holder.getBinding().statusOneButton.setVisibility(View.VISIBLE);
        holder.getBinding().statusTwoButton.setVisibility(View.VISIBLE);
        holder.getBinding().statusThreeButton.setVisibility(View.VISIBLE);
        // All three buttons start visible so that a hide from an earlier bind does not carry over.
        // Then status 0 hides button three, status 2 or 3 hides all three, and any other status
        // hides button one.
        FloatingActionButton hiddenButton;
        if (orders.get(position).getOrderStatus() == 0) {
            hiddenButton = holder.getBinding().statusThreeButton;
        } else if (orders.get(position).getOrderStatus() == 2 || orders.get(position).getOrderStatus() == 3) {
            holder.getBinding().statusThreeButton.setVisibility(View.GONE);
            holder.getBinding().statusOneButton.setVisibility(View.GONE);
            hiddenButton = holder.getBinding().statusTwoButton;
        } else {
            hiddenButton = holder.getBinding().statusOneButton;
        }
        hiddenButton.setVisibility(View.GONE);


        holder.getBinding().orderItemsButton.setOnClickListener(v -> openOrderItems(position, v));
        holder.getBinding().callButton.setOnClickListener(v -> callCustomer(position, v));
        holder.getBinding().statusOneButton.setOnClickListener(v -> setStatusOne(position, v));
        holder.getBinding().statusTwoButton.setOnClickListener(v -> setStatusTwo(position, v));
        holder.getBinding().statusThreeButton.setOnClickListener(v -> setStatusThree(position, v));
        holder.getBinding().customerOrdersButton.setOnClickListener(v -> openCustomerOrders(position, v));
        holder.getBinding().directionButton.setOnClickListener(v -> openMap(position, v));
        // The listener is removed before the checked state is restored, so setChecked does not
        // call onItemChecked and change the selection for a rebound row.
        holder.getBinding().selectCheckBox.setOnCheckedChangeListener(null);
        holder.getBinding().selectCheckBox.setChecked(selectedIds.contains(orders.get(position).getOrderId()));
        holder.getBinding().selectCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> onItemChecked(position, buttonView, isChecked));

        // Toggles the details section and swaps the arrow icon. This state lives only in the views
        // and is not restored from data when the row is bound again.
        holder.getBinding().expandArrow.setOnClickListener(v -> {
            if (holder.getBinding().detailsLayout.getVisibility() == View.VISIBLE) {
                holder.getBinding().detailsLayout.setVisibility(View.GONE);
                holder.getBinding().expandArrow.setBackgroundResource(android.R.drawable.arrow_down_float);
            } else {
                holder.getBinding().detailsLayout.setVisibility(View.VISIBLE);
                holder.getBinding().expandArrow.setBackgroundResource(android.R.drawable.arrow_up_float);
            }

        });
    }

    @Override
    public AdminOrderAdapter.AdminOrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AdminOrderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.order_admin_item, parent, false));
    }

    class AdminOrderViewHolder extends RecyclerView.ViewHolder {
        OrderAdminItemBinding binding;

        AdminOrderViewHolder(View itemView) {
            super(itemView);
            // Attaches the data-binding class generated for order_admin_item to the inflated row;
            // the handlers in onBindViewHolder reach every widget through it.
            binding = DataBindingUtil.bind(itemView);
        }

        public OrderAdminItemBinding getBinding() {
            return binding;
        }
    }
}
