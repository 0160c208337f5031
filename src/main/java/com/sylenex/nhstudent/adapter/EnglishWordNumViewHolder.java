/*
 * Abstract base holder that caches the row view and its project_name text view. Subclasses supply
 * the binding through bindViewData.
 */
package com.sylenex.nhstudent.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;

abstract public class EnglishWordNumViewHolder extends RecyclerView.ViewHolder {

    public View mItemView;
    public TextView mProjectName;
    protected OnItemClickCallBack onItemClickCallBack;

    public EnglishWordNumViewHolder(View itemView) {
        super(itemView);
        mProjectName = (TextView) itemView.findViewById(R.id.project_name);
        mItemView = itemView;
    }

    public void setOnItemClickListener(OnItemClickCallBack clickListener) {
        this.onItemClickCallBack = clickListener;
    }

    /**
     * Subclasses fill mProjectName from info. They may call onItemClickCallBack, which stays null
     * until setOnItemClickListener is called.
     */
    abstract public void bindViewData(final String info);

    public interface OnItemClickCallBack {
        void onItemClick(String info);
    }
}
