/*
 * Renders MessageBean.data entries as rows with title, content, time, an unread dot and a type
 * icon. It forwards four actions per row to a MessageCallBack: tap, long press, and the mark-read
 * and delete buttons. Each action reports the position captured when the row was bound. State
 * lives in the list handed to the constructor, which setDatas rewrites in place without notifying
 * the view.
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
 *消息
 */
public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MessageViewHolder> {

    private List<MessageBean.data> mDatas = new ArrayList<>();
    private MessageCallBack onItemClickCallBack;
    private Context context;

    public MessageAdapter(Context context,List<MessageBean.data> datas, MessageCallBack clickCallBack) {
        super();
        // Keeps the caller's list, so edits made by either side show up in both.
        this.mDatas = datas;
        this.onItemClickCallBack = clickCallBack;
        this.context = context;
    }

    public List<MessageBean.data> getmDatas() {
        return mDatas;
    }

    public void setDatas(List<MessageBean.data> datas) {
        // Clears then copies, so passing getmDatas() itself leaves the list empty. Call a notify
        // method afterwards for the rows to redraw.
        mDatas.clear();
        mDatas.addAll(datas);
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_item, parent, false);

        return new MessageViewHolder(view);
    }

    @Override
    public void onBindViewHolder( MessageViewHolder holder, final int position) {
        MessageBean.data data = mDatas.get(position);
        holder.tv_title.setText(data.getTitle());
        holder.tv_des.setText(data.getContent());
        holder.tv_createtime.setText(data.getCreateTime());
        // Only the string "1", compared ignoring case, counts as read and hides the dot; any other
        // value shows it. getIsRead must not return null, or this line throws.
        if (data.getIsRead().equalsIgnoreCase("1")){
            holder.img_dian.setVisibility(View.GONE);
        }else {
            holder.img_dian.setVisibility(View.VISIBLE);
        }

        // Types "1" to "4" each pick their own icon, and anything else falls back to the first
        // one; for example, "7" shows icon_message_one. getType must also be non-null.
        String s_type=data.getType();
        if (s_type.equalsIgnoreCase("1")){
            holder.img_type.setImageResource(R.drawable.icon_message_one);
        }else if (s_type.equalsIgnoreCase("2")){
            holder.img_type.setImageResource(R.drawable.icon_message_two);
        }else if (s_type.equalsIgnoreCase("3")){
            holder.img_type.setImageResource(R.drawable.icon_message_three);
        }else if (s_type.equalsIgnoreCase("4")){
            holder.img_type.setImageResource(R.drawable.icon_message_four);
        }else {
            holder.img_type.setImageResource(R.drawable.icon_message_one);
        }


        // Every listener captures the bind-time position, so after rows are removed or moved, the
        // adapter must be rebound before those positions match mDatas again.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each action checks for a null callback, so rows can be shown with no listener at
                // all.
                if (onItemClickCallBack != null) {
                    onItemClickCallBack.itemclick(position);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemClickCallBack != null) {
                    onItemClickCallBack.longclick(position);
                }
                // Returning false leaves the long press unconsumed, so the framework may also
                // deliver the ordinary click when the finger lifts.
                return false;
            }
        });

        holder.btnUnRead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickCallBack != null) {
                    onItemClickCallBack.read(position);
                }
            }
        });
        holder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickCallBack != null) {
                    onItemClickCallBack.del(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }


    /**
     * Looks up the row's views once per inflated layout. The read and delete buttons live inside
     * the same item view as the text.
     */
    class MessageViewHolder extends RecyclerView.ViewHolder {
        private ImageView img_type;
        private TextView tv_title;
        private TextView tv_des;
        private TextView tv_createtime;
        ImageView img_dian;
        Button btnUnRead, btnDelete;

        public MessageViewHolder(View itemView) {
            super(itemView);
            img_type=(ImageView)itemView.findViewById(R.id.img_type);
            tv_title=(TextView)itemView.findViewById(R.id.tv_title);
            tv_des=(TextView)itemView.findViewById(R.id.tv_des);
            tv_createtime=(TextView)itemView.findViewById(R.id.tv_createtime);

            btnUnRead=(Button)itemView.findViewById(R.id.btnUnRead);
            btnDelete=(Button)itemView.findViewById(R.id.btnDelete);
            img_dian=(ImageView)itemView.findViewById(R.id.img_dian);
        }
    }

    /**
     * Every method receives the bound position of the row the action came from.
     */
    public interface MessageCallBack {
        public void itemclick(int position);
        public void longclick(int position);
        public void read(int position);
        public void del(int position);
    }
}
