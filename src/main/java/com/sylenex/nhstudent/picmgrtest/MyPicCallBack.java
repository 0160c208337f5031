package com.sylenex.nhstudent.picmgrtest;

import android.graphics.Canvas;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * Drag handling of the picture grid ({@link PostArticleImgAdapter}): a picture (not the "add" tile,
 * the empty last entry) can be dragged to another place, which moves it in both of the screen's
 * lists, or onto the delete strip along the bottom of the window ({@link #DELETE_AREA_DP} dp), which
 * removes it from both when released there. The {@link DragListener} drives the screen's delete bar.
 */
public class MyPicCallBack extends ItemTouchHelper.Callback {
    /** Height of the delete strip at the bottom of the window, in dp. */
    static final int DELETE_AREA_DP = 50;

    private final PostArticleImgAdapter adapter;
    private final List<String> dragImages;
    private final List<String> originImages;
    private DragListener dragListener;
    private boolean upToDelete;

    /**
     * @param dragImages   the list the adapter shows
     * @param originImages the screen's list of the same pictures, kept in the same order
     */
    public MyPicCallBack(PostArticleImgAdapter adapter, List<String> dragImages, List<String> originImages) {
        this.adapter = adapter;
        this.dragImages = dragImages;
        this.originImages = originImages;
    }

    public void setDragListener(DragListener dragListener) {
        this.dragListener = dragListener;
    }

    private boolean isAddTile(int position) {
        // Out-of-range positions, such as -1 while the item has no adapter position, count as the
        // add tile, so nothing is moved or removed for them.
        return position < 0 || position >= dragImages.size() || TextUtils.isEmpty(dragImages.get(position));
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        if (isAddTile(viewHolder.getAdapterPosition())) {
            // No flags at all: the add tile cannot be dragged.
            return makeMovementFlags(0, 0);
        }
        int drag = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        // No swipe directions, so onSwiped is never reached.
        return makeMovementFlags(drag, 0);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // The screens start the drag themselves on a long press (not on the "add" tile).
        return false;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        // Refusing moves onto the add tile keeps it last.
        if (isAddTile(from) || isAddTile(to)) {
            return false;
        }
        move(dragImages, from, to);
        // When one list is passed twice, a second move would shift another entry as well, so it is
        // done only for separate lists.
        if (originImages != dragImages) {
            move(originImages, from, to);
        }
        adapter.notifyItemMoved(from, to);
        return true;
    }

    /** Moves the entry at {@code from} to {@code to}, shifting the ones between. */
    static void move(List<String> list, int from, int to) {
        if (from < 0 || to < 0 || from >= list.size() || to >= list.size()) {
            return;
        }
        // Moves by adjacent swaps, so the entries in between shift by one. For example, [a, b, c,
        // d] moved from 0 to 2 becomes [b, c, a, d].
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(list, i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(list, i, i - 1);
            }
        }
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // Swiping is not enabled.
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null) {
            viewHolder.itemView.setScaleX(1.1f);
            viewHolder.itemView.setScaleY(1.1f);
            viewHolder.itemView.setAlpha(0.8f);
            if (dragListener != null) {
                dragListener.dragState(true);
            }
        }
        // A drag ending arrives with a null holder and is handled in clearView.
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && isCurrentlyActive) {
            View item = viewHolder.itemView;
            int[] location = new int[2];
            item.getLocationInWindow(location);
            // The item's bottom edge in the window, where it is being dragged to.
            float bottom = location[1] + item.getHeight() + (dY - item.getTranslationY());
            // Top of the delete strip in window pixels, e.g. a 2000 px root at density 3: 2000 -
            // 150 = 1850.
            float deleteTop = recyclerView.getRootView().getHeight()
                    - DELETE_AREA_DP * recyclerView.getResources().getDisplayMetrics().density;
            boolean inDeleteArea = bottom >= deleteTop;
            // The listener is told only on changes, not on every frame.
            if (inDeleteArea != upToDelete) {
                upToDelete = inDeleteArea;
                if (dragListener != null) {
                    dragListener.deleteState(inDeleteArea);
                }
            }
        }
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public long getAnimationDuration(@NonNull RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
        // A picture dropped on the delete bar disappears at once instead of flying back first.
        return upToDelete ? 0 : super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        viewHolder.itemView.setScaleX(1f);
        viewHolder.itemView.setScaleY(1f);
        viewHolder.itemView.setAlpha(1f);
        if (upToDelete) {
            // Read before the removal, while the position still points at the dropped picture.
            int position = viewHolder.getAdapterPosition();
            if (!isAddTile(position)) {
                String removed = dragImages.remove(position);
                if (originImages != dragImages) {
                    // The same index is preferred when it holds the same path, so with duplicate
                    // paths the matching entry is removed rather than the first equal one.
                    if (position < originImages.size() && TextUtils.equals(originImages.get(position), removed)) {
                        originImages.remove(position);
                    } else {
                        originImages.remove(removed);
                    }
                }
                adapter.notifyItemRemoved(position);
            }
            // Reset so the next drag and its animations start outside delete mode.
            upToDelete = false;
        }
        if (dragListener != null) {
            // Always cleared at the end, so the bar resets even when the drop was outside the
            // strip.
            dragListener.deleteState(false);
            dragListener.dragState(false);
            dragListener.clearView();
        }
    }

    /** What the screen shows while a picture is dragged. */
    public interface DragListener {
        /** true: the picture is over the delete strip (release deletes it); false: it is not. */
        void deleteState(boolean delete);

        /** true: a drag started; false: it ended. */
        void dragState(boolean start);

        /** A drag is over (the grid may have changed size). */
        void clearView();
    }
}
