package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.ChineseScoreBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists score items, one line per item, as the item id, a full-width colon and the value followed
 * by "分". setdata replaces the rows in the list held by reference and redraws them.
 */
public class ChineseScoreAdapter extends RecyclerView.Adapter<ChineseScoreAdapter.MyViewHolder> {
    private Context context;
    private List<ChineseScoreBean.Detail> l_detail;
    private int index = -1;
    BigTitlecallback bigcallback;

    public ChineseScoreAdapter(Context context, List<ChineseScoreBean.Detail> mData) {
        this.context = context;
        this.l_detail = mData;
    }

    /**
     * Clears the list passed to the constructor and copies in the new items, then refreshes every
     * row.
     */
    public void setdata(ArrayList<ChineseScoreBean.Detail> l_test) {
        this.l_detail.clear();
        this.l_detail.addAll(l_test);
        this.notifyDataSetChanged();
    }

    public void setBigcallback(BigTitlecallback bigcallback) {
        this.bigcallback = bigcallback;
    }

    @NonNull
    @Override
    public ChineseScoreAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chinese_score, parent, false);
        ChineseScoreAdapter.MyViewHolder holder = new ChineseScoreAdapter.MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ChineseScoreAdapter.MyViewHolder holder, final int position) {
        ChineseScoreBean.Detail d = l_detail.get(position);
        // Example: id "A" with value 8 is shown as "A： 8分".
        holder.tv_score.setText(d.getId() + "： " + d.getValue() + "分");
    }

    @Override
    public int getItemCount() {
        return l_detail.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_score;

        public MyViewHolder(@NonNull final View itemView) {
            super(itemView);
            tv_score = itemView.findViewById(R.id.tv_score);

        }
    }

    public interface BigTitlecallback {  //定义回调事件
        void setcallbackimg(int position);
    }
}
