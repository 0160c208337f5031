/*
 * Shows classmate entries as item_addressbook rows, putting each student name in tv_name and
 * giving img_head a fixed load request with img_person_head as the error image. Row taps call
 * MessageCallBack.callback with the row's position, which requires setMessageCallBack beforehand.
 * The constructor's list is kept as is and refilled by setdata.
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

public class AddressBookStudentAdapter extends RecyclerView.Adapter<AddressBookStudentAdapter.MyNewViewHolder> {
    /**
     * Shared with the caller and not copied, so a change made outside the adapter only shows once
     * the adapter is notified.
     */
    private List<FriendsBean.DataBean.MyClassMates> datas;
    private Context context;
    AddressBookStudentAdapter.MessageCallBack messageCallBack;

    public AddressBookStudentAdapter(Context mContext, List<FriendsBean.DataBean.MyClassMates> mdatas) {
        context = mContext;
        datas = mdatas;
    }


    /**
     * Emptying first and then copying l_test in means l_test must be a different list from datas,
     * or the result is empty.
     */
    public void setdata(List<FriendsBean.DataBean.MyClassMates> l_test) {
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
        FriendsBean.DataBean.MyClassMates myfriends= datas.get(position);
        // Classmates are labelled by getStudentName, unlike the teacher and friend rows, which use
        // getNickName.
        holder.tv_name.setText(myfriends.getStudentName());
        Glide.with(context).load("").error(R.drawable.img_person_head).into(holder.img_head);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the position from the latest bind. It stays valid after setdata because
                // every row is rebound.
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
        public MyNewViewHolder(final View itemView) {
            super(itemView);
            img_head = itemView.findViewById(R.id.img_head);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }

    public void setMessageCallBack(AddressBookStudentAdapter.MessageCallBack listener) {
        this.messageCallBack = listener;

    }

    public interface MessageCallBack {
        void callback(int pos);
        void del(int pos);
    }
}
