/*
 * Base RecyclerView holder for rows built from an ITypeBean: subclasses find their views in the
 * constructor, fill them in bindViewData, and report taps through the callback stored by
 * setOnItemClickListener.
 */
package com.sylenex.nhstudent.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.bean.ITypeBean;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * Stays null until set, and subclass listeners read it only when a tap happens.
     */
    protected OnItemClickCallBack onItemClickCallBack;
    public interface OnItemClickCallBack {
        void onItemClick(ITypeBean typeBean);

        void onItemLongClick(ITypeBean typeBean);
    }

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bindViewData(ITypeBean typeBean);

    public void setOnItemClickListener(OnItemClickCallBack clickListener){
        this.onItemClickCallBack = clickListener;
    }
}
