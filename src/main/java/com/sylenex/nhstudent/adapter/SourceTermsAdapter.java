/*
 * Binds a list of entries to RecyclerView rows, each showing the content, a grade label, an
 * optional intro, collect, like and view counts, and like and collect icons. The adapter keeps the
 * list it was given, and setdata refills that same list in place before rebinding every row. Taps
 * on the row, its collect area and its like area are passed with the row position to the
 * WebviewCallBack given at construction.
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

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.SourceTermsInfoBean;

import java.util.List;

public class SourceTermsAdapter extends RecyclerView.Adapter<SourceTermsAdapter.MyNewViewHolder> {

    /**
     * Held by reference from the constructor; setdata changes this same object, which the caller
     * also holds.
     */
    private List<SourceTermsInfoBean.DataBean> datas;
    private Context context;
    private SourceTermsAdapter.WebviewCallBack webviewCallBack;

    public SourceTermsAdapter(Context context, List<SourceTermsInfoBean.DataBean> datas, SourceTermsAdapter.WebviewCallBack webviewCallBack) {
        this.context = context;
        this.datas = datas;
        this.webviewCallBack = webviewCallBack;
    }

    /**
     * Clears and refills the shared list, then notifyDataSetChanged rebinds every visible row from
     * the new contents.
     */
    public void setdata(List<SourceTermsInfoBean.DataBean> l_test) {
        datas.clear();
        datas.addAll(l_test);
        notifyDataSetChanged();
    }

    @Override
    public SourceTermsAdapter.MyNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // 实例化展示的view
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_source_terms, parent, false);
        // 实例化viewholder
        SourceTermsAdapter.MyNewViewHolder viewHolder = new SourceTermsAdapter.MyNewViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final SourceTermsAdapter.MyNewViewHolder holder, final int firstposition) {

        SourceTermsInfoBean.DataBean bean = datas.get(firstposition);
        holder.tv_title.setText(bean.getContent());

        // An empty or null grade name only clears the text and leaves visibility as it is, so a
        // recycled row loses its old label.
        if (!TextUtils.isEmpty(bean.getGradeName())) {
            holder.tv_pigai_num.setText(bean.getGradeName());
        } else {
            holder.tv_pigai_num.setText("");
        }

        // Text and visibility are set together in both branches, so a reused row never keeps a
        // previous intro or its visibility.
        if (!TextUtils.isEmpty(bean.getIntro())) {
            holder.tv_content.setText(bean.getIntro());
            holder.tv_content.setVisibility(View.VISIBLE);
        } else {
            holder.tv_content.setText("");
            holder.tv_content.setVisibility(View.GONE);
        }

        // Appending an empty string turns each count into text, so it is shown as a number and not
        // passed to the setText overload that expects a resource id.
        holder.tv_collectnum.setText(bean.getCollectNum() + "");
        holder.tv_likenum.setText(bean.getLikeNum() + "");
        holder.tv_seenum.setText(bean.getViewNum() + "");

        // A null flag shows the unselected icon, so a recycled row never keeps the earlier item's
        // like or collect state.
        if (bean.getIsLiked() != null) {
            // The == 1 test unboxes the flag, which is why the null check has to come before it.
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

        // Each bind replaces these listeners and captures the current position. A whole-row tap
        // goes to call, the collect area to shoucang and the like area to dianzan.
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
     * Looks up every child view once per inflated row, so each bind only sets values.
     */
    class MyNewViewHolder extends RecyclerView.ViewHolder {

        TextView tv_title;
        TextView tv_content;
        TextView tv_pigai_num;
        TextView tv_collectnum;
        TextView tv_likenum;
        RecyclerView recycler_keywords;
        ImageView img_collect_status;
        ImageView img_fabulous_status;
        LinearLayout linear_collect;
        LinearLayout linear_like;
        TextView tv_seenum;

        public MyNewViewHolder(final View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_content = itemView.findViewById(R.id.tv_content);
            tv_pigai_num = itemView.findViewById(R.id.tv_pigai_num);
            tv_collectnum = itemView.findViewById(R.id.tv_collectnum);
            tv_likenum = itemView.findViewById(R.id.tv_likenum);
            recycler_keywords = itemView.findViewById(R.id.recycler_keywords);
            img_collect_status = itemView.findViewById(R.id.img_collect_status);
            img_fabulous_status = itemView.findViewById(R.id.img_fabulous_status);
            linear_collect = itemView.findViewById(R.id.linear_collect);
            linear_like = itemView.findViewById(R.id.linear_like);
            tv_seenum = itemView.findViewById(R.id.tv_seenum);
        }
    }

    /**
     * Implementations receive the adapter position of the tapped row, which indexes the list this
     * adapter holds.
     */
    public interface WebviewCallBack {
        void call(int i);

        void shoucang(int position);

        void dianzan(int position);
    }

}
