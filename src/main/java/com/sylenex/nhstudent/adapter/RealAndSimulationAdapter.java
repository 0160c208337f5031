/*
 * Shows each question bean as one RecyclerView row and passes row taps back to the caller as
 * adapter positions. Each row shows the year, the area (or the exam type when no area is set), the
 * title, the source, two counters, a set of labels and a liked-state icon. The adapter keeps a
 * reference to the caller's list rather than a copy. setdata therefore changes that same list in
 * place before it asks for a full rebind. Taps on a whole row go to WebviewCallBack.call, and taps
 * on the like area go to dianzan.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dpizarro.autolabel.library.AutoLabelUI;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.MiddleHighSimulatedRealQuestionBean;

import java.util.List;

public class RealAndSimulationAdapter extends RecyclerView.Adapter<RealAndSimulationAdapter.MyNewViewHolder> {
    Context context;
    private List<MiddleHighSimulatedRealQuestionBean.Data.DataListBean> datas;
    private RealAndSimulationAdapter.WebviewCallBack webviewCallBack;

    public RealAndSimulationAdapter(Context context, List<MiddleHighSimulatedRealQuestionBean.Data.DataListBean> datas, RealAndSimulationAdapter.WebviewCallBack webviewCallBack) {
        this.context = context;
        this.datas = datas;
        this.webviewCallBack = webviewCallBack;
    }

    /**
     * Clears and refills the shared list in place, then notifyDataSetChanged rebinds every visible
     * row, so the caller's list ends up holding l_test's items.
     */
    public void setdata(List<MiddleHighSimulatedRealQuestionBean.Data.DataListBean> l_test) {
        datas.clear();
        datas.addAll(l_test);
        notifyDataSetChanged();
    }

    @Override
    public RealAndSimulationAdapter.MyNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_realandsimulation, parent, false);
        return new  RealAndSimulationAdapter.MyNewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final  RealAndSimulationAdapter.MyNewViewHolder holder, int firstposition) {
        MiddleHighSimulatedRealQuestionBean.Data.DataListBean bean = datas.get(firstposition);

        holder.tv_zuowentime.setText(bean.getYear());
        String area = "";
        // TextUtils.isEmpty treats null and "" alike, so a null area or exam type becomes ""
        // before the fallback below.
        if (TextUtils.isEmpty(bean.getArea())) {
            area = "";
        } else {
            area = bean.getArea();
        }
        String examType="";
        if (TextUtils.isEmpty(bean.getHighExamTypeStr())) {
            examType = "";
        } else {
            examType = bean.getHighExamTypeStr();
        }

        // The area wins whenever it has text; for example, a null area with a set exam type shows
        // the exam type, and if both are empty the view is cleared.
        if (TextUtils.isEmpty(area)) {
            holder.tv_zuowenarea.setText(examType);
        } else {
            holder.tv_zuowenarea.setText(area);
        }

        holder.tv_zuowencontent.setText(bean.getQuestionTitle());
        holder.tv_zuowen_from.setText("出自："+bean.getExtractedFrom());
        // Concatenating with "" turns the count into text, so setText gets a CharSequence and not
        // a number it would treat as a string resource id.
        holder.tv_dianzannum.setText(""+bean.getLikeNum());
        holder.tv_zuowen_liunum.setText(""+bean.getViewNum());

        // Holders are recycled, so the previous row's labels must be removed before this row's are
        // added.
        holder.label_view.removeAllViews();
        for(int i=0;i<bean.getLabel().size();i++){
            holder.label_view.addLabel(bean.getLabel().get(i));
        }

        // Only an isLiked of 0 gets icon_fabulous_select; every other value gets
        // icon_fabulous_selected.
        if(bean.getIsLiked()==0){
            holder.img_fabulous.setImageResource(R.drawable.icon_fabulous_select);
        }else{
            holder.img_fabulous.setImageResource(R.drawable.icon_fabulous_selected);
        }

        // Both listeners capture the position passed to this bind, and that index is what the
        // callback receives.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                webviewCallBack.call(firstposition);
            }
        });
        holder.linear_fabulous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                webviewCallBack.dianzan(firstposition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Looks up each child view once, when a row is inflated, so binding only sets values.
     */
    class MyNewViewHolder extends RecyclerView.ViewHolder {
        TextView tv_zuowentime;
        TextView tv_zuowenarea;
        TextView tv_zuowencontent;
        AutoLabelUI label_view;
        TextView tv_zuowen_from;
        TextView tv_zuowen_liunum;
        LinearLayout linear_fabulous;
        TextView tv_dianzannum;
        ImageView img_fabulous;

        public MyNewViewHolder(final View itemView) {
            super(itemView);
            tv_zuowentime = itemView.findViewById(R.id.tv_zuowentime);
            tv_zuowenarea = itemView.findViewById(R.id.tv_zuowenarea);
            tv_zuowencontent = itemView.findViewById(R.id.tv_zuowencontent);
            label_view = itemView.findViewById(R.id.label_view);
            tv_zuowen_from = itemView.findViewById(R.id.tv_zuowen_from);
            tv_zuowen_liunum = itemView.findViewById(R.id.tv_zuowen_liunum);
            linear_fabulous = itemView.findViewById(R.id.linear_fabulous);
            tv_dianzannum = itemView.findViewById(R.id.tv_dianzannum);
            img_fabulous = itemView.findViewById(R.id.img_fabulous);

        }
    }

    /**
     * The host implements this interface to react to a whole-row tap through call and a tap on the
     * like area through dianzan.
     */
    public interface WebviewCallBack {
        void call(int position);
        void dianzan(int position);
    }
}
