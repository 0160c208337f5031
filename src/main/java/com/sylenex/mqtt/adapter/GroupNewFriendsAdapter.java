/*
 * Lists group members with their add state, nick name and circular avatar. A status of "0", or a
 * missing or empty status, shows the tv_status_jieshou button and hides the "未添加" label. Any other
 * status hides the button and shows the "已添加" label. Only that button has a click listener, and a
 * tap sends the row position to the MessageCallBack. As in the other adapters here, setdata
 * refills the caller's list and redraws every row.
 */
package com.sylenex.mqtt.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sylenex.mqtt.stbean.ChatGroupDesBean;
import com.sylenex.nhstudent.R;

import java.util.List;

public class GroupNewFriendsAdapter extends RecyclerView.Adapter<GroupNewFriendsAdapter.MyNewViewHolder> {

    MessageCallBack messageCallBack;
    private Context context;
    private List<ChatGroupDesBean.DataBean.Members> datas = null;

    public GroupNewFriendsAdapter(Context context, List<ChatGroupDesBean.DataBean.Members> datas) {
        this.context = context;
        this.datas = datas;

    }

    public void setdata(List<ChatGroupDesBean.DataBean.Members> l_test) {
        datas.clear();
        datas.addAll(l_test);
        notifyDataSetChanged();
    }

    @Override
    public MyNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_newfriends_group, parent, false);
        MyNewViewHolder holder = new MyNewViewHolder(view);
        return holder;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(final MyNewViewHolder holder, final int firstposition) {
        ChatGroupDesBean.DataBean.Members data = datas.get(firstposition);

        // TextUtils.isEmpty covers both null and "", so equalsIgnoreCase is only called on a
        // status that has text.
        if(!TextUtils.isEmpty(data.getStatus())) {
            // This is an exact string test. "0" keeps the button, while "1", "2" or " 0" with a
            // leading space all go to the else branch.
            if (data.getStatus().equalsIgnoreCase("0")) {
                holder.tv_status_jieshou.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the space of both status views, so the row
                // layout does not shift between states.
                holder.tv_status_yijia.setVisibility(View.INVISIBLE);
                holder.tv_status_yijia.setText("未添加");
            } else {
                holder.tv_status_jieshou.setVisibility(View.INVISIBLE);
                holder.tv_status_yijia.setVisibility(View.VISIBLE);
                holder.tv_status_yijia.setText("已添加");
            }
        }else{
            // Same outcome as status "0", so a member with no status is treated the same as one
            // not yet added.
            holder.tv_status_jieshou.setVisibility(View.VISIBLE);
            holder.tv_status_yijia.setVisibility(View.INVISIBLE);
            holder.tv_status_yijia.setText("未添加");
        }

        holder.tv_name.setText(data.getNickName());
        //加载头像
        RequestOptions requestOptions = new RequestOptions();
        Glide.with(context)
                .load(data.getAvatar())
                .error(R.drawable.img_person_head)
                .apply(requestOptions.circleCrop())
                .into(holder.img_head);

        // The listener is set in every state. While the button is INVISIBLE it receives no
        // touches, so only rows in the "0" or empty state can trigger the callback.
        holder.tv_status_jieshou.setOnClickListener(new View.OnClickListener() {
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
     * Finds the row's child views once per inflated row, so binding does no lookups.
     */
    class MyNewViewHolder extends RecyclerView.ViewHolder {

        ImageView img_head;
        TextView tv_name;
        TextView tv_jianjie;
        TextView tv_status_yijia;
        TextView tv_status_jieshou;

        public MyNewViewHolder(final View itemView) {
            super(itemView);
            img_head = (ImageView) itemView.findViewById(R.id.img_head);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_jianjie = (TextView) itemView.findViewById(R.id.tv_jianjie);
            tv_status_yijia = (TextView) itemView.findViewById(R.id.tv_status_yijia);
            tv_status_jieshou = (TextView) itemView.findViewById(R.id.tv_status_jieshou);
        }
    }


    public void setMessageCallBack(MessageCallBack messageCallBack) {
        this.messageCallBack = messageCallBack;
    }

    public interface MessageCallBack {
        void callback(int position);
    }
}
