/*
 * Lists users for the admin with three row actions: a direct phone call, opening that user's
 * orders screen by id, and a chat link to the user's number. The shown list can be narrowed by
 * filter, which always searches the full list given at construction; an empty query restores it.
 * Each row's handlers keep the position from bind time and read from the list shown at that
 * moment.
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

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvofen.Activitys.MyOrder;
import com.dalvofen.adminOrder.allUser.response.AllUserResponse;
import com.dalvofen.binding.AllUserItemBinding;
import com.dalvofen.util.BaseActivity;
import com.sabjiwaalas.R;

import java.util.ArrayList;
import java.util.List;

public class UserAdapter extends RecyclerView.Adapter<UserAdapter.UserViewHolder> {
    private List<AllUserResponse> users;
    /**
     * Unfiltered list. The users field points either to this same object or to the latest filter
     * result.
     */
    private List<AllUserResponse> allUsers;
    private BaseActivity context;

    public UserAdapter(ArrayList<AllUserResponse> userList, BaseActivity allUesers) {
        this.users = userList;
        this.allUsers = userList;
        this.context = allUesers;
    }

    /**
     * With CALL_PHONE granted, the call starts at once. Otherwise the tap only asks for the
     * permission with request code 1 and places no call, and below API 23 it does nothing.
     */
    private void callUser(int position, View v) {
        Intent intent = new Intent("android.intent.action.CALL", Uri.parse("tel:" + users.get(position).getPhone()));
        if (context.checkCallingOrSelfPermission(Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            context.startActivity(intent);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            context.requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 1);
        }
    }

    private void openUserOrders(int position, View view) {
        context.startActivity(new Intent(context, MyOrder.class).putExtra("CUSTOMER_ID", users.get(position).getId()));
    }

    private void openWhatsApp(int position, View view) {
        context.getPackageManager();
        try {
            // Example: "09876543210" has 11 characters, so substring(1) keeps "9876543210" and
            // gives "+919876543210"; "12345" is kept whole as "+9112345".
            String toNumber = users.get(position).getPhone();
            // Keep the last 10 digits (all of a shorter number) and prefix the Indian country code
            toNumber = "+91" + toNumber.substring(Math.max(0, toNumber.trim().length() - 10));
            String text = "Welcome in Greenbasket";

            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Opened as an ordinary web link, so whichever installed app or browser handles it
            // opens the chat with the message prefilled.
            intent.setData(Uri.parse(String.format("https://api.whatsapp.com/send?phone=%s&text=%s", toNumber, text)));
            context.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(context, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Keeps users whose name, phone or email contains the query, ignoring case. For example,
     * "gmail" keeps every user whose email contains it. The result replaces the shown list, and
     * the whole list is redrawn.
     */
    public void filter(String text) {
        if (text.isEmpty())
            users = allUsers;
        else {
            ArrayList result = new ArrayList();
            for (AllUserResponse item : allUsers) {
                if (item.getName().toLowerCase().contains(text.toLowerCase())
                        || item.getPhone().toLowerCase().contains(text.toLowerCase())
                        || item.getEmail().toLowerCase().contains(text.toLowerCase())) {
                    result.add(item);
                }

            }
            users = result;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Each position is its own view type, so a row holder is reused only for that same position.
     */
    @Override
    public int getItemViewType(int i) {
        return i;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onBindViewHolder(UserViewHolder holder, final int position) {
        // Passes the user to the generated binding, which fills the row's views. The three click
        // handlers capture this bind-time position.
        holder.getBinding().setUser(users.get(position));
        holder.binding.callButton.setOnClickListener(v -> callUser(position, v));
        holder.getBinding().ordersButton.setOnClickListener(v -> openUserOrders(position, v));
        holder.binding.whatsappButton.setOnClickListener(v -> openWhatsApp(position, v));
    }

    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UserViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.all_user_item, parent, false));
    }

    class UserViewHolder extends RecyclerView.ViewHolder {
        AllUserItemBinding binding;

        UserViewHolder(View itemView) {
            super(itemView);
            // Attaches the data-binding class generated from all_user_item to the inflated row.
            // The binding field and getBinding return the same object.
            binding = DataBindingUtil.bind(itemView);
        }

        public AllUserItemBinding getBinding() {
            return this.binding;
        }
    }

}
