/*
 * Binds a list of friend-request entries to rows of item_newfriends. Each row shows a nickname, a
 * circular avatar loaded through Glide, and either an accept button or a status label chosen from
 * the entry's status code. The caller owns the list: setdata refills it in place and redraws
 * everything. A tap on the accept button reports the row position through the MessageCallBack
 * installed with setMessageCallBack, which has to be set before any row can be tapped.
 */
package com.sylenex.mqtt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sylenex.mqtt.stbean.NewFriendsBean;
import com.sylenex.nhstudent.R;

import java.util.List;

public class NewFriendsAdapter extends RecyclerView.Adapter<NewFriendsAdapter.MyNewViewHolder> {

    private Context context;
    /**
     * This is the same list instance the caller passed in, so when setdata clears and refills it
     * the caller's reference changes too.
     */
    private List<NewFriendsBean.DataBean> datas;

    public NewFriendsAdapter(Context context, List<NewFriendsBean.DataBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    // 创建ViewHolder
    class MyNewViewHolder extends RecyclerView.ViewHolder {
        ImageView img_head;
        TextView tv_name;
        TextView tv_jianjie;
        TextView tv_status_yijia;
        TextView tv_status_jieshou;

        public MyNewViewHolder(final View itemView) {
            super(itemView);
            img_head=itemView.findViewById(R.id.img_head);
            tv_name=itemView.findViewById(R.id.tv_name);
            tv_jianjie=itemView.findViewById(R.id.tv_jianjie);
            tv_status_yijia=itemView.findViewById(R.id.tv_status_yijia);
            tv_status_jieshou=itemView.findViewById(R.id.tv_status_jieshou);
        }
    }


    public void setdata(List<NewFriendsBean.DataBean> l_test){
        // Replaces the contents rather than the reference, then notifyDataSetChanged rebinds every
        // visible row.
        datas.clear();;
        datas.addAll(l_test);
        notifyDataSetChanged();
    }


    @Override
    public MyNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_newfriends, parent, false);
        return new MyNewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyNewViewHolder holder, final int position) {
        NewFriendsBean.DataBean bean=datas.get(position);
        holder.tv_name.setText(bean.getNickName());
        // Status "0" shows only the accept button, while "1" and every other value hide it and
        // show the label with one of two fixed texts. Each branch sets both views because holders
        // are recycled and would otherwise keep the previous row's visibility. getStatus() is
        // called directly, so a null status throws.
        if(bean.getStatus().equalsIgnoreCase("0")){
            holder.tv_status_jieshou.setVisibility(View.VISIBLE);
            holder.tv_status_yijia.setVisibility(View.INVISIBLE);
            holder.tv_status_yijia.setText("未添加");
        }else if(bean.getStatus().equalsIgnoreCase("1")){
            holder.tv_status_jieshou.setVisibility(View.INVISIBLE);
            holder.tv_status_yijia.setVisibility(View.VISIBLE);
            holder.tv_status_yijia.setText("已添加");
        }else{
            holder.tv_status_jieshou.setVisibility(View.INVISIBLE);
            holder.tv_status_yijia.setVisibility(View.VISIBLE);
            holder.tv_status_yijia.setText("已忽略");
        }
        holder.tv_name.setText(bean.getNickName());

        // Shows img_person_head when the avatar fails to load.
        Glide.with(context).load(bean.getAvatar()).error(R.drawable.img_person_head).circleCrop().into(holder.img_head);

        holder.tv_status_jieshou.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view){
                // position is the value captured at bind time; after setdata every row is rebound,
                // which refreshes it.
                messageCallBack.callback(position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return datas.size();
    }


    NewFriendsAdapter.MessageCallBack messageCallBack;

    public interface MessageCallBack{
        void callback(int pos);
    }

    public void setMessageCallBack(NewFriendsAdapter.MessageCallBack messageCallBack){
        this.messageCallBack=messageCallBack;
    }


}
