/*
 * Lists popular questions, one row of question text each. Tapping a row passes its position to the
 * CustomCallBack supplied at construction. The list given to the constructor is kept by reference,
 * and setDatas empties it, copies in the new items and redraws every row, so the caller's list
 * changes too.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.CollegeQuestionHotBean;

import java.util.List;

public class CollegeQuestionHotAdapter extends RecyclerView.Adapter<CollegeQuestionHotAdapter.MyViewHolder> {
    private Context context;
    private List<CollegeQuestionHotBean.Data> datas;
    CustomCallBack customCallBack;

    public CollegeQuestionHotAdapter(Context context, List<CollegeQuestionHotBean.Data> datas, CustomCallBack customCallBack) {
        this.context = context;
        this.datas = datas;
        this.customCallBack = customCallBack;
    }


    /**
     * Clears before copying, so passing the adapter's own list object leaves it empty.
     */
    public void setDatas(List<CollegeQuestionHotBean.Data> datas) {
        this.datas.clear();
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MyViewHolder viewHolder;
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_collegequestionhot, parent, false);
        viewHolder = new MyViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        CollegeQuestionHotBean.Data data = datas.get(position);
        // Only the question text is bound; no other field of the item reaches the row.
        holder.tv_hotname.setText(data.getQuestion());



        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the bind-time position; because setDatas redraws all rows, taps after a
                // refresh report the new positions.
                customCallBack.callback(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_hotname;
        ImageView img_one;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_hotname = itemView.findViewById(R.id.tv_hotname);
            img_one = itemView.findViewById(R.id.img_one);
        }
    }

    public interface CustomCallBack {
        void callback(int position);
    }
}
