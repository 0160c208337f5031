/*
 * Shows a list of messages as rows built from item_message_forteam, each with the message text,
 * its creation time, an unread dot and an icon picked by message type. The list given to the
 * constructor is kept by reference, so setDatas, getmDatas and the bound rows all work on the
 * caller's own list. setDatas refills that list without redrawing, so callers must notify the
 * adapter afterwards. A tap on a row passes its adapter position to the MessageCallBack given at
 * construction, and the receiver looks the message up in getmDatas.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.MessageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 系统消息
 */
public class MessageForTeamAdapter extends RecyclerView.Adapter<MessageForTeamAdapter.MessageViewHolder> {
    /**
     * The empty ArrayList is replaced by the constructor argument, so a null list passed in makes
     * getItemCount throw.
     */
    private List<MessageBean.data> mDatas = new ArrayList<>();
    private MessageCallBack onItemClickCallBack;
    private Context context;
    public MessageForTeamAdapter(Context context, List<MessageBean.data> mDatas, MessageCallBack onItemClickCallBack) {
        this.mDatas = mDatas;
        this.onItemClickCallBack = onItemClickCallBack;
        this.context = context;
    }

    /**
     * Clears first and then copies, so passing the list this adapter already holds (for example
     * setDatas(getmDatas())) leaves it empty.
     */
    public void setDatas(List<MessageBean.data> datas) {
        mDatas.clear();
        mDatas.addAll(datas);
    }
    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_forteam, parent, false);
        MessageViewHolder viewHolder = new MessageViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MessageViewHolder holder, final int position) {
        // The position indexes mDatas directly, so the list must not shrink between a notify and
        // the bind that follows it.
        MessageBean.data data = mDatas.get(position);
        holder.tv_des.setText(data.getContent());
        holder.tv_createtime.setText(data.getCreateTime());
        // Only "1" in any letter case counts as read and hides the dot; every other value,
        // including "0" or an empty string, shows it.
        if (data.getIsRead().equalsIgnoreCase("1")) {
            holder.img_dian.setVisibility(View.GONE);
        } else {
            holder.img_dian.setVisibility(View.VISIBLE);
        }

        // Maps "1" to "4" to their own icons, and any other type falls back to the first icon; for
        // example "7" gets icon_message_one.
        String type = data.getType();
        if (type.equalsIgnoreCase("1")) {//系统通知
            holder.img_type.setImageResource(R.drawable.icon_message_one);
            holder.tv_title.setText("系统通知");
        } else if (type.equalsIgnoreCase("2")) {//消息通知
            holder.img_type.setImageResource(R.drawable.icon_message_two);
            holder.tv_title.setText("消息通知");
        } else if (type.equalsIgnoreCase("3")) {//系统更新
            holder.img_type.setImageResource(R.drawable.icon_message_three);
            holder.tv_title.setText("系统更新");
        } else if (type.equalsIgnoreCase("4")) {//私信
            holder.img_type.setImageResource(R.drawable.icon_message_four);
            holder.tv_title.setText("私信");
        } else {
            holder.img_type.setImageResource(R.drawable.icon_message_one);
            holder.tv_title.setText("系统通知");
        }
        // Replaces the label chosen by the type branch with the message's own title, so only the
        // icon from that branch stays visible.
        holder.tv_title.setText(data.getTitle());

        // A new listener is set on every bind; it keeps the position the row had at bind time,
        // which can be stale if items move without a rebind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickCallBack != null) {
                    onItemClickCallBack.itemclick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }


    public interface MessageCallBack {
        void itemclick(int position);
    }

    /**
     * Caches the row's views once, so binding does no view lookups.
     */
    class MessageViewHolder extends RecyclerView.ViewHolder {
        private ImageView img_type;
        private TextView tv_title;
        private TextView tv_des;
        private TextView tv_createtime;
        Button btnUnRead, btnDelete;
        ImageView img_dian;

        public MessageViewHolder(View itemView) {
            super(itemView);
            img_type = (ImageView) itemView.findViewById(R.id.img_type);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_des = (TextView) itemView.findViewById(R.id.tv_des);
            tv_createtime = (TextView) itemView.findViewById(R.id.tv_createtime);
            btnUnRead = (Button) itemView.findViewById(R.id.btnUnRead);
            btnDelete = (Button) itemView.findViewById(R.id.btnDelete);
            img_dian = (ImageView) itemView.findViewById(R.id.img_dian);
        }

    }

    /**
     * Returns the live list rather than a copy, so edits made by the caller change what the rows
     * show after the next notify.
     */
    public List<MessageBean.data> getmDatas() {
        return mDatas;
    }
}
