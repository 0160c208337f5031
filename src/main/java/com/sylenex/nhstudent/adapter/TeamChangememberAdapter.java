/*
 * Binds a list of team member records to rows showing a circular avatar, a nickname, a role label
 * and a second role-dependent label, and reports row taps as positions. setdata refills the list
 * passed to the constructor in place and then rebinds every row. Each bind picks text, colors and
 * backgrounds from the record's role id. The click listener calls MessageCallBack directly, so
 * setMessageCallBack has to be called before any row can be tapped.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.MyTeammemberInfoBean;
import com.sylenex.nhstudent.utils.LogUtils;

import java.util.List;

public class TeamChangememberAdapter extends RecyclerView.Adapter<TeamChangememberAdapter.MyNewViewHolder> {
    /**
     * This is the caller's own list. setdata empties and refills it, so the caller sees the same
     * contents the adapter shows.
     */
    private List<MyTeammemberInfoBean.Data> datas;
    private Context context;
    public TeamChangememberAdapter(Context context, List<MyTeammemberInfoBean.Data> datas) {
        this.context=context;
        this.datas=datas;
    }
    public void setdata(List<MyTeammemberInfoBean.Data> l_test){


        // Clearing and adding keeps the same list instance instead of swapping the reference,
        // which is why the constructor's list changes too.
        this.datas.clear();
        this.datas.addAll(l_test);
        notifyDataSetChanged();
    }
    @Override
    public MyNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //相当于Listview的getView方法中的创建View
         View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_teamchangemember,parent,false);
        MyNewViewHolder myNewVewHoder=new MyNewViewHolder(view);
        return myNewVewHoder;
    }

    @Override
    public void onBindViewHolder(final MyNewViewHolder holder, final int firstposition) {

        final MyTeammemberInfoBean.Data videosInfoBean=datas.get(firstposition);
        int assignment;
        // If reading the role throws, the exception is only logged and the row falls back to role
        // 1, so it gets the first branch's text and styling.
        try {
            assignment  = videosInfoBean.getRoleId();
        }catch (Exception e){
            assignment=1;
            LogUtils.d(e.toString());
        }
        String data;
        String btn;
        // Role 1 puts the same text in both labels. Roles 2 and 3 each get their own role label
        // but share one button text. Any other value is styled exactly like role 3; for example,
        // role 7 renders the same as role 3.
        if (assignment==1){
            // 群主
            data="\u7fa4\u4e3b";
            btn="\u7fa4\u4e3b";
            // Every branch sets both the text color and the background of both labels, so a
            // recycled holder never keeps the styling of the role it showed before.
            holder.tv_medal_time.setTextColor(Color.parseColor("#FFFFBB17"));
            holder.tv_medal_time.setBackgroundResource(R.drawable.bg_yellow_white);
            holder.tv_memal_num.setTextColor(Color.parseColor("#FFFFFFFF"));
            holder.tv_memal_num.setBackgroundResource(R.drawable.bg_green_twelve);
        }else if (assignment==2){
            // 管理员
            data="\u7ba1\u7406\u5458";
            btn="\u8bbe\u4e3a\u7fa4\u4e3b";
            holder.tv_medal_time.setTextColor(Color.parseColor("#FF6F49FA"));
            holder.tv_medal_time.setBackgroundResource(R.drawable.bg_green_white_four);
            holder.tv_memal_num.setTextColor(Color.parseColor("#FF6F49FA"));
            holder.tv_memal_num.setBackgroundResource(R.drawable.bg_green_twelve_fill);
        }else if(assignment==3){
          // 成员
            data="\u6210\u5458";
            btn="\u8bbe\u4e3a\u7fa4\u4e3b";
            holder.tv_medal_time.setTextColor(Color.parseColor("#FF999999"));
            holder.tv_medal_time.setBackgroundResource(R.drawable.bg_grey_white_four);
            holder.tv_memal_num.setTextColor(Color.parseColor("#FF6F49FA"));
            holder.tv_memal_num.setBackgroundResource(R.drawable.bg_green_twelve_fill);
        }else{
            // 成员
            data="\u6210\u5458";
            btn="\u8bbe\u4e3a\u7fa4\u4e3b";
            holder.tv_medal_time.setTextColor(Color.parseColor("#FF999999"));
            holder.tv_medal_time.setBackgroundResource(R.drawable.bg_grey_white_four);
            holder.tv_memal_num.setTextColor(Color.parseColor("#FF6F49FA"));
            holder.tv_memal_num.setBackgroundResource(R.drawable.bg_green_twelve_fill);
        }

        holder.tv_medal_time.setText(data);
        holder.tv_memal_num.setText(btn);

        holder.tv_medal_des.setText(videosInfoBean.getNickName());

        // The avatar is cropped to a circle. The same default head image is shown while it loads,
        // when loading fails and when the avatar model is null (fallback).
        Glide.with(context).
                load(videosInfoBean.getAvatar())
                .error(R.drawable.img_person_head)
                .placeholder(R.drawable.img_person_head)
                .fallback(R.drawable.img_person_head)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(holder.img_head);

        // The callback receives the position captured when this holder was bound, not one read at
        // click time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                messageCallBack.callback(firstposition);
            }
        });

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class MyNewViewHolder extends RecyclerView.ViewHolder{
        ImageView img_head;
        TextView  tv_medal_des;
        TextView tv_medal_time;
        TextView tv_memal_num;
        public MyNewViewHolder(final View itemView) {
            super(itemView);
            img_head=(ImageView)itemView.findViewById(R.id.img_head);
            tv_medal_des=(TextView)itemView.findViewById(R.id.tv_medal_des);
            tv_medal_time=(TextView)itemView.findViewById(R.id.tv_medal_time);
            tv_memal_num=(TextView)itemView.findViewById(R.id.tv_memal_num);

        }

    }
    /**
     * This stays null until setMessageCallBack is called.
     */
    MessageCallBack messageCallBack;
    public void setMessageCallBack(MessageCallBack messageCallBack){
        this.messageCallBack=messageCallBack;
    }
    /**
     * The host implements this to learn which row index was tapped.
     */
    public interface MessageCallBack{
        void callback(int position);
    }

}
