/*
 * Draws a row of stars, one per Boolean in the list: true shows the selected icon and false shows
 * the other one. A tap on a star passes its index to the StarCallBack given in the constructor.
 * The caller is expected to update the Booleans and refresh, and setdata changes the shared list
 * in place.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;

import java.util.List;

public class CustomStarAdapter extends RecyclerView.Adapter<CustomStarAdapter.MyViewHolder> {
    private Context context;
    /**
     * The list size equals the number of stars shown, and each element sets that star's look.
     */
    private List<Boolean> l_bigpic;
    StarCallBack starCallBack;

    public CustomStarAdapter(Context context, List<Boolean> l_bigpic, StarCallBack bigTitleItemNewCallBack) {
        this.context = context;
        this.l_bigpic = l_bigpic;
        this.starCallBack = bigTitleItemNewCallBack;
    }

    /**
     * Clears and refills the constructor's list, so passing that same list leaves no stars.
     */
    public void setdata(List<Boolean> l_test) {
        l_bigpic.clear();
        l_bigpic.addAll(l_test);
        notifyDataSetChanged();
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_customstar,
                parent, false);// 加载我们自定义的item布局
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;

    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // The Boolean is auto-unboxed, so a null element throws here.
        if (l_bigpic.get(position)) {
            holder.img_info.setImageResource(R.drawable.icon_star_selected);
        } else {
            holder.img_info.setImageResource(R.drawable.icon_star_select);
        }
        holder.img_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the index is reported; the star's icon changes after the caller updates the
                // list and rebinds.
                starCallBack.setcallbackimg(position);
            }
        });


    }

    @Override
    public int getItemCount() {
        return l_bigpic.size();
    }

    // 自定义MyViewHolder
    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img_info;

        public MyViewHolder(final View itemView) {
            super(itemView);
            img_info = itemView.findViewById(R.id.img_info);
        }
    }

    /**
     * 点击回调
     */
    public interface StarCallBack {
        void setcallbackimg(int position);
    }
}
