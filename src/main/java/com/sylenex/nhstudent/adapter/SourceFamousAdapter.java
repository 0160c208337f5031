/*
 * Binds a list of text entries to RecyclerView rows, each showing the content, an
 * author-and-source line, an optional intro, collect and like counts, a horizontal strip of
 * keywords, and like and collect icons. The adapter displays the same list object it was given.
 * setdata refills that list in place and then asks every row to rebind. Taps on a row, on its
 * collect area or on its like area are not handled here; each is forwarded with the row's position
 * to the WebviewCallBack supplied at construction.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.SourceFamousInfoBean;

import java.util.List;

public class SourceFamousAdapter extends RecyclerView.Adapter<SourceFamousAdapter.MyNewViewHolder> {

    /**
     * Kept by reference from the constructor, not copied, so the caller and this adapter share the
     * same items and getItemCount follows the list's current size.
     */
    private List<SourceFamousInfoBean.DataBean> datas;
    private Context context;
    private SourceFamousAdapter.WebviewCallBack webviewCallBack;

    public SourceFamousAdapter(Context context, List<SourceFamousInfoBean.DataBean> datas, SourceFamousAdapter.WebviewCallBack webviewCallBack) {
        this.context = context;
        this.datas = datas;
        this.webviewCallBack = webviewCallBack;
    }

    /**
     * Clears and refills the held list in place, so the caller's list object changes too.
     * notifyDataSetChanged then makes every visible row rebind from the new contents.
     */
    public void setdata(List<SourceFamousInfoBean.DataBean> l_test) {
        datas.clear();
        datas.addAll(l_test);
        notifyDataSetChanged();
    }

    @Override
    public SourceFamousAdapter.MyNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // 实例化展示的view
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_source_famous, parent, false);
        // 实例化viewholder
        SourceFamousAdapter.MyNewViewHolder viewHolder = new SourceFamousAdapter.MyNewViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final SourceFamousAdapter.MyNewViewHolder holder, int firstposition) {

        SourceFamousInfoBean.DataBean bean = datas.get(firstposition);
        holder.tv_title.setText(bean.getContent());

        String author = bean.getAuthor();
        String adduce = bean.getAdduce();

        // Starts empty so that when both author and source are empty, the hidden line is still
        // cleared by the setText below and does not keep a recycled row's text.
        String autho_adduce = "";
        if (TextUtils.isEmpty(author) && TextUtils.isEmpty(adduce)) {
            holder.tv_pigai_num.setVisibility(View.GONE);
        } else {
            holder.tv_pigai_num.setVisibility(View.VISIBLE);

            // With author "Li" and an empty source, the line reads "--Li". With source "Poems", it
            // reads "--Li《Poems》".
            if (TextUtils.isEmpty(adduce)) {
                autho_adduce = "--" + author;
            } else {
                autho_adduce = "--" + author + "《" + adduce + "》";
            }
        }

        holder.tv_pigai_num.setText(autho_adduce);

        if (TextUtils.isEmpty(bean.getIntro())) {
            holder.tv_content.setVisibility(View.GONE);
        } else {
            holder.tv_content.setVisibility(View.VISIBLE);
        }
        // The text is set in both branches, so a hidden view is emptied rather than holding the
        // previous item's intro.
        holder.tv_content.setText(bean.getIntro());

        holder.tv_collectnum.setText(bean.getCollectNum() + "");
        holder.tv_likenum.setText(bean.getLikeNum() + "");

        List<String> keyWords = bean.getKeyWords();
        // A new horizontal layout manager and KeyWordAdapter are built on every bind, so the
        // nested list shows this item's keywords. A layout manager can be attached to only one
        // RecyclerView at a time.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.recycler_keywords.setLayoutManager(linearLayoutManager);
        KeyWordAdapter keyWordAdapter = new KeyWordAdapter(context, keyWords);
        holder.recycler_keywords.setAdapter(keyWordAdapter);

        // getIsLiked is boxed, so it is null-checked before == 1 unboxes it. Null and any value
        // other than 1 give the unselected icon. An icon is set on every bind so recycled rows do
        // not keep the old state.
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

        // Listeners are replaced on each bind and capture this bind's position, which the callback
        // can use as an index into the adapter's list. Which of call, shoucang or dianzan receives
        // it depends on the tapped area.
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
        }
    }

    public interface WebviewCallBack {
        void call(int i);

        void shoucang(int position);

        void dianzan(int position);
    }

}
