/*
 * Lists schools by name, using one UpdataInfoSelectViewHolder per row, and passes the clicked
 * SchoolBean to the OnItemClickCallBack given at construction or through setOnItemClickListener.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.SchoolBean;

import java.util.ArrayList;
import java.util.List;

public class UpdataInfoAdapter extends RecyclerView.Adapter {
    private List<SchoolBean> mDatas = new ArrayList<>();
    private UpdataInfoViewHolder.OnItemClickCallBack onItemClickCallBack;
    private Context context;

    public UpdataInfoAdapter(Context context, List<SchoolBean> mDatas,
                             UpdataInfoViewHolder.OnItemClickCallBack onItemClickCallBack) {
        this.mDatas = mDatas;
        this.onItemClickCallBack = onItemClickCallBack;
        this.context = context;
    }

    /**
     * Copies into the held list in place but does not notify RecyclerView, so the caller must call
     * notifyDataSetChanged afterwards for the rows to update.
     */
    public void setDatas(List<SchoolBean> mDatas) {
        this.mDatas.clear();
        this.mDatas.addAll(mDatas);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        UpdataInfoSelectViewHolder viewHolder;
        viewHolder = new UpdataInfoSelectViewHolder(layoutInflater.inflate(R.layout.updata_item_select, viewGroup, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        // The cast holds because onCreateViewHolder only creates UpdataInfoSelectViewHolder.
        UpdataInfoViewHolder commonViewHolder = (UpdataInfoViewHolder) viewHolder;

        commonViewHolder.bindViewData(mDatas.get(i));

        // This listener is set after bindViewData, so it replaces the click listener the holder
        // installed. Clicks go to the adapter's callback, while long clicks still go through the
        // holder's.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickCallBack.onItemClick(mDatas.get(i));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView only reuses a holder at the same
        // position, and the viewType argument of onCreateViewHolder equals the position.
        return position;
    }

    public List<SchoolBean> getmDatas() {
        return mDatas;
    }

    public void setOnItemClickListener(UpdataInfoViewHolder.OnItemClickCallBack listener) {
        this.onItemClickCallBack = listener;
    }
}
