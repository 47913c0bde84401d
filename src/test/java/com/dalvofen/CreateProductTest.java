/*
 * Fills in the admin product form started directly and feeds it an image through a faked content
 * Uri. It then posts the form and checks that the fruit list endpoint returns the new product with
 * the sent fields. The button helper searches the form's view tree for a button by its text.
 */
package com.dalvofen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.dalvofen.Activitys.extra.CreateProducts;
import com.dalvofen.util.ApiConstants;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.ByteArrayInputStream;
import java.net.URL;

/** The product form, started directly, adds a product that the product list's endpoint then serves. */
public class CreateProductTest extends AppTestBase {

    @Test
    public void filledFormAddsAProductToTheCatalogue() throws Exception {
        CreateProducts form = start(new Intent(app, CreateProducts.class));
        // Tapping the image picker starts an activity for a result; the test catches that intent
        // and answers it itself.
        form.mBinding.selectImage.performClick();
        Intent chooser = shadowOf(form).getNextStartedActivityForResult().intent;
        Uri picked = Uri.parse("content://media/external/images/1");
        // The picked Uri is backed by the bytes of an image downloaded from the server, so the
        // form can read and upload a real image.
        shadowOf(app.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(
                new URL(ApiConstants.baseUrl + "img/fb8c00.png").openStream().readAllBytes()));
        shadowOf(form).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picked));

        form.mBinding.productNameInput.setText("Mango");
        form.mBinding.subProductNameInput.setText("Alphonso");
        form.mBinding.ourPriceInput.setText("150");
        form.mBinding.marketPriceInput.setText("180");
        form.mBinding.productWeightInput.setText("1 kg");
        // Position 2 is chosen in both spinners. The in-stock choice at this position is what the
        // server later stores as instock 0.
        form.mBinding.itemTypeSpinner.setSelection(2);
        form.mBinding.inStockSpinner.setSelection(2);
        idle();
        // The button is found by its text "Add product" rather than by an id.
        button((ViewGroup) form.mBinding.getRoot(), "Add product").performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("Product added", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // An empty name field shows that dismissing the success dialog clears the form.
        assertEquals("", form.mBinding.productNameInput.getText().toString());

        // Type f asks for fruits and an empty id asks for all of them. If several items are named
        // Mango, the last one in the list is kept.
        String fruits = post("allitemsv1.php", "type", "f", "id", "");
        JsonObject mango = null;
        for (JsonElement item : JsonParser.parseString(fruits).getAsJsonObject().getAsJsonArray("data")) {
            if (item.getAsJsonObject().get("name").getAsString().equals("Mango")) {
                mango = item.getAsJsonObject();
            }
        }
        assertEquals("150", mango.get("price").getAsString());
        assertEquals("Alphonso", mango.get("subname").getAsString());
        assertEquals(0, mango.get("instock").getAsInt());
        // A "/up/" path in the image address shows the image was uploaded with the form rather
        // than left empty.
        assertTrue(mango.get("image").getAsString().contains("/up/"));
    }

    /**
     * Searches the view tree depth first and returns the first Button whose text matches exactly,
     * or null if there is none.
     */
    private static View button(ViewGroup root, String text) {
        for (int i = 0; i < root.getChildCount(); i++) {
            View v = root.getChildAt(i);
            View found = v instanceof Button && text.contentEquals(((Button) v).getText()) ? v
                    : v instanceof ViewGroup ? button((ViewGroup) v, text) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
