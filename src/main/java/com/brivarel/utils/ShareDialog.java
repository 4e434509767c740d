package com.brivarel.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Window;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

/**
 * A dialog showing a room's share JSON as a QR code; scanning it opens the room with the
 * agent's recommend code.
 */
public class ShareDialog extends Dialog {

    private static final int QR_SIZE = 600;

    private final String json;

    /**
     * @param json the text the QR code carries
     * @param type where it is shared from: 2 a list row, 3 the house detail; both show the same
     *             code
     */
    public ShareDialog(Context context, String json, int type) {
        super(context);
        this.json = json;
    }

    /**
     * Encodes the JSON and shows the dialog; it closes on a tap outside it or Back.
     */
    public void showDialog() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ImageView imageView = new ImageView(getContext());
        imageView.setBackgroundColor(Color.WHITE);
        imageView.setImageBitmap(encode(json));
        setContentView(imageView);
        setCanceledOnTouchOutside(true);
        show();
    }

    private static Bitmap encode(String text) {
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE);
        } catch (WriterException e) {
            throw new IllegalArgumentException("Cannot encode as a QR code: " + text, e);
        }
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
