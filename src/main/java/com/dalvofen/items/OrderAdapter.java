/*
 * Binds a list of OrderResponse objects to order rows in a RecyclerView, showing the id, dates,
 * total and a status that colours the progress lines. Each row's details button opens
 * AllOrderItems with the order id. Its cancel button asks for a reason, then hands the order id,
 * status 2 and that reason to the ResponseCallback, which carries out the cancellation. The
 * adapter keeps the caller's list reference rather than a copy, so changes to that list show after
 * a notify call.
 */
package com.dalvofen.items;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvofen.Activitys.ResponseCallback;
import com.dalvofen.R;
import com.dalvofen.chekout.OrderResponse;
import com.dalvofen.binding.OrderItemBaseBinding;
import com.dalvofen.orderitemdetail.AllOrderItems;
import com.dalvofen.util.AppUtils;
import com.dalvofen.util.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.OrderViewHolder> {
    /**
     * The empty list is replaced by the constructor argument.
     */
    private List<OrderResponse> orders = new ArrayList<>();
    private BaseActivity activity;
    private ResponseCallback orderCallback;

    public OrderAdapter(ArrayList<OrderResponse> order, BaseActivity activity, ResponseCallback orderCallback) {
        this.orders = order;
        this.activity = activity;
        this.orderCallback = orderCallback;
    }

    @Override
    public int getItemCount() {
        try {
            // If the list passed in was null, size() throws, the catch logs it, and the adapter
            // shows no rows.
            return orders.size();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());


        View view = inflater.inflate(R.layout.order_item, parent, false);
        return new OrderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final OrderViewHolder holder, final int position) {
        try {
            holder.getBinding().orderIdText.setText(orders.get(position).getOrderId());
            holder.getBinding().orderDateText.setText(orders.get(position).getOrderDateTime());
            holder.getBinding().deliveryTimeText.setText(orders.get(position).getUserDeliveryTime());
            // The total is shown with a rupee sign in front.
            holder.getBinding().totalPriceText.setText("₹" + orders.get(position).getTotalPrice());
            // Status codes: 0 pending, 1 on the way, 2 canceled, 3 completed. Any other value
            // leaves the status views as the layout defines them.
            if (orders.get(position).getOrderStatus() == 0) {
                holder.getBinding().statusText.setText("Pending");
                // Only pending orders make the cancel button visible.
                holder.getBinding().cancelButton.setVisibility(View.VISIBLE);
            } else if (orders.get(position).getOrderStatus() == 1) {
                holder.getBinding().statusText.setText("On the way ");
                holder.binding.onTheWayLine.setBackgroundResource(R.color.green);
            } else if (orders.get(position).getOrderStatus() == 2) {
                holder.getBinding().statusText.setText("Canceled");
                holder.getBinding().statusText.setTextColor(Color.RED);
                holder.binding.placedLine.setBackgroundResource(R.color.red);
                holder.binding.onTheWayLine.setBackgroundResource(R.color.red);
                holder.binding.deliveredLine.setBackgroundResource(R.color.red);
                holder.binding.completedLine.setBackgroundResource(R.color.red);
                // A cancelAdminId below 10 shows the "rejected" image; 10 or more shows
                // "canceled".
                if (orders.get(position).getCancelAdminId() < 10)
                    holder.binding.statusImage.setBackgroundResource(R.drawable.rejected);
                else
                    holder.binding.statusImage.setBackgroundResource(R.drawable.canceled);
                holder.binding.cancelReasonText.setVisibility(View.VISIBLE);

                // Shows the reason text that was entered when the order was canceled.
                holder.binding.cancelReasonText.setText(orders.get(position).getCancelRegion());
            } else if (orders.get(position).getOrderStatus() == 3) {
                holder.getBinding().statusText.setText("Completed");
                holder.binding.placedLine.setBackgroundResource(R.color.green);
                holder.binding.onTheWayLine.setBackgroundResource(R.color.green);
                holder.binding.deliveredLine.setBackgroundResource(R.color.green);
                holder.binding.completedLine.setBackgroundResource(R.color.green);
                holder.binding.statusImage.setBackgroundResource(R.drawable.completed);
            }

            holder.getBinding().detailsButton.setOnClickListener(v -> {
                Intent intent = new Intent(activity, AllOrderItems.class);
                // The position is captured at bind time, so the click opens the order that was
                // bound to this row.
                intent.putExtra("order_id", orders.get(position).getOrderId());
                activity.startActivity(intent);
            });

            holder.getBinding().cancelButton.setOnClickListener(v -> {
                // A new input box and dialog are built on each click.
                final EditText editbox = new EditText(activity);
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setMessage("Are you sure you want to cancel please enter region ?");
                builder.setPositiveButton("OK", (dialogInterface, i) -> {
                    // Only a non-blank reason reaches the callback, sent trimmed. A blank reason
                    // gets a toast instead.
                    if (!AppUtils.isBlank(editbox.getText().toString())) {
                        dialogInterface.dismiss();
                        // 2 is the same canceled status code that onBindViewHolder styles in red.
                        orderCallback.onDataReceived(orders.get(position).getOrderId(), 2, editbox.getText().toString().trim());

                    } else {
                        activity.showShortToast("Please enter cancel region");
                    }

                });
                builder.setNegativeButton("Cancel", (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                });

                AlertDialog dialog = builder.create();
                // Adds 50 px of spacing to the left and right of the input box.
                dialog.setView(editbox, 50, 0, 50, 0);
                dialog.setCancelable(true);
                dialog.show();
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returning the position gives every row its own view type, so a holder is reused only for the
     * same position. Styling set by one status branch is therefore not carried over to a different
     * order.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    class OrderViewHolder extends RecyclerView.ViewHolder {
        OrderItemBaseBinding binding;

        OrderViewHolder(View view) {
            super(view);
            // Attaches the generated binding to the inflated row.
            binding = DataBindingUtil.bind(view);
        }

        public OrderItemBaseBinding getBinding() {
            return binding;
        }
    }

}
