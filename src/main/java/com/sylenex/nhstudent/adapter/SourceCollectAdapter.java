/*
 * Shows a mixed list of collected items in a RecyclerView, using one of five row layouts per item.
 * getItemViewType maps each bean's type code to a view type. onCreateViewHolder inflates the
 * layout and holder for that view type, and onBindViewHolder sends each holder to its own bind
 * method by holder class. Each bind method fills texts and icons from the bean at that position,
 * and reports clicks on the row, the collect area and the like area to WebviewCallBack with that
 * position. The adapter keeps the caller's list object, and setdata refills it in place.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.SourceCollectInfoBean;

import java.util.List;

/**
 * Each row's view type comes only from the bean's getType value, so a new category needs a
 * constant, a branch in getItemViewType, a layout, a holder class and a bind method, all kept in
 * step.
 */
public class SourceCollectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids handed to RecyclerView. The bean type codes map onto them as 2→ONE, 3→TWO,
     * 4→THREE, 6→four and 5→five, so the last two are not in code order.
     */
    private static final int ITEM_TYPE_ONE = 1;
    private static final int ITEM_TYPE_TWO = 2;
    private static final int ITEM_TYPE_THREE = 3;
    private static final int ITEM_TYPE_four = 4;
    private static final int ITEM_TYPE_five = 5;
    /**
     * This is the list object passed to the constructor, not a copy, so setdata's clear and addAll
     * change the caller's list as well.
     */
    private List<SourceCollectInfoBean.DataBean> datas;
    private Context context;
    /**
     * Receives the three click events, each with the adapter position of the row clicked.
     */
    private WebviewCallBack webviewCallBack;

    public SourceCollectAdapter(Context context, List<SourceCollectInfoBean.DataBean> datas,WebviewCallBack webviewCallBack) {
        this.context = context;
        this.datas = datas;
        this.webviewCallBack = webviewCallBack;
    }

    /**
     * Replaces the contents of the shared list in place instead of swapping the reference, so the
     * list given to the constructor must accept clear and addAll. notifyDataSetChanged then
     * rebinds every visible row, which also refreshes the positions captured by the click
     * listeners.
     */
    public void setdata(List<SourceCollectInfoBean.DataBean> l_test){
        datas.clear();
        datas.addAll(l_test);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is always one of the five constants returned by getItemViewType; each branch
        // pairs one layout with the holder class that looks up that layout's views.
        if (viewType == ITEM_TYPE_ONE) { //作文
            View view = LayoutInflater.from(context).inflate(R.layout.item_source_collect_one, parent, false);
            return new ZuowenViewHolder(view);
        }else if(viewType == ITEM_TYPE_TWO){ //名人名言
            View view = LayoutInflater.from(context).inflate(R.layout.item_source_collect_two, parent, false);
            return new MingrenViewHolder(view);
        } else if (viewType == ITEM_TYPE_THREE) { //好句
            View view = LayoutInflater.from(context).inflate(R.layout.item_source_collect_three, parent, false);
            return new HaojuViewHolder(view);
        } else if (viewType == ITEM_TYPE_four) { //好段
            View view = LayoutInflater.from(context).inflate(R.layout.item_source_collect_four, parent, false);
            return new HaoduanViewHolder(view);
        } else if (viewType == ITEM_TYPE_five) { //词语
            View view = LayoutInflater.from(context).inflate(R.layout.item_source_collect_five, parent, false);
            return new CiyuViewHolder(view);
        }
        // getItemViewType never returns anything outside the five constants, so this line is not
        // reached through this adapter.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's class instead of the view type. This works because each
        // holder class is created for exactly one view type in onCreateViewHolder.
        if (holder instanceof ZuowenViewHolder) {
            bindViewHolderOne((ZuowenViewHolder) holder, position);
        }else if (holder instanceof MingrenViewHolder) {
            bindViewHolderTwo((MingrenViewHolder) holder, position);
        } else if (holder instanceof HaojuViewHolder) {
            bindViewHolderThree((HaojuViewHolder) holder, position);
        }  else if (holder instanceof HaoduanViewHolder) {
            bindViewHolderFour((HaoduanViewHolder) holder, position);
        }else if (holder instanceof CiyuViewHolder) {
            bindViewHolderFive((CiyuViewHolder) holder, position);
        }
    }


    /**
     * 作文
     * @param holder
     * @param firstposition
     */
    private void bindViewHolderOne(ZuowenViewHolder holder, final int firstposition) {
        // Essay row: title, a grade/theme/word-count line, trimmed content, collect, like and view
        // counts, a horizontal keyword strip, and the like and collect icons.
        SourceCollectInfoBean.DataBean bean = datas.get(firstposition);
        //标题
        holder.tv_title.setText(bean.getTitle());
        //等级等
        String s = bean.getGradeName()+" · "+bean.getThemeName()+" · "+bean.getWordCount()+"字";
        // Drops the "null · " pieces that string concatenation leaves when grade or theme is null.
        // For example, a null grade, theme "T" and count 800 give "null · T · 800字", which becomes
        // "T · 800字".
        String s1 = s.replaceAll("null · ", "");
        holder.tv_pigai_num.setText(s1);
        //作文内容
        holder.tv_content.setText(bean.getContent().trim());
        //收藏量
        holder.tv_collectnum.setText(bean.getCollectNum()+"");
        //点赞量
        holder.tv_likenum.setText(bean.getLikeNum()+"");
        //浏览量
        holder.tv_seenum.setText(bean.getViewNum()+"");
        //标签
        List<String> keywords = bean.getKeywords();
        //过滤掉空值
        for (int i = keywords.size() - 1; i >= 0; i--) {
            // Empty or null keywords are removed from the end backwards, so a removal never shifts
            // an index the loop has yet to check. For ["a","","","b"] a forward loop would skip
            // the second blank, while this loop removes both.
            if (TextUtils.isEmpty(keywords.get(i))) {
                keywords.remove(i);
            }
        }
        // A new horizontal layout manager and KeyWordAdapter are built on every bind, because a
        // recycled holder may have last shown another item's keywords.
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.recycler_keywords.setLayoutManager(manager);
        KeyWordAdapter adapter = new KeyWordAdapter(context, keywords);
        holder.recycler_keywords.setAdapter(adapter);
        //点赞图标状态
        if (bean.getIsLiked() == 1){
            // Only an isLiked value of 1 shows the selected icon, and any other value shows the
            // plain one. Both branches set an image so a recycled row never keeps the previous
            // item's state.
            holder.img_fabulous_status.setImageResource(R.drawable.icon_fabulous_selected);
        }else {
            holder.img_fabulous_status.setImageResource(R.drawable.icon_fabulous_select);
        }
        //收藏图标状态
        if (bean.getIsCollected() == 1){
            holder.img_collect_status.setImageResource(R.drawable.icon_collect_selected);
        }else {
            holder.img_collect_status.setImageResource(R.drawable.icon_collect_select);
        }
        //点击
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // firstposition is captured when the row is bound. The listener is set again on
                // every bind, so a reused holder reports its current position.
                webviewCallBack.call(firstposition);
            }
        });
        //收藏
        holder.linear_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click on the collect area goes to shoucang with the same position.
                webviewCallBack.shoucang(firstposition);
            }
        });
        //点赞
        holder.linear_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click on the like area goes to dianzan with the same position.
                webviewCallBack.dianzan(firstposition);
            }
        });
    }

    /**
     * 名言名句
     *
     * @param holder
     * @param firstposition
     */
    private void bindViewHolderTwo(MingrenViewHolder holder, final int firstposition) {
        // Quote row: the quote text as title, an author/source line, an optional intro, collect
        // and like counts, keywords and the two status icons. It has no view count.
        SourceCollectInfoBean.DataBean bean = datas.get(firstposition);
        //名句内容
        holder.tv_title.setText(bean.getContent());
        //作者
        String author = bean.getAuthor();
        //出处
        String adduce = bean.getAdduce();
        String s = "";
        // Three cases. Author and source both empty hide the line and leave s as "". A non-empty
        // source gives "--" + author + "《" + source + "》", for example author "A" and source "B"
        // give "--A《B》". Otherwise the line is just "--" + author.
        if (TextUtils.isEmpty(author) && TextUtils.isEmpty(adduce)) {
            holder.tv_pigai_num.setVisibility(View.GONE);
        } else {
            holder.tv_pigai_num.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(adduce)) {
                s = "--" + author + "《" + adduce + "》";
            } else {
                s = "--" + author;
            }
        }
        // Text is set in every case, so a hidden line also drops any text left over from the row
        // this holder showed before.
        holder.tv_pigai_num.setText(s);
        //赏析
        if (TextUtils.isEmpty(bean.getIntro())) {
            holder.tv_content.setVisibility(View.GONE);
        } else {
            holder.tv_content.setVisibility(View.VISIBLE);
        }
        holder.tv_content.setText(bean.getIntro());

        //收藏量
        holder.tv_collectnum.setText(bean.getCollectNum() + "");
        //点赞量
        holder.tv_likenum.setText(bean.getLikeNum() + "");
        //标签
        List<String> keywords = bean.getKeywords();
        //过滤掉空值
        for (int i = keywords.size() - 1; i >= 0; i--) {
            // Same backward removal of blank keywords as in the essay row, so the keyword strip
            // never shows empty chips.
            if (TextUtils.isEmpty(keywords.get(i))) {
                keywords.remove(i);
            }
        }
        // Built anew on each bind for the same reason as in the essay row.
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.recycler_keywords.setLayoutManager(manager);
        KeyWordAdapter adapter = new KeyWordAdapter(context, keywords);
        holder.recycler_keywords.setAdapter(adapter);

        //点赞图标状态
        if (bean.getIsLiked() == 1){
            holder.img_fabulous_status.setImageResource(R.drawable.icon_fabulous_selected);
        }else {
            holder.img_fabulous_status.setImageResource(R.drawable.icon_fabulous_select);
        }
        //收藏图标状态
        if (bean.getIsCollected() == 1){
            holder.img_collect_status.setImageResource(R.drawable.icon_collect_selected);
        }else {
            holder.img_collect_status.setImageResource(R.drawable.icon_collect_select);
        }

        //点击
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole-row click reports the position captured at this bind.
                webviewCallBack.call(firstposition);
            }
        });
        //收藏
        holder.linear_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webviewCallBack.shoucang(firstposition);
            }
        });
        //点赞
        holder.linear_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webviewCallBack.dianzan(firstposition);
            }
        });
    }

    /**
     * 好句
     *
     * @param holder
     * @param firstposition
     */
    private void bindViewHolderThree(HaojuViewHolder holder, final int firstposition) {
        // Good-sentence row: the content as title, collect and like counts, and the two status
        // icons. This method binds no keywords and no view count.
        SourceCollectInfoBean.DataBean bean = datas.get(firstposition);
        //标题
        holder.tv_title.setText(bean.getContent());
        //收藏量
        holder.tv_collectnum.setText(bean.getCollectNum()+"");
        //点赞量
        holder.tv_likenum.setText(bean.getLikeNum()+"");
        //点赞图标状态
        if (bean.getIsLiked() == 1){
            // Both branches set an icon so recycled rows are always reset.
            holder.img_fabulous_status.setImageResource(R.drawable.icon_fabulous_selected);
        }else {
            holder.img_fabulous_status.setImageResource(R.drawable.icon_fabulous_select);
        }
        //收藏图标状态
        if (bean.getIsCollected() == 1){
            holder.img_collect_status.setImageResource(R.drawable.icon_collect_selected);
        }else {
            holder.img_collect_status.setImageResource(R.drawable.icon_collect_select);
        }
        //点击
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The three click targets are wired the same way as in the other rows: row,
                // collect area and like area report the bound position.
                webviewCallBack.call(firstposition);
            }
        });
        //收藏
        holder.linear_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webviewCallBack.shoucang(firstposition);
            }
        });
        //点赞
        holder.linear_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webviewCallBack.dianzan(firstposition);
            }
        });
    }


    /**
     * 好段
     *
     * @param holder
     * @param firstposition
     */
    private void bindViewHolderFour(HaoduanViewHolder holder, final int firstposition) {
        // Good-paragraph row, bound exactly like the good-sentence row but into its own layout,
        // item_source_collect_four.
        SourceCollectInfoBean.DataBean bean = datas.get(firstposition);
        //标题
        holder.tv_title.setText(bean.getContent());
        //收藏量
        holder.tv_collectnum.setText(bean.getCollectNum()+"");
        //点赞量
        holder.tv_likenum.setText(bean.getLikeNum()+"");
        //点赞图标状态
        if (bean.getIsLiked() == 1){
            // The value 1 selects the highlighted like icon, and any other value selects the plain
            // one.
            holder.img_fabulous_status.setImageResource(R.drawable.icon_fabulous_selected);
        }else {
            holder.img_fabulous_status.setImageResource(R.drawable.icon_fabulous_select);
        }
        //收藏图标状态
        if (bean.getIsCollected() == 1){
            holder.img_collect_status.setImageResource(R.drawable.icon_collect_selected);
        }else {
            holder.img_collect_status.setImageResource(R.drawable.icon_collect_select);
        }
        //点击
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same three-callback wiring as the other rows, using the position captured at
                // this bind.
                webviewCallBack.call(firstposition);
            }
        });
        //收藏
        holder.linear_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webviewCallBack.shoucang(firstposition);
            }
        });
        //点赞
        holder.linear_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webviewCallBack.dianzan(firstposition);
            }
        });
    }


    /**
     * 词语
     *
     * @param holder
     * @param firstposition
     */
    private void bindViewHolderFive(CiyuViewHolder holder, final int firstposition) {
        // Word row: content, grade, optional intro, collect, like and view counts, and the two
        // status icons. No keywords are bound here.
        SourceCollectInfoBean.DataBean bean = datas.get(firstposition);
        //标题
        holder.tv_title.setText(bean.getContent());
        //等级
        if (!TextUtils.isEmpty(bean.getGradeName())) {
            // An empty grade writes "" instead of skipping setText, so a recycled row does not
            // keep the previous item's grade.
            holder.tv_pigai_num.setText(bean.getGradeName());
        } else {
            holder.tv_pigai_num.setText("");
        }
        //赏析
        if (!TextUtils.isEmpty(bean.getIntro())) {
            // Text and visibility are set together in both branches. An empty intro clears the
            // text and hides the view, taking up no space.
            holder.tv_content.setText(bean.getIntro());
            holder.tv_content.setVisibility(View.VISIBLE);
        } else {
            holder.tv_content.setText("");
            holder.tv_content.setVisibility(View.GONE);
        }
        //收藏量
        holder.tv_collectnum.setText(bean.getCollectNum()+"");
        //点赞量
        holder.tv_likenum.setText(bean.getLikeNum()+"");
        //浏览量
        holder.tv_seenum.setText(bean.getViewNum()+"");

        //点赞图标状态
        if (bean.getIsLiked() == 1){
            // Only the value 1 counts as liked.
            holder.img_fabulous_status.setImageResource(R.drawable.icon_fabulous_selected);
        }else {
            holder.img_fabulous_status.setImageResource(R.drawable.icon_fabulous_select);
        }
        //收藏图标状态
        if (bean.getIsCollected() == 1){
            holder.img_collect_status.setImageResource(R.drawable.icon_collect_selected);
        }else {
            holder.img_collect_status.setImageResource(R.drawable.icon_collect_select);
        }
        //点击
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Click wiring matches the other rows, with the position fixed at bind time.
                webviewCallBack.call(firstposition);
            }
        });
        //收藏
        holder.linear_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webviewCallBack.shoucang(firstposition);
            }
        });
        //点赞
        holder.linear_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webviewCallBack.dianzan(firstposition);
            }
        });
    }


    @Override
    public int getItemViewType(int position) {
        // Maps the bean's type code to a view type: 2 essay, 3 quote, 4 sentence, 6 paragraph, 5
        // word. Each branch calls datas.get(position) again, so it reads the list as it is at the
        // moment of the call.
        if (datas.get(position).getType() == 2) {
            return ITEM_TYPE_ONE;
        }else if (datas.get(position).getType() == 3) {//名人名言
            return ITEM_TYPE_TWO;
        } else if (datas.get(position).getType() == 4) {
            return ITEM_TYPE_THREE;
        } else if (datas.get(position).getType() == 6) {
            return ITEM_TYPE_four;
        } else if (datas.get(position).getType() == 5) {
            return ITEM_TYPE_five;
        }
        // Any other code falls back to the essay layout. For example, type 7 or 0 returns
        // ITEM_TYPE_ONE and is bound by bindViewHolderOne.
        return ITEM_TYPE_ONE;
    }

    @Override
    public int getItemCount() {
        // One row per list element, with no header or footer rows. An empty list shows nothing.
        return datas.size();
    }


    /**
     * Each method receives an adapter position, not the bean, so the receiver must look the item
     * up in the same list this adapter shows.
     */
    public interface WebviewCallBack {
        void call(int position);
        void shoucang(int position);
        void dianzan(int position);
    }


    /**
     * Holder for ITEM_TYPE_ONE. It looks up every view once at creation so that binding does no
     * view searches.
     */
    class ZuowenViewHolder extends RecyclerView.ViewHolder {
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

        /**
         * Each id must exist in item_source_collect_one. findViewById returns null for an id the
         * layout lacks, and the bind method would then fail on that field.
         */
        public ZuowenViewHolder(@NonNull final View itemView) {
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
     * Holder for ITEM_TYPE_TWO. It has no view-count field, which matches bindViewHolderTwo.
     */
    class MingrenViewHolder extends RecyclerView.ViewHolder {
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

        /**
         * Looks up the views of item_source_collect_two once, when the holder is created.
         */
        public MingrenViewHolder(@NonNull final View itemView) {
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

    /**
     * Holder for ITEM_TYPE_THREE, with only the title, counts, icons and click areas that
     * bindViewHolderThree uses, plus the keyword list lookup.
     */
    class HaojuViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        TextView tv_collectnum;
        TextView tv_likenum;
        RecyclerView recycler_keywords;
        ImageView img_collect_status;
        ImageView img_fabulous_status;
        LinearLayout linear_collect;
        LinearLayout linear_like;

        /**
         * Views come from item_source_collect_three and are found once per holder.
         */
        public HaojuViewHolder(@NonNull final View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_collectnum = itemView.findViewById(R.id.tv_collectnum);
            tv_likenum = itemView.findViewById(R.id.tv_likenum);
            recycler_keywords = itemView.findViewById(R.id.recycler_keywords);
            img_collect_status = itemView.findViewById(R.id.img_collect_status);
            img_fabulous_status = itemView.findViewById(R.id.img_fabulous_status);
            linear_collect = itemView.findViewById(R.id.linear_collect);
            linear_like = itemView.findViewById(R.id.linear_like);

        }
    }
    /**
     * Holder for ITEM_TYPE_four. Its fields match HaojuViewHolder, but it is bound to its own
     * layout.
     */
    class HaoduanViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        TextView tv_collectnum;
        TextView tv_likenum;
        RecyclerView recycler_keywords;
        ImageView img_collect_status;
        ImageView img_fabulous_status;
        LinearLayout linear_collect;
        LinearLayout linear_like;

        /**
         * Views come from item_source_collect_four, found once per holder.
         */
        public HaoduanViewHolder(@NonNull final View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_collectnum = itemView.findViewById(R.id.tv_collectnum);
            tv_likenum = itemView.findViewById(R.id.tv_likenum);
            recycler_keywords = itemView.findViewById(R.id.recycler_keywords);
            img_collect_status = itemView.findViewById(R.id.img_collect_status);
            img_fabulous_status = itemView.findViewById(R.id.img_fabulous_status);
            linear_collect = itemView.findViewById(R.id.linear_collect);
            linear_like = itemView.findViewById(R.id.linear_like);

        }
    }

    /**
     * Holder for ITEM_TYPE_five. It includes grade, intro and view-count views, as read by
     * bindViewHolderFive.
     */
    class CiyuViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        TextView tv_pigai_num;
        TextView tv_content;
        TextView tv_seenum;
        TextView tv_collectnum;
        TextView tv_likenum;
        RecyclerView recycler_keywords;
        ImageView img_collect_status;
        ImageView img_fabulous_status;
        LinearLayout linear_collect;
        LinearLayout linear_like;

        /**
         * Views come from item_source_collect_five. tv_seenum is looked up last, but lookup order
         * does not matter because each lookup is independent.
         */
        public CiyuViewHolder(@NonNull final View itemView) {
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
}
