/*
 * Shows messages as rows from item_message_item_three, each with the text, the creation time, an
 * unread dot and a type icon together with a fixed label. The constructor keeps the caller's list
 * by reference; setDatas refills it in place without redrawing, and getmDatas returns it, so the
 * caller and the adapter always see the same items. A tap on a row reports its position to the
 * MessageCallBack given at construction, if one was given.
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
public class MessageThreeAdapter extends RecyclerView.Adapter<MessageThreeAdapter.MessageViewHolder> {
    /**
     * The constructor replaces this empty list with its argument, so a null argument makes
     * getItemCount throw.
     */
    private List<MessageBean.data> mDatas = new ArrayList<>();
    private MessageCallBack onItemClickCallBack;
    private Context context;
    public MessageThreeAdapter(Context context, List<MessageBean.data> mDatas, MessageCallBack onItemClickCallBack) {
        this.mDatas = mDatas;
        this.onItemClickCallBack = onItemClickCallBack;
        this.context = context;
    }

    /**
     * Clearing before copying means passing the held list itself leaves nothing; callers must call
     * notifyDataSetChanged afterwards for the rows to update.
     */
    public void setDatas(List<MessageBean.data> datas) {
        mDatas.clear();
        mDatas.addAll(datas);
    }
    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_item_three, parent, false);
        MessageViewHolder viewHolder = new MessageViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MessageViewHolder holder, final int position) {
        // Reads straight from the shared list by position, so the list must match the last count
        // reported to the RecyclerView.
        MessageBean.data data = mDatas.get(position);
        holder.tv_des.setText(data.getContent());
        holder.tv_createtime.setText(data.getCreateTime());
        // The dot is hidden only for "1" in any case; any other value shows it, and a null value
        // throws.
        if (data.getIsRead().equalsIgnoreCase("1")) {
            holder.img_dian.setVisibility(View.GONE);
        } else {
            holder.img_dian.setVisibility(View.VISIBLE);
        }

        // The label chosen here is kept as the title: type "3" shows icon_message_three with 系统更新,
        // while an unknown type such as "9" falls back to icon_message_one with 系统通知. A null type
        // throws.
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


        // The listener is replaced on each bind and carries the bind-time position; the null check
        // lets the adapter be built without a callback.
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
     * Holds the views looked up once per inflated row.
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
     * Returns the shared list itself, not a copy.
     */
    public List<MessageBean.data> getmDatas() {
        return mDatas;
    }
}
