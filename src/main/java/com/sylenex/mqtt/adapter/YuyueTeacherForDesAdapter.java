/*
 * Binds a list of TeacherSelectBean.Data into teacher cards for a RecyclerView, inflating one
 * item_yuyueteacher card per list entry. The adapter keeps the list it was built with, and setdata
 * refills that same list before asking for a full rebind. Each bind fills the text fields and
 * masks the organisation name. It also shows or hides the label and intro rows, and switches the
 * card between its selected and unselected looks based on isIsselected. Taps on the booking button
 * and on the whole card go to a MessageCallBack, which must be set through setMessageCallBack
 * before the user can tap.
 */
package com.sylenex.mqtt.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sylenex.mqtt.stbean.TeacherSelectBean;
import com.sylenex.nhstudent.R;

import java.util.List;

/**
 * 预约老师
 */
public class YuyueTeacherForDesAdapter extends RecyclerView.Adapter<YuyueTeacherForDesAdapter.MyNewViewHolder> {

    private Context context;
    /**
     * This is the same list object the caller passed in. setdata edits it in place rather than
     * replacing it, so any other holder of that list sees the new contents.
     */
    private List<TeacherSelectBean.Data> datas;

    public YuyueTeacherForDesAdapter(Context context, List<TeacherSelectBean.Data> l_chat) {
        this.context = context;
        this.datas = l_chat;
    }

    public void setdata(List<TeacherSelectBean.Data> l_test) {
        // Clearing and then adding keeps the reference held in datas. notifyDataSetChanged then
        // rebinds every visible card, which also refreshes the positions captured by the click
        // listeners.
        datas.clear();
        datas.addAll(l_test);

        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyNewViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_yuyueteacher, viewGroup, false);
        return new MyNewViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyNewViewHolder holder, final int firstposition) {
        TeacherSelectBean.Data mydata = datas.get(firstposition);
        // Glide loads the avatar with a circular crop and falls back to img_person_head when the
        // load fails.
        Glide.with(context).load(mydata.getAvatar()).error(R.drawable.img_person_head).circleCrop().into(holder.img_head);
        holder.tv_name.setText(mydata.getNickName());
        holder.tv_price.setText(mydata.getTeachingCost());

        String orgnameStr = mydata.getOrgName();
        String newOrgname = "";
        // A name longer than four characters keeps only its first two and last two characters
        // around a star, so a seven-character name ABCDEFG becomes AB*FG. A name of four
        // characters or fewer is shown unchanged.
        if (orgnameStr.length() > 4) {
            newOrgname = orgnameStr.substring(0, 2) + "*" + orgnameStr.substring(orgnameStr.length() - 2, orgnameStr.length());
        } else {
            newOrgname = orgnameStr;
        }

        holder.tv_school.setText(newOrgname);
        holder.tv_grade.setText(mydata.getTeacherPhase());

        holder.tv_teacheryear.setText(mydata.getTeacherExperience() + "教学经验");

        // With no label, the row is set to GONE so the card shrinks instead of leaving a gap. The
        // other branch must set it back to VISIBLE, because recycled holders keep the state from
        // their last bind.
        if (TextUtils.isEmpty(mydata.getLabel())) {
            holder.linear_mark.setVisibility(View.GONE);
        } else {
            holder.linear_mark.setVisibility(View.VISIBLE);
            holder.tv_teachermark.setText(mydata.getLabel());
        }


        if (!TextUtils.isEmpty(mydata.getIntro())) {
            holder.tv_teacherjieshao.setVisibility(View.VISIBLE);
            // The spans below cover indices 0 to 3, which is exactly the three-character prefix
            // 简介：. Only that prefix turns bold and takes color_333333, while the intro text keeps
            // the view's default style.
            String content = "简介：" + mydata.getIntro();
            int color = ContextCompat.getColor(context, R.color.color_333333);

            SpannableString ss = new SpannableString(content);
            // 显示粗体
            StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
            ss.setSpan(styleSpan, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan span = new ForegroundColorSpan(color);
            // 0 -- 3位置字符颜色改变
            ss.setSpan(span, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tv_teacherjieshao.setText(ss);
        } else {
            holder.tv_teacherjieshao.setVisibility(View.GONE);
        }


        holder.tv_subject.setText(mydata.getTeacherSubject());

        // Both branches set all three views, because holders are recycled. A selected teacher gets
        // the bg_purple_white_eight background and the already-booked row in place of the booking
        // button.
        if (mydata.isIsselected()) {
            holder.linear_allback.setBackgroundResource(R.drawable.bg_purple_white_eight);
            holder.tv_lijiyuyue.setVisibility(View.GONE);
            holder.linear_yiyue.setVisibility(View.VISIBLE);
        } else {
            holder.linear_allback.setBackgroundResource(R.drawable.bg_white_eight);
            holder.tv_lijiyuyue.setVisibility(View.VISIBLE);
            holder.linear_yiyue.setVisibility(View.GONE);
        }

        // The listener captures firstposition from this bind, and each bind replaces the listener
        // set by the previous one.
        holder.tv_lijiyuyue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                messageCallBack.callback(firstposition);
            }
        });

        // A tap anywhere else on the card reports the same bind-time position through
        // jointeacherdes instead of callback.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                messageCallBack.jointeacherdes(firstposition);
            }
        });

    }


    @Override
    public int getItemCount() {
        return datas.size();
    }

    class MyNewViewHolder extends RecyclerView.ViewHolder {
        LinearLayout linear_allback;
        ImageView img_head;
        TextView tv_name;
        TextView tv_price;
        TextView tv_lijiyuyue;
        LinearLayout linear_yiyue;
        TextView tv_teacheryear;
        LinearLayout linear_mark;
        TextView tv_teacherjieshao;
        TextView tv_school;
        TextView tv_grade;
        TextView tv_teachermark;
        TextView tv_subject;

        public MyNewViewHolder(@NonNull final View itemView) {
            super(itemView);
            linear_allback = itemView.findViewById(R.id.linear_allback);
            img_head = itemView.findViewById(R.id.img_head);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_lijiyuyue = itemView.findViewById(R.id.tv_lijiyuyue);
            linear_yiyue = itemView.findViewById(R.id.linear_yiyue);

            tv_teacheryear = itemView.findViewById(R.id.tv_teacheryear);
            linear_mark = itemView.findViewById(R.id.linear_mark);
            tv_teacherjieshao = itemView.findViewById(R.id.tv_teacherjieshao);

            tv_school = itemView.findViewById(R.id.tv_school);
            tv_grade = itemView.findViewById(R.id.tv_grade);
            tv_teachermark = itemView.findViewById(R.id.tv_teachermark);
            tv_subject = itemView.findViewById(R.id.tv_subject);
        }
    }


    /**
     * The field is read when a tap happens, not at bind time, so it can be set after binding as
     * long as it is set before the first tap.
     */
    MessageCallBack messageCallBack;

    public void setMessageCallBack(MessageCallBack messageCallBack) {
        this.messageCallBack = messageCallBack;
    }

    /**
     * callback receives the booking-button tap and jointeacherdes receives the card tap. Both get
     * the position of the card.
     */
    public interface MessageCallBack {
        void callback(int position);

        void jointeacherdes(int position);
    }


}
