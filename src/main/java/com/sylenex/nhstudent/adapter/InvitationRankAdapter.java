/*
 * Shows a ranked list of invitation entries, one row per OneDate, with a rank badge, a nickname, a
 * count and a round avatar. The host passes a list at construction and can swap its contents
 * through setdata. Rows report taps by position through the MessageCallBack set with
 * setMessageCallBack. Ranks 1, 2 and 3 each get their own badge drawable and accent colour, and
 * every other rank gets a plain grey style.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.InvitationBean;
import com.sylenex.nhstudent.utils.LogUtils;

import java.util.List;

public class InvitationRankAdapter extends RecyclerView.Adapter<InvitationRankAdapter.MyNewViewHolder> {

    private Context context;
    /**
     * Held by reference to the list the caller passed in, so setdata changes that same list object
     * in place.
     */
    private List<InvitationBean.Data.OneDate> datas;
    MessageCallBack messageCallBack;

    public InvitationRankAdapter(Context context, List<InvitationBean.Data.OneDate> datas) {
        this.context = context;
        this.datas = datas;
    }

    /**
     * Empties and refills the list held since construction, then asks RecyclerView to rebind every
     * row. Because the list is shared by reference, the caller's list ends up with the same
     * contents.
     */
    public void setdata(List<InvitationBean.Data.OneDate> l_test){
        datas.clear();
        datas.addAll(l_test);
        notifyDataSetChanged();
    }

    @Override
    public MyNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_invitation_rank, parent, false);
        return new MyNewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyNewViewHolder holder, final int position) {
        InvitationBean.Data.OneDate data = datas.get(position);
        // 一共4个状态 1-3  和4及以上
        String str_r = "" + data.getRank();
        holder.tv_rank.setText(str_r);
        LogUtils.d("str_r===" + str_r);
        // This is the TextView's own paint, so setFakeBoldText changes how tv_rank draws without
        // setting a new typeface.
        TextPaint paint = holder.tv_rank.getPaint();
        // Every branch sets the same six properties because holders are recycled. A row that once
        // showed a top-three style must have its bold flag, background and colours reset when it
        // is rebound to a lower rank. For example, background resource 0 in the default branch
        // clears a badge left over from an earlier bind.
        if (str_r.equalsIgnoreCase("1")) {
            paint.setFakeBoldText(false);
            holder.tv_rank.setBackgroundResource(R.drawable.bg_third_mark);
            holder.tv_rank.setTextColor(context.getColor(R.color.white));
            holder.tv_mine_num.setTextColor(Color.parseColor("#FFFE674A"));
            holder.tv_mine_num.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            holder.tv_ren.setTextColor(Color.parseColor("#FFFE674A"));
        } else if (str_r.equalsIgnoreCase("2")) {
            paint.setFakeBoldText(false);
            holder.tv_rank.setBackgroundResource(R.drawable.bg_second_mark);
            holder.tv_rank.setTextColor(context.getColor(R.color.white));
            holder.tv_mine_num.setTextColor(Color.parseColor("#FF697DFE"));
            holder.tv_mine_num.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            holder.tv_ren.setTextColor(Color.parseColor("#FF697DFE"));
        } else if (str_r.equalsIgnoreCase("3")) {
            paint.setFakeBoldText(false);
            holder.tv_rank.setBackgroundResource(R.drawable.bg_first_mark);
            holder.tv_rank.setTextColor(context.getColor(R.color.white));
            holder.tv_mine_num.setTextColor(Color.parseColor("#FFFF9E36"));
            holder.tv_mine_num.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            holder.tv_ren.setTextColor(Color.parseColor("#FFFF9E36"));
        } else {
            paint.setFakeBoldText(true);
            holder.tv_rank.setBackgroundResource(0);
            holder.tv_rank.setTextColor(context.getColor(R.color.color_666666));
            holder.tv_mine_num.setTextColor(Color.parseColor("#FF333333"));
            holder.tv_mine_num.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            holder.tv_ren.setTextColor(Color.parseColor("#FF666666"));
        }
        holder.tv_medal_des.setText(data.getNickName());
        // TextUtils.isEmpty is true for both null and "", so a missing count is shown as "0"
        // rather than as an empty field.
        String num = data.getNum();
        if (TextUtils.isEmpty(num))
            num = "0";
        holder.tv_mine_num.setText(num);
        // The same default head image covers loading, a failed load and a null avatar URL.
        // CircleCrop trims the loaded bitmap to a circle.
        Glide.with(context)
                .load(data.getAvatar())
                .error(R.drawable.img_person_head)
                .placeholder(R.drawable.img_person_head)
                .fallback(R.drawable.img_person_head)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(holder.img_head);
        // The listener captures the position from this bind, so the callback gets the row index as
        // it was when the row was last bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                messageCallBack.callback(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Supplies the receiver for row taps; the click handlers call it directly.
     */
    public void setMessageCallBack(MessageCallBack messageCallBack) {
        this.messageCallBack = messageCallBack;
    }

    public interface MessageCallBack {
        void callback(int position);
    }

    /**
     * Looks up the five child views once per inflated row, so binding does not search the view
     * tree again.
     */
    class MyNewViewHolder extends RecyclerView.ViewHolder {

        TextView tv_rank;
        ImageView img_head;
        TextView tv_medal_des;
        TextView tv_mine_num;
        TextView tv_ren;

        public MyNewViewHolder(final View itemView) {
            super(itemView);
            tv_rank = itemView.findViewById(R.id.tv_rank);
            img_head = itemView.findViewById(R.id.img_head);
            tv_medal_des = itemView.findViewById(R.id.tv_medal_des);
            tv_mine_num = itemView.findViewById(R.id.tv_mine_num);
            tv_ren = itemView.findViewById(R.id.tv_ren);
        }
    }
}
