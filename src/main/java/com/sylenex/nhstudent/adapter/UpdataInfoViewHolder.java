/*
 * Base holder for school rows: subclasses fill the row in bindViewData, and the shared
 * onItemClickCallBack field, set through setOnItemClickListener, receives clicks and long clicks
 * on the bound SchoolBean.
 */
package com.sylenex.nhstudent.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.bean.SchoolBean;

public abstract class UpdataInfoViewHolder extends RecyclerView.ViewHolder{


    protected OnItemClickCallBack onItemClickCallBack;

    public UpdataInfoViewHolder(View itemView) {
        super(itemView);
    }

    public interface OnItemClickCallBack {
        void onItemClick(SchoolBean file);

        void onItemLongClick(SchoolBean file);
    }

    public abstract void bindViewData(SchoolBean file);

    public void setOnItemClickListener(OnItemClickCallBack callBack) {
        this.onItemClickCallBack = callBack;
    }

}
