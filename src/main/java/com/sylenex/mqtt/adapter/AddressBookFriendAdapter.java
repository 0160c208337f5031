/*
 * Lists friend entries in item_addressbook rows, each with a nickname and a circle-cropped avatar
 * loaded by Glide, and forwards two kinds of tap through MessageCallBack. A tap on the whole row
 * goes to callback, and a tap on the img_num icon goes to joinchat, both with the bound position.
 * setdata refills the list passed to the constructor in place. A listener must be set with
 * setMessageCallBack before any tap, because both click handlers call it directly.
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

public class AddressBookFriendAdapter extends RecyclerView.Adapter<AddressBookFriendAdapter.MyNewViewHolder> {
    private List<FriendsBean.DataBean.MyFriends> datas;
    private Context context;
    AddressBookFriendAdapter.MessageCallBack messageCallBack;

    public AddressBookFriendAdapter(Context mContext, List<FriendsBean.DataBean.MyFriends> mdatas) {
        context = mContext;
        datas = mdatas;
    }


    /**
     * Clearing before addAll also empties the caller's list, since it is the same object. If that
     * same instance is passed back in, the result is an empty list.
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_addressbook, parent, false);
        MyNewViewHolder holder = new MyNewViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull MyNewViewHolder holder, @SuppressLint("RecyclerView") int position) {
        FriendsBean.DataBean.MyFriends myfriends= datas.get(position);
        holder.tv_name.setText(myfriends.getNickName());

        // When the avatar load fails, img_head shows img_person_head instead.
        Glide.with(context)
                .load(myfriends.getAvatar())
                .error(R.drawable.img_person_head)
                .circleCrop()//设置为圆形
                .into(holder.img_head);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                messageCallBack.callback(position);
            }
        });

        // img_num has its own listener, so a tap on the icon is handled by the icon and reports
        // joinchat. The rest of the row still reports callback.
        holder.img_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                messageCallBack.joinchat(position);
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
        ImageView img_num;
        public MyNewViewHolder(final View itemView) {
            super(itemView);
            img_head = itemView.findViewById(R.id.img_head);
            tv_name = itemView.findViewById(R.id.tv_name);
            img_num = itemView.findViewById(R.id.img_num);
        }
    }

    public void setMessageCallBack(AddressBookFriendAdapter.MessageCallBack listener) {
        this.messageCallBack = listener;

    }

    public interface MessageCallBack {
        void callback(int pos);
        void del(int pos);
        void joinchat(int pos);
    }
}
