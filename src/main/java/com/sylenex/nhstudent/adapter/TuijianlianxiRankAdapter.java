/*
 * Shows a ranking list, one row per DataBean, with the rank number, nickname, score, a
 * view-or-private label and a round avatar loaded through Glide. The caller's list is held by
 * reference, and setdata refills it and redraws all rows. A tap anywhere on a row passes its
 * position to PigaiCallBack.jixupigai, so the callback must be set before rows are tapped.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.TuijianlianxirankBean;

import java.util.List;

/**
 * 推荐练习  排行  Adapter
 */

public class TuijianlianxiRankAdapter extends RecyclerView.Adapter<TuijianlianxiRankAdapter.MyNewViewHolder>{

    private Context context;
    /**
     * This is the caller's own list object, not a copy.
     */
    private List<TuijianlianxirankBean.DataBean> datas;

    public TuijianlianxiRankAdapter(Context context , List<TuijianlianxirankBean.DataBean> newdata)
    {
        this.context = context;
        this.datas = newdata;
    }


    /**
     * Clears and refills the shared list, then rebinds every row.
     */
    public void setdata(List<TuijianlianxirankBean.DataBean> l_test){
        datas.clear();
        datas.addAll(l_test);
        notifyDataSetChanged();
    }


    @Override
    public MyNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tuijianlianxi_rank,parent,false);
        return new MyNewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyNewViewHolder holder, final int firstposition) {

        // firstposition must be inside datas, or get throws.
        TuijianlianxirankBean.DataBean tuijianlianxi_rank = datas.get(firstposition);
        String rank = tuijianlianxi_rank.getRank();
        holder.tv_rank.setText(rank);
        // Ranks "1", "2" and "3" each get their own text color. A null, empty or any other rank
        // gets a fourth color, which also resets a color that a recycled holder kept from a
        // top-three row.
        if(!TextUtils.isEmpty(rank) && rank.equalsIgnoreCase("1")){
            holder.tv_rank.setTextColor(Color.parseColor("#FFFE892A"));
        }else if(!TextUtils.isEmpty(rank) && rank.equalsIgnoreCase("2")){
            holder.tv_rank.setTextColor(Color.parseColor("#FF368DF0"));
        }else if(!TextUtils.isEmpty(rank) && rank.equalsIgnoreCase("3")){
            holder.tv_rank.setTextColor(Color.parseColor("#FFEDBA0A"));
        }else {
            holder.tv_rank.setTextColor(Color.parseColor("#FFACB9B7"));
        }

        holder.tv_username.setText(tuijianlianxi_rank.getNickName());
        // Appending "" turns the score into a String whatever type getScore returns, so setText
        // treats it as text and not as a resource id.
        holder.tv_score.setText(tuijianlianxi_rank.getScore() + "");

        //1 可以查看详情（带箭头），其他显示未公开，没有箭头

        String isShow = tuijianlianxi_rank.getIsShow();

        Drawable rightDrawable00 = context.getResources().getDrawable(R.drawable.icon_tuijianlianxi_more_green);
        // Only isShow "1" shows the 查看 label with the arrow. A null, empty or any other value
        // shows 未公开 and clears the arrow, so a recycled holder never keeps an arrow from an
        // earlier row.
        if(!TextUtils.isEmpty(isShow) && isShow.equalsIgnoreCase("1")){
            holder.tv_look.setTextColor(Color.parseColor("#FF26E3A2"));
            holder.tv_look.setText("查看");
            // setCompoundDrawables draws a drawable at its own bounds, so the bounds are set to
            // the drawable's minimum size first; without this the arrow would not appear.
            rightDrawable00.setBounds(0, 0, rightDrawable00.getMinimumWidth(), rightDrawable00.getMinimumHeight());
            holder.tv_look.setCompoundDrawables(null, null, rightDrawable00, null);
        }else {
            holder.tv_look.setTextColor(Color.parseColor("#FFAAAAAA"));
            holder.tv_look.setText("未公开");
            rightDrawable00.setBounds(0, 0, 0, 0);
            holder.tv_look.setCompoundDrawables(null, null, null, null);
        }


        // CircleCrop crops the avatar into a circle. The same default head image is used while
        // loading, on a load error, and as the fallback when the avatar model is null.
        RequestOptions options_head = RequestOptions.bitmapTransform(new CircleCrop());
        Glide.with(context)
                .load(tuijianlianxi_rank.getAvatar())
                .error(R.drawable.img_person_head)
                .placeholder(R.drawable.img_person_head)
                .fallback(R.drawable.img_person_head)
                .apply(options_head)
                .into(holder.img_head);

        // The whole row is clickable. The listener reads pigaiCallBack at tap time, so it must be
        // set by then or the tap throws.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pigaiCallBack.jixupigai(firstposition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Caches the row's child views once per holder, so each bind reuses them.
     */
    class MyNewViewHolder extends RecyclerView.ViewHolder {
        TextView tv_rank;
        ImageView img_head;
        TextView  tv_username;
        TextView tv_score;
        TextView tv_look;

        public MyNewViewHolder(final View itemView) {
            super(itemView);

            tv_rank = (TextView) itemView.findViewById(R.id.tv_rank);
            img_head = (ImageView) itemView.findViewById(R.id.img_head);
            tv_username   = (TextView) itemView.findViewById(R.id.tv_username);
            tv_score   = (TextView) itemView.findViewById(R.id.tv_score);
            tv_look   = (TextView) itemView.findViewById(R.id.tv_look);


        }
    }


    //使用接口将点击事件从 adapter 中传出
    PigaiCallBack pigaiCallBack;
    /**
     * Replaces any earlier callback. Rows already bound use the new one, because their listeners
     * read the field when tapped.
     */
    public void setPigaiCallBack(PigaiCallBack pigaiCallBack){
        this.pigaiCallBack = pigaiCallBack;
    }
    public interface PigaiCallBack{

        void jixupigai(int firstposition);

    }
}
