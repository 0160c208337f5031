/*
 * Lists question-and-answer items. Each row shows the asker's avatar, name, question and time, and
 * then, depending on getStatus, either a pending state or the answer with its answer time. The
 * isyijieda flag, read during binding, decides whether unread items show the unread marker. Row
 * taps go to the MessageCallBack registered through setMessageCallBack, carrying the bound
 * position. Every row uses the single item_chat layout.
 */
package com.sylenex.nhstudent.adapter;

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
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.AiQuestionBean;
import com.sylenex.nhstudent.utils.DateUtils;

import java.util.List;

public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.MyNewViewHolder> {
    private Context context;
    private List<AiQuestionBean.Data> datas;
/**
 * Read only in onBindViewHolder, so a change reaches rows already on screen only after they are
 * rebound, e.g. through setdata or notifyDataSetChanged.
 */
boolean isyijieda;

    public void setIsyijieda(boolean isyijieda) {
        this.isyijieda = isyijieda;
    }

    public ChatAdapter(Context context, List<AiQuestionBean.Data> datas) {
        this.context = context;
        this.datas = datas;
    }


    public void setMessageCallBack(MessageCallBack messageCallBack) {
        this.messageCallBack = messageCallBack;
    }

    MessageCallBack messageCallBack;
    /**
     * Clears and refills the list given to the constructor, so the caller's list holds the new
     * items too.
     */
    public void setdata(List<AiQuestionBean.Data> l_test) {
        datas.clear();
        datas.addAll(l_test);
        notifyDataSetChanged();
    }

    @Override
    public MyNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat, parent, false);
        return new MyNewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyNewViewHolder holder, final int firstposition) {
        AiQuestionBean.Data data = datas.get(firstposition);
        // A null or empty avatar loads the bundled head image directly; a failed remote load falls
        // back to the same image through error(). circleCrop crops either one to a circle.
        if(TextUtils.isEmpty(data.getAvatar())){
            Glide.with(context).load(R.drawable.img_person_head).circleCrop().into(holder.img_head);
        }else{
            Glide.with(context).load(data.getAvatar()).error(R.drawable.img_person_head).circleCrop().into(holder.img_head);
        }
        holder.tv_name.setText(data.getNickName());
        holder.tv_message.setText(data.getQuestion());
        String questiontime=DateUtils.dateToDateTime(data.getCreateTime());
        holder.tv_sendtime.setText("提问时间："+questiontime);
        // Status 0 means waiting for an answer; any other value is treated as answered, and the
        // answer text and update time are filled.
        if(data.getStatus() == 0){
            //待解答
            holder.tv_statu.setVisibility(View.VISIBLE);
            holder.tv_message_system.setVisibility(View.VISIBLE);
            holder.linear_answered.setVisibility(View.GONE);
        }else{
            // INVISIBLE keeps the status label's space, unlike GONE, so the row layout does not
            // shift between pending and answered rows.
            holder.tv_statu.setVisibility(View.INVISIBLE);
            holder.tv_message_system.setVisibility(View.GONE);
            holder.linear_answered.setVisibility(View.VISIBLE);
            String answertime=DateUtils.dateToDateTime(data.getUpdateTime());
            holder.tv_updatetime.setText("回答时间："+answertime);
            holder.tv_answer.setText(data.getAnswer());

        }
        //是否是已解决
        if(isyijieda){
            //0 未读
            if(data.getIsRead() == 0){
                holder.img_readed.setVisibility(View.VISIBLE);
            }else{
                holder.img_readed.setVisibility(View.INVISIBLE);
            }
        }else{
            holder.img_readed.setVisibility(View.INVISIBLE);
        }
        // A new listener is set on each bind, replacing the one from the holder's previous row.
        // firstposition is the index at bind time and stays fixed until the row is rebound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                messageCallBack.callback(firstposition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class MyNewViewHolder extends RecyclerView.ViewHolder {
        TextView tv_statu,tv_name,tv_message,tv_sendtime,tv_updatetime,tv_answer,tv_teacher_name,tv_message_system;
        ImageView img_head,img_teacher_header,img_readed;
        LinearLayout linear_answered;

        public MyNewViewHolder(final View itemView) {
            super(itemView);
            tv_statu=(TextView)itemView.findViewById(R.id.tv_statu);
            img_head=(ImageView) itemView.findViewById(R.id.img_head);
            tv_name=(TextView)itemView.findViewById(R.id.tv_name);
            tv_message=(TextView)itemView.findViewById(R.id.tv_message);
            tv_sendtime=(TextView)itemView.findViewById(R.id.tv_sendtime);
            tv_message_system=(TextView)itemView.findViewById(R.id.tv_message_system);
            linear_answered = (LinearLayout) itemView.findViewById(R.id.linear_answered);
            tv_teacher_name = (TextView) itemView.findViewById(R.id.tv_teacher_name);
            tv_updatetime = (TextView) itemView.findViewById(R.id.tv_updatetime);
            img_teacher_header = (ImageView) itemView.findViewById(R.id.img_teacher_header);
            tv_answer = (TextView) itemView.findViewById(R.id.tv_answer);
            img_readed = (ImageView) itemView.findViewById(R.id.img_readed);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Always 0, so onCreateViewHolder inflates item_chat for every row.
        return 0;
    }

    public interface  MessageCallBack{
        /**
         * position is the index in the adapter's list at the time the tapped row was bound.
         */
        void callback(int position);
    }
}
