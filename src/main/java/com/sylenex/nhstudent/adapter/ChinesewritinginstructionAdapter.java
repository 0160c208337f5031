/*
 * Lists writing-instruction entries in item_zuowenzhidao rows, each showing the requirement text
 * and its creation time formatted by DateUtils. setdata refills the constructor's list in place
 * and redraws all rows. A row tap reports its position to the MessageCallBack, which must be set
 * first.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.ChineseWritingInstructionDesBean;
import com.sylenex.nhstudent.utils.DateUtils;

import java.util.List;

public class ChinesewritinginstructionAdapter extends RecyclerView.Adapter<ChinesewritinginstructionAdapter.MyNewViewHolder> {
    private List<ChineseWritingInstructionDesBean> datas;
    private Context context;
    MessageCallBack messageCallBack;

    public ChinesewritinginstructionAdapter(Context context, List<ChineseWritingInstructionDesBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    /**
     * Works like the other adapters' refill: the caller's list is cleared, and passing that list
     * itself leaves it empty.
     */
    public void setdata(List<ChineseWritingInstructionDesBean> l_test) {
        datas.clear();
        datas.addAll(l_test);
        notifyDataSetChanged();
    }

    @Override
    public MyNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zuowenzhidao, parent, false);
        MyNewViewHolder holder = new MyNewViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyNewViewHolder holder, final int firstposition) {
        ChineseWritingInstructionDesBean bean = datas.get(firstposition);
        holder.tv_content.setText(bean.getRequirement());
        // createTime is turned into display text with the DATE_TIME_FORMAT_ONE pattern rather than
        // shown raw.
        String time = DateUtils.dateToString(bean.getCreateTime(), DateUtils.DATE_TIME_FORMAT_ONE);
        holder.tv_time.setText(time);

        // The position captured at bind time is passed to the callback as is.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                messageCallBack.callback(firstposition);
            }
        });


    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public void setMessageCallBack(MessageCallBack messageCallBack) {
        this.messageCallBack = messageCallBack;
    }

    public interface MessageCallBack {
        void callback(int current_position);
    }

    class MyNewViewHolder extends RecyclerView.ViewHolder {
        TextView tv_content;
        TextView tv_time;

        public MyNewViewHolder(final View itemView) {
            super(itemView);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }
}
