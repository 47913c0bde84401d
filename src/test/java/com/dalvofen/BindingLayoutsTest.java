package com.dalvofen;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewParent;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvofen.binding.*;
import com.sabjiwaalas.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import static org.junit.Assert.assertEquals;

/** Every data-bound layout, inflated as its screen does, gives the binding type the screen declares, views bound. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    // layout -> the binding type of the screen or adapter that inflates it
    private static final Object[][] LAYOUTS = {
        {R.layout.activity_checkout, BookingFormBinding.class},         // Checkout
        {R.layout.activity_dncinfo, MainContentBinding.class},          // AboutCompany
        {R.layout.activity_how_to_shop, ToolbarIncludeBinding.class},   // HowToShopActivity
        {R.layout.activity_login, AbstractLoginBinding.class},          // Login
        {R.layout.activity_login_new, FirstStepBinding.class},          // no screen: the mapper's own class
        {R.layout.activity_order_for_admin, AbstractAdminBinding.class},// AllOrderForAdmin
        {R.layout.activity_profile, AbstractCheckoutBinding.class},     // ProfileAct
        {R.layout.activity_refer_and_earn, SingleViewBaseBinding.class},// ReferAndEarn
        {R.layout.activity_vegitable, FruitListBaseBinding.class},      // UpdatePrice
        {R.layout.all_delivery_list, CartBaseBinding.class},            // AlldeliveryItems
        {R.layout.all_user_item, AllUserItemBinding.class},             // UserAdapter
        {R.layout.all_users, AllUsersBinding.class},                    // AllUesers
        {R.layout.bulk_fragment, BulkFragmentBinding.class},            // Frenchisy
        {R.layout.cardview_fruittype, VegetableItemBinding.class},      // VegetableAdapter
        {R.layout.create_product, CreateProductBinding.class},          // CreateProducts
        {R.layout.forget_dialog, UpdatePasswordBinding.class},          // mapper (dialog)
        {R.layout.forget_places_dialog, AbstractPlacesBinding.class},   // mapper (dialog)
        {R.layout.frag_feedback, AbstractFeedbackBinding.class},        // FeedbackFragment
        {R.layout.frag_incoming_call, AbstractScannerBinding.class},    // IncomingCall
        {R.layout.frag_navigation, NavigationBaseBinding.class},        // NavigationFragment
        {R.layout.frag_notification, SendPushBaseBinding.class},        // SendNotification
        {R.layout.frag_order_status, OrderListEmptyBinding.class},      // mapper
        {R.layout.frag_register, RegisterFormBinding.class},            // mapper
        {R.layout.order_admin_item, OrderAdminItemBinding.class},       // AdminOrderAdapter
        {R.layout.order_item, OrderItemBaseBinding.class},              // OrderAdapter
        {R.layout.pricr_edit_item, PriceEditItemBinding.class},         // PriceEditAdapter
        {R.layout.refre_and_earn, SingleViewBinding.class},             // RefreAndEarn
        {R.layout.toolbarnew, AppToolbarBinding.class},                 // mapper
        {R.layout.zoom_pager_item, ZoomImageBinding.class},             // items.ZoomPagerFragment
    };

    @Test
    public void everyLayoutGivesItsScreensBindingWithViewsBound() throws Exception {
        // themed as the app's screens are
        Context ctx = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(ctx);
        StringBuilder faults = new StringBuilder();
        for (Object[] row : LAYOUTS) {
            int layout = (Integer) row[0];
            Class<?> declared = (Class<?>) row[1];
            String name = ctx.getResources().getResourceEntryName(layout);
            ViewDataBinding b, byTag;
            try {
                b = DataBindingUtil.inflate(inflater, layout, null, false);
                b.executePendingBindings();
                // adapters bind a plainly inflated row: the mapper finds its layout by the root's tag
                byTag = DataBindingUtil.bind(inflater.inflate(layout, null, false));
            } catch (RuntimeException e) {
                faults.append(name).append(": ").append(e).append('\n');
                continue;
            }
            if (byTag == null || byTag.getClass() != b.getClass()) {
                faults.append(name).append(": bound by tag to ").append(byTag).append('\n');
            }
            if (!declared.isInstance(b)) {
                faults.append(name).append(": ").append(b.getClass().getSimpleName())
                        .append(" is no ").append(declared.getSimpleName()).append('\n');
                continue;
            }
            // each view field of the binding (and of its bound includes) holds a view of this layout's tree
            for (Class<?> k = b.getClass(); k != ViewDataBinding.class; k = k.getSuperclass()) {
                for (Field f : k.getDeclaredFields()) {
                    boolean view = View.class.isAssignableFrom(f.getType());
                    if (Modifier.isStatic(f.getModifiers())
                            || !(view || ViewDataBinding.class.isAssignableFrom(f.getType()))) {
                        continue;
                    }
                    f.setAccessible(true);
                    Object v = f.get(b);
                    View shown = v == null ? null : view ? (View) v : ((ViewDataBinding) v).getRoot();
                    if (!inTree(shown, b.getRoot())) {
                        faults.append(name).append(": ").append(k.getSimpleName()).append('.')
                                .append(f.getName()).append(v == null ? " is null" : " is not in the layout").append('\n');
                    }
                }
            }
        }
        assertEquals("", faults.toString());
    }

    private static boolean inTree(View v, View root) {
        if (v == root) {
            return v != null;
        }
        for (ViewParent p = v == null ? null : v.getParent(); p != null; p = p.getParent()) {
            if (p == root) {
                return true;
            }
        }
        return false;
    }
}
