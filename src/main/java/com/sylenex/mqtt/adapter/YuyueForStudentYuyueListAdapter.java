/*
 * Renders a student's list of bookings in a RecyclerView, one card per YuyueListBean.DataBean, and
 * turns taps on a card into calls on a MessageCallBack. onCreateViewHolder inflates the card, and
 * MyNewViewHolder looks up its views once. onBindViewHolder then fills those views from the bean
 * at that position. It picks the status icon and the visible action panels from the numeric status
 * combined with the teaching way, pay status and live status codes. The list given to the
 * constructor is the one read by getItemCount and onBindViewHolder, and setdata rewrites it in
 * place. A receiver must be registered through setMessageCallBack before the user taps, since
 * every listener calls it directly.
 */
package com.sylenex.mqtt.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sylenex.mqtt.stbean.YuyueListBean;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.utils.DateUtils;
import com.sylenex.nhstudent.utils.LogUtils;

import java.util.Date;
import java.util.List;

/**
 * Adapter for booking cards whose click listeners all report the adapter position captured when
 * the card was bound.
 */
public class YuyueForStudentYuyueListAdapter extends RecyclerView.Adapter<YuyueForStudentYuyueListAdapter.MyNewViewHolder>{
    /**
     * Used to build the nested image list's layout manager and adapter, and as the Glide context
     * for teacher avatars.
     */
    private Context context;
    /**
     * Backing list shared with the caller; setdata empties and refills this same instance rather
     * than replacing it.
     */
    private List<YuyueListBean.DataBean> datas;

    public YuyueForStudentYuyueListAdapter(Context context, List<YuyueListBean.DataBean> datas) {
        this.context = context;
        this.datas = datas;
    }
    /**
     * Replaces the contents of the backing list with l_test and redraws every row. Because clear
     * runs before addAll, passing the adapter's own list instance leaves it empty. Because the
     * caller's original list is modified, any other holder of that list sees the change.
     */
    public void setdata(List<YuyueListBean.DataBean> l_test) {
        datas.clear();
        datas.addAll(l_test);
        notifyDataSetChanged();
    }
    @Override
    public MyNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so RecyclerView attaches the card itself; viewType is
        // ignored, so every row uses the same layout.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_yuyue_forstudentlist, parent, false);
        MyNewViewHolder newViewHolder = new MyNewViewHolder(view);
        return newViewHolder;
    }

    /**
     * The position parameter is final so the anonymous listeners below can capture it; they report
     * the position at bind time and do not re-read it when the tap happens.
     */
    @Override
    public void onBindViewHolder(final MyNewViewHolder holder, final int firstposition) {
        YuyueListBean.DataBean dataBean = datas.get(firstposition);
        holder.tv_yuyuedanhao.setText("预约编号:"+dataBean.getReserveCode());
        holder.tv_yuyuename.setText(dataBean.getCourseName());
        // A zero or negative count hides the badge with INVISIBLE rather than GONE, so the badge
        // keeps its space in the layout.
        if (dataBean.getUnReadMsgNum()>0){
            holder.tv_messagenum.setVisibility(View.VISIBLE);
            holder.tv_messagenum.setText(""+dataBean.getUnReadMsgNum());
        }else {
            holder.tv_messagenum.setVisibility(View.INVISIBLE);
        }
        // A null or empty cost shows an empty price and never reaches parseFloat, which would
        // throw on such input.
        if (TextUtils.isEmpty(dataBean.getTeachingCost())){
            holder.tv_yuyuemoney.setText("");
        }else {
            // The cost string is divided by 100 and rounded to two decimals. "1999" gives 19.99,
            // 1999 after the multiply, and 19.99 again after rounding. "2000" gives 20.0 and shows
            // as ¥20.0, because float concatenation keeps one decimal place. A non-numeric string
            // throws NumberFormatException from parseFloat.
            float f = Math.round((Float.parseFloat(dataBean.getTeachingCost())/100) * 100) / 100f;
            holder.tv_yuyuemoney.setText("¥"+f);
        }

        holder.tv_yuyuecontent.setText(dataBean.getCourseContent());
        List<String> stringsList = dataBean.getCourseImgs();
        // The image strip is shown only when there is at least one image; a null or empty list
        // hides it, but the nested adapter below is still built with that same list.
        if (stringsList!=null&&stringsList.size()>=1){
            holder.recyclerview.setVisibility(View.VISIBLE);
        }else {
            holder.recyclerview.setVisibility(View.GONE);
        }
        // A new horizontal layout manager and image adapter are created on every bind, so the
        // strip reflects the current bean's images.
        LinearLayoutManager layoutmanager = new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false);
        holder.recyclerview.setLayoutManager(layoutmanager);

        // The image callback forwards both the row position and the tapped image index, so the
        // receiver knows which booking the picture belongs to.
        PicCustomAdapter picCustomAdapter = new
                PicCustomAdapter(context, stringsList,(new PicCustomAdapter.PicCallback() {
            @Override
            public void setcallbackimg(int position) {
                messageCallBack.picdescallback(firstposition,position);
            }
        }));
        holder.recyclerview.setAdapter(picCustomAdapter);

        holder.tv_teachername.setText(dataBean.getTeacherName());
        // Glide loads the avatar cropped to a circle; a failed load shows the default head
        // drawable.
        Glide.with(context).load(dataBean.getTeacherAvatar()).error(R.drawable.img_person_head).circleCrop().into(holder.img_teacherhead);
        //处理方式
        if (!TextUtils.isEmpty(dataBean.getTeachWay())){
            // Teaching way codes "1" to "4" show video, live, picture-and-text or
            // no-explanation-needed. Any other non-empty code hides the line, as does an empty
            // one.
            if (dataBean.getTeachWay().equalsIgnoreCase("1")){
                holder.tv_chulifangshi.setVisibility(View.VISIBLE);
                holder.tv_chulifangshi.setText("处理方式：视频讲解");
            }else if (dataBean.getTeachWay().equalsIgnoreCase("2")){
                holder.tv_chulifangshi.setVisibility(View.VISIBLE);
                holder.tv_chulifangshi.setText("处理方式：直播讲解");
            }else if (dataBean.getTeachWay().equalsIgnoreCase("3")){
                holder.tv_chulifangshi.setVisibility(View.VISIBLE);
                holder.tv_chulifangshi.setText("处理方式：图文讲解");
            }else if (dataBean.getTeachWay().equalsIgnoreCase("4")){
                holder.tv_chulifangshi.setVisibility(View.VISIBLE);
                holder.tv_chulifangshi.setText("处理方式：无需讲解");
            }else {
                holder.tv_chulifangshi.setVisibility(View.GONE);
            }
        }else {
            holder.tv_chulifangshi.setVisibility(View.GONE);
        }
        //时间
        Date bookimedate = dataBean.getTeachBeginTime();
        // Only a non-null start time shows the time row. If DateUtils throws while formatting, the
        // error is logged and the row is hidden.
        if (bookimedate!=null){
            try {
                holder.tv_time.setVisibility(View.VISIBLE);
                String b =  DateUtils.dateToStringTimeTomin(bookimedate);
                holder.tv_time.setText("直播时间："+b);
            } catch (Exception e) {
                LogUtils.d("实践转化异常"+e.toString());
                holder.tv_time.setVisibility(View.GONE);
            }
        }else {
            holder.tv_time.setVisibility(View.GONE);
        }

        // Status 0 is the waiting-for-teacher state: only the teacher panel shows, with the bean's
        // countdown text, and the payment, live-room and evaluation panels are hidden.
        if (dataBean.getStatus()==0){
            holder.img_status.setImageResource(R.drawable.icon_yuyue_result_daichuli);
            //待老师处理
            holder.relative_studentpay.setVisibility(View.GONE);
            holder.relative_laoshizhuangtai.setVisibility(View.VISIBLE);
            holder.tv_laoshizhuangtai.setText("待老师处理");
            holder.tv_teacher_daojishi.setText(dataBean.getCountdown());
            holder.linear_zhibojian.setVisibility(View.GONE);
            holder.linear_pingjia.setVisibility(View.GONE);
        }else if (dataBean.getStatus()==1){
            // Status 1 splits on teaching way: codes "1" and "3" share one layout, while "2" adds
            // live handling. Within each, pay status "0" shows the payment panel with its
            // countdown, "1" shows the teacher or live state, and "2" shows the refund icon with
            // both panels hidden.
            if (dataBean.getTeachWay().equalsIgnoreCase("1")||dataBean.getTeachWay().equalsIgnoreCase("3")){
                /**
                 * 视频-图文讲解
                 */
                if (dataBean.getPayStatus().equalsIgnoreCase("0")){
                    //待学生付款
                    holder.img_status.setImageResource(R.drawable.icon_yuyue_result_daizhifu);

                    holder.relative_studentpay.setVisibility(View.VISIBLE);
                    holder.tv_student_daojishi.setText(dataBean.getCountdown());

                    holder.relative_laoshizhuangtai.setVisibility(View.GONE);

                }else if (dataBean.getPayStatus().equalsIgnoreCase("1")){
                    //待老师上传
                    holder.img_status.setImageResource(R.drawable.icon_yuyue_result_daishangchuan);

                    holder.relative_studentpay.setVisibility(View.GONE);
                    holder.relative_laoshizhuangtai.setVisibility(View.VISIBLE);
                    holder.tv_laoshizhuangtai.setText("待老师上传");
                    holder.tv_teacher_daojishi.setText(dataBean.getCountdown());

                }else if (dataBean.getPayStatus().equalsIgnoreCase("2")){
                    //已退款
                    holder.img_status.setImageResource(R.drawable.icon_yuyue_result_yituikuan);

                    holder.relative_studentpay.setVisibility(View.GONE);
                    holder.relative_laoshizhuangtai.setVisibility(View.GONE);

                }

                holder.linear_zhibojian.setVisibility(View.GONE);

                holder.linear_pingjia.setVisibility(View.GONE);
            }else if (dataBean.getTeachWay().equalsIgnoreCase("2")){
                //已接单2直播

                if (dataBean.getPayStatus().equalsIgnoreCase("0")){
                    //待学生付款
                    holder.img_status.setImageResource(R.drawable.icon_yuyue_result_daizhifu);

                    holder.relative_studentpay.setVisibility(View.VISIBLE);
                    holder.tv_student_daojishi.setText(dataBean.getCountdown());

                    holder.relative_laoshizhuangtai.setVisibility(View.GONE);

                    holder.linear_zhibojian.setVisibility(View.GONE);

                    holder.linear_pingjia.setVisibility(View.GONE);
                }else if (dataBean.getPayStatus().equalsIgnoreCase("1")){
                    //待直播
                    holder.img_status.setImageResource(R.drawable.icon_yuyue_result_daizhibo);

                    holder.relative_studentpay.setVisibility(View.GONE);

                    holder.relative_laoshizhuangtai.setVisibility(View.GONE);

                    holder.linear_pingjia.setVisibility(View.GONE);


                    // For a paid live booking, the live status picks the icon, and only live
                    // status "1" reveals the join-room panel. Any unlisted non-empty code falls
                    // through to the ended icon. An empty code keeps the waiting-for-live icon set
                    // just above.
                    if (!TextUtils.isEmpty(dataBean.getLiveStatus())){
                        if (dataBean.getLiveStatus().equalsIgnoreCase("0")){
                            //待直播
                            holder.img_status.setImageResource(R.drawable.icon_yuyue_result_daizhibo);

                            holder.linear_zhibojian.setVisibility(View.GONE);

                        }else if (dataBean.getLiveStatus().equalsIgnoreCase("1")){
                            //直播中
                            holder.img_status.setImageResource(R.drawable.icon_yuyue_result_zhibozhong);

                            holder.linear_zhibojian.setVisibility(View.VISIBLE);
                        }else if (dataBean.getLiveStatus().equalsIgnoreCase("2")){
                            //已结束
                            holder.img_status.setImageResource(R.drawable.icon_yuyue_result_jieshu);

                            holder.linear_zhibojian.setVisibility(View.GONE);

                        }else {
                            //已结束
                            holder.img_status.setImageResource(R.drawable.icon_yuyue_result_jieshu);

                            holder.linear_zhibojian.setVisibility(View.GONE);

                        }
                    }else {
                        holder.linear_zhibojian.setVisibility(View.GONE);
                    }
                }else if (dataBean.getPayStatus().equalsIgnoreCase("2")){
                    //已退款
                    holder.img_status.setImageResource(R.drawable.icon_yuyue_result_yituikuan);
                    holder.relative_studentpay.setVisibility(View.GONE);
                    holder.relative_laoshizhuangtai.setVisibility(View.GONE);
                    holder.linear_zhibojian.setVisibility(View.GONE);
                    holder.linear_pingjia.setVisibility(View.GONE);
                }




            }

        }else if (dataBean.getStatus()==2 || dataBean.getStatus()==3) {
            // The constant-first comparison means a null pay status counts as not refunded and
            // shows the ended icon.
            if ("2".equalsIgnoreCase(dataBean.getPayStatus())){
                //已退款
                holder.img_status.setImageResource(R.drawable.icon_yuyue_result_yituikuan);
            }else {
                //已结束
                holder.img_status.setImageResource(R.drawable.icon_yuyue_result_jieshu);
            }
            holder.relative_studentpay.setVisibility(View.GONE);
            holder.relative_laoshizhuangtai.setVisibility(View.GONE);
            holder.linear_zhibojian.setVisibility(View.GONE);
            // Status 2 and 3 both show the evaluation panel. The teacher-evaluation label inside
            // it appears only when pay status is "1" and status is 2; status 3 or any other pay
            // status hides it.
            holder.linear_pingjia.setVisibility(View.VISIBLE);
            if ("1".equalsIgnoreCase(dataBean.getPayStatus())){
                holder.tv_jiaoshipingjia.setVisibility(View.VISIBLE);
                if (dataBean.getStatus()==3){
                    holder.tv_jiaoshipingjia.setVisibility(View.GONE);
                }else {
                    holder.tv_jiaoshipingjia.setVisibility(View.VISIBLE);
                    holder.tv_jiaoshipingjia.setText("教师评价");
                }
            }else {
                holder.tv_jiaoshipingjia.setVisibility(View.GONE);
            }
        }
        else {
            // Any other status hides the payment, teacher, live-room panels and the
            // teacher-evaluation label, leaving the status icon untouched.
            holder.relative_studentpay.setVisibility(View.GONE);
            holder.relative_laoshizhuangtai.setVisibility(View.GONE);
            holder.linear_zhibojian.setVisibility(View.GONE);
            holder.tv_jiaoshipingjia.setVisibility(View.GONE);
        }
        // Each listener reports the bind-time position to messageCallBack. The contact, pay,
        // live-room and evaluation panels each call their own method, and a tap elsewhere on the
        // card goes to callback.
        holder.linear_lianxilaoshi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                messageCallBack.lianxistudent(firstposition);
            }
        });
        holder.relative_studentpay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //立即支付
                messageCallBack.paythisorder(firstposition);
            }
        });
        holder.linear_zhibojian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                messageCallBack.joinzhibojian(firstposition);
            }
        });
        holder.linear_pingjia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                messageCallBack.pingjiajiaoshi(firstposition);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                messageCallBack.callback(firstposition);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count is read straight from the backing list, so it stays in step with setdata
        // and with changes the caller makes to that shared list.
        return datas.size();
    }
    //---------MessageCallBack---------
    MessageCallBack messageCallBack;
    /**
     * Receiver for card actions. Every method gets the adapter position the card was bound at, and
     * picdescallback also gets the image index within that card.
     */
    public interface MessageCallBack {
        void changestatus(int position);
        void callback(int position);
        void picdescallback(int firstposition,int imgposition);
        void lianxistudent(int position);
        void paythisorder(int position);
        void joinzhibojian(int position);//进入直播间
        void pingjiajiaoshi(int position);//评价老师
    }
    /**
     * Replaces any earlier receiver. Listeners read this field only when tapped, so a receiver set
     * after binding still gets later taps.
     */
    public void setMessageCallBack(MessageCallBack messageCallBack) {
        this.messageCallBack = messageCallBack;
    }
    /**
     * Holds the card's views, looked up once when the card is inflated so that each bind avoids
     * repeated findViewById calls.
     */
    class MyNewViewHolder extends RecyclerView.ViewHolder {
        TextView tv_time;
        ImageView img_status;
        TextView tv_yuyuename;
        TextView tv_yuyuecontent;
        LinearLayout linear_zhibojian;
        RecyclerView recyclerview;
        TextView tv_yuyuedanhao;
        TextView tv_yuyuemoney;
        TextView tv_chulifangshi;
        RelativeLayout relative_laoshizhuangtai;
        TextView tv_teacher_daojishi;
        TextView tv_student_daojishi;
        ImageView img_teacherhead;
        TextView tv_teachername;
        LinearLayout linear_lianxilaoshi;
        RelativeLayout relative_studentpay;
        TextView tv_laoshizhuangtai;
        LinearLayout linear_pingjia;
        TextView tv_messagenum;
        TextView tv_jiaoshipingjia;

        /**
         * Every field is filled here from the item view by ID. The item_yuyue_forstudentlist
         * layout must contain each of these IDs for onBindViewHolder to find its views.
         */
        public MyNewViewHolder(final View itemView) {
            super(itemView);
            tv_time = itemView.findViewById(R.id.tv_time);
            img_status = itemView.findViewById(R.id.img_status);
            tv_yuyuename = itemView.findViewById(R.id.tv_yuyuename);
            tv_yuyuecontent = itemView.findViewById(R.id.tv_yuyuecontent);
            linear_zhibojian = itemView.findViewById(R.id.linear_zhibojian);
            recyclerview = itemView.findViewById(R.id.recyclerview);
            tv_yuyuedanhao = itemView.findViewById(R.id.tv_yuyuedanhao);
            tv_yuyuemoney = itemView.findViewById(R.id.tv_yuyuemoney);
            tv_chulifangshi = itemView.findViewById(R.id.tv_chulifangshi);
            relative_laoshizhuangtai = itemView.findViewById(R.id.relative_laoshizhuangtai);
            tv_teacher_daojishi = itemView.findViewById(R.id.tv_teacher_daojishi);
            tv_student_daojishi= itemView.findViewById(R.id.tv_student_daojishi);
            img_teacherhead = itemView.findViewById(R.id.img_teacherhead);
            tv_teachername = itemView.findViewById(R.id.tv_teachername);
            linear_lianxilaoshi = itemView.findViewById(R.id.linear_lianxilaoshi);
            relative_studentpay = itemView.findViewById(R.id.relative_studentpay);
            tv_laoshizhuangtai = itemView.findViewById(R.id.tv_laoshizhuangtai);
            linear_pingjia = itemView.findViewById(R.id.linear_pingjia);
            tv_messagenum = itemView.findViewById(R.id.tv_messagenum);
            tv_jiaoshipingjia = itemView.findViewById(R.id.tv_jiaoshipingjia);

        }
    }
}
