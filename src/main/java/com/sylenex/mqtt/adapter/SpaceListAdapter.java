/*
 * Binds chat conversation entries to item_spacelist rows. Each row shows a display name, the time
 * and text of the newest non-reserved message, an unread badge and an avatar. The name falls back
 * from friend name to account, and type "2" entries get a member count. A main area and a delete
 * area call callback or del on the MessageCallBack set through setMessageCallBack. Entries flagged
 * for local history deletion stay in the list, but their row view is hidden.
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
import com.sylenex.mqtt.stbean.ChatListBean;
import com.sylenex.mqtt.stbean.ChatMsgData;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.utils.DateUtils;

import java.text.ParseException;
import java.util.List;

public class SpaceListAdapter extends RecyclerView.Adapter<SpaceListAdapter.MyNewViewHolder> {

    private Context context;
    private List<ChatListBean.DataBean> datas;

    public SpaceListAdapter(Context context, List<ChatListBean.DataBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    // 创建ViewHolder
    class MyNewViewHolder extends RecyclerView.ViewHolder {
        ImageView img_head;
        TextView tv_name;
        TextView tv_type;
        TextView tv_time;
        TextView tv_info;
        TextView tv_num;
        LinearLayout linear_del;
        LinearLayout linear_main;

        public MyNewViewHolder(final View itemView) {
            super(itemView);
            img_head=itemView.findViewById(R.id.img_head);
            tv_name=itemView.findViewById(R.id.tv_name);
            tv_type=itemView.findViewById(R.id.tv_type);
            tv_time=itemView.findViewById(R.id.tv_time);
            tv_info=itemView.findViewById(R.id.tv_info);
            tv_num=itemView.findViewById(R.id.tv_num);
            linear_del=itemView.findViewById(R.id.linear_del);
            linear_main=itemView.findViewById(R.id.linear_main);
        }
    }


    public void setdata(List<ChatListBean.DataBean> l_test){
        datas.clear();;
        datas.addAll(l_test);
        notifyDataSetChanged();
    }


    @Override
    public MyNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_spacelist, parent, false);
        return new MyNewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyNewViewHolder holder, final int position) {
        ChatListBean.DataBean bean=datas.get(position);
        String name="";
        String time="";
        String info="";
        String type="";
        // An empty or null friend name falls back to the account, since TextUtils.isEmpty covers
        // both cases.
        if(!TextUtils.isEmpty(bean.getFriendName())){
            name=bean.getFriendName();
        }else{
            name=bean.getFriendAccount();
        }
        if(bean.getType().equalsIgnoreCase("1")){
            holder.tv_name.setText(name);
        }else if(bean.getType().equalsIgnoreCase("2")){
            holder.tv_name.setText(name + "(" + bean.getPersonNum() + "人)");
        }else{
            holder.tv_name.setText(name);
        }
        // The type label is always hidden in this adapter.
        holder.tv_type.setVisibility(View.GONE);
        List<ChatMsgData> lMsg=bean.getMsgList();
        if(lMsg!=null&&lMsg.size()>0){
            ChatMsgData data=getnoreservicedata(lMsg);
            // all messages may be reserved ones, leaving nothing to show
            if(data!=null){
                // The timestamp is first formatted to a date-time string because IsToday takes
                // that string. A ParseException is rethrown unchecked and escapes
                // onBindViewHolder. Today's messages use dateToHMString and older ones use
                // dateToString.
                String timedata=DateUtils.dateToDateTime(data.getCreateTime());
                boolean isToday=false;
                try {
                    isToday=DateUtils.IsToday(timedata);
                } catch (ParseException e) {
                    throw new RuntimeException(e);
                }
                if(isToday){
                    time=DateUtils.dateToHMString(data.getCreateTime());
                }else{
                    time=DateUtils.dateToString(data.getCreateTime());
                }
                info=data.getContent();
                type=data.getType();
            }
        }
        // With no message list, an empty one, or only reserved messages, time, info and type stay
        // empty strings, so the row shows blanks.
        holder.tv_time.setText(time);
        // Message type "3" shows a fixed label in place of its content.
        if(type.equalsIgnoreCase("3")){
            holder.tv_info.setText("图片");
        }else{
            holder.tv_info.setText(info);
        }

        // Zero hides the badge, and counts above 99 are capped: 150 shows "99+" while 42 shows
        // "42".
        if(bean.getUnReadNum()==0){
            holder.tv_num.setVisibility(View.GONE);
            holder.tv_num.setText("");
        }else{
            holder.tv_num.setVisibility(View.VISIBLE);
            String numstr="";
            if(bean.getUnReadNum()>99){
                numstr="99+";
            }else{
                numstr=bean.getUnReadNum()+"";
            }
            holder.tv_num.setText(numstr);
        }


        String headimg=bean.getAvatar();
        // An empty or null avatar loads icon_space_crowd directly. The same drawable is the error
        // fallback when a URL load fails.
        if(TextUtils.isEmpty(headimg)){
            Glide.with(context).load(R.drawable.icon_space_crowd).error(R.drawable.icon_space_crowd).circleCrop().into(holder.img_head);
        }else{
            Glide.with(context).load(headimg).error(R.drawable.icon_space_crowd).circleCrop().into(holder.img_head);
        }

        // The row keeps its position and its place in the count; only its view is hidden. Both
        // branches run so recycled holders are reset.
        if(bean.isIsdellocalhistory()){
            holder.itemView.setVisibility(View.GONE);
        }else{
            holder.itemView.setVisibility(View.VISIBLE);
        }

        holder.linear_main.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view){
                messageCallBack.callback(position);
            }
        });
        holder.linear_del.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view){
                messageCallBack.del(position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return datas.size();
    }


    @Override
    public long getItemId(int position) {
        return datas.get(position).hashCode();
    }

    /**
     * Scans from the end toward the start and returns the last message whose isReserve is 0. For
     * example, flags [0, 1, 0, 1] return index 2. If no flag is 0, it returns null.
     */
    private ChatMsgData getnoreservicedata(List<ChatMsgData> lMsg){
        for (int i = lMsg.size()-1; i >= 0; i--) {
            if(lMsg.get(i).getIsReserve()==0){
                return lMsg.get(i);
            }
        }
        return null;
    }



    SpaceListAdapter.MessageCallBack messageCallBack;

    public interface MessageCallBack{
        void callback(int pos);
        void del(int pos);
    }

    public void setMessageCallBack(SpaceListAdapter.MessageCallBack messageCallBack){
        this.messageCallBack=messageCallBack;
    }
}
