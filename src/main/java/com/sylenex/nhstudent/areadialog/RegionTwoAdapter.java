/*
 * Lists ProvincesBean.Data entries as rows for RegionSelectDialog's district level. Each row has a
 * city name, a striped background by position parity, and a check icon with accent text when its
 * isselect flag is true. A pinyin initial is hidden when it repeats the previous row's. Tapping a
 * row hands its index to WebviewCallBack; flags are changed by the owner, not here.
 */
package com.sylenex.nhstudent.areadialog;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.ProvincesBean;
import com.sylenex.nhstudent.utils.LogUtils;

import java.util.List;

public class RegionTwoAdapter extends RecyclerView.Adapter<RegionTwoAdapter.MyNewViewHolder>{
    private Context context; //上下文
    private List<ProvincesBean.Data> datas; //数据
    private WebviewCallBack webviewCallBack;

    public RegionTwoAdapter(Context context, List<ProvincesBean.Data> data, WebviewCallBack webviewCallBack){
        this.context = context;
        this.datas = data;
        this.webviewCallBack = webviewCallBack;
    }

    /**
     * Replaces the held list's contents with l_test and redraws; the held list itself must not be
     * passed, as clearing it first would leave nothing to add.
     */
    public void setdata(List<ProvincesBean.Data> l_test) {
        datas.clear();
        datas.addAll(l_test);
        notifyDataSetChanged();
    }
    @Override
    public MyNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_region, parent, false);
        return new MyNewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyNewViewHolder holder,final int firstposition) {
        final int position = firstposition;

        final ProvincesBean.Data data = datas.get(position);
        holder.tv_chuzhong.setText(data.getCityName());

        //设置背景颜色
        if(firstposition%2 == 0){
            // Even positions use this background and odd ones white, so rows alternate starting
            // with row 0.
            holder.linear_item.setBackgroundColor(Color.parseColor("#FFFBFBFB"));
        }else{
            holder.linear_item.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
        }

        // Setting both colour and icon in each branch undoes state left on a recycled holder, and
        // setImageBitmap(null) removes an earlier check.
        if(data.isIsselect()==true){
            holder.tv_chuzhong.setTextColor(Color.parseColor("#FF01D496"));
            holder.img_selectstatus.setImageResource(R.drawable.icon_region_selected);
        }else{
            holder.tv_chuzhong.setTextColor(Color.parseColor("#FF222222"));
            holder.img_selectstatus.setImageBitmap(null);
        }

        // The label hides when this row's first pinyin letter equals the previous row's, ignoring
        // case. "Nanjing" after "Nanchang" both give N, so it is hidden; "Suzhou" after "Nanjing"
        // differ, so it shows. Row 0 skips the check, and null or empty pinyin throws and is
        // logged; either way the flag stays false and the letter shows.
        boolean isthezimu = false;
        try {
            if (firstposition - 1 >= 0) {
                if (datas.get(firstposition).getPinyin().substring(0, 1).equalsIgnoreCase(datas.get(firstposition - 1).getPinyin().substring(0, 1))) {
                    isthezimu = true;
                } else {
                    isthezimu = false;
                }
            }
        }catch (Exception e){
            LogUtils.d(e.toString());
        }
        // Guarded like the check above, so a row with empty or null pinyin shows no letter.
        String pinyin = data.getPinyin();
        String zimu = (pinyin == null || pinyin.isEmpty()) ? "" : pinyin.substring(0, 1);
        holder.tv_zimu.setText(zimu);
        // INVISIBLE rather than GONE keeps the label's space, so names stay aligned under a hidden
        // letter.
        if (isthezimu) {
            //是同一类
            holder.tv_zimu.setVisibility(View.INVISIBLE);
        } else {
            holder.tv_zimu.setVisibility(View.VISIBLE);
        }
        holder.tv_zimu.setText(zimu);

        holder.linear_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the bind-time index; setdata triggers a full rebind, so indices are
                // refreshed after a refill.
                webviewCallBack.call(firstposition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }


    class MyNewViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout linear_item;
        TextView tv_chuzhong,tv_zimu;
        ImageView img_selectstatus;


        public MyNewViewHolder(final View itemView) {
            super(itemView);
            linear_item = itemView.findViewById(R.id.linear_item);
            tv_chuzhong = itemView.findViewById(R.id.tv_chuzhong);
            img_selectstatus = itemView.findViewById(R.id.img_selectstatus);
            tv_zimu = itemView.findViewById(R.id.tv_zimu);
        }
    }

    public interface WebviewCallBack {
        void call(int position);

    }

}
