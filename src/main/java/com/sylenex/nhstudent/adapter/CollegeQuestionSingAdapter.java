/*
 * Lists question-and-answer entries, each row showing the combined text. Entries of question type
 * "2" also show a "#" tag with the college name, and other types hide that tag. The caller's list
 * is shared with the adapter and refilled in place by setDatas. Tapping a row sends its position
 * to the CustomCallBack from the constructor.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.CollegeQuestionOneBean;

import java.util.List;

public class CollegeQuestionSingAdapter extends RecyclerView.Adapter<CollegeQuestionSingAdapter.MyViewHolder> {
    private Context context;
    private List<CollegeQuestionOneBean.Data.DocBean> datas;
    CustomCallBack customCallBack;

    public CollegeQuestionSingAdapter(Context context, List<CollegeQuestionOneBean.Data.DocBean> datas, CustomCallBack customCallBack) {
        this.context = context;
        this.datas = datas;
        this.customCallBack = customCallBack;
    }


    /**
     * Clears then copies, so passing the held list itself empties the adapter.
     */
    public void setDatas(List<CollegeQuestionOneBean.Data.DocBean> datas) {
        this.datas.clear();
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MyViewHolder viewHolder;
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_collegequestionsingle, parent, false);
        viewHolder = new MyViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        CollegeQuestionOneBean.Data.DocBean data = datas.get(position);
        holder.tv_wenti.setText(data.getQuestionAndAnswer());
        // A null question type throws here, since equalsIgnoreCase is called on it.
        if (data.getQuestionType().equalsIgnoreCase("2")) {
            holder.tv_school.setVisibility(View.VISIBLE);
            holder.tv_school.setText("#" + data.getCollegeName());
        } else {
            holder.tv_school.setVisibility(View.GONE);
            // Both branches set visibility and text because a row may be recycled from an entry of
            // the other type. The fixed tag text set here goes on a hidden view and is not seen.
            holder.tv_school.setText("#远航老师");
        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customCallBack.callback(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_wenti;
        TextView tv_school;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_wenti = itemView.findViewById(R.id.tv_wenti);
            tv_school = itemView.findViewById(R.id.tv_school);
        }
    }

    public interface CustomCallBack {
        void callback(int position);
    }
}
