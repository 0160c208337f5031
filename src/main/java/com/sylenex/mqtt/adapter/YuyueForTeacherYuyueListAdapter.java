/*
 * Binds a teacher's list of appointment records to rows of item_yuyue_forteacherlist, one row per
 * record. Each row shows the code, course name, unread count, cost, content, teaching way, start
 * time and a status area, plus a nested horizontal list of course images. onBindViewHolder decides
 * which status views show from the record's status, pay status, teaching way and live status. It
 * also wires each clickable area to a MessageCallBack method, passing the row's index. The
 * callback must be set through setMessageCallBack before a row is tapped, because every listener
 * calls it directly; setdata swaps the shown records in place and rebinds every row.
 */
package com.sylenex.mqtt.adapter;

import android.content.Context;
import android.os.CountDownTimer;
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

import com.sylenex.mqtt.stbean.YuyueListBean;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.utils.DateUtils;
import com.sylenex.nhstudent.utils.LogUtils;

import java.util.Date;
import java.util.List;

public class YuyueForTeacherYuyueListAdapter extends RecyclerView.Adapter<YuyueForTeacherYuyueListAdapter.MyNewViewHolder>{
    private Context context;
    /**
     * Held by reference, not copied, so the clear and addAll in setdata also change the list the
     * caller passed in.
     */
    private List<YuyueListBean.DataBean> datas;
    MessageCallBack messageCallBack;

    public YuyueForTeacherYuyueListAdapter(Context context, List<YuyueListBean.DataBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    /**
     * Empties the held list, refills it from l_test, then redraws all rows. Because the list is
     * cleared first, passing the adapter's own list leaves it empty.
     */
    public void setdata(List<YuyueListBean.DataBean> l_test){
        datas.clear();
        datas.addAll(l_test);
        notifyDataSetChanged();
    }

    //创建每个条目的viewHolder布局
    @Override
    public MyNewViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View itemView = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_yuyue_forteacherlist, parent, false);
        MyNewViewHolder viewHolder = new MyNewViewHolder(itemView);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(final MyNewViewHolder holder, final int firstposition) {
        // The listeners below capture firstposition, so every callback from this row reports the
        // index the row had when it was bound.
        YuyueListBean.DataBean dataBean=datas.get(firstposition);
        holder.tv_yuyuedanhao.setText("预约编号:"+dataBean.getReserveCode());
        holder.tv_yuyuename.setText(dataBean.getCourseName());

        // A zero or negative count hides the badge with INVISIBLE rather than GONE, so the badge
        // keeps its space in the layout.
        if(dataBean.getUnReadMsgNum()>0){
            holder.tv_messagenum.setVisibility(View.VISIBLE);
            holder.tv_messagenum.setText(""+dataBean.getUnReadMsgNum());
        }else{
            holder.tv_messagenum.setVisibility(View.INVISIBLE);
        }
        //将一个浮点型的字符串转为两位小数的字符串
        if(TextUtils.isEmpty(dataBean.getTeachingCost())){
            holder.tv_yuyuemoney.setText("");

        }else{
            // The cost is divided by 100, multiplied by 100, rounded to a whole number and divided
            // by 100 again, so "1234" shows "¥12.34". The float is appended with its own toString,
            // so "1200" shows "¥12.0", not "¥12.00". A non-numeric string makes parseFloat throw
            // NumberFormatException, which is not caught here.
            float f = Float.parseFloat(dataBean.getTeachingCost()) ;
            float money=(float)(Math.round(f /100*100))/100;

            holder.tv_yuyuemoney.setText("¥"+money);
        }


        holder.tv_yuyuecontent.setText(dataBean.getCourseContent());

        List<String> stringList=dataBean.getCourseImgs();
        // A null or empty image list hides the nested list. The code below still gives the nested
        // list a new layout manager and adapter on every bind.
        if(stringList==null||stringList.size()<1){
            holder.recyclerview.setVisibility(View.GONE);
        }else{
            holder.recyclerview.setVisibility(View.VISIBLE);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);//定义布局方式,垂直或者水平的
        holder.recyclerview.setLayoutManager(linearLayoutManager);
        // The inner adapter reports only the picture's index, so this bridge pairs it with the
        // outer row index before calling picdescallback.
        final PicCustomAdapter mAdapter = new PicCustomAdapter(context, stringList, new PicCustomAdapter.PicCallback() {
            @Override
            public void setcallbackimg(int position) {
                //firstposition是外层条目的位置,position是图片的位置
                messageCallBack.picdescallback(firstposition,position);
            }

        });//设置适配器
        holder.recyclerview.setAdapter(mAdapter);




        // Teaching-way codes "1" to "4" pick the video, live, image-text and no-explanation
        // labels. Any other code, or an empty value, hides the label.
        if(!TextUtils.isEmpty(dataBean.getTeachWay())){

            if(dataBean.getTeachWay().equalsIgnoreCase("1")){
                holder.tv_chulifangshi.setVisibility(View.VISIBLE);
                holder.tv_chulifangshi.setText("处理方式：视频讲解");
            }else if(dataBean.getTeachWay().equalsIgnoreCase("2")){
                holder.tv_chulifangshi.setVisibility(View.VISIBLE);
                holder.tv_chulifangshi.setText("处理方式：直播讲解");
            }else if(dataBean.getTeachWay().equalsIgnoreCase("3")){
                holder.tv_chulifangshi.setVisibility(View.VISIBLE);
                holder.tv_chulifangshi.setText("处理方式：图文讲解");
            }else if(dataBean.getTeachWay().equalsIgnoreCase("4")){
                holder.tv_chulifangshi.setVisibility(View.VISIBLE);
                holder.tv_chulifangshi.setText("处理方式：无需讲解");
            }else{
                holder.tv_chulifangshi.setVisibility(View.GONE);
            }
        }else{
            holder.tv_chulifangshi.setVisibility(View.GONE);
        }

        // A missing start time hides the time row. If DateUtils throws while formatting, the
        // exception is logged and the row is hidden as well.
        Date date=dataBean.getTeachBeginTime();
        if(date!=null){
            try {
                holder.tv_time.setVisibility(View.VISIBLE);
                String strTime= DateUtils.dateToStringTimeTomin(date);
                holder.tv_time.setText("直播时间："+strTime);

            }catch (Exception e){

                LogUtils.d("实践转化异常"+e.toString());

                holder.tv_time.setVisibility(View.GONE);
            }
        }else{
            holder.tv_time.setVisibility(View.GONE);
        }



        // The status branches decide which of the status icon, teacher button, student pay row,
        // join-live row and end-live row show. Each branch sets all of them, so a recycled holder
        // keeps none of an older row's state.
        if(dataBean.getStatus()==0){

            //待处理
            holder.img_status.setImageResource(R.drawable.icon_yuyue_result_daichuli);
            holder.linear_result.setVisibility(View.GONE);

            //老师状态 就是待处理
            holder.relative_laoshizhuangtai.setVisibility(View.VISIBLE);
            holder.tv_laoshizhuangtai.setText("待处理");
            holder.relative_studentstatuspay.setVisibility(View.GONE);

            holder.linear_zhibojian.setVisibility(View.GONE);

            //倒计时
            holder.tv_teacher_daojishi.setText(dataBean.getCountdown());
        }else if(dataBean.getStatus()==1){
            // Status 1 first hides every status view and sets the finished icon. A teaching way or
            // pay status that no branch below matches, such as way "4", leaves the row in that
            // state.
            holder.img_status.setImageResource(R.drawable.icon_yuyue_result_jieshu);
            holder.relative_studentstatuspay.setVisibility(View.GONE);
            holder.relative_laoshizhuangtai.setVisibility(View.GONE);
            holder.linear_zhibojian.setVisibility(View.GONE);
            holder.linear_result.setVisibility(View.GONE);
            // Status 1 needs a non-null teaching way and pay status, since both are compared here
            // without the empty check used for the label above.
            if(dataBean.getTeachWay().equalsIgnoreCase("1")||dataBean.getTeachWay().equalsIgnoreCase("3")){
                //视频讲解 图文讲解
                if(dataBean.getPayStatus().equalsIgnoreCase("0")){
                    //待处理
                    holder.img_status.setImageResource(R.drawable.icon_yuyue_result_daichuli);
                    // Pay status "0" shows the student pay row with its countdown and the pending
                    // icon, and keeps the teacher button hidden.
                    holder.relative_studentstatuspay.setVisibility(View.VISIBLE);
                    holder.tv_student_daojishi.setText(dataBean.getCountdown());

                    holder.relative_laoshizhuangtai.setVisibility(View.GONE);

                }else  if(dataBean.getPayStatus().equalsIgnoreCase("1")){
                    //待上传
                    holder.img_status.setImageResource(R.drawable.icon_yuyue_result_daishangchuan);
                    holder.relative_studentstatuspay.setVisibility(View.GONE);
                    // Pay status "1" shows the teacher button, relabelled for uploading, together
                    // with the teacher countdown. Tapping it goes to teacherchuliyuyue, just as it
                    // does in the pending case of status 0.
                    holder.relative_laoshizhuangtai.setVisibility(View.VISIBLE);
                    holder.tv_laoshizhuangtai.setText("去上传");
                    holder.tv_teacher_daojishi.setText(dataBean.getCountdown());
                }else  if(dataBean.getPayStatus().equalsIgnoreCase("2")){
                    //已退款
                    holder.img_status.setImageResource(R.drawable.icon_yuyue_result_yituikuan);
                    holder.relative_studentstatuspay.setVisibility(View.GONE);

                    holder.relative_laoshizhuangtai.setVisibility(View.GONE);


                }

                //加入直播间消失，直播状态消失
                holder.linear_zhibojian.setVisibility(View.GONE);
                holder.linear_result.setVisibility(View.GONE);

            }else  if(dataBean.getTeachWay().equalsIgnoreCase("2")){
                //直播讲解
                if(dataBean.getPayStatus().equalsIgnoreCase("0")){
                    //待处理
                    holder.img_status.setImageResource(R.drawable.icon_yuyue_result_daichuli);
                    holder.relative_studentstatuspay.setVisibility(View.VISIBLE);
                    holder.tv_student_daojishi.setText(dataBean.getCountdown());

                    holder.relative_laoshizhuangtai.setVisibility(View.GONE);

                    //加入直播间
                    holder.linear_zhibojian.setVisibility(View.GONE);
                    holder.linear_result.setVisibility(View.GONE);

                }else if(dataBean.getPayStatus().equalsIgnoreCase("1")){
                    //待处理
                    holder.img_status.setImageResource(R.drawable.icon_yuyue_result_daichuli);

                    // For live teaching with pay status "1", the live status drives the icon and
                    // the two live rows. Empty keeps the pending icon with both rows hidden; "0"
                    // shows the waiting icon; "1" shows the live icon with the join and end rows;
                    // "2" or any other value shows the finished icon.
                    holder.relative_studentstatuspay.setVisibility(View.GONE);

                    holder.relative_laoshizhuangtai.setVisibility(View.GONE);

                    //加入直播间
                    if(TextUtils.isEmpty(dataBean.getLiveStatus())){
                        holder.linear_zhibojian.setVisibility(View.GONE);

                        holder.linear_result.setVisibility(View.GONE);

                    }else{
                        if(dataBean.getLiveStatus().equalsIgnoreCase("0")){
                            holder.img_status.setImageResource(R.drawable.icon_yuyue_result_daizhibo);
                            holder.linear_zhibojian.setVisibility(View.GONE);
                            holder.linear_result.setVisibility(View.GONE);

                        }else     if(dataBean.getLiveStatus().equalsIgnoreCase("1")){
                            holder.img_status.setImageResource(R.drawable.icon_yuyue_result_zhibozhong);
                            holder.linear_zhibojian.setVisibility(View.VISIBLE);
                            holder.linear_result.setVisibility(View.VISIBLE);

                        }else     if(dataBean.getLiveStatus().equalsIgnoreCase("2")){
                            holder.img_status.setImageResource(R.drawable.icon_yuyue_result_jieshu);
                            holder.linear_zhibojian.setVisibility(View.GONE);

                            holder.linear_result.setVisibility(View.GONE);
                        }else{
                            holder.img_status.setImageResource(R.drawable.icon_yuyue_result_jieshu);
                            holder.linear_zhibojian.setVisibility(View.GONE);

                            holder.linear_result.setVisibility(View.GONE);
                        }
                    }
                }else if(dataBean.getPayStatus().equalsIgnoreCase("2")){
                    //已退款
                    holder.img_status.setImageResource(R.drawable.icon_yuyue_result_yituikuan);
                    holder.relative_studentstatuspay.setVisibility(View.GONE);
                    holder.relative_laoshizhuangtai.setVisibility(View.GONE);

                    //加入直播间
                    holder.linear_zhibojian.setVisibility(View.GONE);
                    holder.linear_result.setVisibility(View.GONE);
                }

            }
        } else if (dataBean.getStatus()==2||dataBean.getStatus()==3) {
            //讲解完结
            holder.img_status.setImageResource(R.drawable.icon_yuyue_result_jieshu);
            // Statuses 2 and 3, and any unmatched status in the else below, all end the same way:
            // the finished icon with every status view hidden.
            holder.relative_studentstatuspay.setVisibility(View.GONE);
            holder.relative_laoshizhuangtai.setVisibility(View.GONE);
            //加入直播间
            holder.linear_zhibojian.setVisibility(View.GONE);
            holder.linear_result.setVisibility(View.GONE);
        }else{
            holder.img_status.setImageResource(R.drawable.icon_yuyue_result_jieshu);
            holder.relative_studentstatuspay.setVisibility(View.GONE);
            holder.relative_laoshizhuangtai.setVisibility(View.GONE);
            //加入直播间
            holder.linear_zhibojian.setVisibility(View.GONE);
            holder.linear_result.setVisibility(View.GONE);
        }


        // Listeners are replaced on each bind, so the captured index always matches the record now
        // shown in this recycled holder.
        holder.linear_lianxixuesheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                messageCallBack.lianxistudent(firstposition);
            }
        });

        // The teacher button is visible only in status 0, and in status 1 with teaching way "1" or
        // "3" and pay status "1". A hidden view gets no taps, so teacherchuliyuyue only fires from
        // those rows.
        holder.relative_laoshizhuangtai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                messageCallBack.teacherchuliyuyue(firstposition);
            }
        });

        // The join and end rows show only in status 1 with teaching way "2", pay status "1" and
        // live status "1". So joinzhibojian and stopzhibo can fire only while a live lesson is in
        // progress.
        holder.linear_zhibojian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                messageCallBack.joinzhibojian(firstposition);
            }
        });

        holder.linear_result.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                messageCallBack.stopzhibo(firstposition);
            }
        });

        // A tap on any part of the row without its own listener reports callback with the bound
        // index.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                messageCallBack.callback(firstposition);
            }
        });

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Looks up every child view once, when the row is inflated, so onBindViewHolder only sets
     * values.
     */
    class MyNewViewHolder extends RecyclerView.ViewHolder {

        TextView tv_time,tv_yuyuename,tv_yuyuecontent,tv_result,tv_yuyuedanhao,tv_yuyuemoney,tv_chulifangshi,tv_teacher_daojishi,tv_student_daojishi,tv_laoshizhuangtai,tv_messagenum;

        ImageView img_status;
        RecyclerView recyclerview;
        LinearLayout linear_zhibojian,linear_result,linear_lianxixuesheng;

        RelativeLayout relative_laoshizhuangtai,relative_studentstatuspay;
        CountDownTimer countDownTimer;


        public MyNewViewHolder(final View itemView) {
            super(itemView);

            tv_time=itemView.findViewById(R.id.tv_time);
            img_status=itemView.findViewById(R.id.img_status);
            tv_yuyuename=itemView.findViewById(R.id.tv_yuyuename);
            tv_yuyuecontent=itemView.findViewById(R.id.tv_yuyuecontent);
            linear_zhibojian=itemView.findViewById(R.id.linear_zhibojian);
            linear_lianxixuesheng=itemView.findViewById(R.id.linear_lianxixuesheng);

            recyclerview=itemView.findViewById(R.id.recyclerview);
            linear_result=itemView.findViewById(R.id.linear_result);
            tv_result=itemView.findViewById(R.id.tv_result);
            tv_yuyuedanhao=itemView.findViewById(R.id.tv_yuyuedanhao);
            tv_yuyuemoney=itemView.findViewById(R.id.tv_yuyuemoney);
            tv_chulifangshi=itemView.findViewById(R.id.tv_chulifangshi);
            relative_laoshizhuangtai=itemView.findViewById(R.id.relative_laoshizhuangtai);
            tv_teacher_daojishi=itemView.findViewById(R.id.tv_teacher_daojishi);
            // The student pay row is held as relative_studentstatuspay but is found by the
            // relative_studentzhuangtai id.
            relative_studentstatuspay=itemView.findViewById(R.id.relative_studentzhuangtai);
            tv_student_daojishi=itemView.findViewById(R.id.tv_student_daojishi);
            tv_laoshizhuangtai=itemView.findViewById(R.id.tv_laoshizhuangtai);

            tv_messagenum=itemView.findViewById(R.id.tv_messagenum);

        }
    }

    //设置回调实例方法
    public void setMessageCallBack(MessageCallBack messageCallBack) {
        // Stored without a check. The row listeners read this field at tap time, so setting it
        // after rows are bound still takes effect.
        this.messageCallBack = messageCallBack;
    }

    /**
     * Every method receives the outer row index; picdescallback gets it as i, together with the
     * picture index.
     */
    public interface MessageCallBack {
        void callback(int position);
        void changestatus(int position);
        void joinzhibojian(int position);

        void stopzhibo(int position);

        void lianxistudent(int position);

        void picdescallback(int i, int position);

        void teacherchuliyuyue(int position);
    }
}
