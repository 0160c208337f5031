/*
 * Base holder like BaseViewHolder, but bindViewData takes an extra int and the callback adds
 * onisReaded and onitemDel, which carry a row position along with the bean.
 */
package com.sylenex.nhstudent.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.bean.ITypeBean;

public abstract class BaseViewMessageHolder extends RecyclerView.ViewHolder {

    /**
     * Null until setOnItemClickListener is called, so subclasses must check it before each call.
     */
    protected OnItemClickCallBack onItemClickCallBack;
    public interface OnItemClickCallBack {
        void onItemClick(ITypeBean itypebean);
        void onisReaded(ITypeBean itypebean, int postion);
        void onitemDel(ITypeBean itypebean, int postion);

        void onItemLongClick(ITypeBean itemBean);

    }

    public BaseViewMessageHolder(View itemView) {
        super(itemView);
    }

    public abstract void bindViewData(ITypeBean typeBean, int habitude);

    public void setOnItemClickListener(OnItemClickCallBack clickListener){
        this.onItemClickCallBack = clickListener;
    }
}
