/*
 * Renders a medal ranking list in which each row shows a rank badge, an avatar, a name, a slogan
 * and a balance. setdata refills the list given to the constructor and redraws every row. The top
 * three ranks each get their own badge background with white text. Every other rank gets a plain
 * white background and grey text. A tap on any row reports its index through MessageCallBack. That
 * callback is not a constructor argument, so setMessageCallBack must be called before rows can be
 * clicked.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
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
import com.sylenex.nhstudent.bean.MedalRankInfoBean;
import com.sylenex.nhstudent.utils.LogUtils;

import java.util.List;

public class MedalRankAdapter extends RecyclerView.Adapter<MedalRankAdapter.MyNewViewHolder> {
    private Context context;
    private List<MedalRankInfoBean.Data> datas;
    /**
     * Assigned only through setMessageCallBack, and read when a row is tapped.
     */
    MessageCallBack messageCallBack;

    public MedalRankAdapter(Context context, List<MedalRankInfoBean.Data> datas) {
        this.context = context;
        this.datas = datas;
    }

    /**
     * Clears and refills the constructor's list, which is also the caller's list. l_test must be a
     * different list, since clear runs first.
     */
    public void setdata(List<MedalRankInfoBean.Data> l_test) {
        datas.clear();
        datas.addAll(l_test);
        notifyDataSetChanged();
    }

    @Override
    public MedalRankAdapter.MyNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_medal_rank, parent, false);
        return new MedalRankAdapter.MyNewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MedalRankAdapter.MyNewViewHolder holder, final int firstposition) {
        MedalRankInfoBean.Data data = datas.get(firstposition);
        // Concatenating with an empty string turns the rank into text. The badge choice is then
        // made by comparing that text, so a rank of 2 becomes "2" and selects the second-mark
        // background.
        String str_r = data.getRank() + "";
        holder.tv_rank.setText(str_r);
        LogUtils.d("str_r===" + str_r);
        if (str_r.equalsIgnoreCase("1")) {
            holder.tv_rank.setBackgroundResource(R.drawable.bg_third_mark);
            holder.tv_rank.setTextColor(context.getColor(R.color.white));
        } else if (str_r.equalsIgnoreCase("2")) {
            holder.tv_rank.setBackgroundResource(R.drawable.bg_second_mark);
            holder.tv_rank.setTextColor(context.getColor(R.color.white));
        } else if (str_r.equalsIgnoreCase("3")) {
            holder.tv_rank.setBackgroundResource(R.drawable.bg_first_mark);
            holder.tv_rank.setTextColor(context.getColor(R.color.white));
        } else {
            holder.tv_rank.setBackgroundResource(android.R.color.white);
            holder.tv_rank.setTextColor(context.getColor(R.color.color_666666));
        }
        holder.tv_medal_time.setText(data.getSlogan());
        holder.tv_medal_des.setText(data.getName());
        String str_de_balance = data.getBalance();
        LogUtils.d("data.getBalance()===" + data.getBalance());
        LogUtils.d("data.getBalance()===" + TextUtils.isEmpty(data.getBalance()));
        // TextUtils.isEmpty is true for both null and an empty string, so a missing balance is
        // displayed as "0".
        if (TextUtils.isEmpty(str_de_balance)) {
            str_de_balance = "0";
        }
        holder.tv_memal_num.setText(str_de_balance);
        // The same head image is used while loading, on a failed load and when the avatar model is
        // null. CircleCrop trims the loaded image to a circle.
        Glide.with(context).load(data.getAvatar()).error(R.drawable.img_person_head)
                .placeholder(R.drawable.img_person_head).fallback(R.drawable.img_person_head).
                apply(RequestOptions.bitmapTransform(new CircleCrop())).
                into(holder.img_head);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the index captured at bind time.
                messageCallBack.callback(firstposition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class MyNewViewHolder extends RecyclerView.ViewHolder {
        ImageView img_head;
        TextView tv_rank, tv_memal_num,tv_medal_des,tv_medal_time;

        public MyNewViewHolder(final View itemView) {
            super(itemView);
            img_head = itemView.findViewById(R.id.img_head);
            tv_rank = itemView.findViewById(R.id.tv_rank);
            tv_memal_num = itemView.findViewById(R.id.tv_memal_num);
            tv_medal_des = itemView.findViewById(R.id.tv_medal_des);
            tv_medal_time = itemView.findViewById(R.id.tv_medal_time);
        }
    }

    /**
     * Replaces any earlier listener, and it must be called before a row is tapped.
     */
    public void setMessageCallBack(MessageCallBack messageCallBack) {
        this.messageCallBack = messageCallBack;
    }

    public interface MessageCallBack {
        void callback(int firstposition);
    }
}
