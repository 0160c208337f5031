/*
 * Shows ManyGradeBean grade options as text items. Selected items get a green background with
 * white text, and the rest get a grey background with dark text. The adapter only draws each
 * bean's isIsselected flag. A tap just reports its position through WebviewCallBack and changes
 * nothing itself, so the selection on screen moves only after the caller updates the beans and
 * refreshes, e.g. through setdata.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.ManyGradeBean;

import java.util.List;

public class XiezuoneirongAdapter extends RecyclerView.Adapter<XiezuoneirongAdapter.MyNewViewHolder> {
    private Context context;
    private List<ManyGradeBean> datas;
    private XiezuoneirongAdapter.WebviewCallBack webviewCallBack;

    public XiezuoneirongAdapter(Context context, List<ManyGradeBean> datas, XiezuoneirongAdapter.WebviewCallBack webviewCallBack) {
        this.context = context;
        this.datas = datas;
        this.webviewCallBack = webviewCallBack;
    }

    /**
     * Clears and refills the caller's list object in place, then redraws every item.
     */
    public void setdata(List<ManyGradeBean> l_test) {
        datas.clear();
        datas.addAll(l_test);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_xiezuoneirong, parent, false);

        return new MyNewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyNewViewHolder holder, int firstposition) {

        ManyGradeBean bean = datas.get(firstposition);
        holder.tv_chuzhong.setText(bean.getGradename());
        // Both branches set the background and the text colour, because a recycled holder still
        // has the look of the item it showed before.
        if(bean.isIsselected()){
            holder.tv_chuzhong.setBackgroundResource(R.drawable.bg_green_eighteen);
            holder.tv_chuzhong.setTextColor(Color.WHITE);
        }else{
            holder.tv_chuzhong.setBackgroundResource(R.drawable.bg_grey_eighteen);
            holder.tv_chuzhong.setTextColor(context.getResources().getColor(R.color.color_111111));
        }

        // The listener sits on the text view, not the whole row, so only taps on the text report a
        // position.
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
        TextView  tv_chuzhong;

        public MyNewViewHolder(final View itemView) {
            super(itemView);
            tv_chuzhong=itemView.findViewById(R.id.tv_chuzhong);

        }
    }

    /**
     * Called with the position of the tapped grade item.
     */
    public interface WebviewCallBack {
        public void call(int position);
    }
}
