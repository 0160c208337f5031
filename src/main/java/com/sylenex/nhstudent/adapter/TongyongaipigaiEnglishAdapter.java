/*
 * Lists English learning-period options as selectable chips. Unlike the index-based sibling
 * adapters, a tap hands the host the EnglishTypeBean itself. Binding shows the entry's period text
 * and styles it from its select flag. setdata refills the caller-owned list and redraws all rows.
 * The host keeps selection in the beans and refreshes the adapter to restyle.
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
import com.sylenex.nhstudent.bean.EnglishTypeBean;

import java.util.List;

public class TongyongaipigaiEnglishAdapter extends RecyclerView.Adapter<TongyongaipigaiEnglishAdapter.MyNewViewHolder> {
    private Context context;
    private List<EnglishTypeBean> datas;
    private WebviewCallBack webviewCallBack;

    public TongyongaipigaiEnglishAdapter(Context context, List<EnglishTypeBean> datas, WebviewCallBack webviewCallBack) {
        this.context = context;
        this.datas = datas;
        this.webviewCallBack = webviewCallBack;
    }

    /**
     * Clear runs before addAll, so passing the adapter's own list empties it. The full
     * notification then rebinds every row.
     */
    public void setdata(List<EnglishTypeBean> l_test){
        datas.clear();
        datas.addAll(l_test);
        notifyDataSetChanged();
    }

    @Override
    public MyNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 实例化展示的view
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tongyongaipigai_english, parent, false);
        // 实例化viewHolder
        return new MyNewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyNewViewHolder holder, int position) {
        final int firstposition = position;
        EnglishTypeBean bean = datas.get(position);
        holder.tv_chuzhong.setText(bean.getLearnperiod());
        // Both states set background and text colour because holders are recycled between rows.
        if(bean.isIsselect()){
            holder.tv_chuzhong.setBackgroundResource(R.drawable.bg_blue_lightblue_eight);
            holder.tv_chuzhong.setTextColor(Color.parseColor("#FF2371FF"));
        }else{
            holder.tv_chuzhong.setBackgroundResource(R.drawable.bg_grey_f0eef8_white_eight);
            holder.tv_chuzhong.setTextColor(Color.parseColor("#FF333333"));
        }
        holder.tv_chuzhong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean is looked up in datas at click time using the position from bind time.
                // After a full refresh through setdata, it is whatever entry now sits at that
                // index.
                webviewCallBack.call(datas.get(firstposition));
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
        void call(EnglishTypeBean bean);
    }
}
