/*
 * Feeds a RecyclerView with MessageBean.data.datas rows. Every row is inflated from
 * item_resource_item into a ResourceViewHolder, bound through the BaseViewMessageHolder methods
 * and given the shared click callback. The adapter keeps the list passed to its constructor, and
 * setDatas refills that same list in place. The caller's list therefore changes too, and the
 * caller must notify the RecyclerView.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.MessageBean;
import com.sylenex.nhstudent.viewholder.BaseViewMessageHolder;
import com.sylenex.nhstudent.viewholder.ResourceViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ResourceAdapter extends RecyclerView.Adapter {
    private BaseViewMessageHolder.OnItemClickCallBack onItemClickCallBack;
    private List<MessageBean.data.datas> mDatas = new ArrayList<>();
    private Context context;

    public ResourceAdapter(Context context, List<MessageBean.data.datas> datas, BaseViewMessageHolder.OnItemClickCallBack onItemClickCallBack) {
        this.mDatas = datas;
        this.onItemClickCallBack = onItemClickCallBack;
        this.context = context;
    }

    public List<MessageBean.data.datas> getmDatas() {
        return mDatas;
    }

    /**
     * Empties the held list and copies the new rows into it without notifying the RecyclerView, so
     * callers must call a notify method afterwards. Passing the very list the adapter already
     * holds leaves it empty, because clear runs before addAll.
     */
    public void setDatas(List<MessageBean.data.datas> datas) {
        mDatas.clear();
        mDatas.addAll(datas);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //通过LayoutInflater的from()方法构建出一个 LayoutInflater 对象，然后调用inflate()方法加载RecycleView子项布局
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // viewType is ignored, so every row uses this layout whatever getType returns. The casts
        // in onBindViewHolder rely on ResourceViewHolder being a BaseViewMessageHolder.
        return new ResourceViewHolder(layoutInflater.inflate(R.layout.item_resource_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewMessageHolder) holder).bindViewData(mDatas.get(position), position);
        ((BaseViewMessageHolder) holder).setOnItemClickListener(onItemClickCallBack);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mDatas.get(position).getType();
    }

    public void setOnItemClickListener(BaseViewMessageHolder.OnItemClickCallBack onItemClickCallBacks) {
        this.onItemClickCallBack = onItemClickCallBacks;
    }

}
