/*
 * Base row holder for the picture selection list: subclasses fill the row in bindViewData and read
 * the protected callback, which the adapter sets through setOnItemClickListener, when the row is
 * tapped or long-pressed.
 */
package com.sylenex.nhstudent.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 类描述：选择图片列表的视图
 */
public abstract class SelectPicViewHolder extends RecyclerView.ViewHolder {

    /*点击事件的回调*/
    protected OnItemClickCallBack onItemClickCallBack;

    public SelectPicViewHolder(View itemView) {
        super(itemView);
    }

    //绑定数据
    public abstract void bindViewData(String data);


    /**
     * 设置列表中的点击事件
     */
    public void setOnItemClickListener(OnItemClickCallBack onItemClickListener) {
        this.onItemClickCallBack = onItemClickListener;
    }

    /**
     * 列表项的点击接口
     */
    public interface OnItemClickCallBack {
        /**
         * Both methods receive the string the row was bound with.
         */
        void onItemClick(String orderId);

        void onItemLongClick(String orderId);
    }
}
