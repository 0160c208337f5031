/*
 * Shows the extra chat options held in ChatMoreBean as item_chatmore rows, each with a name and an
 * icon, and reports the tapped position to the MessageCallBack given in the constructor. The
 * listener arrives only through the constructor; there is no setter. A null listener would fail
 * only once a row is tapped.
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
import com.sylenex.mqtt.stbean.ChatMoreBean;
import com.sylenex.nhstudent.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class ChatMoreAdapter extends RecyclerView.Adapter<ChatMoreAdapter.MyNewViewHolder> {
    private List<ChatMoreBean> datas;
    private Context context;
    ChatMoreAdapter.MessageCallBack messageCallBack;

    /**
     * The list is stored as given, and setdata later clears and refills this same object.
     */
    public ChatMoreAdapter(Context mContext, List<ChatMoreBean> mdatas,ChatMoreAdapter.MessageCallBack mmessageCallBack) {
        context = mContext;
        datas = mdatas;
        messageCallBack = mmessageCallBack;
    }


    /**
     * clear runs before addAll, so passing the adapter's own list back in would leave it empty.
     */
    public void setdata(List<ChatMoreBean> l_test) {
        datas.clear();
        datas.addAll(l_test);
        notifyDataSetChanged();
    }


    @NonNull
    @NotNull
    @Override
    public MyNewViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chatmore, parent, false);
        MyNewViewHolder holder = new MyNewViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull MyNewViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ChatMoreBean mychatmore= datas.get(position);

        holder.tv_type.setText(mychatmore.getName());

        // getImg is parsed as a decimal integer and handed to Glide as a resource id. A
        // non-numeric value throws NumberFormatException during binding.
        Glide.with(context).load(Integer.valueOf(mychatmore.getImg())).into(holder.img_type);


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                messageCallBack.callback(position);
            }
        });

    }


    /**
     * Each position gets its own view type. RecyclerView pools holders by type, so it never reuses
     * one row's holder for a different position, and each row's holder is created separately.
     */
    @Override
    public int getItemViewType(int position) {
        //返回类型
        return position;

    }
    @Override
    public int getItemCount() {
        return datas.size();
    }


    //创建一个内部类
    class MyNewViewHolder extends RecyclerView.ViewHolder {
        ImageView img_type;
        TextView tv_type;
        public MyNewViewHolder(final View itemView) {
            super(itemView);
            img_type = itemView.findViewById(R.id.img_type);
            tv_type = itemView.findViewById(R.id.tv_type);

        }
    }

    public interface MessageCallBack {
        void callback(int pos);
    }
}
