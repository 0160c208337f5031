/*
 * Binds a list of teachers to selectable rows, showing each nick name, a default head image and a
 * selected or unselected mark. It uses the same row layout as the classmate adapter. setdata
 * refills the list the constructor received, which the caller still shares, and redraws all rows.
 * A row tap sends its position to the callback set through setMessageCallBack. The selection flag
 * is only read here, so the tap handler decides whether it changes.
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
import com.sylenex.mqtt.stbean.FriendsBean;
import com.sylenex.nhstudent.R;

import java.util.List;

public class GroupChatTeacherAdapter extends RecyclerView.Adapter<GroupChatTeacherAdapter.MyNewViewHolder> {

    MessageCallBack messageCallBack;
    private Context context;
    private List<FriendsBean.DataBean.MyTeachers> datas = null;

    public GroupChatTeacherAdapter(Context context, List<FriendsBean.DataBean.MyTeachers> datas) {
        this.context = context;
        this.datas = datas;

    }

    /**
     * Clears the shared list, then adds everything from l_test. If l_test is that same list, the
     * result is empty.
     */
    public void setdata(List<FriendsBean.DataBean.MyTeachers> l_test) {
        datas.clear();
        datas.addAll(l_test);
        notifyDataSetChanged();
    }

    @Override
    public MyNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_groupchatteacher, parent, false);
        MyNewViewHolder holder = new MyNewViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyNewViewHolder holder, final int firstposition) {
        FriendsBean.DataBean.MyTeachers data = datas.get(firstposition);
        holder.tv_name.setText(data.getNickName());

        //加载头像
        Glide.with(context)
                .load("")
                .error(R.drawable.img_person_head)
                .into(holder.img_head);

        // isIsselected picks the icon on every bind, so a recycled holder never keeps the previous
        // row's mark.
        if (data.isIsselected())
            holder.img_select.setImageResource(R.drawable.icon_groupchat_selected);
        else
            holder.img_select.setImageResource(R.drawable.icon_groupchat_select);

        // firstposition is fixed at bind time. A later notifyDataSetChanged rebinds the row and
        // installs a fresh listener with the current position.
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


    /**
     * Looks up the three child views once per inflated row, so binding only has to set values.
     */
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


    public void setMessageCallBack(MessageCallBack messageCallBack) {
        this.messageCallBack = messageCallBack;
    }

    public interface MessageCallBack {
        void callback(int position);

        void del(int position);
    }
}
