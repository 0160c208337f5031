/*
 * Lists students with their avatar, their nickname and a status label that reads 已退回 for returned
 * work and 未上传 otherwise. Rows are filled from WorkUpinfolistBean.Data. The click callback is not
 * part of the constructor and must be set with setMyCallBack before any row is tapped.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.WorkUpinfolistBean;

import java.util.List;

public class WorkNoUpLoadinfoAdapter extends RecyclerView.Adapter<WorkNoUpLoadinfoAdapter.MyNewViewHolder> {

    // 上下文
    private Context context;
    // 数据源
    private List<WorkUpinfolistBean.Data> datas;
    //点击回调
    private MyCallBack myCallBack;



    public WorkNoUpLoadinfoAdapter(Context context, List<WorkUpinfolistBean.Data> datas) {
        this.context = context;
        this.datas = datas;
    }

    /**
     * Replaces the contents of the constructor's list in place, then redraws every row. l_test
     * must be a separate list, because the held one is cleared first.
     */
    public void setdata(List<WorkUpinfolistBean.Data> l_test){
        this.datas.clear();
        this.datas.addAll(l_test);
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public MyNewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_workuploadinfo, parent, false);
        final MyNewViewHolder viewHolder = new MyNewViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyNewViewHolder holder, final int firstposition) {
        final WorkUpinfolistBean.Data data = datas.get(firstposition);
// 未上传  已退回
        if ("-1".equalsIgnoreCase(data.getReviewStatus())) {
            holder.tv_jointypetwo.setText("已退回");
        } else {
            holder.tv_jointypetwo.setText("未上传");
        }
        // A null nickname shows as a single space.
        holder.tv_medal_des.setText(data.getNickName() == null ? " " : data.getNickName());
        // Glide loads the avatar cropped to a circle. The default head image shows while loading,
        // when loading fails, and through fallback when the avatar value is null.
        Glide.with(context).load(data.getAvatar())
                .error(R.drawable.img_person_head)
                .placeholder(R.drawable.img_person_head)
                .fallback(R.drawable.img_person_head)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(holder.img_head);
        // 为子项设置监听器
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // myCallBack has no null check, so a tap before setMyCallBack throws a
                // NullPointerException.
                myCallBack.callposition(firstposition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class MyNewViewHolder extends RecyclerView.ViewHolder {
        ImageView img_head;
        TextView tv_medal_des;
        TextView tv_jointypetwo;

        public MyNewViewHolder(@NonNull final View itemView) {
            super(itemView);
            img_head = itemView.findViewById(R.id.img_head);
            tv_medal_des = itemView.findViewById(R.id.tv_medal_des);
            tv_jointypetwo = itemView.findViewById(R.id.tv_jointypetwo);
        }
    }

    /**
     * 回调方法
     */
    public interface MyCallBack{
        void callposition(int position);
    }

    /**
     * Every row click reads this listener at tap time, so it may be set or replaced after the rows
     * are bound.
     */
    public void setMyCallBack(MyCallBack myCallBack){this.myCallBack = myCallBack;}

}
