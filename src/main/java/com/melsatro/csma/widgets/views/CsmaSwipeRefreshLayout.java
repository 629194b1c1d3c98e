/*
 * Swipe-to-refresh container that can turn the pull gesture off, leaves sideways drags to its
 * children, and lets code start a refresh as if the user had pulled. The x of each down event is
 * kept in mPrevX and compared on every move against the platform's scaled touch slop. An
 * IllegalArgumentException from the base touch handling is logged instead of being thrown to the
 * caller.
 */
package com.melsatro.csma.widgets.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import unnamed.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class CsmaSwipeRefreshLayout extends SwipeRefreshLayout {

    public SwipeRefreshLayout.OnRefreshListener onRefreshListener;
    public float mPrevX;
    public int mTouchSlop;
    public boolean disableSwipeToRefresh;

    /**
     * Does nothing while a refresh is already showing. Otherwise setRefreshing(true) is posted to
     * run on a later pass of the view's message queue, but the stored listener is called right
     * away, so onRefresh runs before the spinner appears.
     */
    public final void manuallyToggleRefresh() {
        if (!isRefreshing()) {
            post(new Runnable() {
                @Override
                public void run() {
                    setRefreshing(true);
                }
            });
            if (onRefreshListener != null) {
                onRefreshListener.onRefresh();
            }
        }
    }


    public CsmaSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
    }

    public CsmaSwipeRefreshLayout(Context context) {
        super(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        disableSwipeToRefresh = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        // With the flag set, no event is intercepted, so the pull never starts and children
        // receive every touch.
        if (disableSwipeToRefresh) {
            return false;
        } else if (event.getAction() != 0) {
            // Horizontal drags beyond the touch slop are left to the children
            if (event.getAction() == 2) {
                float deltaX = Math.abs(event.getX() - mPrevX);
                if (deltaX > (float) mTouchSlop) {
                    return false;
                }
            }
        } else {
            MotionEvent downEvent = MotionEvent.obtain(event);
            Intrinsics.checkExpressionValueIsNotNull(downEvent, "MotionEvent.obtain(event)");
            mPrevX = downEvent.getX();
        }

        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        Intrinsics.checkParameterIsNotNull(ev, "ev");
        boolean handled = false;

        try {
            // If the base class throws IllegalArgumentException, the error is logged and the event
            // is reported as not handled (false).
            handled = super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            Logger.INSTANCE.log(e);
        }

        return handled;
    }

    public final void setDisableSwipeToRefresh(boolean disableSwipeToRefresh) {
        this.disableSwipeToRefresh = disableSwipeToRefresh;
    }

    @Override
    public void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        super.setOnRefreshListener(listener);
        onRefreshListener = listener;
    }
}
