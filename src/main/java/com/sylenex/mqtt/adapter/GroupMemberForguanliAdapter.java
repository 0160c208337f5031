/*
 * Shows group members as selectable rows with the member's avatar cropped to a circle, a nick name
 * and a select mark taken from the member's selected flag. It follows the same list and click flow
 * as the other member adapters. The list is shared with the caller, setdata refills it and
 * redraws, and a tap on a row sends the row position to the registered MessageCallBack. The
 * adapter only reads the flag and never sets it.
 */
package com.sylenex.mqtt.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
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

public class GroupMemberForguanliAdapter extends RecyclerView.Adapter<GroupMemberForguanliAdapter.MyNewViewHolder> {

    MessageCallBack messageCallBack;
    private Context context;
    private List<ChatGroupDesBean.DataBean.Members> datas = null;

    public GroupMemberForguanliAdapter(Context context, List<ChatGroupDesBean.DataBean.Members> datas) {
        this.context = context;
        this.datas = datas;

    }

    /**
     * The old entries are cleared before l_test is added, so passing the held list itself ends
     * with zero rows.
     */
    public void setdata(List<ChatGroupDesBean.DataBean.Members> l_test) {
        datas.clear();
        datas.addAll(l_test);
        notifyDataSetChanged();
    }

    @Override
    public MyNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_groupmember_forguanli, parent, false);
        MyNewViewHolder holder = new MyNewViewHolder(view);
        return holder;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(final MyNewViewHolder holder, final int firstposition) {
        ChatGroupDesBean.DataBean.Members data = datas.get(firstposition);
        holder.tv_name.setText(data.getNickName());

        //加载头像
        RequestOptions requestOptions = new RequestOptions();
        // The avatar URL comes from the member. If loading fails, the default img_person_head
        // drawable is shown instead.
        Glide.with(context)
                .load(data.getAvatar())
                .error(R.drawable.img_person_head)
                .apply(requestOptions.circleCrop())
                .into(holder.img_head);

        // The icon is reset on every bind because rows are recycled. Otherwise a stale selected
        // icon could show on a different member.
        if (data.isIsselected())
            holder.img_select.setImageResource(R.drawable.icon_greenfang_selected);
        else
            holder.img_select.setImageResource(R.drawable.icon_greenfang_select);

        // The whole row is the tap target, and the position passed is the one from this bind.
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

        ImageView img_head;
        TextView tv_name;
        ImageView img_select;

        public MyNewViewHolder(final View itemView) {
            super(itemView);
            img_head = (ImageView) itemView.findViewById(R.id.img_head);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            img_select = (ImageView) itemView.findViewById(R.id.img_select);
        }
    }


    /**
     * Must be set before the first tap, since the row listeners call it directly.
     */
    public void setMessageCallBack(MessageCallBack messageCallBack) {
        this.messageCallBack = messageCallBack;
    }

    public interface MessageCallBack {
        void callback(int position);
    }
}
