package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.MyTeammemberhistoryInfoBean;

import java.util.List;

public class StudyTeammemberHistoryAdapter extends RecyclerView.Adapter<StudyTeammemberHistoryAdapter.MyNewViewHolder> {
    private Context context;
    private List<MyTeammemberhistoryInfoBean.Data> datas;
    public StudyTeammemberHistoryAdapter(Context context, List<MyTeammemberhistoryInfoBean.Data> datas) {
        this.context = context;
        this.datas = datas;
    }
    /**
     * Clears the list passed to the constructor and copies the new items into it. If the argument
     * is that same list object, it is emptied before the copy, leaving no rows.
     */
    public void setdata(  List<MyTeammemberhistoryInfoBean.Data> l_testing_bean) {

        this.datas.clear();
        this.datas.addAll(l_testing_bean);
        notifyDataSetChanged();

    }
    @NonNull
    @Override
    public MyNewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_studyteammember_history, parent, false);
        MyNewViewHolder vh = new MyNewViewHolder(view);
        return vh;
    }
    @Override
    public void onBindViewHolder(@NonNull final MyNewViewHolder holder, final int firstposition) {
        MyTeammemberhistoryInfoBean.Data dataBean = datas.get(firstposition);
        String type="";
        // Every occurrence of one title is replaced with the other before the remark is shown. The
        // comparison further down also sees the replaced text.
        String remark = dataBean.getRemark().replace("组长", "群主");
        // Only type 1 gets the add badge. Every other value, including 0 or any unknown code, gets
        // the kick badge.
        if(dataBean.getType()==1){
            holder.tv_user_type.setTextColor(Color.parseColor("#FF00D89E"));
            holder.tv_user_type.setBackgroundResource(R.drawable.bg_teamtianjia);
            type="新增";
        }else{
            holder.tv_user_type.setTextColor(Color.parseColor("#FFFF2A2A"));
            holder.tv_user_type.setBackgroundResource(R.drawable.bg_teamtichu);
            type="踢出";
        }
        holder.tv_medal_des.setText(dataBean.getNickName());
        holder.tv_user_type.setText(type);
        holder.tv_medal_time.setText(dataBean.getOperateTime());
        // The comparison needs an exact, whole-string match. A remark that only contains the
        // scan-join text, or has extra spaces, takes the else branch and is shown as text.
        if(remark.equals("扫码加入")){
            holder.tv_jointypeone.setVisibility(View.VISIBLE);
            holder. tv_jointypetwo.setVisibility(View.GONE);
        }else{
            holder.tv_jointypeone.setVisibility(View.GONE);
            holder. tv_jointypetwo.setVisibility(View.VISIBLE);
        }
        // The remark is written into the second view even when it is hidden, so a recycled row
        // always carries the current text.
        holder. tv_jointypetwo.setText(remark);
        RequestOptions options=RequestOptions.bitmapTransform(new CircleCrop());//圆形图片
        // The default head image covers loading, failure and a null avatar. CircleCrop makes the
        // image round.
        Glide.with(context).load(dataBean.getAvatar()).error(R.drawable.img_person_head).placeholder(R.drawable.img_person_head).fallback(R.drawable.img_person_head).apply(options).into( holder.img_head);



    }
    @Override
    public int getItemCount() {
        return datas.size();
    }

    class MyNewViewHolder extends RecyclerView.ViewHolder {
        ImageView img_head;
        TextView tv_medal_des,tv_medal_time,tv_user_type,tv_jointypeone,tv_jointypetwo;
        public MyNewViewHolder(@NonNull final View itemView) {
            super(itemView);
            img_head= itemView.findViewById(R.id.img_head);
            tv_medal_des= itemView.findViewById(R.id.tv_medal_des);
            tv_medal_time= itemView.findViewById(R.id.tv_medal_time);
            tv_user_type= itemView.findViewById(R.id.tv_user_type);
            tv_jointypeone= itemView.findViewById(R.id.tv_jointypeone);
            tv_jointypetwo= itemView.findViewById(R.id.tv_jointypetwo);

        }

    }



}
