package com.brivarel.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * description ：Bitmap 操作工具类
 */

public class BitmapUtils {
    /**
     * 采样加载图片
     *
     * @param picturePath 路径
     * @return bitmap
     */
    public static Bitmap decodeSampledBitmap(final String picturePath) {

        final BitmapFactory.Options options = new BitmapFactory.Options();
        // This first decode reads only the width and height, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(picturePath, options);
        options.inJustDecodeBounds = false;

        int w = options.outWidth;
        int h = options.outHeight;
        int inSampleSize = 1;
        float hh = 800f;
        float ww = 480;
        // One within 480 by 800 keeps inSampleSize 1; a square one is scaled by its width. For
        // example, 1920x1080 gives 1920/480 = 4.
        if (w >= h && w > ww) {
            //根据宽度缩放
            inSampleSize = (int) (options.outWidth / ww);
        } else if (w < h && h > hh) {
            //根据高度缩放
            inSampleSize = (int) (options.outHeight / hh);
        }
        // 保证inSampleSize不能小于1
        if (inSampleSize <= 0) {
            inSampleSize = 1;
        }

        options.inSampleSize = inSampleSize;

        Bitmap bitmap = BitmapFactory.decodeFile(picturePath, options);

        // compress to jpeg format
        return compressToJpegBitmap(bitmap);
    }


    /**
     * 压缩图片到 jpeg 格式
     *
     * @param bitmap 要压缩的图片
     * @return 压缩后的图片
     */
    public static Bitmap compressToJpegBitmap(Bitmap bitmap) {
        // A file that could not be decoded gives no bitmap.
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int quality = 90;
        // The quality drops by 10 from 90 until the JPEG is at most 100 KB. Integer division lets
        // up to 101,375 bytes pass. The last try is quality 0.
        while (baos.toByteArray().length / 1024 > 100 && quality >= 0) {
            baos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            quality -= 10;
        }
        ByteArrayInputStream inputStream = new ByteArrayInputStream(
                baos.toByteArray());
        // The returned bitmap is decoded from the compressed bytes, so it carries the JPEG loss.
        return BitmapFactory.decodeStream(inputStream,
                null, null);
    }

    /**
     * 保存bitmap 到文件; null when there is no bitmap or it could not be written.
     */
    public static File saveBitmapToFile(Bitmap bitmap, String path) {
        File file = new File(path);
        if (bitmap == null) {
            return null;
        }
        try {
            Log.i("f11111", "" + file);
            file.createNewFile();
            FileOutputStream fos = new FileOutputStream(file);
            // Saving always uses JPEG at quality 50, whatever the file name's extension.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return file;
    }

}
