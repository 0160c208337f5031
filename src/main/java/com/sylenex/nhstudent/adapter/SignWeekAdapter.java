/*
 * Renders a week strip of sign-in days from SignTimeInfoBean.Data. A state of "1" switches a cell
 * to white text, the non-gray medal and the selected background, and any other state to dark gray
 * text, the gray medal and the plain background. Each cell shows the date's month and day with a
 * dot between them. A tap reports the position through MessageCallBack, which setMessageCallBack
 * must set first.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.SignTimeInfoBean;

import java.util.List;

public class SignWeekAdapter extends RecyclerView.Adapter<SignWeekAdapter.MyNewViewHolder> {
    private List<SignTimeInfoBean.Data> datas;
    private Context context;

    public SignWeekAdapter(Context context, List<SignTimeInfoBean.Data> datas) {
        this.context = context;
        this.datas = datas;
    }

    //刷新列表数据
    public void setdata(List<SignTimeInfoBean.Data> l_test) {
        // Refills the caller's list in place and redraws every cell.
        datas.clear();
        datas.addAll(l_test);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyNewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sign_week, parent, false);
        return new MyNewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyNewViewHolder holder, final int firstposition) {
        SignTimeInfoBean.Data data = datas.get(firstposition);
        // Each branch sets the text color, icon and background so that a recycled cell never keeps
        // the other state's look; state must not be null.
        if (data.getState().equalsIgnoreCase("1")) {
            holder.tv_time.setTextColor(Color.parseColor("#FFFFFFFF"));
            holder.img_mark.setImageResource(R.drawable.icon_medal_xunzhang_shaw);
            holder.liear_all.setBackgroundResource(R.drawable.bg_sign_week_bg_selected);
        } else {
            holder.tv_time.setTextColor(Color.parseColor("#FF333333"));
            holder.img_mark.setImageResource(R.drawable.icon_medal_xunzhang_shaw_gray);
            holder.liear_all.setBackgroundResource(R.drawable.bg_sign_week_bg_select);
        }
        // For yyyy-MM-dd text, characters 5 to 9 are "MM-dd", and the hyphen becomes a dot to give
        // "MM.dd". Nothing catches errors here, so a date that is null or shorter than 10
        // characters throws out of the bind.
        String newtime = data.getDate().substring(5, 10);
        newtime = newtime.replace("-", ".");
        holder.tv_time.setText(newtime);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // messageCallBack stays null until setMessageCallBack runs, and it is called here
                // without a check.
                messageCallBack.callback(firstposition);
            }
        });

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class MyNewViewHolder extends RecyclerView.ViewHolder {
        LinearLayout liear_all;
        ImageView img_mark;
        TextView tv_time;

        public MyNewViewHolder(@NonNull final View itemView) {
            super(itemView);
            liear_all = (LinearLayout) itemView.findViewById(R.id.liear_all);
            img_mark = (ImageView) itemView.findViewById(R.id.img_mark);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);


        }
    }

    MessageCallBack messageCallBack;

    public void setMessageCallBack(MessageCallBack messageCallBack) {
        this.messageCallBack = messageCallBack;
    }

    public interface MessageCallBack {
        void callback(int position);
    }
}
