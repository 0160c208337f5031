/*
 * Fills each row of a student's reservation list from YuyueListBean.DataBean items: booking code,
 * unread count, price, course pictures, teacher avatar, teaching method, start time, a status icon
 * and a set of action panels. A row's status, teaching method, payment status and live status
 * together decide which panels show. The after-class group entry depends on the rows before it in
 * the same list. Each clickable panel forwards the row position, and for pictures the picture
 * index too, to the MessageCallBack given through setMessageCallBack. That callback must be set
 * before the user taps anything.
 */
package com.sylenex.mqtt.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sylenex.mqtt.stbean.YuyueListBean;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.databinding.ItemStudentreservationlistBinding;
import com.sylenex.nhstudent.utils.DateUtils;
import com.sylenex.nhstudent.utils.LogUtils;

import java.util.Date;
import java.util.List;

public class StudentReservationListAdapter extends RecyclerView.Adapter<StudentReservationListAdapter.MyNewViewHolder> {
    private Context context;
    private List<YuyueListBean.DataBean> datas;

    /**
     * Replaces the contents in place and redraws every row. datas is the very list handed to the
     * constructor, so the caller's list changes too. Passing that same list here leaves it empty,
     * because clear runs before addAll.
     */
    public void setdata(List<YuyueListBean.DataBean> l_test) {
        datas.clear();
        datas.addAll(l_test);
        notifyDataSetChanged();
    }

    public StudentReservationListAdapter(Context context, List<YuyueListBean.DataBean> l_test) {
        this.context = context;
        datas = l_test;
    }

    @NonNull
    @Override
    public MyNewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemStudentreservationlistBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_studentreservationlist, parent, false);
        return new MyNewViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyNewViewHolder holder, final int firstposition) {
        // Sets the data-binding item variable first. executePendingBindings applies the layout's
        // expressions now rather than on the next frame, so the manual setters below act on an
        // already bound view.
        holder.bind(datas.get(firstposition));

        YuyueListBean.DataBean bean = datas.get(firstposition);

        holder.binding.tvyuyuedanhao.setText("预约编号:" + bean.getReserveCode());

        // INVISIBLE rather than GONE keeps the badge's space in the layout when there are no
        // unread messages.
        if (bean.getUnReadMsgNum() > 0) {
            holder.binding.tvmessagenum.setVisibility(View.VISIBLE);
            holder.binding.tvmessagenum.setText(bean.getUnReadMsgNum() + "");
        } else {
            holder.binding.tvmessagenum.setVisibility(View.INVISIBLE);
        }
        // teachingCost is a string in fen. A non-numeric string makes parseFloat throw
        // NumberFormatException, which is not caught here.
        if (TextUtils.isEmpty(bean.getTeachingCost())) {
            holder.binding.tvyuyuemoney.setText("");
        } else {
            // 分转元，保留两位小数
            float cost = Float.parseFloat(bean.getTeachingCost());
            cost = cost / 100.0f;
            // Rounds to two decimals. For example "1999" gives 19.99 and shows "¥19.99". "1250"
            // gives 12.5, and Float's string form shows "¥12.5".
            cost = (float) (Math.round(cost * 100)) / 100;
            holder.binding.tvyuyuemoney.setText("¥" + cost);
        }
        List<String> l_bigpic = bean.getCourseImgs();

        // Null and empty picture lists both hide the horizontal picture strip. The adapter below
        // is still created with the same list.
        if (l_bigpic != null) {
            if (l_bigpic.size() < 1) {
                holder.binding.recyclerview.setVisibility(View.GONE);
            } else {
                holder.binding.recyclerview.setVisibility(View.VISIBLE);
            }
        } else {
            holder.binding.recyclerview.setVisibility(View.GONE);
        }


        // A new horizontal layout manager and picture adapter are built on every bind, so a
        // recycled row never keeps the previous row's pictures or callback.
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        holder.binding.recyclerview.setLayoutManager(linearLayoutManager1);
        PicCustomAdapter adapter = new PicCustomAdapter(context, l_bigpic, new PicCustomAdapter.PicCallback() {
            @Override
            public void setcallbackimg(int position) {
                // Reports both the row (captured at bind time) and the tapped picture's index
                // within that row.
                messageCallBack.picdescallback(firstposition,position);
            }
        });
        holder.binding.recyclerview.setAdapter(adapter);

        Glide.with(context).load(bean.getTeacherAvatar())
                .error(R.drawable.img_person_head).circleCrop().into(holder.binding.imgteacherhead);

        // Teaching method codes "1" to "4" map to video, live, picture-and-text and no
        // explanation. Any other value, empty or null hides the line.
        if (!TextUtils.isEmpty(bean.getTeachWay())) {
            if (bean.getTeachWay().equalsIgnoreCase("1")) {
                holder.binding.tvchulifangshi.setVisibility(View.VISIBLE);
                holder.binding.tvchulifangshi.setText("处理方式：视频讲解");
            } else if (bean.getTeachWay().equalsIgnoreCase("2")) {
                holder.binding.tvchulifangshi.setVisibility(View.VISIBLE);
                holder.binding.tvchulifangshi.setText("处理方式：直播讲解");
            } else if (bean.getTeachWay().equalsIgnoreCase("3")) {
                holder.binding.tvchulifangshi.setVisibility(View.VISIBLE);
                holder.binding.tvchulifangshi.setText("处理方式：图文讲解");
            } else if (bean.getTeachWay().equalsIgnoreCase("4")) {
                holder.binding.tvchulifangshi.setVisibility(View.VISIBLE);
                holder.binding.tvchulifangshi.setText("处理方式：无需讲解");
            } else {
                holder.binding.tvchulifangshi.setVisibility(View.GONE);
            }
        } else {
            holder.binding.tvchulifangshi.setVisibility(View.GONE);
        }


        // When DateUtils fails to format the date, the exception is only logged and the time line
        // is hidden.
        Date str_time = bean.getTeachBeginTime();//原始格式
        if (str_time != null) {
            try {
                holder.binding.tvtime.setVisibility(View.VISIBLE);
                String tran = DateUtils.dateToStringTimeTomin(str_time);
                holder.binding.tvtime.setText("直播时间：" + tran);
            } catch (Exception e) {
                LogUtils.d("实践转化异常" + e.toString());
                holder.binding.tvtime.setVisibility(View.GONE);
            }
        } else {
            holder.binding.tvtime.setVisibility(View.GONE);
        }

        // Every branch sets each panel's visibility explicitly because rows are recycled, and a
        // view left untouched would keep the previous row's state. Status 0 is waiting for the
        // teacher. Status 1 depends on teaching method and payment. Statuses 2 and 3 show the
        // evaluation panel. Anything else hides the pay, teacher-status, live-room and
        // teacher-evaluation views.
        if (bean.getStatus() == 0) {
//            等待老师处理
            holder.binding.imgstatus.setImageResource(R.drawable.icon_yuyue_result_daichuli);
            holder.binding.relativestudentpay.setVisibility(View.GONE);
            holder.binding.relativelaoshizhuangtai.setVisibility(View.VISIBLE);
            holder.binding.tvlaoshizhuangtai.setText("待老师处理");
            holder.binding.linearzhibojian.setVisibility(View.GONE);
            holder.binding.linearpingjia.setVisibility(View.GONE);
        } else if (bean.getStatus() == 1) {
            // Defaults for status 1: finished icon and all panels hidden. The branches below
            // override them. A payStatus outside "0" to "2", or a teaching method of "4" or
            // anything else, keeps these defaults.
            holder.binding.imgstatus.setImageResource(R.drawable.icon_yuyue_result_jieshu);
            holder.binding.relativestudentpay.setVisibility(View.GONE);
            holder.binding.relativelaoshizhuangtai.setVisibility(View.GONE);
            holder.binding.linearzhibojian.setVisibility(View.GONE);
            holder.binding.linearpingjia.setVisibility(View.GONE);
            // getTeachWay and getPayStatus are dereferenced without a null check in this branch. A
            // null value throws.
            if (bean.getTeachWay().equalsIgnoreCase("1") || bean.getTeachWay().equalsIgnoreCase("3")) {
                //视频讲解or图文
//                付完款就是待上传了,根据支付状态判断
                if (bean.getPayStatus().equalsIgnoreCase("0")) {
//                    待支付
                    holder.binding.imgstatus.setImageResource(R.drawable.icon_yuyue_result_daizhifu);
                    holder.binding.relativestudentpay.setVisibility(View.VISIBLE);
                    holder.binding.relativelaoshizhuangtai.setVisibility(View.GONE);
                } else if (bean.getPayStatus().equalsIgnoreCase("1")) {
//                    待上传
                    holder.binding.imgstatus.setImageResource(R.drawable.icon_yuyue_result_daishangchuan);
                    holder.binding.relativestudentpay.setVisibility(View.GONE);
                    holder.binding.relativelaoshizhuangtai.setVisibility(View.VISIBLE);
                    holder.binding.tvlaoshizhuangtai.setText("待老师上传");
                } else if (bean.getPayStatus().equalsIgnoreCase("2")) {
//                    已退款
                    holder.binding.imgstatus.setImageResource(R.drawable.icon_yuyue_result_yituikuan);
                    holder.binding.relativestudentpay.setVisibility(View.GONE);
                    holder.binding.relativelaoshizhuangtai.setVisibility(View.GONE);
                }
                holder.binding.linearzhibojian.setVisibility(View.GONE);
                holder.binding.linearpingjia.setVisibility(View.GONE);
            } else if (bean.getTeachWay().equalsIgnoreCase("2")) {
//                直播讲解
                if (bean.getPayStatus().equalsIgnoreCase("0")) {
//                    待支付
                    holder.binding.imgstatus.setImageResource(R.drawable.icon_yuyue_result_daizhifu);
                    holder.binding.relativestudentpay.setVisibility(View.VISIBLE);
                    holder.binding.relativelaoshizhuangtai.setVisibility(View.GONE);
                    holder.binding.linearzhibojian.setVisibility(View.GONE);
                    holder.binding.linearpingjia.setVisibility(View.GONE);
                } else if (bean.getPayStatus().equalsIgnoreCase("1")) {

//                    0待直播，1直播中，2直播结束
//                    待直播
                    holder.binding.imgstatus.setImageResource(R.drawable.icon_yuyue_result_daizhibo);
                    holder.binding.relativestudentpay.setVisibility(View.GONE);
                    holder.binding.relativelaoshizhuangtai.setVisibility(View.GONE);
                    holder.binding.linearpingjia.setVisibility(View.GONE);

                    // Within live teaching that has been paid, liveStatus refines the icon. "1"
                    // alone shows the join-live-room panel. "2" or any unknown value shows the
                    // finished icon. An empty value keeps the waiting-for-live icon set just
                    // above.
                    if (!TextUtils.isEmpty(bean.getLiveStatus())) {
                        if (bean.getLiveStatus().equalsIgnoreCase("0")) {
//                        待直播
                            holder.binding.imgstatus.setImageResource(R.drawable.icon_yuyue_result_daizhibo);
                            holder.binding.linearzhibojian.setVisibility(View.GONE);
                        } else if (bean.getLiveStatus().equalsIgnoreCase("1")) {
//                        直播中
                            holder.binding.imgstatus.setImageResource(R.drawable.icon_yuyue_result_zhibozhong);
                            holder.binding.linearzhibojian.setVisibility(View.VISIBLE);
                        } else if (bean.getLiveStatus().equalsIgnoreCase("2")) {
//                        直播结束

                            holder.binding.imgstatus.setImageResource(R.drawable.icon_yuyue_result_jieshu);
                            holder.binding.linearzhibojian.setVisibility(View.GONE);
                        } else {
                            holder.binding.imgstatus.setImageResource(R.drawable.icon_yuyue_result_jieshu);
                            holder.binding.linearzhibojian.setVisibility(View.GONE);
                        }
                    } else {
                        holder.binding.linearzhibojian.setVisibility(View.GONE);
                    }
                } else if (bean.getPayStatus().equalsIgnoreCase("2")) {
//                    已退款
                    holder.binding.imgstatus.setImageResource(R.drawable.icon_yuyue_result_yituikuan);
                    holder.binding.relativestudentpay.setVisibility(View.GONE);
                    holder.binding.relativelaoshizhuangtai.setVisibility(View.GONE);
                    holder.binding.linearzhibojian.setVisibility(View.GONE);
                    holder.binding.linearpingjia.setVisibility(View.GONE);
                }
            }
        } else if (bean.getStatus() == 2 || bean.getStatus() == 3) {
            // The constant goes first so a null payStatus simply fails the check. For example,
            // payStatus "2" shows the refunded icon, and anything else shows finished.
            if ("2".equalsIgnoreCase(bean.getPayStatus())) {
//                    已退款
                holder.binding.imgstatus.setImageResource(R.drawable.icon_yuyue_result_yituikuan);
            } else {
                holder.binding.imgstatus.setImageResource(R.drawable.icon_yuyue_result_jieshu);
            }
            holder.binding.relativestudentpay.setVisibility(View.GONE);
            holder.binding.relativelaoshizhuangtai.setVisibility(View.GONE);
            holder.binding.linearzhibojian.setVisibility(View.GONE);
            holder.binding.linearpingjia.setVisibility(View.VISIBLE);
            // The teacher-evaluation label needs payStatus "1" and status 2. Status 3 with
            // payStatus "1" hides it, as does any other payStatus.
            if ("1".equalsIgnoreCase(bean.getPayStatus())) {
                holder.binding.tvjiaoshipingjia.setVisibility(View.VISIBLE);
                if (bean.getStatus() == 3) {
                    holder.binding.tvjiaoshipingjia.setVisibility(View.GONE);
                } else {
                    holder.binding.tvjiaoshipingjia.setVisibility(View.VISIBLE);
                    holder.binding.tvjiaoshipingjia.setText("教师评价");
                }
            } else {
                holder.binding.tvjiaoshipingjia.setVisibility(View.GONE);
            }
        } else {
            holder.binding.relativestudentpay.setVisibility(View.GONE);
            holder.binding.relativelaoshizhuangtai.setVisibility(View.GONE);
            holder.binding.linearzhibojian.setVisibility(View.GONE);
            holder.binding.tvjiaoshipingjia.setVisibility(View.GONE);
        }
        // The group entry needs a non-empty payStatus other than "0" and a non-empty
        // famous-teacher group id. Its label reads join or enter depending on whether the student
        // has joined.
        if (TextUtils.isEmpty(bean.getPayStatus()) || bean.getPayStatus().equalsIgnoreCase("0")) {
//            未支付时不显示课后群入口
            holder.binding.linearjointeachergroup.setVisibility(View.GONE);
        } else {
            holder.binding.linearjointeachergroup.setVisibility(View.VISIBLE);

//            0-没加入过名师群
            if (bean.getHasJoinFamousGroup() == 0) {
                holder.binding.tvjointeachergroupstatus.setText("加入课后群");
            } else {
                holder.binding.tvjointeachergroupstatus.setText("进入课后群");
            }
            if (TextUtils.isEmpty(bean.getFamousTeacherGroupId())) {
//没有群则不显示
                holder.binding.linearjointeachergroup.setVisibility(View.GONE);
            } else {
                String jointeacherId = bean.getTeacherAccount();
                boolean hassameteacherjoin = false;
                // Scans only the rows above this one. If an earlier paid row (payStatus non-empty
                // and not "0") has the same teacher account, compared ignoring case, the entry is
                // hidden here. For example, rows 0 and 2 paid for teacher A show the entry on row
                // 0 only. An unpaid row 0 for A would leave it on row 2. The cost grows with the
                // row's position.
                for (int i = 0; i < firstposition; i++) {
                    if (!TextUtils.isEmpty(datas.get(i).getPayStatus()) && !datas.get(i).getPayStatus().equalsIgnoreCase("0")) {
                        //不是未支付的状态才需要判断前面有没有数据
                        if (jointeacherId.equalsIgnoreCase(datas.get(i).getTeacherAccount())) {
                            //有了就跳出
//同一老师的课后群入口只显示一次
                            holder.binding.linearjointeachergroup.setVisibility(View.GONE);
                            hassameteacherjoin = true;
                            break;
                        }
                    }
                }
                if (!hassameteacherjoin) {
                    holder.binding.linearjointeachergroup.setVisibility(View.VISIBLE);
                }
            }

        }


        // Every listener captures firstposition, the position given at bind time. setdata redraws
        // all rows through notifyDataSetChanged, so the listeners are rebuilt with fresh
        // positions.
        holder.binding.linearjointeachergroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                messageCallBack.jointeachergroupinfo(firstposition);
            }
        });


        holder.binding.linearlianxilaoshi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                messageCallBack.lianxistudent(firstposition);
            }
        });
        holder.binding.relativestudentpay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                messageCallBack.paythisorder(firstposition);
            }
        });
        holder.binding.linearzhibojian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                messageCallBack.joinzhibojian(firstposition);
            }
        });
        holder.binding.linearpingjia.setOnClickListener(new View.OnClickListener() {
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
        return datas.size();
    }


    /**
     * Holds the generated binding so onBindViewHolder can reach the row's views by id without
     * findViewById.
     */
    class MyNewViewHolder extends RecyclerView.ViewHolder {
        private ItemStudentreservationlistBinding binding;

        public MyNewViewHolder(ItemStudentreservationlistBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        public void bind(YuyueListBean.DataBean dataBean) {
            binding.setItem(dataBean);
            binding.executePendingBindings();
        }
    }

    MessageCallBack messageCallBack;

    public void setMessageCallBack(MessageCallBack messageCallBack) {
        this.messageCallBack = messageCallBack;
    }

    /**
     * Each method receives the row index in the adapter's list. picdescallback also receives the
     * picture index inside that row's picture strip.
     */
    public interface MessageCallBack {
        void paythisorder(int pos);

        void lianxistudent(int pos);

        void callback(int pos);

        void changestatus(int pos);

        void joinzhibojian(int pos);

        void pingjiajiaoshi(int pos);

        void jointeachergroupinfo(int pos);

        void picdescallback(int row,int pos);
    }
}
