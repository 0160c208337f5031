/*
 * Shows recommended practice items: creation time, title, best score, a grade/theme/word-count
 * line, practice and view counts, and content rendered from HTML. A tap on a row goes to the
 * host's WebviewCallBack as the bound position. setdata refills the caller-owned list and redraws
 * every row.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.TuijianlianxiBean;

import java.util.List;

public class TuijianlianxiAdapter extends RecyclerView.Adapter<TuijianlianxiAdapter.MyNewViewHolder> {
    private Context context;
    private List<TuijianlianxiBean.DataBean> datas;
    private WebviewCallBack webviewCallBack;

    public TuijianlianxiAdapter(Context context, List<TuijianlianxiBean.DataBean> datas, WebviewCallBack webviewCallBack) {
        this.context = context;
        this.datas = datas;
        this.webviewCallBack = webviewCallBack;
    }

    /**
     * Clear runs before addAll, so passing the adapter's own list leaves it empty. The full
     * notification rebinds all visible rows.
     */
    public void setdata(List<TuijianlianxiBean.DataBean> l_test){
        datas.clear();
        datas.addAll(l_test);
        notifyDataSetChanged();
    }

    @Override
    public MyNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 实例化展示的view
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tuijianlianxi, parent, false);
        // 实例化viewHolder
        return new MyNewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyNewViewHolder holder, int position) {
        TuijianlianxiBean.DataBean dataBean = datas.get(position);
        // This is the bind-time position. It stays valid as long as list changes go through
        // setdata's full refresh.
        final int firstposition = position;
        holder.tv_all_time.setText(dataBean.getCreateTime());
        holder.tv_title.setText(dataBean.getTitle());
        // A null max score shows "0分", and a score of 85 shows "85分".
        holder.tv_pigai_score.setText(dataBean.getMaxScore()!=null ? dataBean.getMaxScore()+"分" : "0分");
        // Each part is concatenated as-is, so a null name or theme appears as the text "null" in
        // the line.
        holder.tv_grade.setText(dataBean.getGradeName()+" | "+dataBean.getThemeName()+" | "+dataBean.getWordRequire()+"字");
        // Concatenating with an empty string turns the count into text, so setText never takes the
        // int overload that treats its argument as a string resource id.
        holder.tv_lianxinum.setText(""+dataBean.getPracticeNum());
        holder.tv_liunum.setText(""+dataBean.getViewNum());
        String originalText = dataBean.getContent();
        // Content is trimmed and then parsed as HTML, so markup shows as styled text rather than
        // raw tags. The content must be non-null because trim is called on it.
        holder.tv_content.setText(Html.fromHtml(originalText.trim()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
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
        TextView tv_all_time,tv_title,tv_pigai_score,tv_content,tv_grade,tv_lianxinum,tv_liunum;

        public MyNewViewHolder(final View itemView) {
            super(itemView);
            tv_all_time = (TextView) itemView.findViewById(R.id.tv_all_time);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_pigai_score = (TextView) itemView.findViewById(R.id.tv_pigai_score);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
            tv_grade = (TextView) itemView.findViewById(R.id.tv_grade);
            tv_lianxinum = (TextView) itemView.findViewById(R.id.tv_lianxinum);
            tv_liunum = (TextView) itemView.findViewById(R.id.tv_liunum);
        }
    }

    public interface WebviewCallBack{
        void call(int position);
    }
}
