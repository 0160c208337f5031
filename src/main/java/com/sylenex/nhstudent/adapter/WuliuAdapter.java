/*
 * Binds tracking entries into a timeline list, showing each entry's text and time. The first row
 * gets a distinct icon and text color, and every later row gets a grey circle and a muted color.
 * The callback passed to the constructor receives the position of any tapped row, and setdata
 * refills the held list in place before redrawing.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.WuliuBean;

import java.util.List;

public class WuliuAdapter extends RecyclerView.Adapter<WuliuAdapter.MyViewHolder> {
    private Context context;
    /**
     * This list is shared with the caller, since setdata clears and refills this same instance.
     * Passing this list itself to setdata would leave it empty.
     */
    private List<WuliuBean.Data.WBodyBean.WuliuData> l_bigpic;
    ShopcarCallBack shopcarCallBack;

    public WuliuAdapter(Context context, List<WuliuBean.Data.WBodyBean.WuliuData> l_bigpic, ShopcarCallBack bigTitleItemNewCallBack) {
        this.context = context;
        this.l_bigpic = l_bigpic;
        this.shopcarCallBack = bigTitleItemNewCallBack;
    }

    public void setdata(List<WuliuBean.Data.WBodyBean.WuliuData> l_test) {
        l_bigpic.clear();
        l_bigpic.addAll(l_test);
        notifyDataSetChanged();
    }

    /*************************************************************************************
     * 必写方法一
     *
     * @param parent
     * @param viewType
     * @return
     *************************************************************************************/
    @Override
    public WuliuAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())     //填充view
                .inflate(R.layout.item_wuliu, parent, false);
        return new WuliuAdapter.MyViewHolder(view);
    }

    /*************************************************************************************
     * 必写方法二
     *
     * @param holder
     * @param position
     *************************************************************************************/
    @Override
    public void onBindViewHolder(final WuliuAdapter.MyViewHolder holder, final int position) {
        WuliuBean.Data.WBodyBean.WuliuData wuliuData = l_bigpic.get(position);

        // Both branches set the icon and the text color because holders are recycled. A row
        // scrolled from position 0 to a later position must lose the highlight.
        if (position == 0){
            holder.img_wuliu.setImageResource(R.drawable.icon_wuliuche_purple);
            holder.tv_dizhi.setTextColor(Color.parseColor("#FF6F49FA"));
        }else{
            holder.img_wuliu.setImageResource(R.drawable.grey_circle);
            holder.tv_dizhi.setTextColor(Color.parseColor("#FF666666"));
        }

        holder.tv_dizhi.setText(wuliuData.getContext());
        holder.tv_time.setText(wuliuData.getFtime());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when this row was bound. The listener is replaced
                // on each bind so it stays current.
                shopcarCallBack.setcallbackimg(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return l_bigpic.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img_wuliu;
        TextView tv_dizhi;
        TextView tv_time;

        public MyViewHolder(final View itemView) {
            super(itemView);

            img_wuliu = (ImageView) itemView.findViewById(R.id.img_wuliu);
            tv_dizhi = (TextView) itemView.findViewById(R.id.tv_dizhi);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }

    /**
     * Called with the tapped row's position.
     */
    public interface ShopcarCallBack {
        public void setcallbackimg(int position);
    }

}
