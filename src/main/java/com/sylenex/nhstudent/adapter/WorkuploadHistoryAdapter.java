/*
 * Binds a student's past submissions into list rows. Each row shows a count-down submission
 * number, the upload time, a horizontal strip of attached images, a status badge and an optional
 * return notice. It then shows either an automatic score or a teacher's comment and grade,
 * depending on the scoring mode. The host supplies rows through the constructor or setdata, picks
 * the scoring mode with setAutoassess and receives taps through the MyCallBack registered with
 * setMyCallBack. Every tap reports the row position captured when that row was bound, and image
 * taps also give the index within that row's image strip.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.MyySubmitHistoryBean;
import com.sylenex.nhstudent.utils.LogUtils;

import java.util.List;

public class WorkuploadHistoryAdapter extends RecyclerView.Adapter<WorkuploadHistoryAdapter.MyNewViewHolder> {

    private Context context;
    /**
     * This list is shared with the caller, because setdata empties and refills this same instance
     * rather than replacing it. Passing this very list to setdata would clear it before the copy
     * and leave it empty.
     */
    private List<MyySubmitHistoryBean> datas;
    /**
     * Receives row and image taps. It must be registered before any row can be tapped, as both
     * click paths call it directly.
     */
    private WorkuploadHistoryAdapter.MyCallBack myCallBack;
    /**
     * Scoring mode, "1" by default. "1" selects the automatic-score layout in onBindViewHolder and
     * any other value selects the teacher-review layout. Changing it through setAutoassess does
     * not notify the adapter, so rows already on screen keep their layout until they are rebound.
     */
    String autoassess = "1";

    public WorkuploadHistoryAdapter(Context context, List<MyySubmitHistoryBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    /**
     * Replaces the contents in place and then redraws every row, since no finer change information
     * is given.
     */
    public void setdata(List<MyySubmitHistoryBean> l_test) {
        datas.clear();
        datas.addAll(l_test);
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
    public MyNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext())     //填充view
                .inflate(R.layout.item_workuploadinfo_history, parent, false);

        return new MyNewViewHolder(view);
    }

    /*************************************************************************************
     * 必写方法二
     *
     * @param holder
     * @param firstposition
     *************************************************************************************/
    @Override
    public void onBindViewHolder(final MyNewViewHolder holder, final int firstposition) {
        MyySubmitHistoryBean bean = datas.get(firstposition);
        // Counts down from the list size, so the first row gets the highest number. With 3 items,
        // positions 0, 1 and 2 read submission 3, 2 and 1.
        holder.tv_username.setText("第"+(datas.size()-firstposition)+"次提交");
        holder.tv_uptime.setText(bean.getUploadTime());

        // Each bind builds a new horizontal layout manager and TeamworkPicAdapter for the nested
        // image list. A recycled holder therefore never shows a previous item's images, and an
        // empty or null list hides the strip.
        List<String> imageUrl = bean.getImageUrl();
        if (imageUrl!=null&&imageUrl.size() > 0) {
            holder.recycler_img.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder.recycler_img.setLayoutManager(linearLayoutManager);
            TeamworkPicAdapter myAdapter = new TeamworkPicAdapter(context, imageUrl);
            myAdapter.setBigTitleItemNewCallBack(new TeamworkPicAdapter.BigTitleItemNewCallBack() {
                @Override
                public void setcallbackimg(int position) {
                    // Forwards the outer row position together with the tapped image's index
                    // inside this row.
                    myCallBack.messageCallBack(firstposition,position);
                }
            });
            holder.recycler_img.setAdapter(myAdapter);
        } else {
            holder.recycler_img.setVisibility(View.GONE);
        }


        // A judge status of "-1" overrides the review status below. If reading it throws, the
        // error is logged and the row is treated as not failed.
        boolean judgeFailed = false;
        try {
            judgeFailed = "-1".equalsIgnoreCase(bean.getJudgeStatus());
        }catch (Exception e){
            LogUtils.d(e.toString());
        }
        if (judgeFailed){
            holder.tv_status_piyue.setText("批改失败");
            holder.tv_status_piyue.setTextColor(Color.parseColor("#FFFF3737"));
            holder.tv_status_piyue.setBackgroundResource(R.drawable.bg_teamdes_status_yituihui);

        }else {
            // "1" and "0" have their own badges. Any other review status, including null, falls
            // through to the returned badge, which shares its text color and background with the
            // judge-failure badge.
            if("1".equalsIgnoreCase(bean.getReviewStatus())){
                holder.tv_status_piyue.setText("已批阅");
                holder.tv_status_piyue.setTextColor(Color.parseColor("#FF00D89E"));
                holder.tv_status_piyue.setBackgroundResource(R.drawable.bg_teamdes_status_yipiyue);
            }else if("0".equalsIgnoreCase(bean.getReviewStatus())){
                holder.tv_status_piyue.setText("批阅中");
                holder.tv_status_piyue.setTextColor(Color.parseColor("#FFFFBB17"));
                holder.tv_status_piyue.setBackgroundResource(R.drawable.bg_teamdes_status_piyuezhong);
            }else {
                holder.tv_status_piyue.setText("已退回");
                holder.tv_status_piyue.setTextColor(Color.parseColor("#FFFF3737"));
                holder.tv_status_piyue.setBackgroundResource(R.drawable.bg_teamdes_status_yituihui);
            }
        }

        // The return block appears only when a return remark exists, and its time is shown
        // alongside. Otherwise the block is hidden, so a recycled row does not keep old text.
        if (!TextUtils.isEmpty(bean.getReviewReturnRemark())){
            holder.linear_return.setVisibility(View.VISIBLE);
            holder.tv_tuihui_time.setText(bean.getReturnBackTime());
            holder.tv_tuihui_reason.setText(bean.getReviewReturnRemark());
        }else {
            holder.linear_return.setVisibility(View.GONE);
        }

        // Automatic mode shows only the machine score, suffixed with 分, and hides the teacher
        // comment and grade. For example, a score "85" is shown as "85分".
        if ("1".equalsIgnoreCase(autoassess)) {
            //自动批改
            String reviewScore = bean.getScore();
            if (!TextUtils.isEmpty(reviewScore)) {
                holder.relative_autoassess.setVisibility(View.VISIBLE);
                holder.tv_score.setText(reviewScore+"分");
            } else {
                holder.relative_autoassess.setVisibility(View.GONE);
            }
            holder.linear_pingyu.setVisibility(View.GONE);
            holder.tv_teacher_score.setVisibility(View.GONE);
        } else {
            // Teacher mode hides the automatic score panel and shows the comment only if it is
            // non-empty.
            holder.relative_autoassess.setVisibility(View.GONE);
            String reviewComment = bean.getReviewComment();
            if (!TextUtils.isEmpty(reviewComment)) {
                holder.linear_pingyu.setVisibility(View.VISIBLE);
                holder.tv_pingyu.setText(reviewComment);
            } else {
                holder.linear_pingyu.setVisibility(View.GONE);
            }

            // The score wins over the level when both are present. Score "90" with level "A" shows
            // "90分", an empty score with level "A" shows "A", and both empty hides the view.
            String reviewLevel = bean.getReviewLevel();//等级
            String reviewScore = bean.getReviewScore();//分数
            if (!TextUtils.isEmpty(reviewScore)) {
                reviewLevel = reviewScore + "分";
            }
            if(!TextUtils.isEmpty(reviewLevel)){
                holder.tv_teacher_score.setVisibility(View.VISIBLE);
                holder.tv_teacher_score.setText(reviewLevel);
            }else {
                holder.tv_teacher_score.setVisibility(View.GONE);
            }
        }

        // The listener is replaced on every bind, so it reports the position this holder currently
        // shows.
        holder.tv_lookdes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myCallBack.callposition(firstposition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Looks up every child view once per inflated row, so binding only sets values.
     */
    class MyNewViewHolder extends RecyclerView.ViewHolder {
        TextView tv_status_piyue;
        TextView tv_username;
        TextView tv_uptime;
        RecyclerView recycler_img;
        TextView tv_score;
        TextView tv_lookdes;
        TextView tv_tuihui_time;
        TextView tv_tuihui_reason;
        LinearLayout linear_return;
        RelativeLayout relative_autoassess;
        LinearLayout linear_pingyu;
        TextView tv_pingyu;
        TextView tv_teacher_score;

        public MyNewViewHolder(final View itemView) {
            super(itemView);
            tv_status_piyue = (TextView) itemView.findViewById(R.id.tv_status_piyue);
            tv_username = (TextView) itemView.findViewById(R.id.tv_username);
            tv_uptime = (TextView) itemView.findViewById(R.id.tv_uptime);
            recycler_img = (RecyclerView) itemView.findViewById(R.id.recycler_img);

            tv_score = (TextView) itemView.findViewById(R.id.tv_score);
            tv_lookdes = (TextView) itemView.findViewById(R.id.tv_lookdes);
            tv_tuihui_time = (TextView) itemView.findViewById(R.id.tv_tuihui_time);
            tv_tuihui_reason = (TextView) itemView.findViewById(R.id.tv_tuihui_reason);
            linear_return = (LinearLayout) itemView.findViewById(R.id.linear_return);
            relative_autoassess = (RelativeLayout) itemView.findViewById(R.id.relative_autoassess);
            linear_pingyu = (LinearLayout) itemView.findViewById(R.id.linear_pingyu);
            tv_pingyu = (TextView) itemView.findViewById(R.id.tv_pingyu);
            tv_teacher_score = (TextView) itemView.findViewById(R.id.tv_teacher_score);
        }
    }

    public void setAutoassess(String autoassess){
        this.autoassess = autoassess;
    }

    public void setMyCallBack(WorkuploadHistoryAdapter.MyCallBack myCallBack) {
        this.myCallBack = myCallBack;
    }

    /**
     * callposition fires from the details label. messageCallBack fires from an attached image with
     * the row position and the image index.
     */
    public interface MyCallBack{
        public void callposition(int position);
        public void messageCallBack(int position,int imgPosition);
    }

}
