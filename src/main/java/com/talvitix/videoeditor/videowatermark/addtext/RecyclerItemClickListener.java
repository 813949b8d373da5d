/*
 * Adds single-tap detection to a RecyclerView without taking over its touch handling. Every
 * intercepted event goes to a GestureDetector, which returns true only on the lifting event of a
 * tap. When that happens, the row under the finger and its adapter position are passed to the
 * callback.
 */
package com.talvitix.videoeditor.videowatermark.addtext;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Reports a single tap on a RecyclerView row with the row's view and adapter position. Scrolls
 * and long presses are not taps.
 */
public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {
    OnItemClickCallback callback;
    GestureDetector gestureDetector;

    public interface OnItemClickCallback {
        void onItemClick(View view, int position);
    }

    public RecyclerItemClickListener(Context context, OnItemClickCallback callback) {
        this.callback = callback;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true makes the detector's onTouchEvent return true for the up event of
                // a tap. That return value is the tap signal checked below.
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        // The row is looked up for every event, but it is only used on the event the detector
        // reports as a tap.
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        // The detector is called first so that it sees every event, including the down events,
        // even while child or callback is null. Putting it later in the condition would let
        // short-circuiting skip it and break tap detection.
        if (gestureDetector.onTouchEvent(e) && child != null && callback != null) {
            int position = recyclerView.getChildAdapterPosition(child);
            // NO_POSITION occurs, for example, while the row is being removed, and such taps are
            // dropped.
            if (position != RecyclerView.NO_POSITION) {
                callback.onItemClick(child, position);
            }
        }
        // Always returning false leaves the events with the RecyclerView, so scrolling still works
        // and the listener only observes.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
