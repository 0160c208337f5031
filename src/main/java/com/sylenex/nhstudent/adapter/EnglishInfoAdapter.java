/*
 * Shows EnglishTypeBean options in a list. Each row is an anonymous EnglishInfoViewHolder whose
 * bindViewData does nothing, so onBindViewHolder sets the text itself. It uses the learning period
 * when stype is 1 and the thesis topic otherwise. A tap passes the bean to
 * OnItemClickCallBack.onItemClick; onItemLongClick is never called here.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.EnglishTypeBean;

import java.util.ArrayList;
import java.util.List;

public class EnglishInfoAdapter extends RecyclerView.Adapter {

    /**
     * The constructor replaces this initial list with the caller's list.
     */
    private List<EnglishTypeBean> mDatas = new ArrayList<>();

    private EnglishInfoViewHolder.OnItemClickCallBack onItemClickCallBack;
    private Context context;
    private int stype;



    public EnglishInfoAdapter(Context context, List<EnglishTypeBean> datas,int stype,
                              EnglishInfoViewHolder.OnItemClickCallBack myItemClick){
        super();
        this.mDatas =datas;
        this.onItemClickCallBack = myItemClick;
        this.context = context;
        this.stype = stype;
    }

    /**
     * This changes the list contents without notifying the RecyclerView, so the display updates
     * only after a separate notify call.
     */
    public void setDatas(List<EnglishTypeBean> englishinfoDatas) {
        mDatas.clear();
        mDatas.addAll(englishinfoDatas);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(context);
        return new EnglishInfoViewHolder(inflater.inflate(R.layout.english_type_item_select, viewGroup, false)){
            @Override
            public void bindViewData(EnglishTypeBean englishTypeBean) {

            }
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        EnglishInfoViewHolder holder = (EnglishInfoViewHolder)viewHolder;
        holder.bindViewData(mDatas.get(position));
        // Any stype other than 1, including 0, shows the thesis topic.
        if (stype==1){
            holder.mProjectName.setText(mDatas.get(position).getLearnperiod());
        } else {
            holder.mProjectName.setText(mDatas.get(position).getThesistopic());
        }

        holder.mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("onBindViewHolder", "onBindViewHolder点击");
                // The bean is looked up again at tap time, using the position captured when the
                // row was bound.
                onItemClickCallBack.onItemClick(mDatas.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Returning the position makes each position its own view type, so a holder is only reused for
     * the same position.
     */
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Returns the live backing list, not a copy.
     */
    public List<EnglishTypeBean> getmDatas() {
        return mDatas;
    }

    public void setOnItemClickListener(EnglishInfoViewHolder.OnItemClickCallBack myItemClick){
        this.onItemClickCallBack = myItemClick;
    }

}
