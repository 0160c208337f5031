/*
 * Base holder for selection rows. It finds the project_name TextView, keeps the root view for
 * click handling, and leaves bindViewData to subclasses. OnItemClickCallBack defines separate
 * click and long-click handlers for an EnglishTypeBean.
 */
package com.sylenex.nhstudent.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.EnglishTypeBean;

public abstract class EnglishInfoViewHolder extends RecyclerView.ViewHolder {
    public TextView mProjectName;
    public View mItemView;
    /**
     * This is set through setOnItemClickListener, but no method of this class calls it.
     */
    protected OnItemClickCallBack onItemClickCallBack;

    public EnglishInfoViewHolder(View itemView) {
        super(itemView);
        this.mProjectName = itemView.findViewById(R.id.project_name);
        mItemView = itemView;
    }

    /**
     * The adapter's anonymous subclass leaves this empty and fills mProjectName directly.
     */
    public abstract void bindViewData(EnglishTypeBean englishTypeBean);

    public void setOnItemClickListener(OnItemClickCallBack myItemClick){
        onItemClickCallBack = myItemClick;
    }

    public interface OnItemClickCallBack{

        public void onItemClick(EnglishTypeBean englishTypeBean);
        public void onItemLongClick(EnglishTypeBean englishTypeBean);
    }
}
