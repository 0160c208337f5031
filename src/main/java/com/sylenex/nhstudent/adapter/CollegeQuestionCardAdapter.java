/*
 * Lists question categories as cards, each with a name, a description and a picture chosen from
 * the name text. The caller's list is held by reference and replaced in place through setDatas,
 * which clears it, copies in the new items and redraws all cards. Tapping a card passes its
 * position to the CustomCallBack from the constructor.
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
import com.sylenex.nhstudent.bean.CollegeQuestionTypeBean;

import java.util.List;

public class CollegeQuestionCardAdapter extends RecyclerView.Adapter<CollegeQuestionCardAdapter.MyViewHolder> {
    private Context context;
    private List<CollegeQuestionTypeBean.Data> datas;
    CustomCallBack customCallBack;

    public CollegeQuestionCardAdapter(Context context, List<CollegeQuestionTypeBean.Data> datas, CustomCallBack customCallBack) {
        this.context = context;
        this.datas = datas;
        this.customCallBack = customCallBack;
    }


    /**
     * Clears before copying, so passing the list this adapter already holds leaves it empty.
     */
    public void setDatas(List<CollegeQuestionTypeBean.Data> datas) {
        this.datas.clear();
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MyViewHolder viewHolder;
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_collegequestion_card, parent, false);
        viewHolder = new MyViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        CollegeQuestionTypeBean.Data data = datas.get(position);
        holder.tv_card_name.setText(data.getName());
        holder.tv_card_des.setText(data.getCenterStr());
        // Picks the picture by checking the name for three fixed phrases in order, and the first
        // match wins. A name with none of them gets the same picture as the first case, and a null
        // name throws here.
        if (data.getName().contains("高考志愿填报")) {
            holder.img_type.setImageResource(R.drawable.bg_college_card_one);
        } else if (data.getName().contains("所在地区")) {
            holder.img_type.setImageResource(R.drawable.bg_college_card_two);
        } else if (data.getName().contains("生活及周边")) {
            holder.img_type.setImageResource(R.drawable.bg_college_card_three);
        } else {
            holder.img_type.setImageResource(R.drawable.bg_college_card_one);
        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the value at bind time; setDatas rebinds every card, so it is
                // refreshed after a replacement.
                customCallBack.callback(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_card_des;
        TextView tv_card_name;
        ImageView img_type;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_card_des = itemView.findViewById(R.id.tv_card_des);
            tv_card_name = itemView.findViewById(R.id.tv_card_name);
            img_type = itemView.findViewById(R.id.img_type);

        }
    }

    public interface CustomCallBack {
        void callback(int position);
    }
}
