/*
 * Shows the user's collected practice items: title, score, a grade/theme/word-count line and
 * HTML-rendered content. Taps are reported to WebviewCallBack as the bound position. It follows
 * TuijianlianxiAdapter but has no time or count fields and reads getScore instead of a maximum
 * score. setdata refills the caller's list and redraws.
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
import com.sylenex.nhstudent.bean.TuijianlianxicollectBean;

import java.util.List;

public class TuijianlianxiCollectAdapter extends RecyclerView.Adapter<TuijianlianxiCollectAdapter.MyNewViewHolder> {
    private Context context;
    private List<TuijianlianxicollectBean.DataBean> datas;
    private WebviewCallBack webviewCallBack;

    public TuijianlianxiCollectAdapter(Context context, List<TuijianlianxicollectBean.DataBean> datas, WebviewCallBack webviewCallBack) {
        this.context = context;
        this.datas = datas;
        this.webviewCallBack = webviewCallBack;
    }

    /**
     * Clear runs before addAll, so passing the adapter's own list leaves it empty. A full
     * notification follows so all rows rebind.
     */
    public void setdata(List<TuijianlianxicollectBean.DataBean> l_test){
        datas.clear();
        datas.addAll(l_test);
        notifyDataSetChanged();
    }

    @Override
    public MyNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 实例化展示的view
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tuijianlianxi_collect, parent, false);
        // 实例化viewHolder
        return new MyNewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyNewViewHolder holder, int position) {
        TuijianlianxicollectBean.DataBean dataBean = datas.get(position);
        // This is the bind-time position. It stays correct while changes arrive through setdata's
        // full refresh.
        final int firstposition = position;
        holder.tv_title.setText(dataBean.getTitle());
        // A null score shows "0分", and a score of 92 shows "92分".
        holder.tv_pigai_score.setText(dataBean.getScore()!=null ? dataBean.getScore()+"分" : "0分");
        holder.tv_grade.setText(dataBean.getGradeName()+" | "+dataBean.getThemeName()+" | "+dataBean.getWordRequire()+"字");
        String originalText = dataBean.getContent();
        // Content is trimmed and parsed as HTML so tags render as styling. It must be non-null
        // since trim is called on it.
        holder.tv_content.setText(Html.fromHtml(originalText.trim()));
        // The listener covers the whole row view, so a tap anywhere in the item reports its
        // position.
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
        TextView tv_title,tv_pigai_score,tv_content,tv_grade;

        public MyNewViewHolder(final View itemView) {
            super(itemView);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_pigai_score = (TextView) itemView.findViewById(R.id.tv_pigai_score);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
            tv_grade = (TextView) itemView.findViewById(R.id.tv_grade);
        }
    }

    public interface WebviewCallBack{
        void call(int position);
    }
}
