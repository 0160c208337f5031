/*
 * Shows the owned badges as selectable cells: each loads its image with Glide and shows a selected
 * or unselected mark from the badge's isShow string. A tap reports the cell index through the
 * BadgeItemCallBack given to the constructor, and getmDatas returns the held list itself so the
 * receiver can read that badge. setDatas refills the list in place but does not redraw, so the
 * caller must notify the adapter afterwards.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.BadgeOwnBean;

import java.util.List;

public class BadgeShowAdapter extends RecyclerView.Adapter<BadgeShowAdapter.MyViewHolder> {
    BadgeItemCallBack badgeItemCallBack;
    private List<BadgeOwnBean.Data> mDatas ;
    private Context context;
    public BadgeShowAdapter(Context context,List<BadgeOwnBean.Data> mDatas,BadgeItemCallBack badgeItemCallBack) {
        this.mDatas  = mDatas ;
        this.badgeItemCallBack=badgeItemCallBack;
        this.context=context;
    }
    /**
     * The argument must be a different list from the held one, because clear runs first.
     */
    public void setDatas(List<BadgeOwnBean.Data> datas ) {
        this.mDatas.clear();
        this.mDatas.addAll(datas);
    }
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //加载布局，转化为view对象
        View view= LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_badge_show_item, parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void  onBindViewHolder(@NonNull MyViewHolder holder, final int position){
        final BadgeOwnBean.Data data = mDatas.get( position );
        // A failed image load shows the same placeholder used by the badge grid.
        Glide.with(context).load(data.getImgUrl()).error( R.drawable.icon_jianrupanshi_no ).into(holder.img_type_des);
        // isShow must be non-null because equals is called on it. "0" gives the plain mark and no
        // frame; any other value gives the selected mark and the green frame.
        if (data.getIsShow().equalsIgnoreCase("0")){
            holder.img_xiaodian.setImageResource(R.drawable.icon_badgeshow_select);
            // Clearing the background is needed because a recycled holder may still carry the
            // frame of a selected cell.
            holder.relative_all.setBackground(null);
        }else {
            holder.img_xiaodian.setImageResource(R.drawable.icon_badgeshow_selected);
            holder.relative_all.setBackgroundResource(R.drawable.bg_green_white);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured at bind time is what the callback receives.
                badgeItemCallBack.setitembadgeimg(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder{
        ImageView img_type_des,img_xiaodian;
        RelativeLayout relative_all;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            img_type_des=itemView.findViewById(R.id.img_type_des);
            img_xiaodian=itemView.findViewById(R.id.img_xiaodian );
            relative_all=itemView.findViewById(R.id.relative_all );
        }
    }
     /**
      * The same list the adapter draws from, so edits to an item show after the next refresh.
      */
     public List<BadgeOwnBean.Data> getmDatas(){
        return  mDatas;
     }


    public interface BadgeItemCallBack{
         void setitembadgeimg(int position);
    }
}
