/*
 * Draws the badge cells of one category: name, a status label with matching text colour and
 * background, a dot, and the badge image from Glide, greyed when not obtained. Status 2 is
 * claimed, 1 claimable, 0 not obtained, and any other code is shown like 0. onBindViewHolder sets
 * the label text and dot, then setstatus styles the same label, so both must use the same codes. A
 * tap reports the cell index through the BadgeItemCallBack given to the constructor.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.BadgeBean;

import java.util.List;

import jp.wasabeef.glide.transformations.GrayscaleTransformation;

public class BadgeItemAdapter extends RecyclerView.Adapter<BadgeItemAdapter.MyViewHolder> {
    BadgeItemCallBack badgeItemCallBack;
    /**
     * Held by reference, usually the badge list of one category row from BadageAdapter.
     */
    private List<BadgeBean.Data.AllBadgeList.BadgeList> mDatas ;
    private Context context;
    public BadgeItemAdapter(Context context,List<BadgeBean.Data.AllBadgeList.BadgeList> mDatas,BadgeItemCallBack badgeItemCallBack) {
        this.mDatas  = mDatas ;
        this.badgeItemCallBack=badgeItemCallBack;
        this.context=context;
    }
    /**
     * Does not call notifyDataSetChanged, so the caller must refresh the grid itself; the argument
     * must be a different list, since clear runs first.
     */
    public void setDatas(List<BadgeBean.Data.AllBadgeList.BadgeList> datas ) {
        this.mDatas.clear();
        this.mDatas.addAll(datas);
    }
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //加载布局，转化为view对象
        View view= LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_badge_item, parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void  onBindViewHolder(@NonNull MyViewHolder holder, final int position){
        final BadgeBean.Data.AllBadgeList.BadgeList list = mDatas.get( position );

        holder.tv_name.setText(list.getName());
        int status = list.getStatus();
        // Every branch sets the dot's visibility because holders are recycled between cells.
        if(status==2){//已领取
            holder.tv_get.setText("已领取");
            holder.img_xiaodian.setVisibility(View.GONE);
        }else if(status==1){//未领取
            // Example: status 1 with award "20" reads "+20积分"; a null or empty award reads "领取".
            if (!TextUtils.isEmpty(list.getAward())){
                holder.tv_get.setText("+"+list.getAward()+"积分");
            }else {
                holder.tv_get.setText("领取");
            }
            holder.img_xiaodian.setVisibility(View.VISIBLE);
        } else if(status==0){//未获得
            holder.tv_get.setText("未获得");
            holder.img_xiaodian.setVisibility(View.GONE);
        }else {
            //未获得
            holder.tv_get.setText("未获得");
            holder.img_xiaodian.setVisibility(View.GONE);
        }
        // Applied after the text so colour and background follow the same status; status 7 ends up
        // grey like status 0.
        setstatus(holder.tv_get,status);

        // Only exact status 0 is drawn grey through the GrayscaleTransformation; the other codes
        // load the image in colour.
        if (status==0){
            RequestOptions requestOptions = RequestOptions.bitmapTransform(new GrayscaleTransformation(  ));//转灰图
            // A failed load falls back to the same placeholder drawable in both branches.
            Glide.with(context).load(list.getImgUrl()).error( R.drawable.icon_jianrupanshi_no ). apply(requestOptions).into(holder.img_type_des);

        }else {
            Glide.with(context).load(list.getImgUrl()).error( R.drawable.icon_jianrupanshi_no ).into(holder.img_type_des);
        }

        // The position captured at bind time is what the outer adapter pairs with its own row
        // index.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                badgeItemCallBack.setitembadgeimg(position);
            }
        });
    }

    /**
     * Colours are ARGB hex strings whose leading FF makes them opaque; the last branch repeats the
     * status 0 style for unknown codes.
     */
    private void setstatus(TextView textView, int status) {
        if(status==2){//已领取
            textView.setTextColor(Color.parseColor("#FF6F49FA"));
            textView.setBackgroundResource(R.drawable.bg_badge_status_get);
        }else if(status==1){//未领取
            textView.setTextColor(Color.parseColor("#FFFFFFFF"));
            textView.setBackgroundResource(R.drawable.bg_badge_status_unget);
        } else if(status==0){//未获得
            textView.setTextColor(Color.parseColor("#FF999999"));
            textView.setBackgroundResource(R.drawable.bg_badge_status_no);
        }else {
            //未获得
            textView.setTextColor(Color.parseColor("#FF999999"));
            textView.setBackgroundResource(R.drawable.bg_badge_status_no);
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }


    /**
     * Caches the cell's views once per inflated layout.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{
        ImageView img_type_des,img_xiaodian;
        TextView tv_name,tv_get;
        LinearLayout linear_good;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            linear_good=itemView.findViewById(R.id.linear_good);
            img_type_des=itemView.findViewById(R.id.img_type_des);
            tv_name=itemView.findViewById(R.id.tv_name);
            tv_get=itemView.findViewById(R.id.tv_get );
            img_xiaodian=itemView.findViewById(R.id.img_xiaodian );
        }
    }
     /**
      * Returns the held list itself, not a copy.
      */
     public List<BadgeBean.Data.AllBadgeList.BadgeList> getmDatas(){
        return  mDatas;
     }


    public interface BadgeItemCallBack{
        void setitembadgeimg(int position);
    }
}
