/*
 * Binds a list of classmates to selectable rows, each showing the student name, a default head
 * image and a selected or unselected mark. The adapter keeps the caller's list by reference;
 * setdata refills that same list and redraws every row. Tapping a row passes its position to the
 * MessageCallBack stored by setMessageCallBack, so that callback must be set before rows are
 * tapped. The adapter only reads each entry's selection flag and never changes it, so the mark
 * changes only after the flag is changed elsewhere and the row is bound again.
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

public class GroupChatStudentAdapter extends RecyclerView.Adapter<GroupChatStudentAdapter.MyNewViewHolder> {

    GroupChatStudentAdapter.MessageCallBack messageCallBack;
    private Context context;
    /**
     * Same list object the constructor received, so changes made through the adapter are seen by
     * the caller, and the other way round.
     */
    private List<FriendsBean.DataBean.MyClassMates> datas = null;

    public GroupChatStudentAdapter(Context context, List<FriendsBean.DataBean.MyClassMates> datas) {
        this.context = context;
        this.datas = datas;

    }

    /**
     * Clears first, then copies l_test in. Passing the adapter's own list therefore leaves it
     * empty, because clear has already emptied the source before addAll reads it.
     */
    public void setdata(List<FriendsBean.DataBean.MyClassMates> l_test) {
        datas.clear();
        datas.addAll(l_test);
        notifyDataSetChanged();
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row itself. The parent is
     * still passed so the row root's layout params are applied.
     */
    @Override
    public GroupChatStudentAdapter.MyNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_groupchatteacher, parent, false);
        GroupChatStudentAdapter.MyNewViewHolder holder = new GroupChatStudentAdapter.MyNewViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final GroupChatStudentAdapter.MyNewViewHolder holder, final int firstposition) {
        FriendsBean.DataBean.MyClassMates data = datas.get(firstposition);
        holder.tv_name.setText(data.getStudentName());

        //加载头像
        Glide.with(context)
                .load("")
                .error(R.drawable.img_person_head)
                .into(holder.img_head);

        // Both branches set an icon because holders are recycled. Without the else, a reused row
        // could keep the previous entry's selected mark.
        if (data.isIsselected())
            holder.img_select.setImageResource(R.drawable.icon_groupchat_selected);
        else
            holder.img_select.setImageResource(R.drawable.icon_groupchat_select);

        // The listener captures the position from this bind, and each rebind replaces it. The
        // callback therefore gets the index into datas as of the last bind.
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


    public void setMessageCallBack(GroupChatStudentAdapter.MessageCallBack messageCallBack) {
        this.messageCallBack = messageCallBack;
    }

    public interface MessageCallBack {
        void callback(int position);

        void del(int position);
    }
}
