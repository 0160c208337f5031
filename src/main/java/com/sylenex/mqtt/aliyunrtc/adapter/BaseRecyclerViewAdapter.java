package com.sylenex.mqtt.aliyunrtc.adapter;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the video-call lists: an adapter over a list of items, plus the divider drawn between
 * them.
 */
public abstract class BaseRecyclerViewAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    /**
     * Subclasses change this list themselves and must notify the adapter of each change.
     */
    protected final List<T> items = new ArrayList<>();

    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Draws a drawable between neighbouring items: a vertical bar (the drawable's width) between
     * items side by side, a horizontal bar (its height) between items one above the other. Works
     * for linear and grid lists.
     */
    public static class DividerGridItemDecoration extends RecyclerView.ItemDecoration {
        private final Drawable divider;

        public DividerGridItemDecoration(Drawable divider) {
            this.divider = divider;
        }

        private int columns(RecyclerView parent) {
            RecyclerView.LayoutManager manager = parent.getLayoutManager();
            if (manager instanceof GridLayoutManager) {
                return ((GridLayoutManager) manager).getSpanCount();
            }
            if (manager instanceof LinearLayoutManager
                    && ((LinearLayoutManager) manager).getOrientation() == RecyclerView.HORIZONTAL) {
                // MAX_VALUE stands for a single row. Every item counts as first row, and only
                // position 0 counts as first column.
                return Integer.MAX_VALUE; // one row
            }
            return 1; // one column
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                   @NonNull RecyclerView.State state) {
            // A view being removed has no adapter position. It gets no offsets.
            int position = parent.getChildAdapterPosition(view);
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            int columns = columns(parent);
            // Example with 3 columns: position 4 gives 4 % 3 = 1 and 4 >= 3, so it gets a left gap
            // of the drawable's width and a top gap of its height. Position 2 gets only the left
            // gap.
            boolean firstColumn = columns == Integer.MAX_VALUE ? position == 0 : position % columns == 0;
            boolean firstRow = columns == Integer.MAX_VALUE || position < columns;
            // Gaps go only on the left and top. The first row and column sit flush, and no gap
            // follows the last item.
            outRect.set(firstColumn ? 0 : divider.getIntrinsicWidth(), firstRow ? 0 : divider.getIntrinsicHeight(), 0, 0);
        }

        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                Rect offsets = new Rect();
                parent.getDecoratedBoundsWithMargins(child, offsets);
                int left = child.getLeft();
                int top = child.getTop();
                // The decorated bounds include the offset from getItemOffsets, so left -
                // offsets.left is the gap reserved on that side. A bar is drawn only where a gap
                // exists.
                if (left - offsets.left > 0) {
                    // Bar to the left of the item.
                    divider.setBounds(offsets.left, child.getTop(), left, child.getBottom());
                    divider.draw(c);
                }
                if (top - offsets.top > 0) {
                    // Bar above the item.
                    divider.setBounds(child.getLeft(), offsets.top, child.getRight(), top);
                    divider.draw(c);
                }
            }
        }
    }
}
