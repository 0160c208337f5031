/*
 * Renders a chat conversation. getItemViewType compares each message's sender id with the userid
 * passed in, and onCreateViewHolder picks item_chat_mine for the user's own messages and item_chat
 * for everyone else's. onBindViewHolder then switches on the message type string to show a system
 * notice, text or a picture, and decides whether to show a send-time label from the gap to the
 * previous message. The message list comes from the caller and is refilled in place by setdata.
 * Row taps reach MessageCallBack.callback, which must be set first.
 */
package com.sylenex.mqtt.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sylenex.mqtt.stbean.ChatMsgData;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.utils.DateUtils;

import org.jetbrains.annotations.NotNull;

import java.text.ParseException;
import java.util.List;

public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.MyNewViewHolder> {
    private List<ChatMsgData> datas;
    private Context context;
    /**
     * The current user's id, compared case-insensitively with each message's getFromUserId to
     * choose the layout.
     */
    String userid;

    ChatAdapter.MessageCallBack messageCallBack;

    public ChatAdapter(Context mContext, List<ChatMsgData> mdatas,String myuserid) {
        context = mContext;
        datas = mdatas;
        userid = myuserid;
    }


    public void setdata(List<ChatMsgData> l_test) {
        datas.clear();
        datas.addAll(l_test);
        notifyDataSetChanged();
    }


    @NonNull
    @NotNull
    @Override
    public MyNewViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view;
        //判断viewType
        if (viewType == 1) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat, parent, false);
            MyNewViewHolder holder = new MyNewViewHolder(view);
            return holder;
        }else{
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_mine, parent, false);
            MyNewViewHolder holder = new MyNewViewHolder(view);
            return holder;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull MyNewViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ChatMsgData mychat= datas.get(position);

        // Type "1" hides the linear_nosystem block and shows only tv_message_system with the
        // content.
        if(mychat.getType().equalsIgnoreCase("1")){//1系统消息
            holder.linear_nosystem.setVisibility(View.GONE);
            holder.tv_message_system.setVisibility(View.VISIBLE);
            holder.tv_message_system.setText(mychat.getContent());
        }else {
            holder.linear_nosystem.setVisibility(View.VISIBLE);
            holder.tv_message_system.setVisibility(View.GONE);
            // A null or empty avatar loads the bundled head drawable directly instead of passing
            // that value to Glide.
            if (TextUtils.isEmpty(mychat.getAvatar())) {
                Glide.with(context)
                        .load(R.drawable.img_person_head)
                        .circleCrop()
                        .into(holder.img_head);
            } else {
                Glide.with(context)
                        .load(mychat.getAvatar())
                        .error(R.drawable.img_person_head)
                        .circleCrop()//设置为圆形
                        .into(holder.img_head);
            }

            holder.tv_name.setText(mychat.getNickName());
            if (mychat.getType().equalsIgnoreCase("2")) {
                holder.tv_message.setText(mychat.getContent());
                holder.tv_message.setVisibility(View.VISIBLE);
                holder.img_pic.setVisibility(View.GONE);
            } else if (mychat.getType().equalsIgnoreCase("3")) {
                // Type "3" treats the content as an image source and shows it in img_pic in place
                // of the text.
                holder.tv_message.setVisibility(View.GONE);
                holder.img_pic.setVisibility(View.VISIBLE);
                Glide.with(context)
                        .load(mychat.getContent())
                        .into(holder.img_pic);
            }else if (mychat.getType().equalsIgnoreCase("4")) {
                holder.tv_message.setText(mychat.getContent());
                holder.tv_message.setVisibility(View.VISIBLE);
                holder.img_pic.setVisibility(View.GONE);
            }else{
                // Unrecognised types fall back to plain text, the same as types 2 and 4.
                holder.tv_message.setText(mychat.getContent());
                holder.tv_message.setVisibility(View.VISIBLE);
                holder.img_pic.setVisibility(View.GONE);
            }
        }
        String newtime = DateUtils.dateToDateTime(mychat.getCreateTime());
        boolean isToday = false;
        // A ParseException from IsToday is rethrown unchecked, so a time string it cannot parse
        // stops the bind.
        try {
            isToday = DateUtils.IsToday(newtime);
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
        // Messages from today get dateToHMString's format, while older ones keep the
        // dateToDateTime string.
        if(isToday){
            newtime = DateUtils.dateToHMString(mychat.getCreateTime());
        }else{
            newtime = DateUtils.dateToDateTime(mychat.getCreateTime());
        }

        holder.tv_sendtime.setVisibility(View.VISIBLE);
        holder.tv_sendtime.setText(newtime);
        // The first message always shows its time. For later ones, a gap of at least 10*60*1000 =
        // 600000 ms to the previous message shows it. For example, previous at 10:00:00 and this
        // at 10:12:00 gives 720000 ms, so the label appears. At 10:05:00 the gap is 300000 ms, and
        // the label is hidden unless the next check holds.
        if(position==0){
            holder.tv_sendtime.setVisibility(View.VISIBLE);
        }else{
            Long time = mychat.getCreateTime().getTime();
            Long time2 = datas.get(position-1).getCreateTime().getTime();
            Long nowtime = System.currentTimeMillis();
            if(time-time2>=10*60*1000){
                holder.tv_sendtime.setVisibility(View.VISIBLE);
            }else if(time-nowtime>=10*60*1000){
                holder.tv_sendtime.setVisibility(View.VISIBLE);
            }else{
                holder.tv_sendtime.setVisibility(View.GONE);
            }

        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                messageCallBack.callback(position);
            }
        });
    }


    /**
     * Returns 2 for messages whose sender matches userid and 1 for all others. onCreateViewHolder
     * depends on exactly these values.
     */
    @Override
    public int getItemViewType(int position) {
        //返回类型
        if(userid.equalsIgnoreCase(datas.get(position).getFromUserId())){
            return 2;
        }else{
            return 1;

        }
    }



    @Override
    public int getItemCount() {
        return datas.size();
    }


    //创建一个内部类
    class MyNewViewHolder extends RecyclerView.ViewHolder {
        ImageView img_head;
        TextView tv_name;
        ImageView img_pic;
        TextView tv_message;
        LinearLayout linear_nosystem;
        TextView tv_message_system;
        TextView tv_sendtime;
        public MyNewViewHolder(final View itemView) {
            super(itemView);
            img_head = itemView.findViewById(R.id.img_head);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_message = itemView.findViewById(R.id.tv_message);
            linear_nosystem = itemView.findViewById(R.id.linear_nosystem);
            tv_message_system = itemView.findViewById(R.id.tv_message_system);
            tv_sendtime = itemView.findViewById(R.id.tv_sendtime);
            img_pic = itemView.findViewById(R.id.img_pic);
        }
    }

    public void setMessageCallBack(ChatAdapter.MessageCallBack listener) {
        this.messageCallBack = listener;

    }

    public interface MessageCallBack {
        void callback(int pos);
    }
}
