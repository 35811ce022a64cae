package me.imid.swipebacklayout.lib.app;

import me.imid.swipebacklayout.lib.SwipeBackLayout;

/**
 * Stand-in for SwipeBackLayout's activity contract (not served by the registries): only the
 * members this app implements.
 */
public interface SwipeBackActivityBase {

    SwipeBackLayout getSwipeBackLayout();

    void setSwipeBackEnable(boolean enable);

    void scrollToFinishActivity();
}
