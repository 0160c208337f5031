/*
 * Lists grade options as selectable chips and forwards the position of a tapped chip to the host
 * through WebviewCallBack. Each bind reads the option's grade name and selected flag. The host
 * owns the selection state and must refresh the adapter for the chip styling to change. setdata
 * clears and refills the list the constructor received, which is the caller's own list, then
 * redraws every row.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.ManyGradeBean;

import java.util.List;

public class TongyongaipigaiAdapter extends RecyclerView.Adapter<TongyongaipigaiAdapter.MyNewViewHolder> {
    private Context context;
    private List<ManyGradeBean> datas;
    private WebviewCallBack webviewCallBack;

    public TongyongaipigaiAdapter(Context context, List<ManyGradeBean> datas, WebviewCallBack webviewCallBack) {
        this.context = context;
        this.datas = datas;
        this.webviewCallBack = webviewCallBack;
    }

    /**
     * Clear runs before addAll, so passing the adapter's own list empties it. The full
     * notification then rebinds all rows.
     */
    public void setdata(List<ManyGradeBean> l_test){
        datas.clear();
        datas.addAll(l_test);
        notifyDataSetChanged();
    }

    @Override
    public MyNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 实例化展示的view
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tongyongaipigai, parent, false);
        // 实例化viewHolder
        return new MyNewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyNewViewHolder holder, int position) {
        ManyGradeBean bean = datas.get(position);
        // The tap reports the position from bind time. It stays valid because setdata, the shown
        // way to change the list, redraws all rows.
        final int firstposition = position;
        holder.tv_chuzhong.setText(bean.getGradename());
        // Background and text colour are set in both branches so a recycled chip drops the look of
        // its previous row.
        if(bean.isIsselected()){
            holder.tv_chuzhong.setBackgroundResource(R.drawable.bg_purple_lightpurple_eight);
            holder.tv_chuzhong.setTextColor(Color.parseColor("#FF6F49FA"));
        }else{
            holder.tv_chuzhong.setBackgroundResource(R.drawable.bg_grey_f0eef8_white_eight);
            holder.tv_chuzhong.setTextColor(Color.parseColor("#FF333333"));
        }
        holder.tv_chuzhong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webviewCallBack.call(firstposition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class MyNewViewHolder extends RecyclerView.ViewHolder {
        TextView tv_chuzhong;
        public MyNewViewHolder(final View itemView) {
            super(itemView);
            tv_chuzhong = (TextView) itemView.findViewById(R.id.tv_chuzhong);
        }
    }

    public interface WebviewCallBack{
        void call(int position);
    }
}
