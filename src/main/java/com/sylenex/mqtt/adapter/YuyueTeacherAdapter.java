/*
 * Shows a selectable list of teachers from TeacherSelectBean.Data, one item_yuyueteacher row each.
 * Each row shows the avatar, name, price, masked organisation name, phase, experience and subject,
 * plus an optional label and intro. The selected flag only changes how a row looks: this adapter
 * never sets the flag, and a tap just reports the row's index through MessageCallBack.callback. A
 * row therefore looks selected only after its flag is changed in the list and the row is rebound,
 * for example through setdata.
 */
package com.sylenex.mqtt.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sylenex.mqtt.stbean.TeacherSelectBean;
import com.sylenex.nhstudent.R;

import java.util.List;

public class YuyueTeacherAdapter extends RecyclerView.Adapter<YuyueTeacherAdapter.MyNewViewHolder> {
    private Context context;
    /**
     * Held by reference, so the clear and addAll in setdata also change the list the caller passed
     * in.
     */
    private List<TeacherSelectBean.Data> datas;
    MessageCallBack messageCallBack;

    public YuyueTeacherAdapter(Context context, List<TeacherSelectBean.Data> datas) {
        this.context = context;
        this.datas = datas;
    }


    public void setdata(List<TeacherSelectBean.Data> l_test) {
        datas.clear();
        datas.addAll(l_test);
        notifyDataSetChanged();
    }

    //创建每个条目的viewHolder布局
    @Override
    public MyNewViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View itemView = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_yuyueteacher, parent, false);
        MyNewViewHolder viewHolder = new MyNewViewHolder(itemView);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(final MyNewViewHolder holder, final int firstposition) {

        TeacherSelectBean.Data data = datas.get(firstposition);

        // The avatar is cropped to a circle. If loading fails, the default head image is shown
        // instead.
        Glide.with(context).load(data.getAvatar()).error(R.drawable.img_person_head).circleCrop().into(holder.img_head);
        holder.tv_name.setText(data.getNickName());
        holder.tv_price.setText(data.getTeachingCost());
        //机构名超过4个字时只显示首尾各两个字，中间用*代替

        String strofag = data.getOrgName();
        String strofagcop = "";
        // Needs a non-null org name, since length() is called on it. A seven-character name
        // ABCDEFG becomes AB*FG, while a four-character name is shown unchanged.
        if (strofag.length() > 4) {
            strofagcop = strofag.substring(0, 2);
            String strofacop2 = strofag.substring(strofag.length() - 2, strofag.length());
            strofagcop = strofagcop + "*" + strofacop2;
        } else {
            strofagcop = strofag;
        }


        holder.tv_school.setText(strofagcop);
        holder.tv_grade.setText(data.getTeacherPhase());
        // The experience value is shown with the fixed teaching-experience suffix appended.
        holder.tv_teacheryear.setText(data.getTeacherExperience() + "教学经验");


        // An empty label hides the whole label row; an empty intro likewise hides the intro text
        // below.
        if (TextUtils.isEmpty(data.getLabel())) {
            holder.linear_mark.setVisibility(View.GONE);
        } else {
            holder.linear_mark.setVisibility(View.VISIBLE);
            holder.tv_teachermark.setText(data.getLabel());

        }

        if(!TextUtils.isEmpty(data.getIntro())){
            holder.tv_teacherjieshao.setVisibility(View.VISIBLE);
            holder.tv_teacherjieshao.setText(data.getIntro());
        }else{
            holder.tv_teacherjieshao.setVisibility(View.GONE);
        }

        holder.tv_subject.setText(data.getTeacherSubject());

        // Selected rows get the purple background and the already-booked row; others get the white
        // background and the book-now text. Both branches set all three views, so a recycled
        // holder keeps no old selection look.
        if(data.isIsselected()){
            holder.linear_allback.setBackgroundResource(R.drawable.bg_purple_white_eight);
            holder.tv_lijiyuyue.setVisibility(View.GONE);
            holder.linear_yiyue.setVisibility(View.VISIBLE);
        }else{
            holder.linear_allback.setBackgroundResource(R.drawable.bg_white_eight);
            holder.tv_lijiyuyue.setVisibility(View.VISIBLE);
            holder.linear_yiyue.setVisibility(View.GONE);
        }

        // The listener reads messageCallBack at tap time, so setMessageCallBack must be called
        // before the first tap.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                messageCallBack.callback(firstposition);
            }
        });

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }


    class MyNewViewHolder extends RecyclerView.ViewHolder {
        LinearLayout linear_allback,linear_yiyue,linear_mark;
        ImageView img_head;
        TextView tv_name,tv_price,tv_lijiyuyue,tv_teacheryear,tv_teacherjieshao,tv_school,tv_grade,tv_teachermark,tv_subject;


        public MyNewViewHolder(final View itemView) {
            super(itemView);

            linear_allback=itemView.findViewById(R.id.linear_allback);
            img_head=itemView.findViewById(R.id.img_head);
            tv_name=itemView.findViewById(R.id.tv_name);
            tv_price=itemView.findViewById(R.id.tv_price);
            tv_lijiyuyue=itemView.findViewById(R.id.tv_lijiyuyue);
            linear_yiyue=itemView.findViewById(R.id.linear_yiyue);
            tv_teacheryear=itemView.findViewById(R.id.tv_teacheryear);
            linear_mark=itemView.findViewById(R.id.linear_mark);
            tv_teacherjieshao=itemView.findViewById(R.id.tv_teacherjieshao);

            tv_school=itemView.findViewById(R.id.tv_school);
            tv_grade=itemView.findViewById(R.id.tv_grade);
            tv_teachermark=itemView.findViewById(R.id.tv_teachermark);
            tv_subject=itemView.findViewById(R.id.tv_subject);


        }
    }

    //设置回调实例方法
    public void setMessageCallBack(MessageCallBack messageCallBack) {
        this.messageCallBack = messageCallBack;
    }

    public interface MessageCallBack {
        void callback(int position);
    }
}
