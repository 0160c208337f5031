/*
 * Shows a row of labels from item_middlehighlable, styling each one by its isselect flag. A
 * selected label is bold, dark and shows its indicator view; the others are normal weight, use
 * color_666666 and hide the indicator. A tap on a label only reports its position to the
 * WebviewCallBack given at construction. The adapter never changes selection itself, so the
 * receiver must update the flags and call setdata or a notify method to restyle the labels.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.MiddleHighSimulatedRealDesBean;

import java.util.List;

public class MiddleHighLableAdapter extends RecyclerView.Adapter<MiddleHighLableAdapter.MyNewViewHolder> {

    private Context context;
    private List<MiddleHighSimulatedRealDesBean.LableBean> datas;
    private WebviewCallBack webviewCallBack;

    public MiddleHighLableAdapter(Context context, List<MiddleHighSimulatedRealDesBean.LableBean> datas, WebviewCallBack webviewCallBack) {
        this.context = context;
        this.datas = datas;
        this.webviewCallBack = webviewCallBack;
    }

    /**
     * Copies into the list passed to the constructor, so the caller's list changes too; passing
     * that same list empties it.
     */
    public void setdata(List<MiddleHighSimulatedRealDesBean.LableBean> l_test){
        datas.clear();
        datas.addAll(l_test);
        notifyDataSetChanged();
    }

    @Override
    public MyNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_middlehighlable, parent, false);
        MyNewViewHolder viewHolder = new MyNewViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final MyNewViewHolder holder, final int firstposition) {
        MiddleHighSimulatedRealDesBean.LableBean bean = datas.get(firstposition);
        holder.tv_zicijupigai.setText(bean.getName());

        // Both branches set the color, weight and indicator, so a recycled row never keeps the
        // style of the item it showed before.
        if (bean.isIsselect()) {
            // The leading FF in #FF222222 is the alpha channel, giving opaque text.
            holder.tv_zicijupigai.setTextColor(Color.parseColor("#FF222222"));
            holder.tv_zicijupigai.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            holder.view_timu.setVisibility(View.VISIBLE);
        } else {
            holder.tv_zicijupigai.setTextColor(context.getResources().getColor(R.color.color_666666));
            holder.tv_zicijupigai.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            // INVISIBLE rather than GONE keeps the indicator's space, so the row keeps the same
            // size when it is selected or not.
            holder.view_timu.setVisibility(View.INVISIBLE);
        }
        // Only the label text reacts to taps, not the rest of the row, and the callback is called
        // with no null check.
        holder.tv_zicijupigai.setOnClickListener(new View.OnClickListener() {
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
        TextView tv_zicijupigai;
        View view_timu;

        public MyNewViewHolder(final View itemView) {
            super(itemView);
            tv_zicijupigai = (TextView) itemView.findViewById(R.id.tv_zicijupigai);
            view_timu = itemView.findViewById(R.id.view_timu);
        }
    }

    public interface WebviewCallBack {
        void call(int position);
    }
}
