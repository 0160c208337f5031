/*
 * Binds a list of ChatMsgData messages to RecyclerView rows for a booking chat. getItemViewType
 * compares each message's sender id with the userid given to the constructor to pick one of two
 * row layouts, and onCreateViewHolder inflates that layout. onBindViewHolder then fills the row
 * according to the message's type code, including a booking card parsed from JSON content. The
 * adapter keeps a reference to the caller's list, so setdata and the bind-time lookup of the
 * previous message both work on that same list object. Row clicks go to the MessageCallBack passed
 * to setMessageCallBack, which must be set before any row is clicked.
 */
package com.sylenex.mqtt.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.sylenex.mqtt.stbean.ChatMsgData;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.YuyueChatContentBean;
import com.sylenex.nhstudent.utils.DateUtils;

import java.text.ParseException;
import java.util.List;

public class YuyueChatAdapter extends RecyclerView.Adapter<YuyueChatAdapter.MyNewViewHolder> {

    private Context context;
    /**
     * The same list object the caller passed in, held without copying, so setdata refills the
     * caller's list as well.
     */
    private List<ChatMsgData> datas;
    /**
     * Current user's id, compared case-insensitively with each message's sender id to choose the
     * row side; it must not be null because getItemViewType calls equalsIgnoreCase on it.
     */
    String userid;

    /**
     * Receives row clicks; stays null until setMessageCallBack is called.
     */
    MessageCallBack messageCallBack;

    public YuyueChatAdapter(Context context, List<ChatMsgData> datas,String userid) {
        this.context = context;
        this.datas = datas;
        this.userid = userid;
    }
    //更新数据集
    public void setdata(List<ChatMsgData> l_test){
        // Clears and refills in place so the list stays shared with the caller; passing the
        // adapter's own list here would empty it before addAll runs, leaving zero rows.
        this.datas.clear();
        this.datas.addAll(l_test);
        notifyDataSetChanged();
    }
    @Override
    public YuyueChatAdapter.MyNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = null;
        // viewType 1 comes from getItemViewType when the sender is another user; any other value,
        // in practice 2, gets the own-message layout.
        if(viewType==1){
            //对方的消息
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_yuyue, parent, false);
            MyNewViewHolder holder = new YuyueChatAdapter.MyNewViewHolder(view);
            return holder;
        }else{
            //自己的消息
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_mine_yuyue, parent, false);
            MyNewViewHolder holder = new YuyueChatAdapter.MyNewViewHolder(view);
            return holder;
        }
    }

    /**
     * Fills a row in three steps: system notice or normal message, then the message body by type
     * code, then the send-time header that depends on the previous row.
     */
    @Override
    public void onBindViewHolder(YuyueChatAdapter.MyNewViewHolder holder, final int firstposition) {

        // Holders are recycled between rows, so each branch below sets the visibility of the views
        // it uses instead of relying on the inflated defaults.
        ChatMsgData data = datas.get(firstposition);
        // Type "1" is a system notice, so the avatar, name and body block is hidden and only the
        // system text shows; getType must not be null here.
        if(data.getType().equalsIgnoreCase("1")){
            holder.linear_nosystem.setVisibility(View.GONE);
            holder.tv_message_system.setVisibility(View.VISIBLE);
            holder.tv_message_system.setText(data.getContent());
        }else {
            holder.linear_nosystem.setVisibility(View.VISIBLE);
            holder.tv_message_system.setVisibility(View.GONE);

            //没有头像时使用本地的默认头像
            if (TextUtils.isEmpty(data.getAvatar())) {
                Glide.with(context).load(R.drawable.img_person_head).circleCrop().into(holder.img_head);
            } else {
                Glide.with(context).load(data.getAvatar()).error(R.drawable.img_person_head).circleCrop().into(holder.img_head);
            }
            holder.tv_name.setText(data.getNickName());

            //文字
            if (data.getType().equalsIgnoreCase("2")) {
                holder.tv_message.setVisibility(View.VISIBLE);
                holder.tv_message.setText(data.getContent());
                holder.img_pic.setVisibility(View.GONE);
                holder.linear_yuyuecard.setVisibility(View.GONE);
            } else if (data.getType().equalsIgnoreCase("3")) {
                holder.tv_message.setVisibility(View.GONE);
                holder.linear_yuyuecard.setVisibility(View.GONE);
                holder.img_pic.setVisibility(View.VISIBLE);
                Glide.with(context).load(data.getContent()).into(holder.img_pic);
            } else if (data.getType().equalsIgnoreCase("4")) {
                holder.tv_message.setText(data.getContent());
                holder.tv_message.setVisibility(View.VISIBLE);
                holder.img_pic.setVisibility(View.GONE);
                holder.linear_yuyuecard.setVisibility(View.GONE);
            } else if (data.getType().equalsIgnoreCase("5")) {
                //约课卡片
                holder.tv_message.setVisibility(View.GONE);
                holder.img_pic.setVisibility(View.GONE);
                holder.linear_yuyuecard.setVisibility(View.VISIBLE);

                // Content holds the booking card as JSON; malformed JSON makes Gson throw, while a
                // null result falls through to the not-handled display at the end of this branch.
                YuyueChatContentBean bean = new Gson().fromJson(data.getContent(), YuyueChatContentBean.class);
                if (bean != null) {

                    holder.tv_yuyuecontent.setText(bean.getCourseContent());

                    // Status 0 means the request has been sent and the teacher has not acted, so
                    // only the creation time shows under the status line.
                    if (bean.getStatus() == 0) {
                        //老师没有处理
                        holder.tv_chulifangshi.setVisibility(View.GONE);
                        holder.tv_chulitime.setVisibility(View.GONE);
                        holder.tv_yuyueprice.setVisibility(View.GONE);
                        holder.tv_yuyue_createtime.setVisibility(View.VISIBLE);
                        holder.tv_yuyuestatus.setText("学生发起预约，等待老师处理");

                        String s = DateUtils.dateToDateTime(bean.getCreateTime());
                        holder.tv_yuyue_createtime.setText("创建时间：" + s);
                    } else if (bean.getStatus()  == 1) {
                        //老师处理了;
                        holder.tv_chulifangshi.setVisibility(View.VISIBLE);
                        // Status 1 with an empty teach way is shown like status 0 (see the else
                        // branch below); ways "1" and "3" share one display, and way "2" is
                        // handled separately.
                        if (!TextUtils.isEmpty(bean.getTeachWay())) {
                            if (bean.getTeachWay().equalsIgnoreCase("1") || bean.getTeachWay().equalsIgnoreCase("3")) {
                                //录制视频解答\图文视频
                                if (bean.getTeachWay().equalsIgnoreCase("1")) {
                                    holder.tv_chulifangshi.setText("处理方式：视频讲解");
                                } else {
                                    holder.tv_chulifangshi.setText("处理方式：图文讲解");
                                }

                                holder.tv_chulitime.setVisibility(View.GONE);
                                holder.tv_yuyueprice.setVisibility(View.VISIBLE);
                                holder.tv_yuyue_createtime.setVisibility(View.GONE);

                                // TeachingCost is a string in hundredths of the currency unit:
                                // "1234" gives 1234/100*100 = 1234.0, rounded to 1234, then /100 =
                                // 12.34; a non-numeric string makes parseFloat throw.
                                if (!TextUtils.isEmpty(bean.getTeachingCost())) {
                                    float p = (float) (Math.round(Float.parseFloat(bean.getTeachingCost()) / 100 * 100)) / 100;
                                    holder.tv_yuyueprice.setText("支付金额：¥" + p);
                                }else{
                                    holder.tv_yuyueprice.setText("支付金额：¥0");
                                }

                                // getPayStatus must not be null; "0" means awaiting payment, "1"
                                // paid, and "2" or any other value is shown as refunded.
                                if (bean.getPayStatus().equalsIgnoreCase("0")) {
                                    //待支付/老师通过后
                                    holder.tv_yuyuestatus.setText("老师已处理，等待学生支付");
                                } else if (bean.getPayStatus().equalsIgnoreCase("1")) {
                                    //已支付
                                    holder.tv_yuyuestatus.setText("学生已支付，等待老师上传");
                                } else if (bean.getPayStatus().equalsIgnoreCase("2")) {
                                    //退款
                                    holder.tv_yuyuestatus.setText("已退款");
                                } else {
                                    holder.tv_yuyuestatus.setText("已退款");
                                }
                            }

                            // Checked separately from the "1"/"3" block; this branch has no
                            // empty-cost check, so an empty or null TeachingCost throws in
                            // parseFloat.
                            if (bean.getTeachWay().equalsIgnoreCase("2")) {
                                //直播讲解
                                holder.tv_chulifangshi.setVisibility(View.VISIBLE);
                                holder.tv_chulifangshi.setText("处理方式：直播讲解");

                                holder.tv_yuyueprice.setVisibility(View.VISIBLE);
                                holder.tv_yuyue_createtime.setVisibility(View.GONE);

                                float p = (float) (Math.round(Float.parseFloat(bean.getTeachingCost()) / 100 * 100)) / 100;
                                holder.tv_yuyueprice.setText("支付金额：¥" + p);

                                //老师设置了直播时间的状态
                                if (bean.getPayStatus().equalsIgnoreCase("0")) {
                                    holder.tv_chulitime.setVisibility(View.VISIBLE);
                                    holder.tv_chulitime.setText("直播时间：" + bean.getTeachBeginTimeStr());
                                    holder.tv_yuyuestatus.setText("老师已处理，等待学生支付");
                                } else if (bean.getPayStatus().equalsIgnoreCase("1")) {
                                    //已支付
                                    holder.tv_chulitime.setVisibility(View.VISIBLE);
                                    holder.tv_chulitime.setText("直播时间：" + bean.getTeachBeginTimeStr());
                                    holder.tv_yuyuestatus.setText("学生已支付，等待老师授课");
                                } else if (bean.getPayStatus().equalsIgnoreCase("2")) {
                                    //退款
                                    holder.tv_chulitime.setVisibility(View.GONE);
                                    holder.tv_yuyuestatus.setText("已退款");
                                } else {
                                    holder.tv_yuyuestatus.setText("已退款");
                                }
                            }

                        } else {
                            //尚未设置讲解方式
                            holder.tv_chulifangshi.setVisibility(View.GONE);
                            holder.tv_chulitime.setVisibility(View.GONE);
                            holder.tv_yuyueprice.setVisibility(View.GONE);
                            holder.tv_yuyue_createtime.setVisibility(View.VISIBLE);
                            holder.tv_yuyuestatus.setText("学生发起预约，等待老师处理");

                            // The same creation-time display as status 0.
                            String s = DateUtils.dateToDateTime(bean.getCreateTime());
                            holder.tv_yuyue_createtime.setText("创建时间：" + s);
                        }
                    }else if(bean.getStatus() == 2 || bean.getStatus() == 3){
                        holder.tv_yuyue_createtime.setVisibility(View.GONE);
                        if (!TextUtils.isEmpty(bean.getTeachingCost())) {
                            holder.tv_yuyueprice.setVisibility(View.VISIBLE);
                            // Same hundredths-to-amount rounding as above; the price line is
                            // hidden when the cost is empty.
                            float p = (float) (Math.round(Float.parseFloat(bean.getTeachingCost()) / 100 * 100)) / 100;
                            holder.tv_yuyueprice.setText("支付金额：¥" + p);
                        }else{
                            holder.tv_yuyueprice.setVisibility(View.GONE);
                        }

                        // Teach way is not checked for null in this branch, so a null value
                        // throws; an empty one falls through to the final else and shows as not
                        // handled.
                        if (bean.getTeachWay().equalsIgnoreCase("1")) {
                            //录制视频解答
                            holder.tv_chulifangshi.setVisibility(View.VISIBLE);
                            holder.tv_chulifangshi.setText("处理方式：视频讲解");

                            holder.tv_chulitime.setVisibility(View.GONE);
                            holder.tv_yuyue_createtime.setVisibility(View.GONE);
                            holder.tv_yuyuestatus.setText("老师已上传，学生可进行查看");
                        } else if (bean.getTeachWay().equalsIgnoreCase("2")) {
                            //直播讲解
                            holder.tv_chulifangshi.setVisibility(View.VISIBLE);
                            holder.tv_chulifangshi.setText("处理方式：直播讲解");

                            holder.tv_chulitime.setVisibility(View.VISIBLE);
                            holder.tv_chulitime.setText("直播时间：" + bean.getTeachBeginTimeStr());

                            holder.tv_yuyue_createtime.setVisibility(View.GONE);
                            holder.tv_yuyuestatus.setText("老师已设置直播时间，学生可到时查看");
                        } else if (bean.getTeachWay().equalsIgnoreCase("3")) {
                            //图文讲解
                            holder.tv_chulifangshi.setVisibility(View.VISIBLE);
                            holder.tv_chulifangshi.setText("处理方式：图文讲解");

                            holder.tv_chulitime.setVisibility(View.GONE);
                            holder.tv_yuyue_createtime.setVisibility(View.GONE);
                            holder.tv_yuyuestatus.setText("老师已上传，学生可进行查看");
                        } else if (bean.getTeachWay().equalsIgnoreCase("4")) {
                            //无需讲解
                            holder.tv_chulifangshi.setVisibility(View.VISIBLE);
                            holder.tv_chulifangshi.setText("处理方式：无需讲解");
                            holder.tv_chulitime.setVisibility(View.GONE);
                            holder.tv_yuyuestatus.setText("无需讲解");
                        } else {
                            //未知的处理方式按未处理显示
                            holder.tv_chulifangshi.setVisibility(View.VISIBLE);
                            holder.tv_chulifangshi.setText("处理方式：未处理");
                            holder.tv_chulitime.setVisibility(View.GONE);
                            holder.tv_yuyuestatus.setText("老师未处理此预约");
                        }
                    }else {
                        //老师没有处理
                        holder.tv_chulifangshi.setVisibility(View.VISIBLE);
                        holder.tv_chulifangshi.setText("处理方式：未处理");
                        holder.tv_chulitime.setVisibility(View.GONE);
                        holder.tv_yuyuestatus.setText("老师未处理此预约");
                    }
                }else{
                    //老师没有处理
                    holder.tv_chulifangshi.setVisibility(View.VISIBLE);
                    holder.tv_chulifangshi.setText("处理方式：未处理");
                    holder.tv_chulitime.setVisibility(View.GONE);
                    holder.tv_yuyuestatus.setText("老师未处理此预约");
                }
            } else {
                //其他类型按文字显示
                holder.tv_message.setText(data.getContent());
                holder.tv_message.setVisibility(View.VISIBLE);
                holder.img_pic.setVisibility(View.GONE);
                holder.linear_yuyuecard.setVisibility(View.GONE);
            }
        }

        // Today's messages show only hours and minutes, older ones the full date and time;
        // createTime must not be null, and a ParseException from IsToday is rethrown unchecked out
        // of onBindViewHolder.
        String s = DateUtils.dateToDateTime(data.getCreateTime());
        boolean today = false;
        try {
            today = DateUtils.IsToday(s);
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }

        String rs = "";
        if (today) {
            rs = DateUtils.dateToHMString(data.getCreateTime());
        } else {
            rs = DateUtils.dateToDateTime(data.getCreateTime());
        }
        holder.tv_sendtime.setVisibility(View.VISIBLE);
        holder.tv_sendtime.setText(rs);

        // The first row always shows its time.
        if (firstposition == 0) {
            holder.tv_sendtime.setVisibility(View.VISIBLE);
        } else {

            // Reads the previous list entry, so the list must be in display order. Example:
            // previous at 10:00 and this one at 10:12 gives 12 minutes, which meets the 600000 ms
            // threshold, so the time shows; at 10:05 it is hidden.
            Long l = data.getCreateTime().getTime();
            Long l1 = datas.get(firstposition - 1).getCreateTime().getTime();//上一个的时间戳
            Long l2 = System.currentTimeMillis();//系统时间戳

            //和上一条及当前时间比较
            if (l - l1 >= 10 * 60 * 1000) {
                holder.tv_sendtime.setVisibility(View.VISIBLE);
            } else if ((l - l2) >= 10 * 60 * 1000) {
                holder.tv_sendtime.setVisibility(View.VISIBLE);
            } else {
                holder.tv_sendtime.setVisibility(View.GONE);
            }
        }

        // firstposition is captured at bind time, and setdata's full rebind refreshes it; a click
        // before setMessageCallBack has run throws a NullPointerException.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                messageCallBack.callback(firstposition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();//数据显示条数
    }
    //设置每个ITEM的类型
    @Override
    public int getItemViewType(int position) {
        // A case-insensitive match returns 2, the own-message layout; a null sender id makes
        // equalsIgnoreCase return false, so the message counts as another user's.
        if(userid.equalsIgnoreCase(datas.get(position).getFromUserId())){
            return 2;
        }else
            return 1;
    }

    /**
     * Looks up each view once per inflated row; both layouts are read with the same ids, and
     * findViewById returns null for any id a layout lacks.
     */
    class MyNewViewHolder extends RecyclerView.ViewHolder {

        ImageView img_head;
        TextView tv_name;
        TextView tv_message;
        LinearLayout linear_nosystem;
        TextView tv_message_system;
        TextView tv_sendtime;
        ImageView img_pic;

        //预约卡片
        LinearLayout linear_yuyuecard;
        TextView tv_yuyuetitle;
        TextView tv_yuyuecontent;
        TextView tv_chulifangshi;
        TextView tv_chulitime;
        TextView tv_yuyueprice;
        TextView tv_yuyuestatus;
        TextView tv_yuyue_createtime;

        public MyNewViewHolder(View itemView) {
            super(itemView);
            //RecyclerView声明的布局文件中的控件可以在这个位置获取
            img_head = (ImageView) itemView.findViewById(R.id.img_head);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_message = (TextView) itemView.findViewById(R.id.tv_message);

            linear_nosystem = (LinearLayout) itemView.findViewById(R.id.linear_nosystem);
            tv_message_system = (TextView) itemView.findViewById(R.id.tv_message_system);
            tv_sendtime = (TextView) itemView.findViewById(R.id.tv_sendtime);
            img_pic = (ImageView) itemView.findViewById(R.id.img_pic);

            //预约卡片部分
            linear_yuyuecard = (LinearLayout) itemView.findViewById(R.id.linear_yuyuecard);
            tv_yuyuetitle = (TextView) itemView.findViewById(R.id.tv_yuyuetitle);
            tv_yuyuecontent = (TextView) itemView.findViewById(R.id.tv_yuyuecontent);
            tv_chulifangshi = (TextView) itemView.findViewById(R.id.tv_chulifangshi);
            tv_chulitime = (TextView) itemView.findViewById(R.id.tv_chulitime);
            tv_yuyueprice = (TextView) itemView.findViewById(R.id.tv_yuyueprice);
            tv_yuyuestatus = (TextView) itemView.findViewById(R.id.tv_yuyuestatus);
            tv_yuyue_createtime = (TextView) itemView.findViewById(R.id.tv_yuyue_createtime);
        }
    }

    /**
     * Receives the adapter position of the clicked row as it was when the row was last bound.
     */
    public interface MessageCallBack {
        void callback(int position);
    }

    public void setMessageCallBack(MessageCallBack messageCallBack) {
        this.messageCallBack = messageCallBack;
    }
}
