/*
 * Shows a filterable list of users whose rows can call, message or open the orders of that user.
 * The adapter keeps two references. `allItems` is the full list passed in. `items` is what is
 * shown: it starts as that same list and is replaced by `filter`. Each row binds its user through
 * data binding and wires three buttons: call, WhatsApp and orders. Each button handler reads
 * `items` at the position it was bound with.
 */
package com.dalvofen.adminOrder.allUser;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvofen.Activitys.MyOrder;
import com.dalvofen.R;
import com.dalvofen.adminOrder.allUser.response.AllUserResponse;
import com.dalvofen.binding.AllUserItemBinding;
import com.dalvofen.util.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class AllUserAdapter extends RecyclerView.Adapter<AllUserAdapter.AllUserViewHolder> {
    /**
     * Rows currently displayed; the positions passed to the bind and click handlers index into
     * this list.
     */
    private List<AllUserResponse> items;
    /**
     * Unfiltered source list that every `filter` call searches.
     */
    private List<AllUserResponse> allItems;
    private BaseActivity activity;
    public AllUserAdapter(ArrayList<AllUserResponse> userList, BaseActivity activity) {
        items = userList;
        allItems=userList;
        this.activity = activity;
    }

    /**
     * The row index doubles as the stable id.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports its own view type, so a holder is only reused for a row at the
        // same position.
        return position;
    }

    class AllUserViewHolder extends RecyclerView.ViewHolder {
        AllUserItemBinding binding;
        AllUserViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binds the inflated `all_user_item` layout to its generated binding class.
            binding = DataBindingUtil.bind(itemView);
        }

        public AllUserItemBinding getBinding(){
            return binding;
        }
    }

    @NonNull
    @Override
    public AllUserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.all_user_item, parent, false);
        return new AllUserViewHolder(view);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onBindViewHolder(@NonNull AllUserViewHolder holder, int position) {
        holder.getBinding().setUser(items.get(position));
        // Tapping call places the call straight away only when CALL_PHONE is already granted.
        // Otherwise, on API 23 and later, it asks for the permission with request code 1 and does
        // not dial, so the user must tap again. Below API 23 the tap does nothing.
        holder.binding.callButton.setOnClickListener(view ->
        {
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + items.get(position).getPhone()));
            if (activity.checkCallingOrSelfPermission(Manifest.permission.CALL_PHONE)
                    == PackageManager.PERMISSION_GRANTED) {
                activity.startActivity(intent);
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    activity.requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 1);
                }
            }
        });
        // Opens `MyOrder` for this user by passing the user id under the `CUSTOMER_ID` extra.
        holder.getBinding().ordersButton.setOnClickListener(view -> {
            Intent i = new Intent(activity, MyOrder.class);
            i.putExtra("CUSTOMER_ID",items.get(position).getId());
            activity.startActivity(i);
        });
        holder.binding.whatsappButton.setOnClickListener(view -> {

            final PackageManager packageManager = activity.getPackageManager();
            Intent i = new Intent(Intent.ACTION_VIEW);

            try {
                String SelectedMobile=items.get(position).getPhone();
                // last 10 digits of the number (all of a shorter one) with the country code in front
                String number = "+91" + SelectedMobile.substring(Math.max(0, SelectedMobile.trim().length() - 10));
                String url = String.format(
                        "https://api.whatsapp.com/send?phone=%s&text=%s",
                        number, "Welcome in Freshbasket");
                i.setData(Uri.parse(url));
                activity.startActivity(i);

            } catch (Exception e) {
                Toast.makeText(activity, "WhatsApp not Installed", Toast.LENGTH_SHORT)
                        .show();
            }

        });

    }



    @Override
    public int getItemCount() {
        return items.size();
    }
    /**
     * Matching is case-insensitive: a row is kept when its name, phone or email contains the text.
     * Example: "ra" matches a user named "Ravi". An empty string restores the full list.
     */
    public void filter(String text) {

        if (text.isEmpty()) {
            items = allItems;
            notifyDataSetChanged();
        } else {
            List<AllUserResponse> result = new ArrayList<>();
            for (AllUserResponse row : allItems) {
                String name = row.getName().toLowerCase();
                if (name.contains(text.toLowerCase()) || row.getPhone().toLowerCase().contains(text.toLowerCase()) || row.getEmail().toLowerCase().contains(text.toLowerCase()) ) {
                    result.add(row);
                }
            }
            items = result;
            notifyDataSetChanged();
        }

    }
}
