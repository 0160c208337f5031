/*
 * Shows homework notices as rows from item_message_item_new, each with a fixed title, a time and a
 * four-line description built from the teacher name, assignment name, subject and deadline.
 * setdata refills the list that was passed in and redraws. Taps are routed to one MessageCallBack:
 * the description area and the whole row go to callback, the delete button goes to delitem, and
 * the read button goes to readeditem, each with the row position. That callback comes from
 * setMessageCallBack after construction and is called without a null check, so it has to be set
 * before the first tap.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.MessageNewBean;

import java.util.List;

/**
 * 新的消息适配器
 */
public class MessageNewAdapter extends RecyclerView.Adapter<MessageNewAdapter.MyNewViewHolder> {

    private Context context;
    private List<MessageNewBean.Data> datas;
    /**
     * Null until setMessageCallBack is called; a tap before then throws NullPointerException.
     */
    MessageCallBack messageCallBack;

    public MessageNewAdapter(Context context, List<MessageNewBean.Data> datas) {
        this.context = context;
        this.datas = datas;
    }

    /**
     * Clears and copies into the list held by reference, so the caller's list changes as well, and
     * passing that same list empties it.
     */
    public void setdata(List<MessageNewBean.Data> l_test) {
        datas.clear();
        datas.addAll(l_test);
        notifyDataSetChanged();
    }

    @Override
    public MyNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_item_new, parent, false);
        MyNewViewHolder viewHolder = new MyNewViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final MyNewViewHolder holder, final int firstposition) {
        final MessageNewBean.Data data = datas.get(firstposition);
        holder.tv_title.setText("发布作业通知");
        holder.tv_starttime.setText(data.getTime());
        // For an item with teacherName "X", assName "A", subject "S" and endTime "E", this gives
        // "X老师，刚刚发布了作业," followed by the lines 名称：A, 科目：S and 截至提交日期：E.
        holder.tv_des.setText(data.getTeacherName() + "老师，刚刚发布了作业,\n" +
                "名称：" + data.getAssName() + "\n" +
                "科目：" + data.getSubject() + "\n" +
                "截至提交日期：" + data.getEndTime());
        // The description area and the whole row both send the same callback, so a tap on either
        // opens the item in the same way.
        holder.relative_des.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                messageCallBack.callback(firstposition);
            }
        });
        holder.linear_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                messageCallBack.callback(firstposition);
            }
        });
        // Only reports the position; the adapter removes nothing itself, so the receiver must
        // change the list and refresh, for example with setdata.
        holder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                messageCallBack.delitem(firstposition);
            }
        });
        // Reports the position for marking as read; the row shows no read state, so any visible
        // change comes from the receiver updating data.
        holder.btnUnRead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                messageCallBack.readeditem(firstposition);
            }
        });

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Caches the row's text views, buttons and click areas so binding does no lookups.
     */
    class MyNewViewHolder extends RecyclerView.ViewHolder {
        Button btnUnRead, btnDelete;
        TextView tv_title, tv_des, tv_starttime;//新的消息
        LinearLayout linear_all;
        RelativeLayout relative_des;

        public MyNewViewHolder(final View itemView) {
            super(itemView);
            linear_all = (LinearLayout) itemView.findViewById(R.id.linear_all);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_des = (TextView) itemView.findViewById(R.id.tv_des);
            tv_starttime = (TextView) itemView.findViewById(R.id.tv_starttime);
            btnUnRead = (Button) itemView.findViewById(R.id.btnUnRead);
            btnDelete = (Button) itemView.findViewById(R.id.btnDelete);
            relative_des = (RelativeLayout) itemView.findViewById(R.id.relative_des);
        }
    }

    public void setMessageCallBack(MessageCallBack messageCallBack) {
        this.messageCallBack = messageCallBack;
    }

    /**
     * Receives row positions, not items; the receiver resolves them against the list it passed to
     * the constructor.
     */
    public interface MessageCallBack {
        void callback(int position);

        void delitem(int position);

        void readeditem(int position);
    }
}
