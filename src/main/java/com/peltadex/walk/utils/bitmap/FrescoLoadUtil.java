/*
 * Loads an image through Fresco's pipeline and hands the caller a bitmap it owns. getInstance
 * returns a lazily made shared instance. loadImageBitmap starts a decode request and subscribes a
 * BaseBitmapDataSubscriber, whose methods forward success, failure or cancellation to the
 * FrescoBitmapCallback together with the parsed uri.
 */
package com.peltadex.walk.utils.bitmap;

import android.graphics.Bitmap;
import android.net.Uri;

import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;

public class FrescoLoadUtil {

    /**
     * volatile makes the double-checked creation in getInstance publish a fully built object to
     * other threads.
     */
    private static volatile FrescoLoadUtil instance;

    public static FrescoLoadUtil getInstance() {
        if (instance == null) {
            synchronized (FrescoLoadUtil.class) {
                // Checked again under the lock, so two threads that both pass the first test still
                // create only one instance.
                if (instance == null) {
                    instance = new FrescoLoadUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Fetches and decodes url through Fresco's pipeline. The callback gets a copy of the bitmap,
     * since Fresco recycles its own once the callback returns.
     */
    public void loadImageBitmap(String url, final FrescoBitmapCallback<Bitmap> callback) {
        final Uri uri = Uri.parse(url);
        DataSource<CloseableReference<CloseableImage>> dataSource =
                Fresco.getImagePipeline().fetchDecodedImage(ImageRequest.fromUri(uri), null);
        // UiThreadImmediateExecutorService runs the callbacks on the main thread: at once when
        // already there, otherwise posted to it.
        dataSource.subscribe(new BaseBitmapDataSubscriber() {
            @Override
            protected void onNewResultImpl(Bitmap bitmap) {
                Bitmap copy = null;
                // A null or recycled bitmap reaches onSuccess as null, so callers have to check
                // the result.
                if (bitmap != null && !bitmap.isRecycled()) {
                    // getConfig can return null for some bitmaps; ARGB_8888 is then used for the
                    // copy.
                    Bitmap.Config config = bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888;
                    // Passing false makes the copy immutable.
                    copy = bitmap.copy(config, false);
                }
                callback.onSuccess(uri, copy);
            }

            @Override
            protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> source) {
                callback.onFailure(uri, source.getFailureCause());
            }

            @Override
            public void onCancellation(DataSource<CloseableReference<CloseableImage>> source) {
                callback.onCancel(uri);
            }
        }, UiThreadImmediateExecutorService.getInstance());
    }
}
