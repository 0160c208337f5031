/*
 * Binds a list of written pieces to RecyclerView rows. Each row shows a title, a grade, theme and
 * word-count line, trimmed body text, collect, like and view counts, a horizontal keyword strip,
 * and like and collect icons. setdata refills the list passed in at construction and rebinds every
 * row. Taps are reported by position to the WebviewCallBack: call for the whole row, shoucang for
 * the collect area and dianzan for the like area.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.SourceZuowenInfoBean;

import java.util.List;

public class SourceZuowenAdapter extends RecyclerView.Adapter<SourceZuowenAdapter.MyNewViewHolder> {

    private List<SourceZuowenInfoBean.DataBean> datas;
    private Context context;
    private SourceZuowenAdapter.WebviewCallBack webviewCallBack;

    public SourceZuowenAdapter(Context context, List<SourceZuowenInfoBean.DataBean> datas, SourceZuowenAdapter.WebviewCallBack webviewCallBack) {
        this.context = context;
        this.datas = datas;
        this.webviewCallBack = webviewCallBack;
    }

    /**
     * Clears and refills the list shared with the caller, then notifyDataSetChanged makes all
     * visible rows rebind.
     */
    public void setdata(List<SourceZuowenInfoBean.DataBean> l_test) {
        datas.clear();
        datas.addAll(l_test);
        notifyDataSetChanged();
    }

    @Override
    public SourceZuowenAdapter.MyNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // 实例化展示的view
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_source_zuowen, parent, false);
        // 实例化viewholder
        SourceZuowenAdapter.MyNewViewHolder viewHolder = new SourceZuowenAdapter.MyNewViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final SourceZuowenAdapter.MyNewViewHolder holder, final int firstposition) {

        SourceZuowenInfoBean.DataBean bean = datas.get(firstposition);
        holder.tv_title.setText(bean.getTitle());

        // String concatenation turns a null grade or theme into the text "null", which the next
        // step removes.
        String userNamestStr = bean.getGradeName() + " · " + bean.getThemeName() + " · " + bean.getWordCount() + "字";

        // replaceAll takes a regex, but this pattern has no special characters, so it matches
        // literally, and every occurrence is removed. For example, grade null, theme "Story" and
        // 600 words give "null · Story · 600字", which becomes "Story · 600字".
        String replace = userNamestStr.replaceAll("null · ", "");

        holder.tv_pigai_num.setText(replace);

        // trim drops leading and trailing whitespace from the body before it is shown.
        holder.tv_content.setText(bean.getContent().trim());
        holder.tv_collectnum.setText(bean.getCollectNum() + "");
        holder.tv_likenum.setText(bean.getLikeNum() + "");
        holder.tv_seenum.setText(bean.getViewNum() + "");

        List<String> keyWords = bean.getKeyWords();

        // A new horizontal layout manager and KeyWordAdapter are created on each bind, so the
        // nested list always shows this item's keywords, not those of the row's previous item.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.recycler_keywords.setLayoutManager(linearLayoutManager);
        KeyWordAdapter keyWordAdapter = new KeyWordAdapter(context, keyWords);
        holder.recycler_keywords.setAdapter(keyWordAdapter);

        // A null flag shows the unselected icon; only a value of 1 selects it.
        if (bean.getIsLiked() != null) {
            if (bean.getIsLiked() == 1) {
                holder.img_fabulous_status.setImageResource(R.drawable.icon_fabulous_selected);
            } else {
                holder.img_fabulous_status.setImageResource(R.drawable.icon_fabulous_select);
            }
        } else {
            holder.img_fabulous_status.setImageResource(R.drawable.icon_fabulous_select);
        }
        if (bean.getIsCollected() != null) {
            if (bean.getIsCollected() == 1) {
                holder.img_collect_status.setImageResource(R.drawable.icon_collect_selected);
            } else {
                holder.img_collect_status.setImageResource(R.drawable.icon_collect_select);
            }
        } else {
            holder.img_collect_status.setImageResource(R.drawable.icon_collect_select);
        }

        // These listeners are replaced on each bind and capture this bind's position, an index
        // into the adapter's list that is passed to the matching callback method.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webviewCallBack.call(firstposition);
            }
        });

        holder.linear_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                webviewCallBack.shoucang(firstposition);
            }
        });
        holder.linear_like.setOnClickListener(new View.OnClickListener() {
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
     * Finds each child view once when a row is inflated, so binding only assigns values.
     */
    class MyNewViewHolder extends RecyclerView.ViewHolder {

        TextView tv_title;
        TextView tv_content;
        TextView tv_pigai_num;
        TextView tv_collectnum;
        TextView tv_likenum;
        TextView tv_seenum;
        RecyclerView recycler_keywords;
        ImageView img_collect_status;
        ImageView img_fabulous_status;
        LinearLayout linear_collect;
        LinearLayout linear_like;

        public MyNewViewHolder(final View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_content = itemView.findViewById(R.id.tv_content);
            tv_pigai_num = itemView.findViewById(R.id.tv_pigai_num);
            tv_collectnum = itemView.findViewById(R.id.tv_collectnum);
            tv_likenum = itemView.findViewById(R.id.tv_likenum);
            tv_seenum = itemView.findViewById(R.id.tv_seenum);
            recycler_keywords = itemView.findViewById(R.id.recycler_keywords);
            img_collect_status = itemView.findViewById(R.id.img_collect_status);
            img_fabulous_status = itemView.findViewById(R.id.img_fabulous_status);
            linear_collect = itemView.findViewById(R.id.linear_collect);
            linear_like = itemView.findViewById(R.id.linear_like);
        }
    }

    /**
     * Every method receives the tapped row's adapter position.
     */
    public interface WebviewCallBack {
        void call(int i);

        void shoucang(int position);

        void dianzan(int position);
    }

}
