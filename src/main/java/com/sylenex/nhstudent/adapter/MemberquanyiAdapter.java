/*
 * Lists membership benefits, each shown as an icon with a title and a description. A tap on a row
 * is reported by index through CallBack. The list passed to the constructor is the one setDatas
 * refills and getmDatas returns, so the caller and the adapter share it. setDatas does not notify
 * the RecyclerView itself, so callers must trigger a refresh after using it.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.MemberQuanyiBean;

import java.util.ArrayList;
import java.util.List;

public class MemberquanyiAdapter extends RecyclerView.Adapter<MemberquanyiAdapter.MyViewHolder> {
    private Context context;
    /**
     * The constructor replaces this empty list with the caller's list.
     */
    private List<MemberQuanyiBean> mDatas = new ArrayList<>();
    CallBack callBack;

    public MemberquanyiAdapter(Context context, List<MemberQuanyiBean> datas, CallBack callBack) {
        this.mDatas = datas;
        this.callBack = callBack;
        this.context = context;
    }

    /**
     * Clears and refills the shared list without redrawing. A call to notifyDataSetChanged must
     * follow for the rows to change. datas must be a different list, because it is cleared first.
     */
    public void setDatas(List<MemberQuanyiBean> datas) {
        this.mDatas.clear();
        this.mDatas.addAll(datas);
    }

    /**
     * 自定义的ViewHolder
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView tv_name, tv_des;

        public MyViewHolder(final View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_des = itemView.findViewById(R.id.tv_des);
        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 这个方法用来初始化布局，设置ViewHolder
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_memberquanyi, parent, false);
        // 实例化viewholder
        MyViewHolder viewHolder = new MyViewHolder(view);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // 绑定数据
        MemberQuanyiBean badginfo = mDatas.get(position);
        // getImgid is used directly as a drawable resource id, so it must name an existing
        // drawable.
        holder.img.setImageResource(badginfo.getImgid());
        holder.tv_name.setText(badginfo.getTitlename());
        holder.tv_des.setText(badginfo.getTitledes());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap anywhere on the row reports the index captured at bind time.
                callBack.setcallbackimg(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // 返回Item的数量
        return mDatas.size();
    }

    /**
     * Returns the live list that the adapter draws from, not a copy.
     */
    public List<MemberQuanyiBean> getmDatas() {
        return mDatas;
    }

    /**
     * Replaces the callback given to the constructor, and later taps go to the new one.
     */
    public void setCallBack(MemberquanyiAdapter.CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack {
        void setcallbackimg(int position);
    }

}
