/*
 * Turns a layout resource id plus an inflated root view into the matching generated binding object
 * for 29 layouts of this module. The static block gives each layout a case index from 1 to 29 in
 * layoutIds. getDataBinder uses that index to pick a switch case, checks the root view's tag
 * against the expected "layout/<name>_0" string, then constructs the binding. LayoutIdLookup holds
 * the reverse map from tag string to layout id, which getLayoutId reads. Both maps are filled
 * during class initialization and only read afterwards, so the index map, the switch cases and the
 * tag map must all list the same layouts.
 */
package com.dalvofen;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.dalvofen.binding.AddProductBindingImpl;
import com.dalvofen.binding.AllUserItemBindingImpl;
import com.dalvofen.binding.AdminBinding;
import com.dalvofen.binding.AllUsersBinding;
import com.dalvofen.binding.AppToolbarBindingImpl;
import com.dalvofen.binding.ScannerBinding;
import com.dalvofen.binding.CartBinding;
import com.dalvofen.binding.ProfileUpdateBinding;
import com.dalvofen.binding.EnquiryFormBinding;
import com.dalvofen.binding.FeedbackBinding;
import com.dalvofen.binding.FirstStepBinding;
import com.dalvofen.binding.FruitListBindingImpl;
import com.dalvofen.binding.LoginBinding;
import com.dalvofen.binding.MainContentBindingImpl;
import com.dalvofen.binding.NavigationBinding;
import com.dalvofen.binding.OrderDetailsBinding;
import com.dalvofen.binding.OrderItemBinding;
import com.dalvofen.binding.OrderListEmptyBindingImpl;
import com.dalvofen.binding.BookingFormBindingImpl;
import com.dalvofen.binding.PlacesBinding;
import com.dalvofen.binding.RegisterFormBindingImpl;
import com.dalvofen.binding.SendPushBinding;
import com.dalvofen.binding.ViewContainerBinding;
import com.dalvofen.binding.SingleViewBindingImpl;
import com.dalvofen.binding.ToolbarIncludeBindingImpl;
import com.dalvofen.binding.UpdatePasswordBindingImpl;
import com.dalvofen.binding.VegetableFormBinding;
import com.dalvofen.binding.VegetableItemBindingImpl;
import com.dalvofen.binding.ZoomImageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LayoutDataBinderMapper extends DataBinderMapper {
    /**
     * Keyed by R.layout id and valued by case index. SparseIntArray.get returns 0 for a missing
     * key, so indices start at 1 and 0 means the layout does not belong to this mapper. The
     * initial capacity of 29 matches the number of entries put in the static block.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(29);

    /**
     * A layout id this mapper does not know gives null, not an exception. For a known id, the root
     * view must carry that layout's exact tag, or the call throws.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int layoutIndex = layoutIds.get(layoutId);
        // Only positive indices are known layouts; an unknown id yields 0 here and drops straight
        // to the null return at the end.
        if (layoutIndex > 0) {
            Object tag = view.getTag();
            // The tag is the only thing checked against the layout, so a root view with no tag
            // cannot be verified and is rejected with a plain RuntimeException rather than a null
            // result.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            } else {
                // Case numbers match the values stored in the static block. Binding class names do
                // not follow layout names (activity_dncinfo builds MainContentBindingImpl), so look up
                // the case rather than guess.
                switch(layoutIndex) {
                // Example: for R.layout.activity_checkout the index is 1, so the root tag must
                // equal "layout/activity_checkout_0" exactly. Any other tag, for instance one
                // belonging to a different layout, throws IllegalArgumentException naming the tag
                // received, and only a match constructs BookingFormBindingImpl.
                case 1:
                    if (!"layout/activity_checkout_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_checkout is invalid. Received: " + tag);
                    }

                    return new BookingFormBindingImpl(bindingComponent, view);
                // Every later case repeats the same two steps, an exact tag comparison and then
                // construction with the same component and view; only the expected string and the
                // binding class change.
                case 2:
                    if (!"layout/activity_dncinfo_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_dncinfo is invalid. Received: " + tag);
                    }

                    return new MainContentBindingImpl(bindingComponent, view);
                case 3:
                    if (!"layout/activity_how_to_shop_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_how_to_shop is invalid. Received: " + tag);
                    }

                    return new ToolbarIncludeBindingImpl(bindingComponent, view);
                case 4:
                    if (!"layout/activity_login_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                    }

                    return new LoginBinding(bindingComponent, view);
                case 5:
                    if (!"layout/activity_login_new_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_login_new is invalid. Received: " + tag);
                    }

                    return new FirstStepBinding(bindingComponent, view);
                case 6:
                    if (!"layout/activity_order_for_admin_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_order_for_admin is invalid. Received: " + tag);
                    }

                    return new AdminBinding(bindingComponent, view);
                case 7:
                    if (!"layout/activity_profile_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
                    }

                    return new ProfileUpdateBinding(bindingComponent, view);
                case 8:
                    if (!"layout/activity_refer_and_earn_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_refer_and_earn is invalid. Received: " + tag);
                    }

                    return new ViewContainerBinding(bindingComponent, view);
                case 9:
                    if (!"layout/activity_vegitable_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_vegitable is invalid. Received: " + tag);
                    }

                    return new FruitListBindingImpl(bindingComponent, view);
                case 10:
                    if (!"layout/all_delivery_list_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for all_delivery_list is invalid. Received: " + tag);
                    }

                    return new CartBinding(bindingComponent, view);
                case 11:
                    if (!"layout/all_user_item_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for all_user_item is invalid. Received: " + tag);
                    }

                    return new AllUserItemBindingImpl(bindingComponent, view);
                case 12:
                    if (!"layout/all_users_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for all_users is invalid. Received: " + tag);
                    }

                    return new AllUsersBinding(bindingComponent, view);
                case 13:
                    if (!"layout/bulk_fragment_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for bulk_fragment is invalid. Received: " + tag);
                    }

                    return new EnquiryFormBinding(bindingComponent, view);
                case 14:
                    if (!"layout/cardview_fruittype_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for cardview_fruittype is invalid. Received: " + tag);
                    }

                    return new VegetableItemBindingImpl(bindingComponent, view);
                case 15:
                    if (!"layout/create_product_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for create_product is invalid. Received: " + tag);
                    }

                    return new AddProductBindingImpl(bindingComponent, view);
                case 16:
                    if (!"layout/forget_dialog_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for forget_dialog is invalid. Received: " + tag);
                    }

                    return new UpdatePasswordBindingImpl(bindingComponent, view);
                case 17:
                    if (!"layout/forget_places_dialog_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for forget_places_dialog is invalid. Received: " + tag);
                    }

                    return new PlacesBinding(bindingComponent, view);
                case 18:
                    if (!"layout/frag_feedback_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for frag_feedback is invalid. Received: " + tag);
                    }

                    return new FeedbackBinding(bindingComponent, view);
                case 19:
                    if (!"layout/frag_incoming_call_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for frag_incoming_call is invalid. Received: " + tag);
                    }

                    return new ScannerBinding(bindingComponent, view);
                case 20:
                    if (!"layout/frag_navigation_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for frag_navigation is invalid. Received: " + tag);
                    }

                    return new NavigationBinding(bindingComponent, view);
                case 21:
                    if (!"layout/frag_notification_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for frag_notification is invalid. Received: " + tag);
                    }

                    return new SendPushBinding(bindingComponent, view);
                case 22:
                    if (!"layout/frag_order_status_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for frag_order_status is invalid. Received: " + tag);
                    }

                    return new OrderListEmptyBindingImpl(bindingComponent, view);
                case 23:
                    if (!"layout/frag_register_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for frag_register is invalid. Received: " + tag);
                    }

                    return new RegisterFormBindingImpl(bindingComponent, view);
                case 24:
                    if (!"layout/order_admin_item_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for order_admin_item is invalid. Received: " + tag);
                    }

                    return new OrderDetailsBinding(bindingComponent, view);
                case 25:
                    if (!"layout/order_item_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for order_item is invalid. Received: " + tag);
                    }

                    return new OrderItemBinding(bindingComponent, view);
                case 26:
                    if (!"layout/pricr_edit_item_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for pricr_edit_item is invalid. Received: " + tag);
                    }

                    return new VegetableFormBinding(bindingComponent, view);
                case 27:
                    if (!"layout/refre_and_earn_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for refre_and_earn is invalid. Received: " + tag);
                    }

                    return new SingleViewBindingImpl(bindingComponent, view);
                case 28:
                    if (!"layout/toolbarnew_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for toolbarnew is invalid. Received: " + tag);
                    }

                    return new AppToolbarBindingImpl(bindingComponent, view);
                case 29:
                    if (!"layout/zoom_pager_item_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for zoom_pager_item is invalid. Received: " + tag);
                    }

                    return new ZoomImageBindingImpl(bindingComponent, view);
                }
            }
        }

        // Reached for unknown layout ids, and for any index without a case, since the switch has
        // no default branch.
        return null;
    }

    /**
     * Overload for a layout inflated as several root views. It returns null for a null or empty
     * array and for an unknown layout id. For a known id with a tagged first view it also returns
     * null, so none of the 29 layouts here gets a binding through this path.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if (views != null && views.length != 0) {
            int layoutIndex = layoutIds.get(layoutId);
            if (layoutIndex <= 0) {
                return null;
            } else {
                // Only views[0] is inspected. A missing tag on it throws just as in the
                // single-view overload, while a present tag is not compared against any expected
                // string.
                Object tag = views[0].getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                } else {
                    return null;
                }
            }
        } else {
            return null;
        }
    }

    /**
     * Reverse lookup from a root view tag string to its layout resource id. Null and unrecognised
     * tags both give 0, the same no-layout value layoutIds uses.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        } else {
            // Example: "layout/order_item_0" gives R.layout.order_item. "layout/order_item_1" is
            // absent from the map, so get returns null and the method returns 0 rather than
            // failing on unboxing a null Integer.
            Integer layoutId = LayoutIdLookup.layoutIdsByTag.get(tag);
            return layoutId == null ? 0 : layoutId;
        }
    }

    /**
     * Any id other than 0, including 1, maps to null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // The bindings here report their one variable as id 1 and keep no table of BR names;
        // 0 is the id data binding uses for "all properties".
        return localId == 0 ? "_all" : null;
    }

    /**
     * Lists exactly one dependency, the mapper from the data binding base adapters library,
     * created fresh on each call. The data binding runtime adds mappers returned here to the ones
     * it consults alongside this class.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new DataBinderMapperImpl());
        return result;
    }

    static {
        // Runs once when the class is initialized, before any getDataBinder call can read
        // layoutIds. Each index must be unique and equal the switch case that builds that layout's
        // binding. Putting the same layout id twice would overwrite its earlier index. A new
        // layout needs an entry here, a case in the switch and a tag entry in LayoutIdLookup.
        layoutIds.put(R.layout.activity_checkout, 1);
        layoutIds.put(R.layout.activity_dncinfo, 2);
        layoutIds.put(R.layout.activity_how_to_shop, 3);
        layoutIds.put(R.layout.activity_login, 4);
        layoutIds.put(R.layout.activity_login_new, 5);
        layoutIds.put(R.layout.activity_order_for_admin, 6);
        layoutIds.put(R.layout.activity_profile, 7);
        layoutIds.put(R.layout.activity_refer_and_earn, 8);
        layoutIds.put(R.layout.activity_vegitable, 9);
        layoutIds.put(R.layout.all_delivery_list, 10);
        layoutIds.put(R.layout.all_user_item, 11);
        layoutIds.put(R.layout.all_users, 12);
        layoutIds.put(R.layout.bulk_fragment, 13);
        layoutIds.put(R.layout.cardview_fruittype, 14);
        layoutIds.put(R.layout.create_product, 15);
        layoutIds.put(R.layout.forget_dialog, 16);
        layoutIds.put(R.layout.forget_places_dialog, 17);
        layoutIds.put(R.layout.frag_feedback, 18);
        layoutIds.put(R.layout.frag_incoming_call, 19);
        layoutIds.put(R.layout.frag_navigation, 20);
        layoutIds.put(R.layout.frag_notification, 21);
        layoutIds.put(R.layout.frag_order_status, 22);
        layoutIds.put(R.layout.frag_register, 23);
        layoutIds.put(R.layout.order_admin_item, 24);
        layoutIds.put(R.layout.order_item, 25);
        layoutIds.put(R.layout.pricr_edit_item, 26);
        layoutIds.put(R.layout.refre_and_earn, 27);
        layoutIds.put(R.layout.toolbarnew, 28);
        layoutIds.put(R.layout.zoom_pager_item, 29);
    }

    // Maps each layout tag to its layout resource id.
    private static class LayoutIdLookup {
        /**
         * Kept in a nested holder class, so by Java's class initialization rules the map is built
         * only when getLayoutId first reads it, not when the outer class loads. Keys are full tag
         * strings: "layout/", then the layout name, then "_0".
         */
        static final HashMap<String, Integer> layoutIdsByTag;

        static {
            layoutIdsByTag = new HashMap<>(29);
            // Each key must be the same string the matching case in getDataBinder compares
            // against. Otherwise getLayoutId would resolve a tag that getDataBinder then rejects,
            // or miss one it accepts.
            layoutIdsByTag.put("layout/activity_checkout_0", Integer.valueOf(R.layout.activity_checkout));
            layoutIdsByTag.put("layout/activity_dncinfo_0", Integer.valueOf(R.layout.activity_dncinfo));
            layoutIdsByTag.put("layout/activity_how_to_shop_0", Integer.valueOf(R.layout.activity_how_to_shop));
            layoutIdsByTag.put("layout/activity_login_0", Integer.valueOf(R.layout.activity_login));
            layoutIdsByTag.put("layout/activity_login_new_0", Integer.valueOf(R.layout.activity_login_new));
            layoutIdsByTag.put("layout/activity_order_for_admin_0", Integer.valueOf(R.layout.activity_order_for_admin));
            layoutIdsByTag.put("layout/activity_profile_0", Integer.valueOf(R.layout.activity_profile));
            layoutIdsByTag.put("layout/activity_refer_and_earn_0", Integer.valueOf(R.layout.activity_refer_and_earn));
            layoutIdsByTag.put("layout/activity_vegitable_0", Integer.valueOf(R.layout.activity_vegitable));
            layoutIdsByTag.put("layout/all_delivery_list_0", Integer.valueOf(R.layout.all_delivery_list));
            layoutIdsByTag.put("layout/all_user_item_0", Integer.valueOf(R.layout.all_user_item));
            layoutIdsByTag.put("layout/all_users_0", Integer.valueOf(R.layout.all_users));
            layoutIdsByTag.put("layout/bulk_fragment_0", Integer.valueOf(R.layout.bulk_fragment));
            layoutIdsByTag.put("layout/cardview_fruittype_0", Integer.valueOf(R.layout.cardview_fruittype));
            layoutIdsByTag.put("layout/create_product_0", Integer.valueOf(R.layout.create_product));
            layoutIdsByTag.put("layout/forget_dialog_0", Integer.valueOf(R.layout.forget_dialog));
            layoutIdsByTag.put("layout/forget_places_dialog_0", Integer.valueOf(R.layout.forget_places_dialog));
            layoutIdsByTag.put("layout/frag_feedback_0", Integer.valueOf(R.layout.frag_feedback));
            layoutIdsByTag.put("layout/frag_incoming_call_0", Integer.valueOf(R.layout.frag_incoming_call));
            layoutIdsByTag.put("layout/frag_navigation_0", Integer.valueOf(R.layout.frag_navigation));
            layoutIdsByTag.put("layout/frag_notification_0", Integer.valueOf(R.layout.frag_notification));
            layoutIdsByTag.put("layout/frag_order_status_0", Integer.valueOf(R.layout.frag_order_status));
            layoutIdsByTag.put("layout/frag_register_0", Integer.valueOf(R.layout.frag_register));
            layoutIdsByTag.put("layout/order_admin_item_0", Integer.valueOf(R.layout.order_admin_item));
            layoutIdsByTag.put("layout/order_item_0", Integer.valueOf(R.layout.order_item));
            layoutIdsByTag.put("layout/pricr_edit_item_0", Integer.valueOf(R.layout.pricr_edit_item));
            layoutIdsByTag.put("layout/refre_and_earn_0", Integer.valueOf(R.layout.refre_and_earn));
            layoutIdsByTag.put("layout/toolbarnew_0", Integer.valueOf(R.layout.toolbarnew));
            layoutIdsByTag.put("layout/zoom_pager_item_0", Integer.valueOf(R.layout.zoom_pager_item));
        }
    }
}
