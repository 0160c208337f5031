/*
 * Shows teacher entries in a RecyclerView, one item_addressbook row each with the nickname and a
 * head image, and reports row taps through MessageCallBack. The adapter keeps the caller's list
 * object rather than a copy, so setdata and any outside change to that list act on the same data.
 * setMessageCallBack has to be called before the first tap, because the click handler calls the
 * listener without checking it.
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

public class AddressBookAdapter extends RecyclerView.Adapter<AddressBookAdapter.MyNewViewHolder> {
    /**
     * This is the same list instance the constructor received, and both getItemCount and
     * onBindViewHolder read it, so their sizes agree.
     */
    private List<FriendsBean.DataBean.MyTeachers> datas;
    private Context context;
    AddressBookAdapter.MessageCallBack messageCallBack;

    public AddressBookAdapter(Context mContext, List<FriendsBean.DataBean.MyTeachers> mdatas) {
        context = mContext;
        datas = mdatas;
    }


    /**
     * Replaces the contents in place. Because clear runs first, passing the adapter's own list
     * leaves it empty. notifyDataSetChanged then rebinds every visible row.
     */
    public void setdata(List<FriendsBean.DataBean.MyTeachers> l_test) {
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
        FriendsBean.DataBean.MyTeachers myfriends= datas.get(position);
        holder.tv_name.setText(myfriends.getNickName());
        Glide.with(context).load("").error(R.drawable.img_person_head).into(holder.img_head);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured at bind time. A full reload through setdata
                // rebinds the rows, so after that it matches the row's index in datas.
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

    public void setMessageCallBack(AddressBookAdapter.MessageCallBack listener) {
        this.messageCallBack = listener;

    }

    public interface MessageCallBack {
        void callback(int pos);
        void del(int pos);
    }
}
