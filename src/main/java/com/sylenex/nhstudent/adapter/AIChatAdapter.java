/*
 * Shows a list of question records in a RecyclerView, one item_aichat row each, with avatar,
 * nickname, question and ask time, plus the answer and its time once answered. setdata refills the
 * list that was handed to the constructor in place and redraws every row. setIsyijieda turns on
 * the unread marker; binding reads it, so set it before rows bind or refresh afterwards. A tap on
 * a row reports that row's position to the MessageCallBack set through setMessageCallBack.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.AiQuestionBean;
import com.sylenex.nhstudent.utils.DateUtils;

import java.util.List;

public class AIChatAdapter extends RecyclerView.Adapter<AIChatAdapter.MyNewViewHolder> {
    MessageCallBack messageCallBack;

    /**
     * When true, rows whose isRead is 0 show img_readed; when false the marker is hidden on every
     * row.
     */
    boolean isyijieda;
    /**
     * The same List object the caller passed in, so setdata changes are visible to that caller
     * too.
     */
    private List<AiQuestionBean.Data> datas;
    private Context context;//上下文 相当于哪一个页面
    public AIChatAdapter(Context context, List<AiQuestionBean.Data> datas) {
        this.context=context;
        this.datas=datas;
    }
    /**
     * l_test must be a different list from the one held, because clear runs first and would empty
     * both.
     */
    public void setdata(List<AiQuestionBean.Data> l_test ){
        this.datas.clear();
        this.datas.addAll(l_test);
        notifyDataSetChanged();
    }
    @Override
    public MyNewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //加载布局，转化为view对象
        View view= LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_aichat, parent,false);
        return new MyNewViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // A single view type, so every row uses the same layout and any holder can be recycled for
        // any row.
        return 0;
    }

    @Override
    public void  onBindViewHolder(@NonNull final MyNewViewHolder holder, final int firstposition){

        final AiQuestionBean.Data data = datas.get( firstposition );
        //设置头像
        if (TextUtils.isEmpty(data.getAvatar())){
            Glide.with(context).load(R.drawable.img_person_head).circleCrop().into(holder.img_head);
        }else {
            Glide.with(context).load(data.getAvatar()).error(  R.drawable.img_person_head ).circleCrop().into(holder.img_head);
        }
        holder.tv_name.setText(data.getNickName());
        holder.tv_message.setText(data.getQuestion());
        // createTime is formatted by DateUtils.dateToDateTime and shown after the ask-time label.
        String s =  DateUtils.dateToDateTime(data.getCreateTime() );
        holder.tv_sendtime.setText("提问时间："+s);
        // Only status 0 counts as waiting; any other value is treated as answered. Each branch
        // sets all three visibilities because holders are recycled and would otherwise keep the
        // previous row's state.
        if (data.getStatus() == 0 ){//待解答
            holder.tv_statu.setVisibility(View.VISIBLE);
            holder.tv_message_system.setVisibility(View.VISIBLE);
            holder.linear_answered.setVisibility(View.GONE);
        }else {//已解决
            // INVISIBLE keeps the tag's space in the layout, while GONE collapses the system
            // message.
            holder.tv_statu.setVisibility(View.INVISIBLE);
            holder.tv_message_system.setVisibility(View.GONE);
            holder.linear_answered.setVisibility(View.VISIBLE);
            // The answer time comes from updateTime and is only filled in the answered branch.
            String s1 =  DateUtils.dateToDateTime(data.getUpdateTime() );
            holder.tv_updatetime.setText("回答时间："+s1);
            holder.tv_answer.setText(data.getAnswer());
        }

        // Example: with isyijieda true, isRead 0 shows the marker and isRead 1 hides it.
        if (isyijieda){
            if (data.getIsRead()==0){
                holder.img_readed.setVisibility(View.VISIBLE);
            }else {
                holder.img_readed.setVisibility(View.INVISIBLE);
            }
        }else {
            holder.img_readed.setVisibility(View.INVISIBLE);
        }

        // The listener captures the position at bind time and calls messageCallBack directly, so
        // setMessageCallBack must be called before any row is tapped.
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
    /**
     * Looks each view up once per inflated row so binding reuses the cached references.
     */
    class MyNewViewHolder extends RecyclerView.ViewHolder{
        TextView tv_statu,tv_name,tv_message,tv_sendtime,tv_message_system,tv_teacher_name,tv_updatetime,tv_answer;
        ImageView img_head,img_teacher_header,img_readed ;
        LinearLayout linear_answered;
        public MyNewViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_statu=itemView.findViewById(R.id.tv_statu);
            img_head=itemView.findViewById(R.id.img_head);
            tv_name=itemView.findViewById(R.id.tv_name);
            tv_message=itemView.findViewById(R.id.tv_message);
            tv_sendtime=itemView.findViewById(R.id.tv_sendtime);
            tv_message_system=itemView.findViewById(R.id.tv_message_system);
            linear_answered=itemView.findViewById(R.id.linear_answered);
            tv_teacher_name=itemView.findViewById(R.id.tv_teacher_name);
            tv_updatetime=itemView.findViewById(R.id.tv_updatetime);
            img_teacher_header=itemView.findViewById(R.id.img_teacher_header);
            tv_answer=itemView.findViewById(R.id.tv_answer);
            img_readed=itemView.findViewById(R.id.img_readed);
        }
    }

    public void setIsyijieda(boolean isyijieda ){
        this.isyijieda=isyijieda;
    }

    public void setMessageCallBack(MessageCallBack messageCallBack){
        this.messageCallBack=messageCallBack;
    }

    public interface MessageCallBack{
        void callback(int position);
    }
}
