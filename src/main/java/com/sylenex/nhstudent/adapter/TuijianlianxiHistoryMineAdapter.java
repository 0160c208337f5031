/*
 * Shows the same row content, under the same rules, as the other history list, plus a continue
 * button on each row that reports jixupigai with the row position. The button shows only while the
 * list holds fewer than five records. This is judged from the whole list on each bind, so all rows
 * show or hide it together. setdata refills the held list in place and rebinds every row, so the
 * button's state follows the new size.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.ChinesePigaiDesInfoBean;
import com.sylenex.nhstudent.utils.LogUtils;

import java.util.List;

public class TuijianlianxiHistoryMineAdapter extends RecyclerView.Adapter<TuijianlianxiHistoryMineAdapter.MyNewViewHolder> {
    /**
     * This is the same list object the caller passed in. setdata clears and refills it, so it must
     * be mutable and must not be the very list handed to setdata.
     */
    private List<ChinesePigaiDesInfoBean.Data.History> datas;
    private Context context;

    PigaiCallBack pigaiCallBack;

    public TuijianlianxiHistoryMineAdapter(Context context, List<ChinesePigaiDesInfoBean.Data.History> datas) {
        this.context = context;
        this.datas = datas;
    }

    public void setPigaiCallBack(PigaiCallBack pigaiCallBack) {
        this.pigaiCallBack = pigaiCallBack;
    }

    public void setdata(List<ChinesePigaiDesInfoBean.Data.History> l_test) {
        datas.clear();
        datas.addAll(l_test);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TuijianlianxiHistoryMineAdapter.MyNewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tuijianlianxi_history_mine, parent, false);
        return new MyNewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final TuijianlianxiHistoryMineAdapter.MyNewViewHolder holder, final int position) {

        ChinesePigaiDesInfoBean.Data.History history = datas.get(position);
        holder.tv_time.setText(history.getCreateTime());
        holder.tv_pigai_num.setText(history.getOrders());
        // Concatenation turns numbers into text: score 92 shows as "92分", and a word count of 600
        // shows as "600字" two lines below.
        holder.tv_score.setText(history.getScore() + "分");
        holder.tv_grade.setText(history.getGrade());
        holder.tv_wentitype.setText(history.getThemeName());
        holder.tv_content_num.setText(history.getWordCount() + "字");


        // Channel "4" hides the score and word count with GONE, so they take no space. The else
        // branch restores them on recycled rows.
        if (history.getCorrectChannel().equalsIgnoreCase("4")) {
            holder.tv_content_num.setVisibility(View.GONE);
            holder.tv_score.setVisibility(View.GONE);
        } else {
            holder.tv_content_num.setVisibility(View.VISIBLE);
            holder.tv_score.setVisibility(View.VISIBLE);
        }

        String[] pics = history.getImgUrl();
        LogUtils.d("pics 的数据是否为空===" + (pics == null) + "pics 长度===" + (pics == null ? 0 : pics.length));
        // The link shows only for a non-null, non-empty URL array. Otherwise INVISIBLE keeps its
        // space in the row.
        if (pics != null && pics.length > 0) {
            holder.tv_lookpic.setVisibility(View.VISIBLE);
        } else {
            holder.tv_lookpic.setVisibility(View.INVISIBLE);
        }
        // Depends on the list size, not on the record. With 4 records every row shows the button;
        // with 5 or more, none does.
        if (datas.size() >= 5) {
            holder.tv_jixu_pigai.setVisibility(View.GONE);
        } else {
            holder.tv_jixu_pigai.setVisibility(View.VISIBLE);
        }

        // Listeners are set on each bind with this bind's position, replacing those set for the
        // row's previous item.
        holder.tv_jixu_pigai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pigaiCallBack.jixupigai(position);
            }
        });
        // The container and its detail text both report pigaides, so a tap on either opens the
        // same record.
        holder.linear_pigaides.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pigaiCallBack.pigaides(position);
            }
        });
        holder.tv_pigaides.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pigaiCallBack.pigaides(position);
            }
        });
        holder.tv_lookpic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pigaiCallBack.lookpic(position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Holds the row's views, looked up once when the row is inflated. Unlike the other history
     * adapter's holder, it includes the continue button.
     */
    class MyNewViewHolder extends RecyclerView.ViewHolder {

        TextView tv_time;
        TextView tv_score;
        TextView tv_grade;
        TextView tv_pigai_num;
        TextView tv_wentitype;
        TextView tv_content_num;
        LinearLayout linear_pigaides;
        TextView tv_jixu_pigai;
        TextView tv_pigaides;

        TextView tv_lookpic;


        public MyNewViewHolder(@NonNull final View itemView) {
            super(itemView);

            tv_time = itemView.findViewById(R.id.tv_time);
            tv_score = itemView.findViewById(R.id.tv_score);
            tv_grade = itemView.findViewById(R.id.tv_grade);
            tv_pigai_num = itemView.findViewById(R.id.tv_pigai_num);
            tv_wentitype = itemView.findViewById(R.id.tv_wentitype);
            tv_content_num = itemView.findViewById(R.id.tv_content_num);

            tv_jixu_pigai = itemView.findViewById(R.id.tv_jixu_pigai);
            tv_pigaides = itemView.findViewById(R.id.tv_pigaides);

            tv_lookpic = itemView.findViewById(R.id.tv_lookpic);

            linear_pigaides = itemView.findViewById(R.id.linear_pigaides);

        }
    }


    /**
     * tv_jixu_pigai triggers jixupigai, the row container and detail text trigger pigaides, and
     * the picture link triggers lookpic, each with the row position.
     */
    public interface PigaiCallBack {

        void pigaides(int position);


        void jixupigai(int position);

        void lookpic(int position);
    }


}
