/*
 * Lists the questions of one category, reusing the single-question row layout. Each row shows the
 * question text, plus a "#" tag with the college name when the question type is "2"; the tag is
 * hidden for other types. setDatas clears the held list, which is the same list the caller passed
 * in, then copies the new items and redraws. Tapping a row gives its position to the
 * CustomCallBack from the constructor.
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
import com.sylenex.nhstudent.bean.CollegeQuestionCardBean;

import java.util.List;

public class CollegeQuestionSingCardAdapter extends RecyclerView.Adapter<CollegeQuestionSingCardAdapter.MyViewHolder> {
    private Context context;
    private List<CollegeQuestionCardBean.Data> datas;
    CustomCallBack customCallBack;

    public CollegeQuestionSingCardAdapter(Context context, List<CollegeQuestionCardBean.Data> datas, CustomCallBack customCallBack) {
        this.context = context;
        this.datas = datas;
        this.customCallBack = customCallBack;
    }


    /**
     * Passing the held list object itself leaves it empty, because clear runs before addAll.
     */
    public void setDatas(List<CollegeQuestionCardBean.Data> datas) {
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
        CollegeQuestionCardBean.Data data = datas.get(position);
        holder.tv_wenti.setText(data.getQuestion());
        // Both branches set visibility, since a recycled row may come from the other type; a null
        // question type throws here.
        if (data.getQuestionType().equalsIgnoreCase("2")) {
            holder.tv_school.setVisibility(View.VISIBLE);
            holder.tv_school.setText("#" + data.getCollegeName());
        } else {
            holder.tv_school.setVisibility(View.GONE);
            holder.tv_school.setText("#小叮老师");
        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is fixed at bind time; setDatas triggers a full rebind, so it stays
                // in step with the list.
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
