/*
 * Binds the uploads for one assignment into rows showing the uploader's round avatar, name, update
 * time and attached images. The rest of the row depends on each item's autoAssess flag. "0" gives
 * a teacher-review layout with a status icon, a score and level line and a comment. Any other
 * value gives an automatic-grading layout with the machine score and, when judging failed, the
 * failure reason and retry actions. The roleId passed to the constructor decides whether the
 * leader panel shows in teacher-review rows, and every tap goes to the MyCallBack set with
 * setMyCallBack, tagged with the row position captured at bind time.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.WorkUpinfolistBean;

import java.util.List;

public class WorkuploadPiyueAdapter extends RecyclerView.Adapter<WorkuploadPiyueAdapter.MyNewViewHolder> {

    private Context context;
    private List<WorkUpinfolistBean.Data> datas;
    private WorkuploadPiyueAdapter.MyCallBack myCallBack;
    /**
     * Compared with "1" and "2" in teacher-review rows to decide whether linear_leader is shown.
     * Any other role hides it.
     */
    String roleId;

    public WorkuploadPiyueAdapter(Context context, String roleId, List<WorkUpinfolistBean.Data> datas) {
        this.context = context;
        this.datas = datas;
        this.roleId = roleId;
    }

    /**
     * Keeps l_test by reference instead of copying it. Later changes made by the caller to that
     * list are therefore what the adapter and getDatas see.
     */
    public void setdata(List<WorkUpinfolistBean.Data> l_test) {
        datas = l_test;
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
        View view = LayoutInflater.from(parent.getContext())     //填充view
                .inflate(R.layout.item_workuploadinfo_piyue, parent, false);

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
        // Uses the same default head image while loading, on failure and for a null avatar.
        // CircleCrop turns the loaded picture into a round avatar.
        WorkUpinfolistBean.Data data = datas.get(firstposition);
        //Glide
        Glide.with(context)
                .load(data.getAvatar())
                .error(R.drawable.img_person_head)
                .placeholder(R.drawable.img_person_head)
                .fallback(R.drawable.img_person_head)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(holder.img_head);
        holder.tv_username.setText(data.getNickName());
        holder.tv_uptime.setText(data.getUpdateTime());

        // Builds a new horizontal strip adapter on every bind so a recycled holder never keeps
        // another row's images. The strip is hidden when the list is null or empty.
        List<String> imageUrlList = data.getImageUrlList();
        if (imageUrlList!=null&&imageUrlList.size() > 0) {
            holder.recycler_img.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder.recycler_img.setLayoutManager(linearLayoutManager);
            TeamworkPicAdapter myAdapter = new TeamworkPicAdapter(context, imageUrlList);
            myAdapter.setBigTitleItemNewCallBack(new TeamworkPicAdapter.BigTitleItemNewCallBack() {
                @Override
                public void setcallbackimg(int position) {
                    // Reports the outer row position together with the index of the tapped image.
                    myCallBack.messageCallBack(firstposition,position);
                }
            });
            holder.recycler_img.setAdapter(myAdapter);
        } else {
            holder.recycler_img.setVisibility(View.GONE);
        }

        // "0" selects teacher review and anything else selects automatic grading. Both branches
        // set visibility explicitly because holders are recycled, and a view left untouched would
        // keep whatever the previously bound item set.
        if (data.getAutoAssess().equalsIgnoreCase("0")){
            if (roleId.equalsIgnoreCase("1") || roleId.equalsIgnoreCase("2")){
                holder.linear_leader.setVisibility(View.VISIBLE);
            }else {
                holder.linear_leader.setVisibility(View.GONE);
            }

            String reviewStatus = data.getReviewStatus();
            holder.img_status_piyue.setVisibility(View.VISIBLE);
            // "1" and any unlisted value share the reviewed icon, while "0" and "-1" each have
            // their own icon.
            if (reviewStatus.equalsIgnoreCase("1")){
                holder.img_status_piyue.setImageResource(R.drawable.icon_work_yipiyue);
            }else if (reviewStatus.equalsIgnoreCase("0")){
                holder.img_status_piyue.setImageResource(R.drawable.icon_work_weipiyue);
            }else if (reviewStatus.equalsIgnoreCase("-1")){
                holder.img_status_piyue.setImageResource(R.drawable.icon_work_piyuetuihui);
            }else {
                holder.img_status_piyue.setImageResource(R.drawable.icon_work_yipiyue);
            }

            String reviewScore = data.getReviewScore();//分数
            String reviewLevel = data.getReviewLevel();//等级
            // Joins score and level into one line. Score "90" with level "B" gives "90分  B", only
            // "B" gives "B", and only "90" gives "90分  " with its trailing spaces. When both are
            // empty the line is hidden.
            if (TextUtils.isEmpty(reviewScore)&&TextUtils.isEmpty(reviewLevel)) {
                holder.tv_pingjia.setVisibility(View.GONE);
            }else {
                holder.tv_pingjia.setVisibility(View.VISIBLE);
                String str = "";
                if(!TextUtils.isEmpty(reviewScore)){
                    str = reviewScore + "分  ";
                }
                if (!TextUtils.isEmpty(reviewLevel)){
                    str = str + reviewLevel;
                }
                holder.tv_pingjia.setText(str);
            }

            // The machine score and the arrow belong to automatic rows, and the error and reupload
            // panels below belong to failed automatic rows. All of them are hidden here.
            holder.tv_pingjia_ai.setVisibility(View.GONE);
            holder.img_jiantou.setVisibility(View.GONE);
            String reviewComment = data.getReviewComment();
            if (!TextUtils.isEmpty(reviewComment)) {
                holder.linear_pingyu.setVisibility(View.VISIBLE);
                holder.tv_pingyu.setText(reviewComment);
            } else {
                holder.linear_pingyu.setVisibility(View.GONE);
            }

            holder.linear_errorreason.setVisibility(View.GONE);
            holder.linear_reupload.setVisibility(View.GONE);
        }else {
            holder.linear_leader.setVisibility(View.GONE);
            // The auto branch sets img_status_piyue to INVISIBLE, and the manual branch sets it
            // back to VISIBLE.
            holder.img_status_piyue.setVisibility(View.INVISIBLE);

            holder.tv_pingjia.setVisibility(View.GONE);

            // Shows the machine score as returned, with no 分 suffix, unlike the teacher score
            // above.
            String reviewScore = data.getScore();//分数
            if (!TextUtils.isEmpty(reviewScore)) {
                holder.tv_pingjia_ai.setVisibility(View.VISIBLE);
                holder.tv_pingjia_ai.setText(data.getScore());
            } else {
                holder.tv_pingjia_ai.setVisibility(View.GONE);
            }

            holder.linear_pingyu.setVisibility(View.GONE);

            // A judge status of "-1" shows the reupload panel and, only if a reason was returned,
            // the failure reason.
            if ("-1".equalsIgnoreCase(data.getJudgeStatus())){
                if (!TextUtils.isEmpty(data.getJudgeFailReason())){
                    holder.linear_errorreason.setVisibility(View.VISIBLE);
                    holder.tv_reason.setText(data.getJudgeFailReason());
                }else {
                    holder.linear_errorreason.setVisibility(View.GONE);
                }

                holder.linear_reupload.setVisibility(View.VISIBLE);

                // The re-judge button appears only when the upload has at least one image, since
                // with no images there is nothing to judge again.
                if (imageUrlList==null||imageUrlList.size()<1){
                    holder.tv_rejudge.setVisibility(View.GONE);
                }
                else {
                    holder.tv_rejudge.setVisibility(View.VISIBLE);
                }
                holder.img_jiantou.setVisibility(View.GONE);
            }else if("0".equalsIgnoreCase(data.getJudgeStatus())){
                holder.linear_errorreason.setVisibility(View.GONE);
                holder.linear_reupload.setVisibility(View.GONE);
                holder.img_jiantou.setVisibility(View.GONE);
            }else {
                holder.linear_errorreason.setVisibility(View.GONE);
                holder.linear_reupload.setVisibility(View.GONE);
                holder.img_jiantou.setVisibility(View.VISIBLE);
            }
        }

        // All five listeners are replaced on every bind so each one reports this row's current
        // position. itemView calls callposition, tv_pingfen calls pingfen, tv_tuihui calls tuihui,
        // tv_rejudge calls rejudge and tv_reupload calls reupload.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myCallBack.callposition(firstposition);
            }
        });

        holder.tv_pingfen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myCallBack.pingfen(firstposition);
            }
        });

        holder.tv_tuihui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myCallBack.tuihui(firstposition);
            }
        });

        holder.tv_rejudge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myCallBack.rejudge(firstposition);
            }
        });

        holder.tv_reupload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myCallBack.reupload(firstposition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Looks up every child view once when the row is inflated.
     */
    class MyNewViewHolder extends RecyclerView.ViewHolder {
        ImageView img_status_piyue;
        ImageView img_head;
        TextView tv_username;
        TextView tv_uptime;
        TextView tv_pingjia;
        TextView tv_pingjia_ai;
        RecyclerView recycler_img;
        TextView tv_pingfen;
        TextView tv_tuihui;
        LinearLayout linear_pingyu;
        TextView tv_pingyu;
        LinearLayout linear_leader;
        ImageView img_jiantou;
        LinearLayout linear_errorreason;
        LinearLayout linear_reupload;
        TextView tv_rejudge;
        TextView tv_reupload;
        TextView tv_reason;

        public MyNewViewHolder(final View itemView) {
            super(itemView);
            img_status_piyue = (ImageView) itemView.findViewById(R.id.img_status_piyue);
            img_head = (ImageView) itemView.findViewById(R.id.img_head);
            tv_username = (TextView) itemView.findViewById(R.id.tv_username);
            tv_uptime = (TextView) itemView.findViewById(R.id.tv_uptime);
            tv_pingjia = (TextView) itemView.findViewById(R.id.tv_pingjia);
            tv_pingjia_ai = (TextView) itemView.findViewById(R.id.tv_pingjia_ai);
            recycler_img = (RecyclerView) itemView.findViewById(R.id.recycler_img);
            tv_pingfen = (TextView) itemView.findViewById(R.id.tv_pingfen);
            tv_tuihui = (TextView) itemView.findViewById(R.id.tv_tuihui);
            linear_pingyu = (LinearLayout) itemView.findViewById(R.id.linear_pingyu);
            tv_pingyu = (TextView) itemView.findViewById(R.id.tv_pingyu);
            linear_leader = (LinearLayout) itemView.findViewById(R.id.linear_leader);
            img_jiantou = (ImageView) itemView.findViewById(R.id.img_jiantou);
            linear_errorreason = (LinearLayout) itemView.findViewById(R.id.linear_errorreason);
            linear_reupload = (LinearLayout) itemView.findViewById(R.id.linear_reupload);
            tv_rejudge = (TextView) itemView.findViewById(R.id.tv_rejudge);
            tv_reupload = (TextView) itemView.findViewById(R.id.tv_reupload);
            tv_reason = (TextView) itemView.findViewById(R.id.tv_reason);
        }
    }

    /**
     * Returns the live list, the same instance that setdata last stored or that the constructor
     * received, not a copy.
     */
    public List<WorkUpinfolistBean.Data> getDatas(){
        return datas;
    }

    public void setMyCallBack(WorkuploadPiyueAdapter.MyCallBack myCallBack) {
        this.myCallBack = myCallBack;
    }

    /**
     * One method per tappable target in a row. messageCallBack alone also carries the image index
     * within the row.
     */
    public interface MyCallBack{
        public void callposition(int position);
        public void messageCallBack(int position,int imgPosition);
        public void pingfen(int position);
        public void tuihui(int position);
        public void rejudge(int position);
        public void reupload(int position);
    }

}
