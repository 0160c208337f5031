/*
 * RecyclerView adapter that shows a list of sentence items, each with its content, collect and
 * like counts, and icons for collect and like status. A tap on the row, the collect area or the
 * like area is passed to the WebviewCallBack with the row's position. The adapter does not change
 * any item's state itself. setdata refills the shared list and redraws every row. Each view holder
 * looks up its child views once, and every bind reuses them.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.SourceBeautifulsentencesInfoBean;

import java.util.List;

public class SourceBeautifulSentencesAdapter extends RecyclerView.Adapter<SourceBeautifulSentencesAdapter.MyNewViewHolder> {

    private Context context;
    private List<SourceBeautifulsentencesInfoBean.DataBean> datas;
    /**
     * Receives positions for the three tap targets. To show a new collect or like state, the host
     * must update the bean and refresh the adapter.
     */
    private WebviewCallBack webviewCallBack;

    public interface WebviewCallBack {
        void call(int position);

        void shoucang(int position);

        void dianzan(int position);
    }


    public SourceBeautifulSentencesAdapter(Context context, List<SourceBeautifulsentencesInfoBean.DataBean> datas, WebviewCallBack webviewCallBack) {
        this.context = context;
        // The caller's list is kept by reference, not copied. setdata clears and refills this same
        // object, so it must be a mutable list.
        this.datas = datas;
        this.webviewCallBack = webviewCallBack;
    }


    public void setdata(List<SourceBeautifulsentencesInfoBean.DataBean> l_test) {
        datas.clear();
        datas.addAll(l_test);
        // The whole list may change, so every visible row is redrawn rather than just the changed
        // items.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyNewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_source_beautifulsentences, parent, false);
        return new MyNewViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull final MyNewViewHolder holder, final int firstposition) {
        SourceBeautifulsentencesInfoBean.DataBean bean = datas.get(firstposition);
        holder.tv_title.setText(bean.getContent());
        // Appending "" turns the count into a String. This selects setText(CharSequence) instead
        // of setText(int), which would treat the number as a string resource id.
        holder.tv_collectnum.setText(bean.getCollectNum() + "");
        holder.tv_likenum.setText(bean.getLikeNum() + "");
        // A null flag shows the unliked icon, so a recycled holder never keeps the previous
        // row's like state.
        if (bean.getIsLiked() != null) {
            // The value is unboxed for the comparison. Only exactly 1 shows the selected icon; 0
            // or any other number shows the unselected one.
            if (bean.getIsLiked() == 1) {
                holder.img_fabulous_status.setImageResource(R.drawable.icon_fabulous_selected);
            } else {
                holder.img_fabulous_status.setImageResource(R.drawable.icon_fabulous_select);
            }
        } else {
            holder.img_fabulous_status.setImageResource(R.drawable.icon_fabulous_select);
        }
        // Same rule as the like icon: null isCollected shows the uncollected icon.
        if (bean.getIsCollected() != null) {
            if (bean.getIsCollected() == 1) {
                holder.img_collect_status.setImageResource(R.drawable.icon_collect_selected);
            } else {
                holder.img_collect_status.setImageResource(R.drawable.icon_collect_select);
            }
        } else {
            holder.img_collect_status.setImageResource(R.drawable.icon_collect_select);
        }
        // Each listener captures the position from this bind. Because setdata redraws every row,
        // the captured positions stay in step with the refilled list.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webviewCallBack.call(firstposition);
            }
        });
        holder.linear_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                webviewCallBack.shoucang(firstposition);
            }
        });
        holder.linear_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                webviewCallBack.dianzan(firstposition);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count is read from the shared list itself, so it reflects any change made through
        // setdata.
        return datas.size();
    }


    class MyNewViewHolder extends RecyclerView.ViewHolder {

        TextView tv_title;
        TextView tv_collectnum;
        TextView tv_likenum;
        RecyclerView recycler_keywords;
        ImageView img_collect_status;
        ImageView img_fabulous_status;
        LinearLayout linear_collect;
        LinearLayout linear_like;

        /**
         * Runs only when a new row is inflated, not on every bind.
         */
        public MyNewViewHolder(@NonNull final View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_collectnum = itemView.findViewById(R.id.tv_collectnum);
            tv_likenum = itemView.findViewById(R.id.tv_likenum);
            recycler_keywords = itemView.findViewById(R.id.recycler_keywords);
            img_collect_status = itemView.findViewById(R.id.img_collect_status);
            img_fabulous_status = itemView.findViewById(R.id.img_fabulous_status);
            linear_collect = itemView.findViewById(R.id.linear_collect);
            linear_like = itemView.findViewById(R.id.linear_like);
        }
    }

}
