/*
 * Lists redeemed exchange codes as read-only rows, each showing the record's name, its creation
 * time and its code after a fixed prefix. The list passed to the constructor is kept and changed
 * in place by setdata. A MessageCallBack can be stored with setMessageCallBack.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.DuihuamaHistoryBean;

import java.util.List;

public class DuihuanmaHistoryAdapter extends RecyclerView.Adapter<DuihuanmaHistoryAdapter.MyNewViewHolder> {
    private Context context;
    private List<DuihuamaHistoryBean.Data> datas;
    MessageCallBack messageCallBack;


    public DuihuanmaHistoryAdapter(Context context, List<DuihuamaHistoryBean.Data> datas) {
        this.context = context;
        this.datas = datas;
    }

    /**
     * Clears and refills the caller's list; passing that same list empties it.
     */
    public void setdata(List<DuihuamaHistoryBean.Data> l_test) {
        datas.clear();
        datas.addAll(l_test);
        notifyDataSetChanged();
    }


    @Override
    public MyNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history_duihuanma,
                parent, false);// 加载我们自定义的item布局
        MyNewViewHolder myViewHolder = new MyNewViewHolder(view);
        return myViewHolder;

    }


    @Override
    public void onBindViewHolder(final MyNewViewHolder holder, final int firstposition) {
        // Each row is filled straight from the record at this index, with no formatting of the
        // time string.
        DuihuamaHistoryBean.Data data = datas.get(firstposition);
        holder.tv_title.setText(data.getName());
        holder.tv_content.setText(data.getCreateTime());
        // Two spaces separate the prefix from the code, e.g. a code "AB12" shows as "兑换码  AB12".
        holder.tv_duihuanma.setText("兑换码  " + data.getExchangeCode());


    }

    public void setMessageCallBack(MessageCallBack messageCallBack) {
        this.messageCallBack = messageCallBack;
    }


    @Override
    public int getItemCount() {
        return datas.size();
    }

    // 自定义MyNewViewHolder
    class MyNewViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title, tv_content, tv_duihuanma;

        public MyNewViewHolder(final View itemView) {
            super(itemView);

            tv_title = itemView.findViewById(R.id.tv_title);
            tv_content = itemView.findViewById(R.id.tv_content);
            tv_duihuanma = itemView.findViewById(R.id.tv_duihuanma);

        }
    }

    /**
     * 点击回调
     */
    public interface MessageCallBack {
        /**
         * Receives two ints: a position and an index.
         */
        void callback(int position, int index);
    }
}
