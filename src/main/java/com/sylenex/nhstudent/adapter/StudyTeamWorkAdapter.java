/*
 * Shows a list of team assignments. Each row gets its creation time and title, an intro that is
 * hidden when empty, and two upload counts. It also gets a horizontal strip of images when the
 * item has any, edit and delete buttons that depend on the viewer's role, and a status badge built
 * from the upload and review codes. The role string is given once in the constructor and applies
 * to every row. Taps on the row, the buttons or an image are passed through the MessageCallBack.
 * setMessageCallBack must be called before the user can tap, because each listener calls that
 * field directly.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.StudyTeamWorkBean;

import java.util.List;

public class StudyTeamWorkAdapter extends RecyclerView.Adapter<StudyTeamWorkAdapter.MyNewViewHolder> {
private Context context;
private String roleId;
private List<StudyTeamWorkBean.DataBean> datas;
    public StudyTeamWorkAdapter(Context context, String roleId, List<StudyTeamWorkBean.DataBean> datas) {
        this.context = context;
        this.datas = datas;
        this.roleId=roleId;
    }
    /**
     * Empties the list the adapter already holds, copies the new items into it and rebinds every
     * row. The adapter keeps using the list given to the constructor. If l_test is that same list
     * object, clear() empties it before addAll, and the adapter ends up with no items.
     */
    public void setdata(  List<StudyTeamWorkBean.DataBean> l_test) {
        this.datas.clear();
        this.datas.addAll(l_test);
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public MyNewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_study_teami_work, parent, false);
        MyNewViewHolder vh = new MyNewViewHolder(view);
        return vh;
    }
    @Override
    public void onBindViewHolder(@NonNull final MyNewViewHolder holder, final int firstposition) {
     // The listeners below capture firstposition as it was at bind time. setdata redraws all rows,
     // so after a refresh these positions match the new list again.
     StudyTeamWorkBean.DataBean dataBean = datas.get(firstposition);
        holder.tv_create_time.setText(dataBean.getCreateTime());
        holder.tv_title.setText(dataBean.getName());
        // Visibility is set on both branches, so a recycled row never keeps the state of an
        // earlier item. The text is set either way.
        if(TextUtils.isEmpty(dataBean.getIntro())){
            holder.tv_create_des.setVisibility(View.GONE);
        }else{
            holder.tv_create_des.setVisibility(View.VISIBLE);
        }
        holder.tv_create_des.setText(dataBean.getIntro());
        // Appending to "" turns the count into a String before setText. If the getter returns an
        // int, passing it directly would call the setText overload that expects a string resource
        // id.
        holder.tv_up_num.setText(""+dataBean.getUploadNum());
        holder.tv_unup_num.setText(""+dataBean.getUploadTotalNum());

        List<String> imageUrls = dataBean.getImageUrls();
        // The strip shows only for a non-null list with at least one URL. Each bind makes a new
        // horizontal layout manager and TeamworkPicAdapter, which replace those left on a recycled
        // holder.
        if(imageUrls!=null&&imageUrls.size()>=1){
            holder.recycler_img.setVisibility(View.VISIBLE);
            LinearLayoutManager Layoutmanager = new LinearLayoutManager(context);
            Layoutmanager.setOrientation(RecyclerView.HORIZONTAL);
            holder.recycler_img.setLayoutManager(Layoutmanager);
            TeamworkPicAdapter adapter = new TeamworkPicAdapter(context, imageUrls);
            adapter.setBigTitleItemNewCallBack(new TeamworkPicAdapter.BigTitleItemNewCallBack() {
                @Override
                public void setcallbackimg(int position) {
                    // Reports both the row index and the index of the tapped image within that
                    // row's strip.
                    messageCallBack.lookpic(firstposition,position);


                }

            });
            holder.recycler_img.setAdapter(adapter);
        }else{
            holder.recycler_img.setVisibility(View.GONE);
        }
        // Uses the viewer's role, not a value from the row. Role "1" sees edit, delete and the
        // button bar but no status badge. Role "2" sees all of them. Any other string, including
        // "3", sees only the badge.
        if(roleId.equalsIgnoreCase("1")){//1-群主，2-管理员，3-群成员
            holder.tv_team_edit.setVisibility(View.VISIBLE);
            holder.tv_team_del.setVisibility(View.VISIBLE);
            holder.tv_up_status.setVisibility(View.GONE);
            holder.linear_button.setVisibility(View.VISIBLE);
        }else   if(roleId.equalsIgnoreCase("2")){//1-群主，2-管理员，3-群成员
            holder.tv_team_edit.setVisibility(View.VISIBLE);
            holder.tv_team_del.setVisibility(View.VISIBLE);
            holder.tv_up_status.setVisibility(View.VISIBLE);
            holder.linear_button.setVisibility(View.VISIBLE);
        }else{
            holder.tv_team_edit.setVisibility(View.GONE);
            holder.tv_team_del.setVisibility(View.GONE);
            holder.tv_up_status.setVisibility(View.VISIBLE);
            holder.linear_button.setVisibility(View.GONE);
        }
        // The badge depends on both codes. isUpload "1" with reviewStatus "1" shows the reviewed
        // badge, and isUpload "1" with any other status shows the in-review badge. When isUpload
        // is not "1", status "-1" shows the returned badge and anything else shows the
        // not-uploaded badge. So isUpload "1" with status "-1" shows in-review, because "-1" is
        // only checked on the not-uploaded branch.
        String isUpload = dataBean.getIsUpload();//isUpload 1-已上传，0-未上传
        String reviewStatus = dataBean.getReviewStatus();//批阅状态（0-未批阅，1-已批阅，-1-已退回）
        if(isUpload.equalsIgnoreCase("1")) {//已上传
                if(reviewStatus.equalsIgnoreCase("1")){
                    holder.tv_up_status.setText("已批阅");
                    holder.tv_up_status.setTextColor(Color.parseColor("#3BACF8"));
                    holder.tv_up_status.setBackgroundResource(R.drawable.bg_yipiyue_ten);
                }else{
                    holder.tv_up_status.setText("批阅中");
                    holder.tv_up_status.setTextColor(Color.parseColor("#FF00D89E"));
                    holder.tv_up_status.setBackgroundResource(R.drawable.bg_green_toprightandbuttonleft_ten);
                }
        }else{
            if(reviewStatus.equalsIgnoreCase("-1")){
                holder.tv_up_status.setText("已退回");
                holder.tv_up_status.setTextColor(Color.parseColor("#FFFC5148"));
                holder.tv_up_status.setBackgroundResource(R.drawable.bg_red_toprightandbuttonleft_ten);
            }else{//未批阅&未提交
                holder.tv_up_status.setText("未上传");
                holder.tv_up_status.setTextColor(Color.parseColor("#FFFFBB17"));
                holder.tv_up_status.setBackgroundResource(R.drawable.bg_yellow_toprightandbuttonleft_ten);
            }
        }
        // A tap anywhere on the row reports callback. The edit and delete views have their own
        // listeners and report edit and del instead.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                messageCallBack.callback(firstposition);
            }
        });

        holder.tv_team_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                messageCallBack.edit(firstposition);
            }
        });
        holder.tv_team_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                messageCallBack.del(firstposition);

            }
        });


    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Looks up each child view once per inflated row, so the views can be reused across binds
     * without calling findViewById again.
     */
    class MyNewViewHolder extends RecyclerView.ViewHolder {
        RecyclerView recycler_img;
        TextView tv_create_time,tv_title,tv_create_des,tv_up_num,tv_unup_num,tv_team_edit,tv_team_del,tv_up_status;
        LinearLayout linear_button;

        public MyNewViewHolder(@NonNull final View itemView) {
            super(itemView);
            recycler_img= itemView.findViewById(R.id.recycler_img);
            tv_create_time= itemView.findViewById(R.id.tv_create_time);
            tv_title= itemView.findViewById(R.id.tv_title);
            tv_create_des= itemView.findViewById(R.id.tv_create_des);
            tv_up_num= itemView.findViewById(R.id.tv_up_num);
            tv_unup_num= itemView.findViewById(R.id.tv_unup_num);
            tv_team_edit= itemView.findViewById(R.id.tv_team_edit);
            tv_team_del= itemView.findViewById(R.id.tv_team_del);
            tv_up_status= itemView.findViewById(R.id.tv_up_status);
            linear_button= itemView.findViewById(R.id.linear_button);
        }

    }


    public void setMessageCallBack(MessageCallBack messageCallBack) {
        this.messageCallBack = messageCallBack;
    }

    /**
     * Receives all tap events from this adapter. The field stays null until setMessageCallBack is
     * called.
     */
    MessageCallBack messageCallBack;
    public interface MessageCallBack {
        void lookpic(int img_position,int position);
        void callback(int position);
        void edit(int position);
        void del(int position);
    }


}
