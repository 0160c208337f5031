/*
 * Renders PK match records as rows that show both sides' avatars, judge scores, grade, local
 * creation time and outcome. On each bind it reads the current student id from PreferenceHelper.
 * It compares that id to fromUserId to decide which side carries the self marker, and to winUserId
 * to set the top-left win or fail badge. pkResult then decides which side shows 胜利 or 失败, or marks
 * both as a draw. Tapping a row sends the position and the judge id of the current user's side to
 * the PkAdapterCallBack given at construction. The list is null until setPkList is called.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.PkListRes;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class PkListAdapter extends RecyclerView.Adapter<PkListAdapter.MyViewHolder> {

    /**
     * Null until setPkList runs; getItemCount reports 0 in that state.
     */
    private List<PkListRes.PklistBean> pkList;

    private Context context;

    private PkAdapterCallBack callBack;

    public PkListAdapter(Context context, PkAdapterCallBack callBack) {
        this.context = context;
        this.callBack = callBack;
    }

    public void setPkList(List<PkListRes.PklistBean> pkList) {
        this.pkList = pkList;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.rcv_item_pk_list, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Read again on every bind, so a change of logged-in student shows up on the next redraw.
        String userId = PreferenceHelper.getInstance(context).getStuid();
        PkListRes.PklistBean item = pkList.get(position);

        // fromUserId has to be non-null here. True when the current student is the from side,
        // which is drawn on the left.
        boolean isSelf = item.fromUserId.equals(userId);
        LogUtils.d("userId: " + userId);
        LogUtils.d("fromUserId: " + item.fromUserId);
        LogUtils.d("selfIsFrom: " + isSelf);

        // 定义输入的日期格式
        SimpleDateFormat inputDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.getDefault());
        // Stays null when parsing fails, which leads to an empty time text below.
        Date dateTime = null;
        // Before parsing, the "+0000" offset is rewritten to "GMT+00:00". For example,
        // "…T08:30:00.000+0000" is parsed as "…T08:30:00.000GMT+00:00".
        try {
            // 解析字符串为Date对象
            dateTime = inputDateFormat.parse(item.createTime.replace("+0000", "GMT+00:00"));
        } catch (ParseException e) {
            // An unparseable createTime leaves dateTime null so the row shows a blank time.
            LogUtils.d("createTime parse failed: " + item.createTime);
        }
        // 定义输出的日期格式
        SimpleDateFormat outputDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        // Formats in the device zone. For example, 08:30 UTC shows as 16:30 on a UTC+8 device.
        outputDateFormat.setTimeZone(TimeZone.getDefault()); // 设置为默认时区

        String time = dateTime == null ? "" : outputDateFormat.format(dateTime);
        holder.tvTime.setText(time);
        holder.tvGradeName.setText(item.grade);
        // Both avatars are cropped to circles, and img_person_head is shown when loading an image
        // fails.
        Glide.with(context).load(item.fromUserAvatar).error(R.drawable.img_person_head).circleCrop().into(holder.ivLeftAvatar);
        Glide.with(context).load(item.toUserAvatar).error(R.drawable.img_person_head).circleCrop().into(holder.ivRightAvatar);
        // The top-left badge is judged from the current user's view: 胜利 when winUserId is their
        // id, 失败 otherwise. Draws (pkResult 0) get their badge in the switch below instead.
        if (item.pkResult != 0 && item.winUserId != null) {
            if (item.winUserId.equals(userId)) {
                setTopLeftWin(holder);
            } else {
                setTopLeftFail(holder);
            }
        }

        // Exactly one side shows the self marker.
        if (isSelf) {
            setLeftIsSelf(holder);
        } else {
            setRightIsSelf(holder);
        }

        // pkResult 1 means the left (from) side won and -1 means the right (to) side won. With 0,
        // the badge and both sides show 平局 with draw drawables. Any other value changes none of
        // these views.
        switch (item.pkResult) {
            case -1:
                setRightWin(holder);
                break;
            case 0:
                holder.tvTopLeft.setText("平局");
                holder.tvTopLeft.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.pk_draw_top_left));
                holder.tvTopLeft.setTextColor(Color.parseColor("#FFFFFF"));
                holder.tvLeftPkResult.setText("平局");
                holder.tvLeftPkResult.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.pk_draw));
                holder.tvLeftPkResult.setTextColor(Color.parseColor("#5E40CD"));
                holder.ivLeftAvatar.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.pk_draw_avatar_bg));
                holder.tvRightPkResult.setText("平局");
                holder.tvRightPkResult.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.pk_draw));
                holder.tvRightPkResult.setTextColor(Color.parseColor("#5E40CD"));
                holder.ivRightAvatar.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.pk_draw_avatar_bg));
                break;
            case 1:
                setLeftWin(holder);
                break;
            default:
                break;
        }

        // The score value is printed with 分 appended, for example 85 becomes "85分".
        holder.tvLeftScore.setText(item.fromJudgeScore + "分");
        holder.tvRightScore.setText(item.toJudgeScore + "分");
        // Sends the judge id from the current user's side: fromJudgeId when they are the from
        // user, toJudgeId otherwise.
        holder.itemView.setOnClickListener(view -> {
            if (isSelf) {
                callBack.onItemClick(position, item.fromJudgeId);
            } else {
                callBack.onItemClick(position, item.toJudgeId);
            }
        });
    }

    private void setLeftIsSelf(MyViewHolder holder) {
        holder.ivLeftSelf.setVisibility(View.VISIBLE);
        holder.ivRightSelf.setVisibility(View.GONE);
    }

    private void setRightIsSelf(MyViewHolder holder) {
        holder.ivLeftSelf.setVisibility(View.GONE);
        holder.ivRightSelf.setVisibility(View.VISIBLE);
    }

    /**
     * Gold badge text and background for a win by the current user.
     */
    private void setTopLeftWin(MyViewHolder holder) {
        holder.tvTopLeft.setText("胜利");
        holder.tvTopLeft.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.pk_win_top_left));
        holder.tvTopLeft.setTextColor(Color.parseColor("#AE6002"));
    }

    /**
     * Blue-grey badge text and background for a loss by the current user.
     */
    private void setTopLeftFail(MyViewHolder holder) {
        holder.tvTopLeft.setText("失败");
        holder.tvTopLeft.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.pk_fail_top_left));
        holder.tvTopLeft.setTextColor(Color.parseColor("#364E71"));
    }

    /**
     * Left side styled as winner and right side as loser; setRightWin below is the mirror image.
     */
    private void setLeftWin(MyViewHolder holder) {
        holder.tvLeftPkResult.setText("胜利");
        holder.tvLeftPkResult.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.pk_win));
        holder.tvLeftPkResult.setTextColor(Color.parseColor("#AE6002"));
        holder.ivLeftAvatar.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.pk_win_avatar_bg));
        holder.tvRightPkResult.setText("失败");
        holder.tvRightPkResult.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.pk_fail));
        holder.tvRightPkResult.setTextColor(Color.parseColor("#364E71"));
        holder.ivRightAvatar.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.pk_fail_avatar_bg));
    }

    private void setRightWin(MyViewHolder holder) {
        holder.tvLeftPkResult.setText("失败");
        holder.tvLeftPkResult.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.pk_fail));
        holder.tvLeftPkResult.setTextColor(Color.parseColor("#364E71"));
        holder.ivLeftAvatar.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.pk_fail_avatar_bg));
        holder.tvRightPkResult.setText("胜利");
        holder.tvRightPkResult.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.pk_win));
        holder.tvRightPkResult.setTextColor(Color.parseColor("#AE6002"));
        holder.ivRightAvatar.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.pk_win_avatar_bg));
    }

    @Override
    public int getItemCount() {
        // The catch covers a null pkList before setPkList, returning 0 so no rows are bound.
        try {
            return pkList.size();
        } catch (Exception e) {
            return 0;
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        AppCompatTextView tvTopLeft;
        AppCompatTextView tvGradeName;

        AppCompatTextView tvLeftPkResult;
        AppCompatTextView tvRightPkResult;
        AppCompatTextView tvLeftScore;
        AppCompatTextView tvRightScore;
        AppCompatImageView ivLeftAvatar;
        AppCompatImageView ivRightAvatar;
        AppCompatTextView tvTime;
        AppCompatTextView ivLeftSelf;
        AppCompatTextView ivRightSelf;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvTopLeft = itemView.findViewById(R.id.tvTopLeft);
            tvGradeName = itemView.findViewById(R.id.tvGradeName);
            tvLeftPkResult = itemView.findViewById(R.id.tvLeftPkResult);
            tvRightPkResult = itemView.findViewById(R.id.tvRightPkResult);
            tvLeftScore = itemView.findViewById(R.id.tvLeftScore);
            tvRightScore = itemView.findViewById(R.id.tvRightScore);
            tvTime = itemView.findViewById(R.id.tvTime);
            ivLeftAvatar = itemView.findViewById(R.id.ivLeftAvatar);
            ivRightAvatar = itemView.findViewById(R.id.ivRightAvatar);
            ivLeftSelf = itemView.findViewById(R.id.ivLeftSelf);
            ivRightSelf = itemView.findViewById(R.id.ivRightSelf);
        }
    }

    public interface PkAdapterCallBack {
        void onItemClick(int position, String judgeId);
    }
}
