/*
 * Lists group entries in item_addressbook rows, showing each group's name and loading its getQrImg
 * image as a circle-cropped head picture, with img_person_head as the fallback. Row taps go to
 * MessageCallBack.callback with the bound position, so setMessageCallBack needs to have been
 * called first. setdata refills the list held from the constructor in place and redraws
 * everything.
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

public class AddressBookGroupAdapter extends RecyclerView.Adapter<AddressBookGroupAdapter.MyNewViewHolder> {
    /**
     * Held by reference from the constructor, not copied, so the caller and this adapter see the
     * same entries.
     */
    private List<FriendsBean.DataBean.MyGroups> datas;
    private Context context;
    AddressBookGroupAdapter.MessageCallBack messageCallBack;

    public AddressBookGroupAdapter(Context mContext, List<FriendsBean.DataBean.MyGroups> mdatas) {
        context = mContext;
        datas = mdatas;
    }


    /**
     * The order is clear, then addAll, so handing back the adapter's own list empties it.
     * notifyDataSetChanged makes RecyclerView rebind all rows, which also refreshes the positions
     * captured by the click listeners.
     */
    public void setdata(List<FriendsBean.DataBean.MyGroups> l_test) {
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
        FriendsBean.DataBean.MyGroups mygroups= datas.get(position);
        holder.tv_name.setText(mygroups.getName());

        Glide.with(context)
                .load(mygroups.getQrImg())
                .error(R.drawable.img_person_head)
                .circleCrop()//设置为圆形
                .into(holder.img_head);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the index is passed, so the receiver must read the same list the adapter
                // holds to find the tapped group.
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

    public void setMessageCallBack(AddressBookGroupAdapter.MessageCallBack listener) {
        this.messageCallBack = listener;

    }

    public interface MessageCallBack {
        void callback(int pos);
        void del(int pos);
    }
}
