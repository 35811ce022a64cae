package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Stand-in for SmartRefreshLayout 1.x (not served by the registries for androidx): only the
 * members this app calls. Holds the content (usually a list). Pulling down while the content is at
 * its top refreshes; pulling up at its bottom, or a RecyclerView inside scrolling to its end, loads
 * more. A refresh or load stays running until finishRefresh / finishLoadMore; listeners are called
 * on the main thread after the gesture or call that started them.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    /** Content offset (at half the finger's travel) that starts a refresh or load when let go. */
    private static final int TRIGGER_DP = 64;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    private final float triggerDistance;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableLoadMore = true;
    private boolean refreshing;
    private boolean loading;
    private RecyclerView list;
    private float downY;
    private float pullStartY;
    /** 1 while pulling down, -1 while pulling up, 0 otherwise. */
    private int pull;

    private final Runnable notifyRefresh = new Runnable() {
        @Override
        public void run() {
            if (refreshing && refreshListener != null) {
                refreshListener.onRefresh(SmartRefreshLayout.this);
            }
        }
    };

    private final Runnable notifyLoadMore = new Runnable() {
        @Override
        public void run() {
            if (loading && loadMoreListener != null) {
                loadMoreListener.onLoadMore(SmartRefreshLayout.this);
            }
        }
    };

    private final RecyclerView.OnScrollListener endListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                startLoadMore();
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = TRIGGER_DP * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public boolean autoRefresh() {
        return startRefresh();
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        refreshing = false;
        // The content snaps straight back to rest here, whereas the library animates the pulled
        // content back into place.
        offsetContent(0);
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        loading = false;
        offsetContent(0);
        return this;
    }

    private boolean startRefresh() {
        if (refreshing || loading) {
            return false;
        }
        refreshing = true;
        handler.post(notifyRefresh);
        return true;
    }

    private void startLoadMore() {
        if (!enableLoadMore || loadMoreListener == null || refreshing || loading) {
            return;
        }
        loading = true;
        handler.post(notifyLoadMore);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (list == null) {
            list = findList(child);
            if (list != null) {
                list.addOnScrollListener(endListener);
            }
        }
    }

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view whose scroll position decides whether a pull may start. */
    private View scrollTarget() {
        if (list != null) {
            return list;
        }
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private int pullDirection(float dy) {
        if (refreshing || loading) {
            return 0;
        }
        View target = scrollTarget();
        if (dy > touchSlop && refreshListener != null
                && (target == null || !target.canScrollVertically(-1))) {
            return 1;
        }
        if (dy < -touchSlop && enableLoadMore && loadMoreListener != null
                && target != null && !target.canScrollVertically(1)) {
            return -1;
        }
        return 0;
    }

    /**
     * Watches every touch before the content sees it: once a pull starts, the content gets a
     * cancel and the rest of the gesture moves the content instead.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        float y = ev.getY();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = y;
                pull = 0;
                // Claims the gesture even over empty content, so that a pull can follow.
                super.dispatchTouchEvent(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pull == 0) {
                    pull = pullDirection(y - downY);
                    if (pull == 0) {
                        break;
                    }
                    pullStartY = y;
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                }
                float travel = y - pullStartY;
                offsetContent((pull > 0 ? Math.max(0f, travel) : Math.min(0f, travel)) / 2f);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pull != 0) {
                    boolean reached = ev.getActionMasked() == MotionEvent.ACTION_UP
                            && Math.abs(y - pullStartY) / 2f >= triggerDistance
                            && Math.signum(y - pullStartY) == pull;
                    int direction = pull;
                    pull = 0;
                    offsetContent(0);
                    if (reached) {
                        if (direction > 0) {
                            startRefresh();
                        } else {
                            startLoadMore();
                        }
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void offsetContent(float offset) {
        for (int i = 0; i < getChildCount(); i++) {
            // Only the children are moved, because this stub adds no header or footer views,
            // whereas the library shows a default header and footer in the space the pull opens.
            getChildAt(i).setTranslationY(offset);
        }
    }
}
