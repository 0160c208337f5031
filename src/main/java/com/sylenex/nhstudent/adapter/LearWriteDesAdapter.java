/*
 * Shows the sections of a learn-write entry, one row per LearnWriteLabelBean with a label and
 * content. Sections whose label contains "实战作文" get a separate title and body, plus a report
 * button when a judge id is present. Taps on that button reach LearnWriteCallBack with the row
 * position. After each bind, the row's height just before drawing is stored in heightMap under its
 * position, so the host can read per-row heights once rows have been drawn.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.LearnWriteLabelBean;
import com.sylenex.nhstudent.utils.StringUtil;

import java.util.List;

public class LearWriteDesAdapter extends RecyclerView.Adapter<LearWriteDesAdapter.MyViewHolder> {

    private Context context;
    private List<LearnWriteLabelBean> l_datas;
    /**
     * Maps adapter position to the pixel height read just before the row's first draw after a
     * bind. Positions not yet drawn have no entry, and SparseIntArray.get returns 0 for them by
     * default.
     */
    public  SparseIntArray heightMap = new SparseIntArray();
    LearnWriteCallBack learnWriteCallBack;

    public LearWriteDesAdapter(Context context, List<LearnWriteLabelBean> l_bigpic, LearnWriteCallBack learnWriteCallBack) {
        this.context = context;
        this.l_datas = l_bigpic;
        this.learnWriteCallBack = learnWriteCallBack;
    }

    /**
     * Empties and refills the list given at construction in place, then rebinds every row.
     */
    public void setdata(List<LearnWriteLabelBean> l_test) {
        l_datas.clear();
        l_datas.addAll(l_test);
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_learnwrite_des, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final LearnWriteLabelBean data = l_datas.get(position);
        // The first and last rows hide the title header, and every row between them shows it. With
        // a single item, position 0 meets both conditions.
        if (position == 0 || position == (l_datas.size()-1))
            holder.relative_title.setVisibility(View.GONE);
        else
            holder.relative_title.setVisibility(View.VISIBLE);
        holder.tv_labelname.setText(data.getLabel());
        String content = data.getContent();
        //实战作文
        if (data.getLabel().contains("实战作文")){
            // The returned list is read by index: entry 0 becomes the title and entry 1 the body,
            // and any later entries are not shown. Two or more entries fill both views, one entry
            // gives a title with an empty body, and none hides the title.
            List<String> zuowenInfos = StringUtil.getZuowenInfos(content);
            if (zuowenInfos.size() > 1){
                holder.tv_title.setVisibility(View.VISIBLE);
                holder.tv_title.setText(zuowenInfos.get(0));
                holder.tv_content.setText(zuowenInfos.get(1));
            }else if (zuowenInfos.size() > 0){
                holder.tv_title.setVisibility(View.VISIBLE);
                holder.tv_title.setText(zuowenInfos.get(0));
                holder.tv_content.setText("");
            }else {
                holder.tv_title.setVisibility(View.GONE);
                holder.tv_content.setText("");
            }
            //实战作文
            if (data.getJudgeId() != null && !data.getJudgeId().isEmpty()) {
                holder.tv_report.setVisibility(View.VISIBLE);
            } else {
                holder.tv_report.setVisibility(View.GONE);
            }
        }else {
            // Sections without that label have no title and no report button. Their content goes
            // through StringUtil.indentText before it is shown.
            holder.tv_title.setVisibility(View.GONE);
            String s = StringUtil.indentText(content);
            holder.tv_content.setText(s);
            holder.tv_report.setVisibility(View.GONE);
        }

        // The listener is attached on every bind, even when the button is GONE. A GONE view
        // receives no taps.
        holder.tv_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                learnWriteCallBack.setcallback(position);
            }
        });

        // 添加一个 OnPreDrawListener 监听器，以便在 RecyclerView 中的视图被挂载后获取每个条目的高度
        holder.itemView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener removes itself on its first call, so each bind records one height.
                // Returning true lets that draw go ahead.
                holder.itemView.getViewTreeObserver().removeOnPreDrawListener(this);
                int height = holder.itemView.getHeight();
                // Keyed by the position from this bind, so a recycled holder overwrites the entry
                // for whichever position it now shows.
                heightMap.put(position, height);
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return l_datas.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout relative_title;
        TextView tv_labelname;
        TextView tv_content;
        TextView tv_title;
        TextView tv_report;

        public MyViewHolder(final View itemView) {
            super(itemView);
            relative_title = itemView.findViewById(R.id.relative_title);
            tv_labelname = itemView.findViewById(R.id.tv_labelname);
            tv_content = itemView.findViewById(R.id.tv_content);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_report = itemView.findViewById(R.id.tv_report);
        }
    }

    public interface LearnWriteCallBack {
        void setcallback(int position);
    }
}
