package me.imid.swipebacklayout.lib;

import android.app.Activity;
import android.os.Build;

/**
 * Stand-in for SwipeBackLayout's Utils (not served by the registries): only the members this app
 * calls.
 */
public class Utils {

    private Utils() {
    }

    /**
     * Makes the activity's window translucent so the activity below shows while this one slides
     * away. Platforms before API 30 have no public call for it, and there the window stays opaque.
     */
    public static void convertActivityToTranslucent(Activity activity) {
        // Unlike the library, which also converts older platforms.
        if (Build.VERSION.SDK_INT >= 30) {
            activity.setTranslucent(true);
        }
    }
}
