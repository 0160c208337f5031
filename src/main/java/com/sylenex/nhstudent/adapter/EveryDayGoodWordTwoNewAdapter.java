/*
 * Shows recommendation items as cards with an image, a quote and an optional author line. Each
 * item's params string is parsed from JSON into RecommendBean.ParamsOne on every bind. The image
 * is sized from the screen width in one of two ratios, picked by isshouye. setdata refills the
 * list given to the constructor, and row clicks go by position to the MessageCallBack.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.sylenex.glide.CornerTransform;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.RecommendBean;
import com.sylenex.nhstudent.utils.ScreenUtil;
import com.sylenex.nhstudent.utils.UIUtils;

import java.util.List;

public class EveryDayGoodWordTwoNewAdapter extends RecyclerView.Adapter<EveryDayGoodWordTwoNewAdapter.MyNewViewHolder> {

    private Context context;
    private List<RecommendBean.Data> datas;
    boolean isshouye=false;
    public EveryDayGoodWordTwoNewAdapter(Context context, List<RecommendBean.Data> datas) {
        this.context = context;
        this.datas = datas;
    }

    /**
     * Refills the constructor's list in place, so a caller holding that list sees the new
     * contents; notifyDataSetChanged then rebinds every visible row.
     */
    public void setdata(List<RecommendBean.Data>l_test){
        datas.clear();
        datas.addAll(l_test);

        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyNewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_everydaygoodword_twonew,parent,false);
        return new MyNewViewHolder(itemView);

    }
    @Override
    public void onBindViewHolder(@NonNull  final MyNewViewHolder holder, int position) {
        // Captured at bind time, so a click reports the position this holder had when it was last
        // bound.
        final int firstposition = position;
        RecommendBean.Data everyDayGoodWord=datas.get(position);
        String params = everyDayGoodWord.getParams();
        Gson gson = new Gson();
        RecommendBean.ParamsOne paramsOne = gson.fromJson(params, RecommendBean.ParamsOne.class);

        if (isshouye){
            int screenWidth = ScreenUtil.getScreenWidth(context);
            // Multiplies before dividing to keep integer precision: a 1080-pixel-wide screen gives
            // 1080*300/360 = 900 wide and 900*173/307 = 507 high.
            int width=screenWidth*300/360;
            int height = width * 173 / 307;
            // The cast requires the image's parent in the row layout to be a LinearLayout.
            LinearLayout.LayoutParams mImageParams = (LinearLayout.LayoutParams) holder.img_type.getLayoutParams();
            mImageParams.width = width;
            mImageParams.height =height;
            holder.img_type.setLayoutParams(mImageParams);

            CornerTransform transform = new CornerTransform(context, UIUtils.dp2px(8));
            transform.setExceptCorner(false,false,false,false);
            // skipMemoryCache(true) keeps the bitmap out of Glide's memory cache, so each bind
            // loads it again; the error drawable is shown if loading fails.
            Glide.with(context).asBitmap().skipMemoryCache(true).
                    load(paramsOne.getImg()).transform(transform).error(R.drawable.bg_cijushangxi_default).into(holder.img_type);

        }else {
            int screenWidth = ScreenUtil.getScreenWidth(context);
            // Same steps with another ratio, 1080*345/375 = 993 wide and 993*9/16 = 558 high, and
            // with different corner flags passed to CornerTransform.
            int width=screenWidth*345/375;
            int height = width * 9 / 16;
            LinearLayout.LayoutParams mImageParams = (LinearLayout.LayoutParams) holder.img_type.getLayoutParams();
            mImageParams.width = width;
            mImageParams.height =height;
            holder.img_type.setLayoutParams(mImageParams);

            CornerTransform transform = new CornerTransform(context, UIUtils.dp2px(8));
            transform.setExceptCorner(false,false,true,true);
            Glide.with(context).asBitmap().skipMemoryCache(true).
                    load(paramsOne.getImg()).transform(transform).error(R.drawable.bg_cijushangxi_default).into(holder.img_type);
        }


        holder.tv_content.setText(paramsOne.getContent());
        // Both branches set text and visibility, so a recycled holder never keeps the previous
        // row's author; GONE also removes the line's space.
        if (!TextUtils.isEmpty(paramsOne.getAuthor())){
            holder.tv_writername.setText("—— "+paramsOne.getAuthor());
            holder.tv_writername.setVisibility(View.VISIBLE);
        }else {
            holder.tv_writername.setText("");
            holder.tv_writername.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setMessageCallBack must have been called before any row is clicked.
                messageCallBack.callback(firstposition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }
    class MyNewViewHolder extends RecyclerView.ViewHolder {


        ImageView img_type;
        TextView tv_content;
        TextView tv_writername;

        public MyNewViewHolder(@NonNull  final View itemView) {
            super(itemView);
            img_type=itemView.findViewById(R.id.img_type);
            tv_content=itemView.findViewById(R.id.tv_content);
            tv_writername=itemView.findViewById(R.id.tv_writername);
        }
    }
    /**
     * Takes effect only for rows bound after the call; nothing is notified, so visible rows keep
     * their old sizing until they are rebound.
     */
    public void setIsshouye(boolean isshouye){
        this.isshouye=isshouye;
    }
    MessageCallBack messageCallBack;
    public void setMessageCallBack(MessageCallBack callBack){
        this.messageCallBack=callBack;
    }
    public  interface  MessageCallBack {
        void callback(int position);
    }
}
