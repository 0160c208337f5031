/*
 * Shows recommended videos as rows of a local image and a title, in one of two layouts chosen for
 * the whole adapter when it is built. Every row uses the same layout: getItemViewType keeps the
 * default of 0, and onCreateViewHolder decides by the viewType field, not by its argument. Clicks
 * report the row position through BigTitleItemNewCallBack.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.VideolistBean;
import com.sylenex.nhstudent.utils.LogUtils;

import java.util.List;

public class ViptuijianvideoAdapter extends RecyclerView.Adapter<ViptuijianvideoAdapter.MyViewHolder> {


    // 上下文
    private Context context;
    // 数据源(图片)
    private List<VideolistBean.Data> l_bigpic;
    // 回调
    BigTitleItemNewCallBack bigTitleItemNewCallBack;
    /**
     * A value of 0 selects item_viptuijianvideo and any other value selects
     * item_viptuijianvideo_more. Only the four-argument constructor changes it.
     */
    int viewType = 0;

    public ViptuijianvideoAdapter(Context context, List<VideolistBean.Data> l_bigpic, BigTitleItemNewCallBack bigTitleItemNewCallBack) {
        this.context = context;
        this.l_bigpic = l_bigpic;
        this.bigTitleItemNewCallBack = bigTitleItemNewCallBack;
    }
    public ViptuijianvideoAdapter(Context context, List<VideolistBean.Data> l_bigpic,int viewType, BigTitleItemNewCallBack bigTitleItemNewCallBack) {
        this.context = context;
        this.l_bigpic = l_bigpic;
        this.viewType = viewType;
        this.bigTitleItemNewCallBack = bigTitleItemNewCallBack;
    }

    /**
     * Clears the list passed to the constructor and refills it from l_test before redrawing.
     * l_test must not be that same list.
     */
    public void setdata(List<VideolistBean.Data> l_test){
        this.l_bigpic.clear();
        this.l_bigpic.addAll(l_test);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LogUtils.d("viewType==="+viewType);
        // Reads the field set at construction. An adapter built with viewType 1 inflates
        // item_viptuijianvideo_more for every row, while the parameter logged above is always the
        // default 0.
        if (this.viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_viptuijianvideo, parent, false);
            MyViewHolder viewHolder = new MyViewHolder(view);
            return viewHolder;
        }else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_viptuijianvideo_more, parent, false);
            MyViewHolder viewHolder = new MyViewHolder(view);
            return viewHolder;
        }
    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // getImgresourceid must hold a drawable resource id bundled with the app, because it is
        // loaded with setImageResource rather than from a URL.
        holder.img_info.setImageResource(l_bigpic.get(position).getImgresourceid());
        holder.tv_videoname.setText(l_bigpic.get(position).getTitle());
        // 为子项设置监听器
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bigTitleItemNewCallBack.setcallbackimg(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return l_bigpic.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView img_info;
        TextView tv_videoname;

        public MyViewHolder(@NonNull final View itemView) {
            super(itemView);
            img_info = itemView.findViewById(R.id.img_info);
            tv_videoname = itemView.findViewById(R.id.tv_videoname);
        }
    }

    // 用于回调点击事件
    public interface BigTitleItemNewCallBack {
        void setcallbackimg(int i);
    }
}
