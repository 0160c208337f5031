/*
 * Shows a list of teacher reviews: avatar, nickname, creation time, a star rating and review text.
 * The evaluate field is a JSON string that Gson turns into a PingjiaBean holding the star count
 * and content. An empty evaluate shows five stars with no text.
 */
package com.sylenex.mqtt.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.SuperTeacherEvaluateBean;
import com.sylenex.nhstudent.utils.LogUtils;

import java.util.List;

public class SuperTeacherEvaluateAdapter extends RecyclerView.Adapter<SuperTeacherEvaluateAdapter.MyNewViewHolder> {
    private Context context;
    private List<SuperTeacherEvaluateBean.DataBean.ReturnList> datas;

    /**
     * Clears and refills the list given to the constructor, so the caller's list is changed in
     * place. Passing that same list leaves it empty.
     */
    public void setdata(List<SuperTeacherEvaluateBean.DataBean.ReturnList> l_test) {
        datas.clear();
        datas.addAll(l_test);
        notifyDataSetChanged();
    }


    public SuperTeacherEvaluateAdapter(Context context, List<SuperTeacherEvaluateBean.DataBean.ReturnList> l_test) {
        this.context = context;
        datas = l_test;
    }

    @NonNull
    @Override
    public MyNewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_superteacher_evaluate, parent, false);
        return new MyNewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyNewViewHolder holder, final int firstposition) {

        SuperTeacherEvaluateBean.DataBean.ReturnList entity = datas.get(firstposition);
        // If the avatar fails to load, Glide shows the default head image, cropped to a circle
        // like a loaded avatar.
        Glide.with(context).load(entity.getAvatar())
                .error(R.drawable.img_person_head).circleCrop().into(holder.img_head);
        holder.tv_name.setText(entity.getNickName());
        holder.tv_time.setText(entity.getCreateTime());
        String str_content = entity.getEvaluate();
        if (TextUtils.isEmpty(str_content)) {
//            没有评价时默认满星，内容为空
            holder.ratingBar.setRating(5);
            holder.tv_teacherpingjiacontent.setText("");
        } else {
            // A new Gson is created for each bound row. If parsing or reading the bean throws, the
            // exception is only logged, and the rating bar and text keep whatever the recycled row
            // last showed.
            try {
                Gson gson = new Gson();
                SuperTeacherEvaluateBean.PingjiaBean pingjiaBean = gson.fromJson(str_content, SuperTeacherEvaluateBean.PingjiaBean.class);
                float num = pingjiaBean.getStar();
                String content = pingjiaBean.getContent();
                holder.ratingBar.setRating(num);
                holder.tv_teacherpingjiacontent.setText(content);
            } catch (Exception e) {
                LogUtils.d(e.toString());
            }
        }
    }


    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Looks up the row's views once per holder, so binding only sets values.
     */
    class MyNewViewHolder extends RecyclerView.ViewHolder {
        ImageView img_head;
        TextView tv_name;
        TextView tv_time;
        RatingBar ratingBar;
        TextView tv_teacherpingjiacontent;


        public MyNewViewHolder(View itemView) {
            super(itemView);
            img_head = itemView.findViewById(R.id.img_head);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_time = itemView.findViewById(R.id.tv_time);
            ratingBar = itemView.findViewById(R.id.ratingBar);
            tv_teacherpingjiacontent = itemView.findViewById(R.id.tv_teacherpingjiacontent);
        }
    }
}
