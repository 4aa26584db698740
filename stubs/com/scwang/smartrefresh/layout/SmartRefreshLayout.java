// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served here): a layout around its
// content that calls the refresh listener when the content is dragged down while at its top, and the
// load-more listener when dragged up while at its end, once each until finishRefresh/finishLoadMore.
// No header or footer is drawn. As in 1.x, refresh starts enabled and load-more is enabled by
// setOnLoadMoreListener unless setEnableLoadMore was called.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.core.view.ScrollingView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true, enableLoadMore, manualLoadMore;
    private boolean refreshing, loading;
    private float downY;
    private final int touchSlop;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        enableLoadMore = enableLoadMore || (!manualLoadMore && listener != null);
        return this;
    }

    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    public RefreshLayout setEnableLoadMore(boolean enabled) {
        manualLoadMore = true;
        enableLoadMore = enabled;
        return this;
    }

    public RefreshLayout finishRefresh() {
        refreshing = false;
        return this;
    }

    public RefreshLayout finishLoadMore() {
        loading = false;
        return this;
    }

    /** Watches every gesture, also those a scrolling child keeps to itself; keeps a gesture no child takes when a pull can act. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        watch(ev);
        return super.dispatchTouchEvent(ev) || enableRefresh && refreshListener != null || enableLoadMore && loadMoreListener != null;
    }

    private void watch(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !refreshing && !loading) {
            float dy = ev.getY() - downY;
            View found = findScrolling(this);
            View content = found != null ? found : getChildCount() > 0 ? getChildAt(0) : this;
            if (dy > touchSlop && enableRefresh && refreshListener != null && !content.canScrollVertically(-1)) {
                refreshing = true;
                refreshListener.onRefresh(this);
            } else if (dy < -touchSlop && enableLoadMore && loadMoreListener != null && !content.canScrollVertically(1)) {
                loading = true;
                loadMoreListener.onLoadMore(this);
            }
        }
    }

    private static View findScrolling(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ScrollingView || child instanceof AbsListView || child instanceof ScrollView) return child;
            View found = child instanceof ViewGroup ? findScrolling((ViewGroup) child) : null;
            if (found != null) return found;
        }
        return null;
    }
}
