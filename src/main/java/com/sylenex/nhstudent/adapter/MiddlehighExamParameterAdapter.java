/*
 * Shows grades from item_middlehighexamparameter as a list where the selected entries are tinted
 * and show a check mark, based on each ManyGradeBean's isselected flag. A tap anywhere in a row's
 * relative_tbnr area reports the position to the WebviewCallBack given at construction. The
 * adapter does not change selection itself, so the receiver must flip the flags and call setdata
 * or a notify method to redraw the rows.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.ManyGradeBean;

import java.util.List;

public class MiddlehighExamParameterAdapter extends RecyclerView.Adapter<MiddlehighExamParameterAdapter.MyNewViewHolder> {

    private Context context;
    private List<ManyGradeBean> datas;
    private WebviewCallBack webviewCallBack;

    public MiddlehighExamParameterAdapter(Context context, List<ManyGradeBean> datas, WebviewCallBack webviewCallBack) {
        this.context = context;
        this.datas = datas;
        this.webviewCallBack = webviewCallBack;
    }

    /**
     * Refills the constructor's list in place and redraws every row; passing that same list leaves
     * it empty.
     */
    public void setdata(List<ManyGradeBean> l_test) {
        datas.clear();
        datas.addAll(l_test);
        notifyDataSetChanged();
    }

    @Override
    public MyNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_middlehighexamparameter, parent, false);
        MyNewViewHolder viewHolder = new MyNewViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final MyNewViewHolder holder, final int firstposition) {
        ManyGradeBean bean = datas.get(firstposition);
        holder.tv_chuzhong.setText(bean.getGradename());
        // Setting both color and check mark in each branch resets rows that were recycled from an
        // item in the other state.
        if (bean.isIsselected()) {
            // Colors use #AARRGGBB, so the FF prefix makes both colors opaque.
            holder.tv_chuzhong.setTextColor(Color.parseColor("#FF6F49FA"));
            holder.img_duihao.setVisibility(View.VISIBLE);
        } else {
            holder.tv_chuzhong.setTextColor(Color.parseColor("#FF333333"));
            // GONE removes the check mark's space, unlike INVISIBLE, so the text can take that
            // width when the row is not selected.
            holder.img_duihao.setVisibility(View.GONE);
        }
        // The click area is relative_tbnr rather than the whole item view; the callback is called
        // without a null check.
        holder.relative_tbnr.setOnClickListener(new View.OnClickListener() {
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
        ImageView img_duihao;
        RelativeLayout relative_tbnr;

        public MyNewViewHolder(final View itemView) {
            super(itemView);
            tv_chuzhong = (TextView) itemView.findViewById(R.id.tv_chuzhong);
            img_duihao = (ImageView) itemView.findViewById(R.id.img_duihao);
            relative_tbnr = (RelativeLayout) itemView.findViewById(R.id.relative_tbnr);
        }
    }

    public interface WebviewCallBack {
        void call(int position);
    }
}
