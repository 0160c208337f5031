/*
 * Lists friends for picking group-chat members in item_groupchatteacher rows, each with a
 * nickname, a circle-cropped avatar and a select icon drawn from the entry's isIsselected flag.
 * Tapping a row only reports the position to MessageCallBack.callback. The adapter never changes
 * the flag itself, so the icon changes only after the entry is updated and the row is bound again.
 * setMessageCallBack must be called before a tap, and setdata refills the constructor's list in
 * place.
 */
package com.sylenex.mqtt.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sylenex.mqtt.stbean.FriendsBean;
import com.sylenex.nhstudent.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class GroupChatFriendAdapter extends RecyclerView.Adapter<GroupChatFriendAdapter.MyNewViewHolder> {
    /**
     * This is the same object the caller passed in, so selection flags set on its entries are what
     * the next bind reads.
     */
    private List<FriendsBean.DataBean.MyFriends> datas;
    private Context context;
    GroupChatFriendAdapter.MessageCallBack messageCallBack;

    public GroupChatFriendAdapter(Context mContext, List<FriendsBean.DataBean.MyFriends> mdatas) {
        context = mContext;
        datas = mdatas;
    }


    /**
     * Clearing first empties the list if l_test is the adapter's own list. Afterwards every row is
     * rebound, which redraws all select icons.
     */
    public void setdata(List<FriendsBean.DataBean.MyFriends> l_test) {
        datas.clear();
        datas.addAll(l_test);
        notifyDataSetChanged();
    }


    @NonNull
    @NotNull
    @Override
    public MyNewViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_groupchatteacher, parent, false);
        MyNewViewHolder holder = new MyNewViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull MyNewViewHolder holder, @SuppressLint("RecyclerView") int position) {
        FriendsBean.DataBean.MyFriends mymessage= datas.get(position);
        holder.tv_name.setText(mymessage.getNickName());
        Glide.with(context)
                .load(mymessage.getAvatar())
                .error(R.drawable.img_person_head)
                .circleCrop()
                .into(holder.img_head);
        // Both branches set an icon, so a recycled holder never keeps the previous row's selection
        // state.
        if(mymessage.isIsselected()){
            holder.img_select.setImageResource(R.drawable.icon_groupchat_selected);
        }else{
            holder.img_select.setImageResource(R.drawable.icon_groupchat_select);
        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position comes from the latest bind. After setdata all rows are rebound, so
                // it matches the entry's index in datas.
                messageCallBack.callback(position);
            }
        });

    }


    @Override
    public int getItemCount() {
        return datas.size();
    }


    //创建一个内部类
    class MyNewViewHolder extends RecyclerView.ViewHolder {
        ImageView img_head;
        TextView tv_name;
        ImageView img_select;
        public MyNewViewHolder(final View itemView) {
            super(itemView);
            img_head = itemView.findViewById(R.id.img_head);
            tv_name = itemView.findViewById(R.id.tv_name);
            img_select = itemView.findViewById(R.id.img_select);
        }
    }

    public void setMessageCallBack(GroupChatFriendAdapter.MessageCallBack listener) {
        this.messageCallBack = listener;

    }

    public interface MessageCallBack {
        void callback(int pos);
        void del(int pos);
    }
}
