/*
 * Lists entries whose params JSON Gson parses into RecommendBean.ParamsTwo for the title and body,
 * while score, view count and the effective label come straight from the row's data. Clicking a
 * row reports its bind-time position to MessageCallBack. setdata swaps the contents of the list
 * given to the constructor and redraws every row.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.RecommendBean;

import java.util.List;

public class EveryDayLianxiAdapter extends RecyclerView.Adapter<EveryDayLianxiAdapter.MyNewViewHolder> {
    private Context context;
    private List<RecommendBean.Data> datas;
    MessageCallBack messageCallBack;

    public EveryDayLianxiAdapter(Context context, List<RecommendBean.Data> datas) {
        this.context = context;
        this.datas = datas;
    }
    public void setMessageCallBack(MessageCallBack messageCallBack) {
        this.messageCallBack = messageCallBack;
    }

    /**
     * Clears and refills the shared list in place, so a caller still holding the constructor's
     * list sees the same change.
     */
    public void setdata(List<RecommendBean.Data> l_test) {
        datas.clear();
        datas.addAll(l_test);
        notifyDataSetChanged();
    }

    @Override
    public MyNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_everydaylianxi, parent, false);
        return new MyNewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyNewViewHolder holder, final int firstposition) {
        RecommendBean.Data data = datas.get(firstposition);
        String params=data.getParams();
        Gson gson=new Gson();
        // params must hold JSON matching ParamsTwo, because the getters of the parsed object are
        // called with no null check.
        RecommendBean.ParamsTwo paramsTwo=gson.fromJson(params, RecommendBean.ParamsTwo.class);
        holder.tv_title.setText(paramsTwo.getTitle());
        holder.tv_content.setText(paramsTwo.getContent());
        // The score is written into tv_pigai_num, but the next line hides that view for every row.
        holder.tv_pigai_num.setText(data.getScore());
        holder.tv_pigai_num.setVisibility(View.GONE);
        holder.tv_peoplenum.setText(data.getViewNum());
        // tv_type shows the item's effective value as given, with no mapping.
        holder.tv_type.setText(data.getEffective());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setMessageCallBack must be called before any row is tapped, because the listener
                // is invoked without a null check.
                messageCallBack.callback(firstposition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class MyNewViewHolder extends RecyclerView.ViewHolder {
        TextView tv_type;
        TextView tv_content;
        TextView tv_title;
        TextView tv_pigai_num;
        TextView tv_peoplenum;

        public MyNewViewHolder(final View itemView) {
            super(itemView);
            tv_type = itemView.findViewById(R.id.tv_type);
            tv_content = itemView.findViewById(R.id.tv_content);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_pigai_num = itemView.findViewById(R.id.tv_pigai_num);
            tv_peoplenum = itemView.findViewById(R.id.tv_peoplenum);

        }
    }

    public interface MessageCallBack {
        void callback(int position);
    }
}
