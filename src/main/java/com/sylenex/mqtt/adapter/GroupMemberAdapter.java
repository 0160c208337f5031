/*
 * Lists group members with a circular avatar, a nick name and a role label. The img_tiren icon
 * appears only on members whose role id is greater than the viewer's role id set through
 * setMyroid. Role 1 and role 2 get visible labels; any other role hides the label. Only the icon
 * is clickable, and tapping it passes the row position to the registered MessageCallBack. setdata
 * replaces the contents of the list shared with the caller and redraws every row.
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

public class GroupMemberAdapter extends RecyclerView.Adapter<GroupMemberAdapter.MyNewViewHolder> {

    MessageCallBack messageCallBack;
    /**
     * The viewer's role id, compared against each member's role id. It stays 0 until setMyroid is
     * called, so by default every member with a role id above 0 gets the icon.
     */
    int myroid;
    private Context context;
    private List<ChatGroupDesBean.DataBean.Members> datas = null;

    public GroupMemberAdapter(Context context, List<ChatGroupDesBean.DataBean.Members> datas) {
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_groupmember, parent, false);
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
        // Loads the member's avatar cropped to a circle, and shows img_person_head if loading
        // fails.
        Glide.with(context)
                .load(data.getAvatar())
                .error(R.drawable.img_person_head)
                .apply(requestOptions.circleCrop())
                .into(holder.img_head);
        // Every branch sets both visibility and text because holders are reused across rows with
        // different roles.
        if(data.getRoleId()==1) {
            holder.tv_zhiwu.setVisibility(View.VISIBLE);
            holder.tv_zhiwu.setText("群主");
        }else if(data.getRoleId()==2) {
            holder.tv_zhiwu.setVisibility(View.VISIBLE);
            holder.tv_zhiwu.setText("管理员");
        }else {
            holder.tv_zhiwu.setVisibility(View.GONE);
            holder.tv_zhiwu.setText("成员");
        }

        // The comparison is strictly greater. With myroid 2, a member with role 3 shows the icon,
        // while members with role 2 or role 1 hide it.
        if(data.getRoleId() > myroid){
            holder.img_tiren.setVisibility(View.VISIBLE);
        }else {
            holder.img_tiren.setVisibility(View.GONE);
        }

        // Only the icon gets a listener, so tapping elsewhere on the row does nothing.
        holder.img_tiren.setOnClickListener(new View.OnClickListener() {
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
        TextView tv_zhiwu;
        ImageView img_tiren;

        public MyNewViewHolder(final View itemView) {
            super(itemView);
            img_head = (ImageView) itemView.findViewById(R.id.img_head);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_zhiwu = (TextView) itemView.findViewById(R.id.tv_zhiwu);
            img_tiren = (ImageView) itemView.findViewById(R.id.img_tiren);
        }
    }


    public void setMessageCallBack(MessageCallBack messageCallBack) {
        this.messageCallBack = messageCallBack;
    }

    /**
     * Takes effect only on rows bound afterwards. Rows already on screen keep their icon state
     * until they are rebound, for example by setdata.
     */
    public void setMyroid(int roid){
        this.myroid = roid;
    }

    public interface MessageCallBack {
        void callback(int position);
    }
}
