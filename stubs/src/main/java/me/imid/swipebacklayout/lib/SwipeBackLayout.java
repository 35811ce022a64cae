package me.imid.swipebacklayout.lib;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for SwipeBackLayout (not served by the registries): only the members this app calls.
 * Wraps an activity's window content; a drag from the left edge slides the content right, and
 * letting go past a third of the width finishes the activity.
 */
public class SwipeBackLayout extends FrameLayout {

    /** Width of the left strip where a swipe may start. */
    private static final int EDGE_DP = 20;

    private final int touchSlop;
    private final float edgeSize;
    private Activity activity;
    private View content;
    private boolean enableGesture = true;
    private boolean tracking;
    private boolean dragging;
    private float downX;

    public SwipeBackLayout(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        edgeSize = EDGE_DP * context.getResources().getDisplayMetrics().density;
    }

    public void setEnableGesture(boolean enable) {
        enableGesture = enable;
    }

    /** Moves the decor view's content into this layout and puts this layout in its place. */
    public void attachToActivity(Activity activity) {
        this.activity = activity;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (decor.getChildCount() == 0 || decor.getChildAt(0) == this) {
            return;
        }
        View decorChild = decor.getChildAt(0);
        ViewGroup.LayoutParams params = decorChild.getLayoutParams();
        decor.removeView(decorChild);
        addView(decorChild);
        content = decorChild;
        decor.addView(this, 0, params != null ? params
                : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Slides the content out to the right and finishes the activity. */
    public void scrollToFinishActivity() {
        if (content != null) {
            // The content is moved off in one step with no slide animation, whereas the library
            // scrolls it out smoothly and then finishes the activity.
            content.setTranslationX(getWidth());
        }
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                tracking = enableGesture && content != null && downX <= edgeSize;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (tracking && ev.getX() - downX > touchSlop) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!tracking) {
            return super.onTouchEvent(ev);
        }
        float dx = Math.max(0f, ev.getX() - downX);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                dragging = dragging || dx > touchSlop;
                if (dragging) {
                    // No edge shadow or dimming scrim is drawn beside the moving content, unlike
                    // the library.
                    content.setTranslationX(dx);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Only the distance decides here; the library also finishes on a rightward fling,
                // which this stub ignores.
                boolean finish = dragging && ev.getActionMasked() == MotionEvent.ACTION_UP && dx > getWidth() / 3f;
                tracking = false;
                dragging = false;
                if (finish) {
                    scrollToFinishActivity();
                } else {
                    content.setTranslationX(0);
                }
                return true;
            default:
                return true;
        }
    }
}
