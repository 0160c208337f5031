/*
 * Shows a list of groups by name and reports a tapped row's position through MessageCallBack.
 * setdata swaps the contents of the list passed to the constructor and redraws all rows.
 */
package com.sylenex.mqtt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.mqtt.stbean.FriendsBean;
import com.sylenex.nhstudent.R;

import java.util.List;

public class MyGroupChatAdapter extends RecyclerView.Adapter<MyGroupChatAdapter.MyNewViewHolder> {

    MessageCallBack messageCallBack;
    private Context context;
    /**
     * The caller's list itself, so clearing it in setdata also clears it for the caller.
     */
    private List<FriendsBean.DataBean.MyGroups> datas = null;

    public MyGroupChatAdapter(Context context, List<FriendsBean.DataBean.MyGroups> datas) {
        this.context = context;
        this.datas = datas;

    }

    public void setdata(List<FriendsBean.DataBean.MyGroups> l_test) {
        datas.clear();
        datas.addAll(l_test);
        notifyDataSetChanged();
    }

    @Override
    public MyNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row layout is expected to contain a tv_name view, which the holder looks up once.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mygroupchat, parent, false);
        MyNewViewHolder holder = new MyNewViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyNewViewHolder holder, final int firstposition) {
        // The position is used directly as the list index, so it stays below datas.size(), the
        // count that getItemCount reports.
        FriendsBean.DataBean.MyGroups data = datas.get(firstposition);
        holder.tv_name.setText(data.getName());

        // Tapping anywhere on the row reports the position captured at this bind.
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

        TextView tv_name;

        public MyNewViewHolder(final View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }


    public void setMessageCallBack(MyGroupChatAdapter.MessageCallBack messageCallBack) {
        this.messageCallBack = messageCallBack;
    }

    /**
     * Rows here call callback with their index in datas.
     */
    public interface MessageCallBack {
        void callback(int position);

        void del(int position);
    }
}
