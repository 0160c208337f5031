/*
 * Shows a list of BigTitleBean rows, each with its title number and, when the bean has an image
 * address, that image loaded by Glide. Rows without an image show a placeholder layout instead.
 * The list passed to the constructor is the one displayed, and setdata replaces its contents in
 * place before a full refresh. Row taps go, by adapter position, to the BigTitlecallback
 * registered through setBigcallback, which has to be set before the first tap.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.BigTitleBean;

import java.util.ArrayList;

public class BigTitlekAdapter extends RecyclerView.Adapter<BigTitlekAdapter.MyViewHolder> {
    private Context context;
    /**
     * This is the caller's list object itself; setdata clears and refills it, so the caller's list
     * changes too.
     */
    private ArrayList<BigTitleBean> l_bigtitle;
    private int index=-1;

    public BigTitlekAdapter(Context context, ArrayList<BigTitleBean> l_bigtitle) {
        this.context = context;
        this.l_bigtitle = l_bigtitle;
    }
    public void setdata(ArrayList<BigTitleBean> l_test) {
        l_bigtitle.clear();
        l_bigtitle.addAll(l_test);
        notifyDataSetChanged();
    }
    BigTitlecallback bigcallback;
    public void setBigcallback(BigTitlecallback bigcallback) {
        this.bigcallback = bigcallback;
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_bigtitle_item,parent,false);
        return  new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
       holder.tv_title_name.setText(l_bigtitle.get(position).getTitle_num());
        // Both visibilities are set in each branch because holders are recycled: a row that showed
        // an image would otherwise keep it visible when rebound to a bean without one. A null or
        // empty title_img counts as no image.
        if(TextUtils.isEmpty(l_bigtitle.get(position).getTitle_img())){
            holder.linear_noinfo.setVisibility(View.VISIBLE);
            holder.img_info.setVisibility(View.GONE);
        }else{
            holder.linear_noinfo.setVisibility(View.GONE);
            holder.img_info.setVisibility(View.VISIBLE);
            Glide.with(context).load(l_bigtitle.get(position).getTitle_img()).into(holder.img_info);
        }
    }

    @Override
    public int getItemCount() {
        return l_bigtitle.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title_name;
        ImageView img_info;
        LinearLayout linear_noinfo;

        public MyViewHolder(final View itemView) {
            super(itemView);
            tv_title_name=(TextView)itemView.findViewById(R.id.tv_title_name);
            img_info=(ImageView) itemView.findViewById(R.id.img_info);
            linear_noinfo = (LinearLayout) itemView.findViewById(R.id.linear_noinfo);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than captured at bind, so it
                    // follows the row's current place after insertions or removals. It can be
                    // RecyclerView.NO_POSITION (-1) while the list is being rebuilt.
                    bigcallback.setcallbackimg(getAdapterPosition());
                }
            });
        }
    }

    public interface BigTitlecallback{
        /**
         * Receives the index, in the adapter's list, of the tapped row.
         */
        void setcallbackimg(int position);
    }
}
