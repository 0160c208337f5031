/*
 * Shows paragraphs whose cell lists arrive ready-made in each CyuanGoodInfo, so it builds no cells
 * and only binds them. Each row hides the original-text view and shows the paragraph comment when
 * there is one. It then gives the bean's own cell list to a FanggeAnliAdapter in a thirteen-column
 * grid.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.CyuanGoodInfo;
import com.sylenex.nhstudent.bean.FanggeBean;

import java.util.List;

public class C_yuanjudianpingfangge_anli_GoodAdapter extends RecyclerView.Adapter<C_yuanjudianpingfangge_anli_GoodAdapter.MyNewViewHolder> {
    private Context context;
    private List<CyuanGoodInfo> datas;

    public C_yuanjudianpingfangge_anli_GoodAdapter(Context context, List<CyuanGoodInfo> datas) {
        this.context = context;
        this.datas = datas;
    }

    /**
     * Refills the list passed to the constructor in place, so the caller's list changes as well,
     * then redraws every row.
     */
    public void setdata(List<CyuanGoodInfo> l_test) {
        datas.clear();
        datas.addAll(l_test);
        notifyDataSetChanged();
    }

    @Override
    public MyNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zuoye_yuanwendianping_fangge_anli, parent, false);
        return new MyNewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyNewViewHolder holder, int position) {
        CyuanGoodInfo info = datas.get(position);
        String ccontent = info.getCcontent();
        new SpannableStringBuilder(ccontent);

        holder.tv_yuanwen_content.setVisibility(View.GONE);
        String get_sentence = info.getGet_sentence();
        // A null comment counts as empty here, so the view is hidden even though the text set
        // below would read "段评：null".
        if (TextUtils.isEmpty(get_sentence)) {
            holder.tv_duanping.setVisibility(View.GONE);
        } else {
            holder.tv_duanping.setVisibility(View.VISIBLE);
        }
        holder.tv_duanping.setText("段评：" + get_sentence);

        // The bean's list is handed over by reference, so later changes to it reach the grid
        // adapter.
        List<FanggeBean> l_fangge=  info.getL_fangge();

        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 13);
        holder.recycler_fangge.setLayoutManager(gridLayoutManager);
        // A new adapter is set on every bind, because a recycled holder may still be showing
        // another paragraph's cells.
        FanggeAnliAdapter fanggeAdapter = new FanggeAnliAdapter(context, l_fangge);
        holder.recycler_fangge.setAdapter(fanggeAdapter);


    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class MyNewViewHolder extends RecyclerView.ViewHolder {

        TextView tv_yuanwen_content;
        TextView tv_duanping;
        RecyclerView recycler_fangge;

        public MyNewViewHolder(final View itemView) {
            super(itemView);

            tv_yuanwen_content = (TextView) itemView.findViewById(R.id.tv_yuanwen_content);
            tv_duanping = (TextView) itemView.findViewById(R.id.tv_duanping);
            recycler_fangge = (RecyclerView) itemView.findViewById(R.id.recycler_fangge);


        }
    }
}
