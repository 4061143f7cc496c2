/*
 * Passes touches over a row through a GestureDetector. A completed single tap reports a click from
 * onInterceptTouchEvent, and a long press is reported from the detector's callback. Both find the
 * row from the event's coordinates and read its adapter position at that moment. The listener
 * never takes the touch, so scrolling and row-level listeners keep working.
 */
package com.selravik.kompis.base.util;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Turns taps and long presses on a RecyclerView's rows into clicks with the row's adapter position;
 * a row that has no position yet reports nothing.
 */
public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

    public interface ClickListener {
        void onClick(View view, int position);

        void onLongClick(View view, int position);
    }

    private final ClickListener mClickListener;
    private final GestureDetector mGestureDetector;

    public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final ClickListener clickListener) {
        mClickListener = clickListener;
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true here makes the detector report the tap's up event, so the click
                // fires when the finger is lifted, not on press or scroll.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null && mClickListener != null
                        && recyclerView.getChildAdapterPosition(child) != RecyclerView.NO_POSITION) {
                    mClickListener.onLongClick(child, recyclerView.getChildAdapterPosition(child));
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        View child = rv.findChildViewUnder(e.getX(), e.getY());
        // The detector is fed only while a row is under the touch, so gestures that start in empty
        // space are not tracked.
        if (child != null && mClickListener != null && mGestureDetector.onTouchEvent(e)
                && rv.getChildAdapterPosition(child) != RecyclerView.NO_POSITION) {
            mClickListener.onClick(child, rv.getChildAdapterPosition(child));
        }
        // The touch is not taken, so the rows' own click listeners still get it.
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
