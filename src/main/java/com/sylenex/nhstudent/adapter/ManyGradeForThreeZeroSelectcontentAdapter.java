/*
 * Lists grade options as rows that show a check mark next to the selected ones, reporting a tap on
 * a row's container by index through WebviewCallBack. The constructor's list is the one setdata
 * clears and refills before a full redraw. Selection is read from
 * ManyGradeBean.isIstankuanselected and is never written here. The owner must change the flags and
 * refresh before the check mark moves.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.ManyGradeBean;

import java.util.List;

public class ManyGradeForThreeZeroSelectcontentAdapter extends RecyclerView.Adapter<ManyGradeForThreeZeroSelectcontentAdapter.MyNewViewHolder> {
    private Context context;
    private List<ManyGradeBean> datas;
    private WebviewCallBack webviewCallBack;

    public ManyGradeForThreeZeroSelectcontentAdapter(Context context, List<ManyGradeBean> datas, WebviewCallBack webviewCallBack) {
        this.context = context;
        this.datas = datas;
        this.webviewCallBack = webviewCallBack;
    }

    /**
     * Refills the constructor's list in place, so the caller sees the new contents too. Passing
     * that same list would empty it, because it is cleared first.
     */
    public void setdata(List<ManyGradeBean> l_test) {
        datas.clear();
        datas.addAll(l_test);
        notifyDataSetChanged();
    }

    @Override
    public ManyGradeForThreeZeroSelectcontentAdapter.MyNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grade_many_forthreezero_selectcontent, parent, false);
        return new ManyGradeForThreeZeroSelectcontentAdapter.MyNewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ManyGradeForThreeZeroSelectcontentAdapter.MyNewViewHolder holder, int firstposition) {
        ManyGradeBean manyGradeBean = datas.get(firstposition);
        holder.tv_chuzhong.setText(manyGradeBean.getGradename());
        // A selected row gets coloured text and a visible check mark. An unselected row gets dark
        // text, and its check mark is set to GONE so the mark takes no layout space. Both branches
        // touch both views so recycled rows stay correct.
        if (manyGradeBean.isIstankuanselected()) {
            holder.tv_chuzhong.setTextColor(Color.parseColor("#FF6F49FA"));
            holder.img_duihao.setVisibility(View.VISIBLE);
        } else {
            holder.tv_chuzhong.setTextColor(Color.parseColor("#FF333333"));
            holder.img_duihao.setVisibility(View.GONE);
        }
        // The listener sits on the row container instead of the label, so a tap anywhere in the
        // row counts. The index reported is the one captured at bind time.
        holder.relative_tbnr.setOnClickListener(new View.OnClickListener() {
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
        ImageView img_duihao;
        RelativeLayout relative_tbnr;
        public MyNewViewHolder(final View itemView) {
            super(itemView);
            tv_chuzhong = itemView.findViewById(R.id.tv_chuzhong);
            img_duihao = itemView.findViewById(R.id.img_duihao);
            relative_tbnr = itemView.findViewById(R.id.relative_tbnr);
        }
    }
    public interface WebviewCallBack {
        void call(int position);
    }
}
