/*
 * Shows one row per student in a homework-upload list, with the student's name and optional exam
 * number, whether any images were uploaded, and whether the row is selected. The caller owns the
 * selection state through each Data's isIsselected flag. This adapter only draws that state and
 * reports clicked positions through WebviewCallBack. The caller is expected to update the flags
 * and then refresh with setdata or a notify call.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.TeamWorkStudentsInfoBean;

import java.util.List;

public class UpHomeworkForStudentAdapter extends RecyclerView.Adapter<UpHomeworkForStudentAdapter.MyNewViewHolder> {

    // 上下文
    private Context context;
    // 数据源
    private List<TeamWorkStudentsInfoBean.Data> datas;
    // 回调
    private WebviewCallBack webviewCallBack;

    public UpHomeworkForStudentAdapter(Context context, List<TeamWorkStudentsInfoBean.Data> datas, WebviewCallBack webviewCallBack) {
        this.context = context;
        this.datas = datas;
        this.webviewCallBack = webviewCallBack;
    }

    /**
     * Replaces the contents of the list passed to the constructor in place instead of swapping the
     * reference, so the caller's list changes too. l_test must be a different list object, because
     * clear runs first and would empty it before addAll copies anything.
     */
    public void setdata(List<TeamWorkStudentsInfoBean.Data> l_test){
        this.datas.clear();
        this.datas.addAll(l_test);
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public MyNewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_uphomeworkforstudent, parent, false);
        MyNewViewHolder viewHolder = new MyNewViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyNewViewHolder holder, final int firstposition) {
        TeamWorkStudentsInfoBean.Data data = datas.get(firstposition);

        // With an empty or null exam number only the nickname shows; otherwise the two are joined
        // with a comma, e.g. nickname X and exam number 12 give "X,12".
        if (TextUtils.isEmpty(data.getExamNo())) {
            holder.tv_chuzhong.setText(data.getNickName());
        } else {
            holder.tv_chuzhong.setText(data.getNickName() + "," + data.getExamNo());
        }

        // Any image in the list counts as uploaded. The list itself must be non-null, or isEmpty
        // throws.
        if (!data.getImgwebimglist().isEmpty()) {
            holder.tv_isupload.setText("已上传");
            holder.tv_isupload.setTextColor(Color.parseColor("#FF6F49FA"));
        }else {
            holder.tv_isupload.setText("未上传");
            holder.tv_isupload.setTextColor(Color.parseColor("#FF999999"));
        }
        // Both branches set the background and the icon explicitly because a recycled holder keeps
        // the last row's state. INVISIBLE rather than GONE keeps the icon's space, so the text
        // does not shift when selection changes.
        if (data.isIsselected()) {
            holder.relative_all.setBackgroundResource(R.drawable.bg_purple_lightpurple_eight);
            holder.img_select.setVisibility(View.VISIBLE);
        } else {
            holder.relative_all.setBackground(null);
            holder.img_select.setVisibility(View.INVISIBLE);
        }

        // 为子项设置监听器
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured at bind time. It stays in step while the list is
                // only changed through setdata, because notifyDataSetChanged rebinds every row.
                webviewCallBack.call(firstposition);
            }
        });

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class MyNewViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout relative_all;
        TextView tv_chuzhong;
        ImageView img_select;
        TextView tv_isupload;

        public MyNewViewHolder(@NonNull final View itemView) {
            super(itemView);
            relative_all = itemView.findViewById(R.id.relative_all);
            tv_chuzhong = itemView.findViewById(R.id.tv_chuzhong);
            img_select = itemView.findViewById(R.id.img_select);
            tv_isupload = itemView.findViewById(R.id.tv_isupload);
        }
    }

    public interface WebviewCallBack{
        void call(int positon);
    }
}
