/*
 * Binds a list of study groups to RecyclerView rows. Each row shows an icon loaded with Glide, the
 * name, creator, grade, member count, creation time, a description with fallback text, and an edit
 * icon shown only for role 1. The click callback is not a constructor argument: setMessageCallBack
 * must be called before a row or edit icon is tapped, because both listeners call it directly. Row
 * taps go to callback and edit-icon taps go to editteam, each with the row position.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.StudyTeamBean;

import java.util.List;

public class StudyTeamAdapter extends RecyclerView.Adapter<StudyTeamAdapter.MyNewViewHolder> {

    private List<StudyTeamBean.DataBean> datas;
    private Context context;
    MessageCallBack messageCallBack;
    public StudyTeamAdapter(Context context, List<StudyTeamBean.DataBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    /**
     * Clears and refills the list passed to the constructor, then notifyDataSetChanged rebinds
     * every visible row.
     */
    public void setdata(List<StudyTeamBean.DataBean> l_test) {
        datas.clear();
        datas.addAll(l_test);
        notifyDataSetChanged();
    }

    @Override
    public StudyTeamAdapter.MyNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // 实例化展示的view
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_study_teami, parent, false);
        // 实例化viewholder
        StudyTeamAdapter.MyNewViewHolder viewHolder = new StudyTeamAdapter.MyNewViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final StudyTeamAdapter.MyNewViewHolder holder, final int firstposition) {

        StudyTeamBean.DataBean dataBean = datas.get(firstposition);
        // Glide loads the icon URL asynchronously into the image view. Starting a new load on the
        // same view replaces the request left from the row's previous binding.
        Glide.with(context).load(dataBean.getIconUrl()).into(holder.img_qrcode);
        holder.tv_title.setText(dataBean.getName());
        // Puts a "creator:" label in front of the creator's name.
        holder.tv_create_man.setText("创建人："+dataBean.getCreateUserName());
        holder.tv_create_grade.setText(dataBean.getGradeName());
        // Appends 人 as the unit after the member count, so 12 gives "12人".
        holder.tv_peoplenum.setText(dataBean.getUserNum()+"人");
        // An empty or null intro shows a fixed placeholder sentence instead.
        if(TextUtils.isEmpty(dataBean.getIntro())){
            holder.tv_create_des.setText("这个人很懒什么都没有留下");
        }else {
            holder.tv_create_des.setText(dataBean.getIntro());
        }

        holder.tv_create_time.setText(dataBean.getCreateTime());

        // Only role id 1 shows the edit icon and every other value hides it. Setting visibility in
        // both branches keeps recycled rows correct.
        if(dataBean.getRoleId()==1){
            holder.img_edit.setVisibility(View.VISIBLE);
        }else {
            holder.img_edit.setVisibility(View.GONE);
        }

        // Both listeners capture this bind's position and pass it to messageCallBack, which must
        // already be set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                messageCallBack.callback(firstposition);
            }
        });

        holder.img_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                messageCallBack.editteam(firstposition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class MyNewViewHolder extends RecyclerView.ViewHolder {

        ImageView img_qrcode;
        TextView tv_title;
        TextView tv_create_man;
        TextView tv_create_grade;
        TextView tv_peoplenum;
        TextView tv_create_time;
        TextView tv_create_des;
        ImageView img_edit;

        public MyNewViewHolder(final View itemView) {
            super(itemView);
            img_qrcode = itemView.findViewById(R.id.img_qrcode);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_create_man = itemView.findViewById(R.id.tv_create_man);
            tv_create_grade = itemView.findViewById(R.id.tv_create_grade);
            tv_peoplenum = itemView.findViewById(R.id.tv_peoplenum);
            tv_create_time = itemView.findViewById(R.id.tv_create_time);
            tv_create_des = itemView.findViewById(R.id.tv_create_des);
            img_edit = itemView.findViewById(R.id.img_edit);
        }
    }

    /**
     * Sets the receiver used by both click listeners; it replaces any receiver set earlier.
     */
    public void setMessageCallBack(MessageCallBack messageCallBack) {
        this.messageCallBack = messageCallBack;
    }

    public interface MessageCallBack {
        void callback(int position);

        void editteam(int position);
    }
}
