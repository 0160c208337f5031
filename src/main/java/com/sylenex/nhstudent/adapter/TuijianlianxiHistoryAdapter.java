/*
 * Lists history records one per row: time, order text, score with 分, grade, theme name and word
 * count with 字. Score and word count are hidden for records whose correct channel is "4". The
 * look-picture link shows only when the record has at least one image URL. Taps on the row area,
 * on its detail text and on the picture link go to PigaiCallBack with the row's adapter position.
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

public class TuijianlianxiHistoryAdapter extends RecyclerView.Adapter<TuijianlianxiHistoryAdapter.MyNewViewHolder> {
    /**
     * Kept from the constructor and refilled in place by setdata, so the caller's list changes too
     * and must be mutable.
     */
    private List<ChinesePigaiDesInfoBean.Data.History> datas;
    private Context context;

    PigaiCallBack pigaiCallBack;

    public TuijianlianxiHistoryAdapter(Context context, List<ChinesePigaiDesInfoBean.Data.History> datas) {
        this.context = context;
        this.datas = datas;
    }

    public void setPigaiCallBack(PigaiCallBack pigaiCallBack) {
        this.pigaiCallBack = pigaiCallBack;
    }

    /**
     * Clears before copying, so passing the same list object that was given to the constructor
     * leaves the adapter empty.
     */
    public void setdata(List<ChinesePigaiDesInfoBean.Data.History> l_test) {
        datas.clear();
        datas.addAll(l_test);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TuijianlianxiHistoryAdapter.MyNewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tuijianlianxi_history, parent, false);
        return new MyNewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final TuijianlianxiHistoryAdapter.MyNewViewHolder holder, final int position) {

        ChinesePigaiDesInfoBean.Data.History history = datas.get(position);
        holder.tv_time.setText(history.getCreateTime());
        holder.tv_pigai_num.setText(history.getOrders());
        // Numbers become text by concatenation. For example, score 92 shows as "92分" and word
        // count 600 as "600字".
        holder.tv_score.setText(history.getScore() + "分");
        holder.tv_grade.setText(history.getGrade());
        holder.tv_wentitype.setText(history.getThemeName());
        holder.tv_content_num.setText(history.getWordCount() + "字");

        // Both branches set visibility because rows are recycled. Without the else branch, a row
        // reused after a channel "4" record would keep these views hidden.
        if (history.getCorrectChannel().equalsIgnoreCase("4")) {
            holder.tv_content_num.setVisibility(View.GONE);
            holder.tv_score.setVisibility(View.GONE);
        } else {
            holder.tv_content_num.setVisibility(View.VISIBLE);
            holder.tv_score.setVisibility(View.VISIBLE);
        }

        String[] pics = history.getImgUrl();
        LogUtils.d("pics 的数据是否为空===" + (pics == null) + "pics 长度===" + (pics == null ? 0 : pics.length));
        // INVISIBLE keeps the link's space in the layout, unlike the GONE used above, so the row
        // keeps its shape with or without pictures.
        if (pics != null && pics.length > 0) {
            holder.tv_lookpic.setVisibility(View.VISIBLE);
        } else {
            holder.tv_lookpic.setVisibility(View.INVISIBLE);
        }

        // The container and the detail text report the same event, so a tap on either opens the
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
     * Holds the row's views, looked up once when the row is inflated so that each bind only sets
     * content.
     */
    class MyNewViewHolder extends RecyclerView.ViewHolder {

        TextView tv_time;
        TextView tv_score;
        TextView tv_grade;
        TextView tv_pigai_num;
        TextView tv_wentitype;
        TextView tv_content_num;
        LinearLayout linear_pigaides;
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

            tv_pigaides = itemView.findViewById(R.id.tv_pigaides);

            tv_lookpic = itemView.findViewById(R.id.tv_lookpic);

            linear_pigaides = itemView.findViewById(R.id.linear_pigaides);

        }
    }


    /**
     * Each method receives the adapter position of the tapped row. In this adapter the rows
     * trigger only pigaides and lookpic.
     */
    public interface PigaiCallBack {

        void pigaides(int position);


        void jixupigai(int position);

        void lookpic(int position);
    }


}
