/*
 * Passes each touch event the RecyclerView shows it to a gesture detector, which turns a tap or a
 * long press into a lookup of the item view under the touch point and then calls onItemClick or
 * onItemLongClick with that item's ViewHolder. A touch that lands between items calls neither.
 */
package com.sylenex.nhstudent.picmgrtest;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Taps and long presses on the items of a RecyclerView, reported with the item's ViewHolder. Add it
 * with {@code recyclerView.addOnItemTouchListener(...)}; it never consumes the touches, so
 * dragging and scrolling go on as usual.
 */
public abstract class OnRecyclerItemClickListener implements RecyclerView.OnItemTouchListener {
    private final RecyclerView recyclerView;
    private final GestureDetectorCompat gestureDetector;

    public OnRecyclerItemClickListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // Built on the RecyclerView's context, so the detector uses that context's touch slop and
        // long-press timeout.
        this.gestureDetector = new GestureDetectorCompat(recyclerView.getContext(),
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onSingleTapUp(MotionEvent e) {
                        RecyclerView.ViewHolder holder = holderUnder(e);
                        if (holder != null) {
                            onItemClick(holder);
                        }
                        // This result is never read, because both touch hooks ignore what the
                        // detector returns.
                        return true;
                    }

                    @Override
                    public void onLongPress(MotionEvent e) {
                        RecyclerView.ViewHolder holder = holderUnder(e);
                        if (holder != null) {
                            onItemLongClick(holder);
                        }
                    }
                });
    }

    private RecyclerView.ViewHolder holderUnder(MotionEvent e) {
        // The event's coordinates are relative to the RecyclerView, which is the space
        // findChildViewUnder expects.
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        return child == null ? null : recyclerView.getChildViewHolder(child);
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        // Every event of a gesture has to reach the detector, or it cannot pair a tap's down with
        // its up or time the long press.
        gestureDetector.onTouchEvent(e);
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        gestureDetector.onTouchEvent(e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    /** The item was tapped. */
    public abstract void onItemClick(RecyclerView.ViewHolder vh);

    /** The item was pressed long. */
    public abstract void onItemLongClick(RecyclerView.ViewHolder vh);
}
