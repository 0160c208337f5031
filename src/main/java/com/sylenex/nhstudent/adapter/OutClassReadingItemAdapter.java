/*
 * Shows one group of books as grid cells, each with a rounded cover image and a title. A tap on a
 * cell reports that cell's index within the group through MessageCallBack. OutClassReadingAdapter
 * creates one of these for each group and adds the group index before passing the tap on.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sylenex.glide.CornerTransform;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.BookExcellentListBean;
import com.sylenex.nhstudent.utils.UIUtils;

import java.util.List;

public class OutClassReadingItemAdapter extends RecyclerView.Adapter<OutClassReadingItemAdapter.MyNewViewHolder> {

    private Context context;
    /**
     * Kept by reference; when OutClassReadingAdapter creates this adapter, this is one inner list
     * of its own data.
     */
    private List<BookExcellentListBean.Data> datas;
    /**
     * Not null-checked when a cell is tapped, so it must be set before the user can tap a cell.
     */
    MessageCallBack messageCallBack;

    public OutClassReadingItemAdapter(Context context, List<BookExcellentListBean.Data> datas) {
        this.context = context;
        this.datas = datas;
    }

    /**
     * clear runs before addAll, so l_test must not be the list object held in datas, or the grid
     * is left empty.
     */
    public void setdata(List<BookExcellentListBean.Data> l_test) {
        datas.clear();
        datas.addAll(l_test);
        notifyDataSetChanged();
    }

    @Override
    public MyNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_outclassreading_item, parent, false);
        return new MyNewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyNewViewHolder holder, final int firstposition) {
        final BookExcellentListBean.Data data = datas.get(firstposition);

        // The corner radius is 5 dp, converted to pixels by UIUtils.dp2px. If the cover fails to
        // load, icon_outclass_default is shown.
        CornerTransform transformation = new CornerTransform(context, UIUtils.dp2px(5));
        transformation.setExceptCorner(false, false, false, false);

        Glide.with(context)
                .load(data.getImg())
                .error(R.drawable.icon_outclass_default)
                .transform(transformation)
                .into(holder.img_reading);

        holder.tvTitle.setText(data.getTitle());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // firstposition is this cell's index within its group, captured at bind time. The
                // outer adapter adds the group index.
                messageCallBack.callback(firstposition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }


    class MyNewViewHolder extends RecyclerView.ViewHolder {
        ImageView img_reading;
        TextView tvTitle;

        public MyNewViewHolder(final View itemView) {
            super(itemView);
            img_reading = (ImageView) itemView.findViewById(R.id.img_reading);
            tvTitle = (TextView) itemView.findViewById(R.id.tvTitle);
        }
    }

    public void setMessageCallBack(MessageCallBack messageCallBack) {
        this.messageCallBack = messageCallBack;
    }

    public interface MessageCallBack {
        /**
         * position is the cell's index within its group, not a position in the outer list.
         */
        void callback(int position);
    }


}
