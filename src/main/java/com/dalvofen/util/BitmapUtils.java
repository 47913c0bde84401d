package com.dalvofen.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class BitmapUtils {

    public static  Bitmap decodeSampledStream(InputStream  stream, int photoW, int photoH, int targetW, int targetH) {

        // Determine how much to scale down the image
        int scaleFactor = 1;
        if (photoH > targetH || photoW > targetW) {
            final int halfPhotoH = photoH / 2;
            final int halfPhotoW = photoW / 2;

            // Calculate the largest inSampleSize that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while ((halfPhotoH / scaleFactor) >= targetH
                    && (halfPhotoW / scaleFactor) >= targetW) {
                scaleFactor *= 2;
            }
        }

        // Decode the bitmap with inSampleSize set
        BitmapFactory.Options bmOptions = new BitmapFactory.Options();
        bmOptions.inSampleSize = scaleFactor;
        bmOptions.inJustDecodeBounds = false;

        return BitmapFactory.decodeStream(stream, null, bmOptions);
    }

    public static String encodeToBase64(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] b = baos.toByteArray();

        return Base64.encodeToString(b, Base64.DEFAULT);
    }
    static public InputStream toInputStream(Bitmap bitmap) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 0 , outputStream);
        byte[] bitmapData = outputStream.toByteArray();
        return new ByteArrayInputStream(bitmapData);
    }
}
