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
import com.sylenex.nhstudent.bean.MyTeammemberInfoBean;
import com.sylenex.nhstudent.utils.LogUtils;

import java.util.List;

public class StudyTeammemberAdapter extends RecyclerView.Adapter<StudyTeammemberAdapter.MyNewViewHolder> {
    private Context context;
    private String myroleid;
    private List<MyTeammemberInfoBean.Data> datas;
    public StudyTeammemberAdapter(Context context,String roleid, List<MyTeammemberInfoBean.Data> datas) {
        this.context = context;
        this.datas = datas;
        this.myroleid=roleid;
    }
    /**
     * Replaces the items of the list held since construction and redraws all rows. Passing that
     * same list object as l_test empties it first, so no items remain.
     */
    public void setdata(  List<MyTeammemberInfoBean.Data> l_test) {

        this.datas.clear();
        this.datas.addAll(l_test);
        notifyDataSetChanged();

    }
    @NonNull
    @Override
    public MyNewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_studyteammember, parent, false);
        MyNewViewHolder vh = new MyNewViewHolder(view);
        return vh;
    }
    @Override
    public void onBindViewHolder(@NonNull final MyNewViewHolder holder, final int firstposition) {
        MyTeammemberInfoBean.Data dataBean = datas.get(firstposition);
        String medaltext="";
        String memberroletext="";
        int roleId;
        // If reading the role throws any exception, the member is treated as role 1. For an owner
        // or admin viewer, that hides every action on the row.
        try {
            roleId =dataBean.getRoleId();
        }catch (Exception e){
            LogUtils.d(e.toString());
            roleId =1;

        }

        // Role 1 uses the owner text for both the label and the button. Any other role starts with
        // a member label and an admin button. Role 2 swaps these to an admin label and a member
        // button, so for example a role 2 row offers to make the member a plain member. Role 3 and
        // unknown values share the same grey styling.
        if(roleId ==1){
            //标签的颜色
            holder.tv_medal_time.setTextColor(Color.parseColor("#FFFFBB17"));
            holder.tv_medal_time.setBackgroundResource(R.drawable.bg_yellow_white);
            medaltext="群主";//标签
            memberroletext="群主";//右侧按钮
        }else{
            medaltext="成员";
            memberroletext="管理员";//点击成员按钮设置为管理员
            if(roleId ==2){

                //标签的颜色
                holder.tv_medal_time.setTextColor(Color.parseColor("#FF6F49FA"));
                holder.tv_medal_time.setBackgroundResource(R.drawable.bg_green_white_four);


                memberroletext="成员";//点击管理员按钮回调设置为成员
                medaltext="管理员";
            }else   if(roleId ==3){

                //标签的颜色
                holder.tv_medal_time.setTextColor(Color.parseColor("#FF999999"));
                holder.tv_medal_time.setBackgroundResource(R.drawable.bg_grey_white_four);
            }else{

                //标签的颜色
                holder.tv_medal_time.setTextColor(Color.parseColor("#FF999999"));
                holder.tv_medal_time.setBackgroundResource(R.drawable.bg_grey_white_four);
            }
        }

        // Viewer "1" sees both actions and the divider on every row except role 1 rows. Viewer "2"
        // sees nothing on role 1 or role 2 rows, and only the kick button on other rows. Any other
        // viewer role sees no actions.
        if(myroleid.equalsIgnoreCase("1")){//我是群主
            holder.tv_member_role.setVisibility(View.VISIBLE);
            holder.view_one.setVisibility(View.VISIBLE);
            holder.tv_member_ti.setVisibility(View.VISIBLE);

            if(roleId ==1){
                holder.tv_member_role.setVisibility(View.GONE);
                holder.tv_member_ti.setVisibility(View.GONE);
                holder.view_one.setVisibility(View.GONE);

            }else{
                holder.tv_member_role.setVisibility(View.VISIBLE);
                holder.tv_member_ti.setVisibility(View.VISIBLE);
                holder.view_one.setVisibility(View.VISIBLE);
            }
        }else   if(myroleid.equalsIgnoreCase("2")){//我是管理员
            if(roleId ==1){

                holder.tv_member_role.setVisibility(View.GONE);
                holder.tv_member_ti.setVisibility(View.GONE);
                holder.view_one.setVisibility(View.GONE);
            }else  if(roleId ==2){
                holder.tv_member_role.setVisibility(View.GONE);
                holder.tv_member_ti.setVisibility(View.GONE);
                holder.view_one.setVisibility(View.GONE);

            }else{


                holder.tv_member_role.setVisibility(View.GONE);
                holder.tv_member_ti.setVisibility(View.VISIBLE);
                holder.view_one.setVisibility(View.GONE);
            }
        }else{

            holder.tv_member_role.setVisibility(View.GONE);
            holder.view_one.setVisibility(View.GONE);
            holder.tv_member_ti.setVisibility(View.GONE);
        }
        // The texts are set after the branches because both strings are chosen by the role checks
        // above.
        holder.tv_medal_time.setText(medaltext);
        holder.tv_member_role.setText(memberroletext);
        holder.tv_medal_des.setText(dataBean.getNickName());
        RequestOptions options=RequestOptions.bitmapTransform(new CircleCrop());//圆形图片
        // The same default head image is used for the placeholder while loading, for a failed
        // load, and as the fallback when the avatar value is null. CircleCrop makes the image
        // round.
        Glide.with(context).load(dataBean.getAvatar()).error(R.drawable.img_person_head).placeholder(R.drawable.img_person_head).fallback(R.drawable.img_person_head).apply(options).into( holder.img_head);

        // The listeners are attached even when the buttons are hidden. A view set to GONE is not
        // laid out and cannot be tapped, so only visible buttons report.
        holder. tv_member_role.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                messageCallBack.changerole(firstposition);
            }
        });
        holder. tv_member_ti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                messageCallBack.ti(firstposition);
            }
        });


    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class MyNewViewHolder extends RecyclerView.ViewHolder {
        ImageView img_head;
        TextView tv_medal_des,tv_medal_time,tv_member_role,tv_member_ti;
        View view_one;
        public MyNewViewHolder(@NonNull final View itemView) {
            super(itemView);
            img_head= itemView.findViewById(R.id.img_head);
            tv_medal_des= itemView.findViewById(R.id.tv_medal_des);
            tv_medal_time= itemView.findViewById(R.id.tv_medal_time);
            tv_member_role= itemView.findViewById(R.id.tv_member_role);
            tv_member_ti= itemView.findViewById(R.id.tv_member_ti);
            view_one=itemView.findViewById(R.id.view_one);
        }

    }


    public void setMessageCallBack(MessageCallBack messageCallBack) {
        this.messageCallBack = messageCallBack;
    }

    /**
     * Stays null until setMessageCallBack is called. Both button listeners call it directly.
     */
    MessageCallBack messageCallBack;
    public interface MessageCallBack {
        void changerole(int position);
        void ti(int position);
    }

}
