/*
 * Shows a vertical list whose rows are two-column grids of books. Each element of datas is one
 * group, and each bind gives its row a new OutClassReadingItemAdapter for that group. A tap in a
 * grid is reported as the group's index and the book's index within the group through
 * MessageCallBack. setdata replaces the contents of the list passed to the constructor.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.BookExcellentListBean;

import java.util.List;

public class OutClassReadingAdapter extends RecyclerView.Adapter<OutClassReadingAdapter.MyNewViewHolder> {

    private Context context;
    private List<List<BookExcellentListBean.Data>> datas;
    /**
     * Read only when a book is tapped and not null-checked, so it must be set through
     * setMessageCallBack before the user can tap a book.
     */
    MessageCallBack messageCallBack;

    public OutClassReadingAdapter(Context context, List<List<BookExcellentListBean.Data>> datas) {
        this.context = context;
        this.datas = datas;
    }

    /**
     * As in the other adapters here, clear runs first, so l_test must not be the list object
     * already held.
     */
    public void setdata(List<List<BookExcellentListBean.Data>> l_test) {
        datas.clear();
        datas.addAll(l_test);
        notifyDataSetChanged();
    }

    @Override
    public MyNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_outclassreading, parent, false);
        return new MyNewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyNewViewHolder holder, final int firstposition) {
        final List<BookExcellentListBean.Data> data = datas.get(firstposition);
        // Each bind sets a new two-column grid and a new inner adapter, so a group of five books
        // lays out as three rows.
        holder.recyclerview.setLayoutManager(new GridLayoutManager(context, 2));
        OutClassReadingItemAdapter cardordersAdapter = new OutClassReadingItemAdapter(context, data);
        cardordersAdapter.setMessageCallBack(new OutClassReadingItemAdapter.MessageCallBack() {
            @Override
            public void callback(int position) {
                // firstposition is fixed at bind, and the inner adapter supplies the index within
                // the group. The field is read at tap time, so a callback set after binding is
                // still used.
                messageCallBack.callback(firstposition, position);
            }
        });
        holder.recyclerview.setAdapter(cardordersAdapter);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class MyNewViewHolder extends RecyclerView.ViewHolder {
        RecyclerView recyclerview;

        public MyNewViewHolder(final View itemView) {
            super(itemView);
            recyclerview = (RecyclerView) itemView.findViewById(R.id.recyclerview);
        }
    }

    public void setMessageCallBack(MessageCallBack messageCallBack) {
        this.messageCallBack = messageCallBack;
    }

    public interface MessageCallBack {
        void callback(int firstposition, int position);
    }


}
