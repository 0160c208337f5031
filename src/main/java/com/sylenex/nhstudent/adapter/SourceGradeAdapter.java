/*
 * Shows grade names as selectable rows and reports taps through WebviewCallBack with the row
 * index. The owner updates the beans' isIsselected flags and calls setdata or a notify method to
 * restyle the rows.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.ManyGradeBean;

import java.util.List;

public class SourceGradeAdapter extends RecyclerView.Adapter<SourceGradeAdapter.MyNewViewHolder> {

    private Context context;
    private List<ManyGradeBean> datas;
    private WebviewCallBack webviewCallBack;

    public SourceGradeAdapter(Context context, List<ManyGradeBean> datas, WebviewCallBack webviewCallBack) {
        this.context = context;
        this.datas = datas;
        this.webviewCallBack = webviewCallBack;
    }

    /**
     * Refills the list given to the constructor in place and rebinds all rows, which also renews
     * the positions that the click handlers capture.
     */
    public void setdata(List<ManyGradeBean> list) {
        datas.clear();
        datas.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public MyNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grade_source, parent, false);
        return new MyNewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyNewViewHolder holder, int firstposition) {
        ManyGradeBean manyGradeBean = datas.get(firstposition);
        holder.tv_chuzhong.setText(manyGradeBean.getGradename());

        // Selected and unselected rows each get their own background and text color; setting both
        // on every bind keeps recycled views from carrying another grade's style.
        if (manyGradeBean.isIsselected()) {
            holder.tv_chuzhong.setBackgroundResource(R.drawable.bg_source_right_selected);
            holder.tv_chuzhong.setTextColor(Color.parseColor("#FF01ECA7"));
        } else {
            holder.tv_chuzhong.setBackgroundResource(R.drawable.bg_source_right_select);
            holder.tv_chuzhong.setTextColor(context.getResources().getColor(R.color.color_111111));
        }

        // The listener is replaced on each bind and reports the position from that bind, which is
        // the row's index into datas as of its last rebind.
        holder.tv_chuzhong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webviewCallBack.call(firstposition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class MyNewViewHolder extends RecyclerView.ViewHolder {

        TextView tv_chuzhong;

        public MyNewViewHolder(final View itemView) {
            super(itemView);
            tv_chuzhong = itemView.findViewById(R.id.tv_chuzhong);
        }
    }


    public interface WebviewCallBack {
        void call(int positon);

    }
}
