/*
 * Shows a list of LeimuBean category names as tappable labels, styles each one by the bean's
 * selected flag, and reports taps by position through WebviewCallBack. The adapter keeps the
 * caller's list rather than a copy, so setdata refills that same list and redraws every row.
 * Selection is never changed here: a tapped label changes its look only after its bean's flag
 * changes and the rows are bound again.
 */
package com.sylenex.nhstudent.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.LeimuBean;

import java.util.List;

public class PanpingDesLeimuAdapter extends RecyclerView.Adapter<PanpingDesLeimuAdapter.MyNewViewHolder> {
    private Context context;
    private List<LeimuBean> datas;
    private WebviewCallBack webviewCallBack;

    public PanpingDesLeimuAdapter(Context context, List<LeimuBean> datas, WebviewCallBack webviewCallBack) {
        this.context = context;
        this.datas = datas;
        this.webviewCallBack = webviewCallBack;
    }


    /**
     * l_test must not be the list this adapter holds, because clear runs before addAll and would
     * leave it empty.
     */
    public void setdata(List<LeimuBean> l_test) {
        this.datas.clear();
        this.datas.addAll(l_test);
        notifyDataSetChanged();
    }

    @Override
    public MyNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_panpingleimu, parent, false);

        return new MyNewViewHolder(view);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(final MyNewViewHolder holder, int firstposition) {
        LeimuBean bean = datas.get(firstposition);

        holder.tv_zicijupigai.setText(bean.getLeimuname());
        // Both branches set the background, colour and typeface, because a recycled holder keeps
        // the styling of the row it showed before.
        if (bean.isIsselected()) {
            holder.tv_zicijupigai.setBackgroundResource(R.drawable.bg_purple_sixteen);
            holder.tv_zicijupigai.setTextColor(Color.WHITE);
            holder.tv_zicijupigai.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            // Resource id 0 removes any background left over from a selected row.
            holder.tv_zicijupigai.setBackgroundResource(0);
            holder.tv_zicijupigai.setTextColor(context.getResources().getColor(R.color.color_666666));
            holder.tv_zicijupigai.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

        holder.tv_zicijupigai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured at bind time. The callback is called with no null
                // check, so the constructor needs a non-null one.
                webviewCallBack.call(firstposition);

            }
        });


    }

    public interface WebviewCallBack {
        void call(int position);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class MyNewViewHolder extends RecyclerView.ViewHolder {
        TextView tv_zicijupigai;

        public MyNewViewHolder(final View itemView) {
            super(itemView);
            tv_zicijupigai = (TextView) itemView.findViewById(R.id.tv_zicijupigai);


        }
    }
}
