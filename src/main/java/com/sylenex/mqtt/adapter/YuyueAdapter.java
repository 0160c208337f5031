/*
 * Binds a list of booking entries to RecyclerView rows. Each row shows the creation time, course
 * name and content, and a status badge. It also shows one action area, picked from the booking
 * status and live status, and a horizontal strip of course images. The adapter keeps the list it
 * was given, and setdata refills that same list in place. Taps on the detail area, the live-room
 * area or an image are passed to the MessageCallBack field with the row's position. The listeners
 * read that field only when tapped, so setMessageCallBack must be called before the user can tap.
 */
package com.sylenex.mqtt.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sylenex.mqtt.stbean.YuyueListBean;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.utils.DateUtils;

import java.util.List;

public class YuyueAdapter extends RecyclerView.Adapter<YuyueAdapter.MyNewViewHolder> {

    private Context context;
    /**
     * This is the same list object the constructor received, so changes made by setdata are also
     * seen by whoever passed it in.
     */
    private List<YuyueListBean.DataBean> datas;

    public YuyueAdapter(Context context, List<YuyueListBean.DataBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    /**
     * Clears and refills the held list rather than swapping the reference, then redraws every row,
     * because no per-item change set is worked out.
     */
    public void setdata(List<YuyueListBean.DataBean> l_test) {
        datas.clear();
        datas.addAll(l_test);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyNewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_yuyue, parent, false);
        return new MyNewViewHolder(view);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull MyNewViewHolder holder, final int firstposition) {
        // Works out the row layout from two values: getStatus() picks the branch, and for status 3
        // the string getLiveStatus() picks a sub-branch.
        YuyueListBean.DataBean dataBean = datas.get(firstposition);
        String time = DateUtils.dateToString(dataBean.getCreateTime(), DateUtils.DATE_TIME_FORMAT);
        holder.tv_time.setText("创建时间：" + time);
        // Every branch sets the visibility of all action views explicitly, because holders are
        // reused across rows and any view left alone would keep the previous row's state. Status 0
        // shows the pending badge and the green detail link only.
        if (dataBean.getStatus() == 0) {
            holder.img_status.setVisibility(View.VISIBLE);
            Glide.with(context).load(R.drawable.icon_yuyue_result_daichuli).into(holder.img_status);
            holder.linear_zhibojian.setVisibility(View.GONE);
            holder.linear_result.setVisibility(View.GONE);
            holder.linear_des.setVisibility(View.VISIBLE);
            holder.view_one.setVisibility(View.GONE);
            holder.view_two.setVisibility(View.GONE);
            holder.tv_des.setText("查看预约详情");
            holder.tv_des.setTextColor(Color.parseColor("#FF01D496"));
        } else if (dataBean.getStatus() == 3) {
            // Accepted booking: the live status decides what is shown
            if (!TextUtils.isEmpty(dataBean.getLiveStatus())) {
                // A null or empty live status takes the else branch below, which hides the badge
                // and every action area, leaving only the text and images.
                holder.img_status.setVisibility(View.VISIBLE);
                // Live status "0" shows the same green detail link as status 0 but with its own
                // badge. "1" shows only the live-room area, while "2" and any other value show the
                // ended badge and the grey detail link.
                if (dataBean.getLiveStatus().equalsIgnoreCase("0")) {
                    Glide.with(context).load(R.drawable.icon_yuyue_result_daizhibo).into(holder.img_status);
                    holder.linear_zhibojian.setVisibility(View.GONE);
                    holder.linear_result.setVisibility(View.GONE);
                    holder.linear_des.setVisibility(View.VISIBLE);
                    holder.view_one.setVisibility(View.GONE);
                    holder.view_two.setVisibility(View.GONE);
                    holder.tv_des.setText("查看预约详情");
                    holder.tv_des.setTextColor(Color.parseColor("#FF01D496"));
                } else if (dataBean.getLiveStatus().equalsIgnoreCase("1")) {
                    // The detail text is not set here because its container is hidden; the next
                    // row bound to this holder sets it again if it shows the link.
                    Glide.with(context).load(R.drawable.icon_yuyue_result_zhibozhong).into(holder.img_status);
                    holder.linear_zhibojian.setVisibility(View.VISIBLE);
                    holder.linear_result.setVisibility(View.GONE);
                    holder.linear_des.setVisibility(View.GONE);
                    holder.view_one.setVisibility(View.GONE);
                    holder.view_two.setVisibility(View.GONE);
                } else if (dataBean.getLiveStatus().equalsIgnoreCase("2")) {
                    Glide.with(context).load(R.drawable.icon_yuyue_result_jieshu).into(holder.img_status);
                    holder.linear_zhibojian.setVisibility(View.GONE);
                    holder.linear_result.setVisibility(View.GONE);
                    holder.linear_des.setVisibility(View.VISIBLE);
                    holder.view_one.setVisibility(View.GONE);
                    holder.view_two.setVisibility(View.GONE);
                    holder.tv_des.setText("查看详情");
                    holder.tv_des.setTextColor(Color.parseColor("#FF333333"));
                } else {
                    Glide.with(context).load(R.drawable.icon_yuyue_result_jieshu).into(holder.img_status);
                    holder.linear_zhibojian.setVisibility(View.GONE);
                    holder.linear_result.setVisibility(View.GONE);
                    holder.linear_des.setVisibility(View.VISIBLE);
                    holder.view_one.setVisibility(View.GONE);
                    holder.view_two.setVisibility(View.GONE);
                    holder.tv_des.setText("查看详情");
                    holder.tv_des.setTextColor(Color.parseColor("#FF333333"));
                }
            } else {
                holder.img_status.setVisibility(View.GONE);
                holder.linear_zhibojian.setVisibility(View.GONE);
                holder.linear_result.setVisibility(View.GONE);
                holder.linear_des.setVisibility(View.GONE);
                holder.view_one.setVisibility(View.GONE);
                holder.view_two.setVisibility(View.GONE);
            }
        } else {
            // Any status other than 0 or 3 (for example 1, 2 or negative values) is shown as ended
            // with the grey detail link.
            holder.img_status.setVisibility(View.VISIBLE);
            Glide.with(context).load(R.drawable.icon_yuyue_result_jieshu).into(holder.img_status);
            holder.linear_zhibojian.setVisibility(View.GONE);
            holder.linear_result.setVisibility(View.GONE);
            holder.linear_des.setVisibility(View.VISIBLE);
            holder.view_one.setVisibility(View.GONE);
            holder.view_two.setVisibility(View.GONE);
            holder.tv_des.setText("查看详情");
            holder.tv_des.setTextColor(Color.parseColor("#FF333333"));
        }
        holder.tv_yuyuename.setText(dataBean.getCourseName());
        holder.tv_yuyuecontent.setText(dataBean.getCourseContent());

        // The strip is shown only when there is at least one image URL; a null or empty list hides
        // it, but the adapter below is still built with that list.
        List<String> courseImgs = dataBean.getCourseImgs();
        if (courseImgs != null && courseImgs.size() >= 1) {
            holder.recyclerview.setVisibility(View.VISIBLE);
        } else {
            holder.recyclerview.setVisibility(View.GONE);
        }
        // A new layout manager and image adapter are made on every bind, replacing whatever the
        // reused holder showed for an earlier row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        holder.recyclerview.setLayoutManager(linearLayoutManager);
        PicCustomAdapter picCustomAdapter = new PicCustomAdapter(context, courseImgs, new PicCustomAdapter.PicCallback() {
            @Override
            public void setcallbackimg(int position) {
                // Reports two positions: the row position captured when this row was bound, and
                // the image's position within the strip, e.g. row 4, image 1 gives
                // picdescallback(4, 1).
                messageCallBack.picdescallback(firstposition, position);
            }
        });
        holder.recyclerview.setAdapter(picCustomAdapter);

        holder.linear_des.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the bound row position so the listener can look up the entry in the same
                // list this adapter holds.
                messageCallBack.callback(firstposition);
            }
        });
        holder.linear_zhibojian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only reachable when live status is "1", since that is the only branch that makes
                // this area visible.
                messageCallBack.joinzhibojian(firstposition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Looks up each child view once when the holder is created, so binding only sets text, images
     * and visibility.
     */
    class MyNewViewHolder extends RecyclerView.ViewHolder {
        TextView tv_time, tv_yuyuename, tv_yuyuecontent, tv_result, tv_status, tv_des;
        ImageView img_status;
        LinearLayout linear_zhibojian, linear_result, linear_des;
        View view_one, view_two;
        RecyclerView recyclerview;

        public MyNewViewHolder(@NonNull final View itemView) {
            super(itemView);
            tv_time = itemView.findViewById(R.id.tv_time);
            img_status = itemView.findViewById(R.id.img_status);
            tv_yuyuename = itemView.findViewById(R.id.tv_yuyuename);
            tv_yuyuecontent = itemView.findViewById(R.id.tv_yuyuecontent);
            linear_zhibojian = itemView.findViewById(R.id.linear_zhibojian);
            linear_des = itemView.findViewById(R.id.linear_des);
            recyclerview = itemView.findViewById(R.id.recyclerview);
            tv_status = itemView.findViewById(R.id.tv_status);
            linear_result = itemView.findViewById(R.id.linear_result);
            view_one = itemView.findViewById(R.id.view_one);
            view_two = itemView.findViewById(R.id.view_two);
            tv_des = itemView.findViewById(R.id.tv_des);
            tv_result = itemView.findViewById(R.id.tv_result);
        }
    }

    /**
     * Set through setMessageCallBack and read at tap time by all three listeners, so it can be
     * replaced after rows are bound.
     */
    MessageCallBack messageCallBack;

    /**
     * Receives the row position for detail taps and live-room taps, and both the row and image
     * positions for image taps.
     */
    public interface MessageCallBack {
        void picdescallback(int firstposition, int secondposition);

        void callback(int position);

        void joinzhibojian(int position);
    }

    public void setMessageCallBack(MessageCallBack messageCallBack) {
        this.messageCallBack = messageCallBack;
    }
}
