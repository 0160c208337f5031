package com.sylenex.nhstudent.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Even gaps between list or grid items: every item gets {@code space} pixels on its left, right
 * and bottom, and items of the first row also on top.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    /**
     * Neighbours each add space on their facing side. With space 8, the gap between two columns is
     * 16 and the outer edges get 8.
     */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        outRect.left = space;
        outRect.right = space;
        outRect.bottom = space;
        // A view that is being removed reports NO_POSITION (-1), so it gets no top gap.
        int position = parent.getChildAdapterPosition(view);
        // Any other layout manager counts as one column, so only item 0 gets the top gap.
        int columns = 1;
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            columns = ((GridLayoutManager) manager).getSpanCount();
        } else if (manager instanceof StaggeredGridLayoutManager) {
            columns = ((StaggeredGridLayoutManager) manager).getSpanCount();
        }
        outRect.top = position >= 0 && position < columns ? space : 0;
    }
}
