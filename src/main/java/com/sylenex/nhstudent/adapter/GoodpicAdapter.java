/*
 * Shows goods pictures, each loaded by Glide into an ImageView through a 4 dp CornerTransform,
 * with a fallback drawable if loading fails. A tap reports the row position through the
 * BigTitleItemNewCallBack given at construction, which must not be null. setdata clears and
 * refills the list handed to the constructor, so that list is shared with the caller.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sylenex.glide.CornerTransform;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.ShopingGoodBean;
import com.sylenex.nhstudent.utils.UIUtils;

import java.util.List;

public class GoodpicAdapter extends RecyclerView.Adapter<GoodpicAdapter.MyViewHolder> {
    private Context context;
    private List<ShopingGoodBean> l_bigpic;

    public GoodpicAdapter(Context context, List<ShopingGoodBean> l_bigpic, BigTitleItemNewCallBack bigTitleItemNewCallBack) {
        this.context = context;
        this.l_bigpic = l_bigpic;
        this.bigTitleItemNewCallBack = bigTitleItemNewCallBack;
    }

    public void setdata(List<ShopingGoodBean> l_test) {
        l_bigpic.clear();
        l_bigpic.addAll(l_test);
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goodpic, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // The 4 dp radius is converted to pixels by UIUtils so corners match on any screen
        // density; a new transform is built on every bind.
        CornerTransform transform = new CornerTransform(context, UIUtils.dp2px(4.0F));
        transform.setExceptCorner(false, false, false, false);
        Glide.with(context).load(l_bigpic.get(position).getImages())
                .error(R.drawable.bg_order_thumimg)
                .transform(transform)
                .into(holder.img_info);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured when the row was bound.
                bigTitleItemNewCallBack.setcallbackimg(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return l_bigpic.size();
    }

    //    给item添加监听器
    public interface BigTitleItemNewCallBack {
        void setcallbackimg(int position);
    }

    BigTitleItemNewCallBack bigTitleItemNewCallBack;

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img_info;

        public MyViewHolder(final View itemView) {
            super(itemView);
            img_info = itemView.findViewById(R.id.img_info);
        }
    }
}
