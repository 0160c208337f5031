/*
 * Renders a month of sign-in cells from SignTimeInfoBean.Data entries. An entry with an empty date
 * becomes a blank cell; any other entry shows its day of the month, or a mark image in its place
 * when the state is "1". A tap on a cell reports its position through MessageCallBack. That
 * callback is set separately with setMessageCallBack and must be in place before any tap.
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

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.SignTimeInfoBean;
import com.sylenex.nhstudent.utils.LogUtils;

import java.util.List;

public class SignMonthAdapter extends RecyclerView.Adapter<SignMonthAdapter.MyNewViewHolder> {
    private List<SignTimeInfoBean.Data> datas;
    private Context context;

    public SignMonthAdapter(Context context, List<SignTimeInfoBean.Data> datas) {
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sign_month, parent, false);
        return new MyNewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyNewViewHolder holder, final int firstposition) {
        SignTimeInfoBean.Data data = datas.get(firstposition);
        String date = data.getDate();
        String state = data.getState();
        // 状态为1时显示签到标记
        if (TextUtils.isEmpty(date)) {
            // A null or empty date hides both views and skips the state check, so state may be
            // null only in that case.
            holder.tv_time.setVisibility(View.GONE);
            holder.img_mark.setVisibility(View.GONE);
        } else {
            try {
                // For a date in yyyy-MM-dd form, characters 8 and 9 are the two-digit day. A
                // string shorter than 10 characters throws, the error is logged, and the whole
                // date text is shown instead.
                date = date.substring(8, 10);
            } catch (Exception e) {
                LogUtils.d(e.toString());
            }
            holder.tv_time.setText(date);
            // equalsIgnoreCase is called on state, so a non-empty date with a null state throws
            // here.
            if (state.equalsIgnoreCase("1")) {
                // Both views get a visibility in every branch because recycled holders keep the
                // previous cell's settings.
                holder.tv_time.setVisibility(View.GONE);
                holder.img_mark.setVisibility(View.VISIBLE);
            } else {
                holder.tv_time.setVisibility(View.VISIBLE);
                holder.img_mark.setVisibility(View.GONE);
            }
        }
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
