/*
 * Shows a list of day groups, each a heading with its own nested vertical list of recommendation
 * items. Each group row binds its time to a TextView and gets a new EveryDayLianxiNewAdapter over
 * that group's items. That inner adapter's tap is forwarded upward as a group index plus an item
 * index. The constructor's list is kept and refilled in place by setdata, and setMessageCallBack
 * must be called before any inner item is tapped.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.EveryDayRecommendMoreBean;
import com.sylenex.nhstudent.bean.RecommendBean;

import java.util.List;

public class FanwenMoreAdapter extends RecyclerView.Adapter<FanwenMoreAdapter.MyNewViewHolder> {
    private Context context;
    private List<EveryDayRecommendMoreBean.Data> datas;

    public FanwenMoreAdapter(Context context, List<EveryDayRecommendMoreBean.Data> datas) {
        this.context = context;
        this.datas = datas;
    }

    /**
     * Empties the held list, copies in every entry of l_test, then redraws all rows; l_test must
     * be a different list object, since clear runs before addAll.
     */
    public void setdata(List<EveryDayRecommendMoreBean.Data> l_test) {
        datas.clear();
        datas.addAll(l_test);
        notifyDataSetChanged();
    }

    @Override
    public MyNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fanwenmore, parent, false);
        MyNewViewHolder holder = new MyNewViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyNewViewHolder holder, final int firstposition) {
        EveryDayRecommendMoreBean.Data bean = datas.get(firstposition);
        holder.tv_day.setText(bean.getTime());
        List<RecommendBean.Data> list = bean.getList();
        // A new inner adapter and layout manager are built on every bind, so a reused row never
        // keeps the previous group's items.
        EveryDayLianxiNewAdapter adapter = new EveryDayLianxiNewAdapter(context, list);
        adapter.setMessageCallBack(new EveryDayLianxiNewAdapter.MessageCallBack() {
            @Override
            public void callback(int position) {
                // Pairs the row's bind-time position with the inner item's position, e.g. the
                // third item of the second group arrives as (1, 2).
                messageCallBack.callback(firstposition, position);
            }
        });
        holder.recyclerview_more.setLayoutManager(new LinearLayoutManager(context));
        holder.recyclerview_more.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public interface MessageCallBack {
        void callback(int groupPosition, int position);
    }

    MessageCallBack messageCallBack;

    public void setMessageCallBack(MessageCallBack messageCallBack) {
        this.messageCallBack = messageCallBack;
    }

    class MyNewViewHolder extends RecyclerView.ViewHolder {
        TextView tv_day;
        RecyclerView recyclerview_more;

        public MyNewViewHolder(final View itemView) {
            super(itemView);
            tv_day = itemView.findViewById(R.id.tv_day);
            recyclerview_more = itemView.findViewById(R.id.recyclerview_more);
        }
    }
}
