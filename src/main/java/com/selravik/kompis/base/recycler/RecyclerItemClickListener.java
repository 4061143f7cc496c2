/*
 * Turns single taps on RecyclerView rows into item-click callbacks. The RecyclerView passes each
 * touch to onInterceptTouchEvent, which finds the child under the touch point and feeds the event
 * to a GestureDetector whose listener answers true only for a single tap up. On such a tap the
 * child's adapter position is looked up and handed to the OnItemClickListener.
 */
package com.selravik.kompis.base.recycler;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import timber.log.Timber;

public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    //@formatter:off
    public interface OnItemClickListener {
        void onItemClick(View childView, int position);
    }
    //@formatter:on

    private final OnItemClickListener mListener;
    private final GestureDetector mGestureDetector;

    public RecyclerItemClickListener(Context context, OnItemClickListener listener) {
        mListener = listener;
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onSingleTapUp(MotionEvent motionEvent) {
                // Returning true makes mGestureDetector.onTouchEvent report the finished tap,
                // which is the signal onInterceptTouchEvent waits for.
                return true;
            }

        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        try {
            View childView = rv.findChildViewUnder(e.getX(), e.getY());
            // The detector is fed only when a child is under the touch and a listener exists,
            // because the && stops at the first false operand.
            if ((childView != null) && (mListener != null) && mGestureDetector.onTouchEvent(e)) {
                final int position = rv.getChildAdapterPosition(childView);
                // NO_POSITION means the row has no adapter position, so no click is reported, yet
                // the tap is still consumed below.
                if (position != RecyclerView.NO_POSITION) {
                    mListener.onItemClick(childView, position);
                }
                // Returning true claims the gesture for this listener.
                return true;
            }
            return false;
        } catch (IllegalArgumentException | NullPointerException exe) {
            Timber.e(exe);
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        // Not needed for now.
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean b) {
        // Not needed for now.
    }
}
