/*
 * Bitmap file helpers. They save a bitmap into the shared Pictures folder, turn a file into a
 * FileProvider content uri (UpdateUtil.install uses this for the apk), and decode a large image at
 * a reduced size to save memory.
 */
package com.peltadex.walk.utils.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtil {

    /**
     * Writes bmp as a JPEG (quality 100) into the public Pictures folder and returns the file's
     * absolute path.
     */
    public static String saveImageToGallery(Bitmap bmp) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The millisecond timestamp keeps the names of successive saves apart.
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } catch (IOException e) {
            // Wraps the checked exception so callers need no throws clause; the target path is
            // kept in the message.
            throw new IllegalStateException("Cannot save image to " + file, e);
        }
        return file.getAbsolutePath();
    }

    /**
     * A content uri for file through the app's FileProvider, authority "<packageName>.fileprovider".
     */
    public static Uri getUriForFile(Context context, File file) {
        // The authority is built from the package name and has to match a provider declared for
        // this package.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }

    /**
     * Decodes the image at path scaled down by a power of two so that it is still at least
     * reqWidth x reqHeight; null when the file cannot be decoded.
     */
    public static Bitmap decodeSampledBitmapFromSD(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions into outWidth and outHeight, without allocating
        // pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        if (reqWidth > 0 && reqHeight > 0) {
            // Doubles while the next halving still meets both sizes. Example: 4000x3000 with
            // 1000x1000 requested takes sample 2, then stops, since 3000/4 = 750 is too small; the
            // result is 2000x1500. A non-positive request keeps full size, and an unreadable file
            // leaves outWidth at -1, so the loop never runs.
            while (options.outWidth / (sample * 2) >= reqWidth && options.outHeight / (sample * 2) >= reqHeight) {
                sample *= 2;
            }
        }
        options.inSampleSize = sample;
        // The flag must be reset, or the second decodeFile would again return no bitmap.
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }
}
