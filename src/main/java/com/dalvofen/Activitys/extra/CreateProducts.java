/*
 * An Android screen for adding a product. The user fills in text inputs, picks an image from the
 * gallery, and chooses a product type and stock state from two spinners. addProduct sends all of
 * this as one field map to ApiConstants.globalUrl, and onSuccess shows the server's message and
 * then clears the form. The fields productType, inStock and imageBase64 are written by the spinner
 * listeners and the image result, and read by addProduct. onCreate must run first, because every
 * other method uses mBinding.
 */
package com.dalvofen.Activitys.extra;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.databinding.DataBindingUtil;

import com.dalvofen.R;
import com.dalvofen.api.ApiCallback;
import com.dalvofen.api.ApiRequest;
import com.dalvofen.api.JsonParser;
import com.dalvofen.binding.CreateProductBinding;
import com.dalvofen.customtext.CustomText;
import com.dalvofen.util.ApiConstants;
import com.dalvofen.util.AppUtils;
import com.dalvofen.util.BaseActivity;
import com.dalvofen.util.BitmapUtils;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public final class CreateProducts extends BaseActivity implements ApiCallback {
    /**
     * Shown in the type spinner; each index lines up with productTypeCodes, so choosing "Fruits"
     * at position 2 stores "F".
     */
    private String[] productTypes = new String[]{
            "--Select Product Type--", "Vegetables", "Fruits", "Grocery", "Dairy products", "Other"
    };
    /**
     * Position 0 has no short code, so picking the placeholder stores the placeholder text itself
     * as the product type.
     */
    private String[] productTypeCodes = new String[]{
            "--Select Product Type--", "V", "F", "G", "D", "O"
    };
    /**
     * Position 1 maps to "1" and position 2 to "0"; position 0 changes nothing.
     */
    private String[] stockTypes = new String[]{
            "--Select Stock Type--", "In Stock", "Out Of Stock"
    };
    public CreateProductBinding mBinding;
    /**
     * These three stay empty strings until a spinner choice or an image sets them, and addProduct
     * sends them empty if nothing was chosen.
     */
    private String productType = "";
    private String inStock = "";
    private String imageBase64 = "";
    /**
     * Compared against requestCode in onActivityResult to recognise the gallery pick.
     */
    private final int pickImageRequestCode = 1;

    public final void showFileChooser(View v) {

        Intent galleryIntent = new Intent();
        galleryIntent.setType("image/*");
        galleryIntent.setAction(Intent.ACTION_GET_CONTENT);
        // The chosen image comes back through onActivityResult with pickImageRequestCode.
        startActivityForResult(Intent.createChooser(galleryIntent,"Select Picture"), pickImageRequestCode);
    }

    /**
     * Input is trimmed but not checked here, so blank fields go out as empty strings alongside
     * whatever spinner and image values were last set.
     */
    public final void addProduct(View view) {
        Map<String, String> map = new HashMap<>();
        map.put("productName", mBinding.productNameInput.getText().toString().trim());
        map.put("subProductName", mBinding.subProductNameInput.getText().toString().trim());
        map.put("ourPrice", mBinding.ourPriceInput.getText().toString().trim());
        map.put("marketPrice", mBinding.marketPriceInput.getText().toString().trim());
        map.put("productWeight", mBinding.productWeightInput.getText().toString().trim());
        map.put("productType", productType);
        map.put("inStock", inStock);
        map.put("image", imageBase64);
        map.put("actionType", "addProduct");
        // The activity, which implements ApiCallback, is passed in here; replies are compared with
        // the same URL in onSuccess.
        new ApiRequest(ApiConstants.globalUrl, this, this, map);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // Only handles this request code when an Intent came back; otherwise it falls through
            // to super.
            if (requestCode == pickImageRequestCode && data != null) {
                InputStream inputStream = getContentResolver().openInputStream(data.getData());
                Bitmap imgBitmap = BitmapFactory.decodeStream(inputStream);
                inputStream.close();

                // The full bitmap is re-encoded to a stream and decoded again with sampling for a
                // 150 by 150 target, so the preview and the upload stay small.
                InputStream imgStream = BitmapUtils.toInputStream(imgBitmap);
                Bitmap liteImage = BitmapUtils.decodeSampledStream(imgStream, imgBitmap.getWidth(), imgBitmap.getHeight(), 150, 150);
                mBinding.selectImage.setImageBitmap(liteImage);

                // addProduct sends this reduced image, not the original.
                setImageBase64(BitmapUtils.encodeToBase64(liteImage));
            }

            super.onActivityResult(requestCode, resultCode, data);
        } catch (Throwable throwable) {
            // Any failure, such as an IOException from opening the stream, is rethrown unchecked
            // instead of being declared.
            throw sneakyThrow(throwable);
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The only place mBinding is assigned.
        mBinding = DataBindingUtil.setContentView(this, R.layout.create_product);
        CustomText txt = mBinding.headerView.findViewById(R.id.title);
        txt.setText("Add Products");
        RelativeLayout layout = mBinding.headerView.findViewById(R.id.check);
        layout.setVisibility(View.GONE);

        ArrayAdapter productTypeAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, this.productTypes);
        ArrayAdapter stockTypeAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, this.stockTypes);
        stockTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        productTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Spinner spInStock = mBinding.inStockSpinner;
        spInStock.setAdapter(stockTypeAdapter);
        spInStock = mBinding.inStockSpinner;
        spInStock.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView parent, View view, int position, long id) {
                if (position == 1) {
                    setInStock("1");
                } else if (position == 2) {
                    setInStock("0");
                }

            }

            public void onNothingSelected(AdapterView parent) {
            }
        });
        Spinner spItemType = mBinding.itemTypeSpinner;
        spItemType.setAdapter(productTypeAdapter);
        spItemType = mBinding.itemTypeSpinner;
        spItemType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView parent, View view, int position, long id) {
                // Indexes the parallel code array by spinner position.
                setProductType(productTypeCodes[position]);
            }

            public void onNothingSelected(AdapterView parent) {
            }
        });
    }

    public final CreateProductBinding getMBinding() {
        return this.mBinding;
    }

    public void onSuccess(String serverResponse, String url) {
        Log.d("serverResponse", serverResponse);
        // Replies for other URLs are logged only.
        if (TextUtils.equals(url, ApiConstants.globalUrl)) {
            AppUtils.getInstance().showOkDialog(this.currentActivity, this.currentActivity.getString(R.string.app_name), JsonParser.getMessage(serverResponse), new DialogInterface.OnClickListener() {

                // Clears the five text inputs and the stored image, but leaves the spinner choices
                // and productType and inStock in place, so the next product reuses them.
                public final void onClick(DialogInterface dialog, int which) {
                    getMBinding().productNameInput.setText("");
                    getMBinding().ourPriceInput.setText("");
                    getMBinding().subProductNameInput.setText("");
                    getMBinding().productWeightInput.setText("");
                    getMBinding().marketPriceInput.setText("");
                    setImageBase64("");
                    getMBinding().selectImage.setImageDrawable(getResources().getDrawable(R.drawable.no_image));
                    dialog.dismiss();
                }
            });
        }

    }

    public void onError(String serverResponse, String url) {
        // Failures are only logged, and the user sees no message.
        Log.e("serverResponse", serverResponse);
    }

    public final void setProductType(String productType) {
        this.productType = productType;
    }

    public final void setInStock(String inStock) {
        this.inStock = inStock;
    }

    public final void setImageBase64(String imageBase64) {
        this.imageBase64 = imageBase64;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the exception passes through unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

}
