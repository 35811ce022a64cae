/*
 * Defines one abstract hook per outcome of a load. Each hook carries the parsed uri, so one
 * callback can tell requests apart.
 */
package com.peltadex.walk.utils.bitmap;

import android.net.Uri;

/**
 * Result of FrescoLoadUtil.loadImageBitmap, delivered on the main thread.
 */
public abstract class FrescoBitmapCallback<T> {

    public abstract void onSuccess(Uri uri, T result);

    public abstract void onFailure(Uri uri, Throwable throwable);

    public abstract void onCancel(Uri uri);
}
