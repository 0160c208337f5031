/*
 * Shows a list of people from WorkUpinfolistBean.Data items. Each row has a round avatar, a
 * nickname and one of two status labels, chosen by the item's upload flag. The adapter keeps the
 * caller's list by reference, and setdata empties and refills that same list before asking for a
 * full redraw. Row taps are passed by position to the MyCallBack set through setMyCallBack, so it
 * expects that method to have been called before any row is tapped.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.WorkUpinfolistBean;

import java.util.List;

public class WorkuploadinfoAdapter extends RecyclerView.Adapter<WorkuploadinfoAdapter.MyNewViewHolder> {
    private Context context;
    /**
     * This is the caller's own list object and is never copied, so changes made here by setdata
     * are seen by the caller too.
     */
    private List<WorkUpinfolistBean.Data> datas;
    String assessVersion="1";
    private MyCallBack myCallBack;

    public WorkuploadinfoAdapter(Context context, List<WorkUpinfolistBean.Data> datas) {
        this.context = context;
        this.datas = datas;
    }

    public void setMyCallBack(MyCallBack myCallBack) {
        this.myCallBack = myCallBack;

    }

    /**
     * Runs clear before addAll, so passing in the adapter's own list leaves it empty.
     * notifyDataSetChanged then redraws every row rather than just the changed ones.
     */
    public void setdata(List<WorkUpinfolistBean.Data> l_test) {
        datas.clear();
        datas.addAll(l_test);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public WorkuploadinfoAdapter.MyNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_workuploadinfo, parent, false);

        return new WorkuploadinfoAdapter.MyNewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final WorkuploadinfoAdapter.MyNewViewHolder holder, final int firstposition) {

        WorkUpinfolistBean.Data data = datas.get(firstposition);
        // The flag is compared to "1" ignoring case, and any other value, e.g. "0", shows the
        // second label. Both branches set both views, because a recycled holder still has the
        // visibility from the item it showed before.
        if(data.getIsUpload().equalsIgnoreCase("1")){
            holder.tv_jointypeone.setVisibility(View.VISIBLE);
            holder.tv_jointypetwo.setVisibility(View.GONE);
        }else {
            holder.tv_jointypeone.setVisibility(View.GONE);
            holder.tv_jointypetwo.setVisibility(View.VISIBLE);
        }
        // A null score becomes blank spaces, so a reused row never shows the score of an earlier
        // item.
        holder.tv_jointypeone.setText(data.getScore()!=null?data.getScore():"   ");
        holder.tv_medal_des.setText(data.getNickName()!=null?data.getNickName():" ");
        // One head drawable covers loading, a failed load and a null avatar URL, and the loaded
        // image is cropped to a circle.
        Glide.with(context)
                .load(data.getAvatar())
                .error(R.drawable.img_person_head)
                .placeholder(R.drawable.img_person_head)
                .fallback(R.drawable.img_person_head)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(holder.img_head);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands back the position captured when this row was bound.
                myCallBack.callposition(firstposition);
            }
        });

    }


    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Each view is looked up once per holder and reused for every item later bound to it.
     */
    class MyNewViewHolder extends RecyclerView.ViewHolder {
        TextView tv_medal_des,tv_jointypeone,tv_jointypetwo;
        ImageView img_head;
        public MyNewViewHolder(final View itemView) {
            super(itemView);
            img_head=itemView.findViewById(R.id.img_head);
            tv_medal_des=itemView.findViewById(R.id.tv_medal_des);
            tv_jointypeone=itemView.findViewById(R.id.tv_jointypeone);
            tv_jointypetwo=itemView.findViewById(R.id.tv_jointypetwo);

        }
    }
    /**
     * Called with the position of a tapped row.
     */
    public interface MyCallBack {
        public void callposition(int position);
    }
}
