/*
 * Shows shop orders as cards in a RecyclerView. Each bind picks a single-good or many-goods layout
 * from the product count, divides stored prices by 100 and formats them with two decimals, and
 * sets the status label and action buttons from the status code. An order with status 0 gets a
 * CountDownTimer on its holder that counts down to the order's deadline, rewrites the mm:ss text
 * each second and reports expiry through CallBack.changestatus. Every started timer is also added
 * to l_all so that removealldaojishi can cancel them together. Clicks reach the owner only through
 * CallBack, as an index into l_pay.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.os.CountDownTimer;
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
import com.sylenex.glide.CornerTransform;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.OrderForShopingBean;
import com.sylenex.nhstudent.bean.ShopingGoodBean;
import com.sylenex.nhstudent.utils.DateUtils;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.UIUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class OrderforshopingAdapter extends RecyclerView.Adapter<OrderforshopingAdapter.MyViewHolder> {

    private Context context;
    /**
     * The caller's list is kept by reference, and setdata changes it in place, so the caller sees
     * the same contents as the adapter.
     */
    private List<OrderForShopingBean.Data> l_pay;
    /**
     * Called for every click and every timer expiry with no null check, so it must be non-null for
     * as long as the adapter is in use.
     */
    CallBack callBack;
    /**
     * A timer is added here each time it is started, including timers that are later cancelled and
     * replaced on a rebind. Entries are not removed when a timer finishes.
     */
    private List<CountDownTimer> l_all = new ArrayList<>();

    public OrderforshopingAdapter(Context context, List<OrderForShopingBean.Data> l_pay, CallBack callBack) {
        this.context = context;
        this.l_pay = l_pay;
        this.callBack = callBack;
    }

    /**
     * clear runs before addAll, so l_test must be a different list object from the one held here;
     * passing that same object would leave the adapter empty.
     */
    public void setdata(List<OrderForShopingBean.Data> l_test) {
        l_pay.clear();
        l_pay.addAll(l_test);
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the card the parent's layout params and
        // leaves attaching the view to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_orderforshoping, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // This branch picks the single-good layout only when there is exactly one product. Zero
        // products fall into the many-goods branch and show an empty horizontal list. A null
        // product list also takes the many-goods branch and is handled by the null check there.
        final OrderForShopingBean.Data data = l_pay.get(position);
        holder.tv_order_num.setText("订单编号：" + data.getOrderNo());
        if (data.getAppMallProductSons() != null && data.getAppMallProductSons().size() == 1) {
            holder.linear_singlegood.setVisibility(View.VISIBLE);
            holder.linear_manygoods.setVisibility(View.GONE);

            CornerTransform transformation = new CornerTransform(context, UIUtils.dp2px(4));
            transformation.setExceptCorner(false, false, false, false);

            // The first product's image is loaded with rounded corners, and bg_order_thumimg is
            // shown if loading fails.
            Glide.with(context)
                    .load(data.getAppMallProductSons().get(0).getImages())
                    .error(R.drawable.bg_order_thumimg)
                    .transform(transformation)
                    .into(holder.img_info);

            // The sell price comes as a string and is divided by 100, so "1999" gives 19.99 and is
            // shown as "¥19.99", and "5" is shown as "¥0.05". A null or non-numeric string makes
            // parseFloat throw, and that is not caught here.
            float price = Float.parseFloat(data.getAppMallProductSons().get(0).getSellPrice());
            DecimalFormat df = new DecimalFormat("0.00");
            holder.tv_goodprice.setText("¥" + df.format(price / 100));
            holder.tv_cardname.setText(data.getAppMallProductSons().get(0).getGoodsDescribe());

            // An empty or null grade shows the name alone; otherwise name "A" with grade "3" shows
            // "A-3".
            if (TextUtils.isEmpty(data.getAppMallProductSons().get(0).getGrade())) {
                holder.tv_cardtype.setText(data.getAppMallProductSons().get(0).getName());
            } else {
                holder.tv_cardtype.setText(data.getAppMallProductSons().get(0).getName() + "-" + data.getAppMallProductSons().get(0).getGrade());
            }

            holder.tv_num.setText("x" + data.getAppMallProductSons().get(0).getSum());
        } else {
            holder.linear_singlegood.setVisibility(View.GONE);
            holder.linear_manygoods.setVisibility(View.VISIBLE);
            // Each bind of this branch sets a new horizontal layout manager and a new
            // GoodpicAdapter on the strip, replacing the ones from this holder's earlier bind.
            holder.recycler_good.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            List<ShopingGoodBean> l_test = data.getAppMallProductSons();
            if (l_test == null) {
                l_test = new ArrayList<>();
            }
            // The index reported by GoodpicAdapter is the thumbnail inside the strip and is only
            // logged. The owner gets the holder's current adapter position, read at click time, so
            // tapping any thumbnail opens the whole order.
            GoodpicAdapter goodpicAdapter = new GoodpicAdapter(context, l_test, new GoodpicAdapter.BigTitleItemNewCallBack() {
                @Override
                public void setcallbackimg(int positon) {
                    LogUtils.d("positon===" + positon);
                    LogUtils.d("positon2===" + holder.getAbsoluteAdapterPosition());
                    callBack.callcurrentview(holder.getAbsoluteAdapterPosition());
                }
            });
            holder.recycler_good.setAdapter(goodpicAdapter);
            // Unlike the thumbnail callback, this listener passes the position captured at bind
            // time.
            holder.recycler_good.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callBack.callcurrentview(position);
                }
            });
        }
        // Status codes map to these labels: 0 awaiting payment, 1 cancelled, 2 awaiting shipment,
        // 3 shipped, 4 completed, 5 refunded, 6 returned, and any other value shows unknown
        // status. Every branch sets the same ten views, so a recycled holder keeps no button state
        // from the order it showed before. Status 5, 6 and unknown hide the bottom bar.
        if (data.getStatus() == 0) {
            holder.tv_pay_type.setText("待支付");
            holder.linear_daojishi.setVisibility(View.VISIBLE);
            // This placeholder stays until the timer's first onTick replaces it.
            holder.tv_daojishi.setText("倒计时");
            holder.tv_chakanwuliu.setVisibility(View.GONE);
            holder.tv_querenshouhuo.setVisibility(View.GONE);
            holder.tv_xiugaidizhi.setVisibility(View.VISIBLE);
            holder.tv_quzhifu.setVisibility(View.VISIBLE);
            holder.tv_shenqingshouhou.setVisibility(View.GONE);
            holder.tv_shanchudingdan.setVisibility(View.GONE);
            holder.tv_chongxingoumai.setVisibility(View.GONE);
            holder.linear_bottom.setVisibility(View.VISIBLE);
        } else if (data.getStatus() == 1) {
            holder.tv_pay_type.setText("已取消");
            holder.linear_daojishi.setVisibility(View.GONE);
            holder.tv_chakanwuliu.setVisibility(View.GONE);
            holder.tv_querenshouhuo.setVisibility(View.GONE);
            holder.tv_xiugaidizhi.setVisibility(View.GONE);
            holder.tv_quzhifu.setVisibility(View.GONE);
            holder.tv_shenqingshouhou.setVisibility(View.GONE);
            holder.tv_shanchudingdan.setVisibility(View.VISIBLE);
            holder.tv_chongxingoumai.setVisibility(View.VISIBLE);
            holder.linear_bottom.setVisibility(View.VISIBLE);
        } else if (data.getStatus() == 2) {
            holder.tv_pay_type.setText("待发货");
            holder.linear_daojishi.setVisibility(View.GONE);
            holder.tv_chakanwuliu.setVisibility(View.GONE);
            holder.tv_querenshouhuo.setVisibility(View.GONE);
            holder.tv_xiugaidizhi.setVisibility(View.VISIBLE);
            holder.tv_quzhifu.setVisibility(View.GONE);
            holder.tv_shenqingshouhou.setVisibility(View.VISIBLE);
            holder.tv_shanchudingdan.setVisibility(View.GONE);
            holder.tv_chongxingoumai.setVisibility(View.GONE);
            holder.linear_bottom.setVisibility(View.VISIBLE);
        } else if (data.getStatus() == 3) {
            holder.tv_pay_type.setText("已发货");
            holder.linear_daojishi.setVisibility(View.GONE);
            holder.tv_chakanwuliu.setVisibility(View.VISIBLE);
            holder.tv_querenshouhuo.setVisibility(View.VISIBLE);
            holder.tv_xiugaidizhi.setVisibility(View.GONE);
            holder.tv_quzhifu.setVisibility(View.GONE);
            holder.tv_shenqingshouhou.setVisibility(View.VISIBLE);
            holder.tv_shanchudingdan.setVisibility(View.GONE);
            holder.tv_chongxingoumai.setVisibility(View.GONE);
            holder.linear_bottom.setVisibility(View.VISIBLE);
        } else if (data.getStatus() == 4) {
            holder.tv_pay_type.setText("已完成");
            holder.linear_daojishi.setVisibility(View.GONE);
            holder.tv_chakanwuliu.setVisibility(View.GONE);
            holder.tv_querenshouhuo.setVisibility(View.GONE);
            holder.tv_xiugaidizhi.setVisibility(View.GONE);
            holder.tv_quzhifu.setVisibility(View.GONE);
            holder.tv_shenqingshouhou.setVisibility(View.VISIBLE);
            holder.tv_shanchudingdan.setVisibility(View.VISIBLE);
            holder.tv_chongxingoumai.setVisibility(View.GONE);
            holder.linear_bottom.setVisibility(View.VISIBLE);
        } else if (data.getStatus() == 5) {
            holder.tv_pay_type.setText("已退款");
            holder.linear_daojishi.setVisibility(View.GONE);
            holder.tv_chakanwuliu.setVisibility(View.GONE);
            holder.tv_querenshouhuo.setVisibility(View.GONE);
            holder.tv_xiugaidizhi.setVisibility(View.GONE);
            holder.tv_quzhifu.setVisibility(View.GONE);
            holder.tv_shenqingshouhou.setVisibility(View.GONE);
            holder.tv_shanchudingdan.setVisibility(View.GONE);
            holder.tv_chongxingoumai.setVisibility(View.GONE);
            holder.linear_bottom.setVisibility(View.GONE);
        } else if (data.getStatus() == 6) {
            holder.tv_pay_type.setText("已退货");
            holder.linear_daojishi.setVisibility(View.GONE);
            holder.tv_chakanwuliu.setVisibility(View.GONE);
            holder.tv_querenshouhuo.setVisibility(View.GONE);
            holder.tv_xiugaidizhi.setVisibility(View.GONE);
            holder.tv_quzhifu.setVisibility(View.GONE);
            holder.tv_shenqingshouhou.setVisibility(View.GONE);
            holder.tv_shanchudingdan.setVisibility(View.GONE);
            holder.tv_chongxingoumai.setVisibility(View.GONE);
            holder.linear_bottom.setVisibility(View.GONE);
        } else {
            holder.tv_pay_type.setText("未知状态");
            holder.linear_daojishi.setVisibility(View.GONE);
            holder.tv_chakanwuliu.setVisibility(View.GONE);
            holder.tv_querenshouhuo.setVisibility(View.GONE);
            holder.tv_xiugaidizhi.setVisibility(View.GONE);
            holder.tv_quzhifu.setVisibility(View.GONE);
            holder.tv_shenqingshouhou.setVisibility(View.VISIBLE);
            holder.tv_shanchudingdan.setVisibility(View.VISIBLE);
            holder.tv_chongxingoumai.setVisibility(View.GONE);
            holder.linear_bottom.setVisibility(View.GONE);
        }
        if (data.getStatus() == 0) {
            holder.linear_daojishi.setVisibility(View.VISIBLE);
            // The deadline string is parsed with DATE_TIME_FORMAT into seconds and compared with
            // the current time in seconds. A deadline at 10:30:00 read at 10:25:30 gives 270
            // seconds, so the timer runs 270000 ms and first shows "04:30". A deadline already
            // passed gives zero or less, and CountDownTimer then calls onFinish directly from
            // start().
            Long deadlineSeconds = DateUtils.getStringTimeLong_miao(data.getOrderTimeLift(), DateUtils.DATE_TIME_FORMAT);
            Long nowSeconds = DateUtils.getCurTimeLong_miao();
            int remainingSeconds = (int) (deadlineSeconds - nowSeconds);
            // Any timer left on this holder is cancelled and a new one is created, so its onTick
            // and onFinish use this bind's duration and position.
            if (holder.countDownTimer != null) {
                holder.countDownTimer.cancel();
                holder.countDownTimer = null;
            }
            if (holder.countDownTimer == null) {
                // The tick interval is 1000 ms, so the text changes once per second.
                holder.countDownTimer = new CountDownTimer(remainingSeconds * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        LogUtils.d(position + "   millisUntilFinished===   " + millisUntilFinished);
                        // The cast applies to the milliseconds before the division, and the
                        // integer division truncates: 269400 ms becomes 269 seconds, shown as
                        // "04:29".
                        holder.tv_daojishi.setText(timetostr((int) millisUntilFinished / 1000));
                    }

                    @Override
                    public void onFinish() {
                        holder.countDownTimer.cancel();
                        // The position reported is the one captured when this timer was created in
                        // bind, so the owner can update that order's status.
                        callBack.changestatus(position);
                    }
                };
            }
            holder.countDownTimer.start();
            // The same timer object is kept both on the holder and in l_all. The holder's copy is
            // what a rebind cancels, and the list's copy is what removealldaojishi cancels.
            l_all.add(holder.countDownTimer);
        } else {
            // Hiding the countdown area also stops a timer left on this holder from an earlier
            // unpaid order.
            holder.linear_daojishi.setVisibility(View.GONE);
            // The timer is cancelled but stays on the holder. A later bind with status 0 cancels
            // it again and replaces it.
            if (holder.countDownTimer != null) {
                holder.countDownTimer.cancel();
            }
        }
        // getAppMallProductSons may be null. That case is caught here.
        try {
            // When the catch runs, tv_goodnum keeps whatever text it had from this holder's
            // previous bind.
            holder.tv_goodnum.setText(data.getAppMallProductSons().size() + "");
        } catch (Exception e) {
            LogUtils.d(e.toString());
        }
        // The actual pay is also divided by 100: 2500 is shown as "¥25.00".
        float price = data.getActualPay();
        DecimalFormat df = new DecimalFormat("0.00");
        holder.tv_xianjia.setText("¥" + df.format(price / 100));
        // Each listener below is replaced on every bind and passes the index captured at that
        // bind, unlike the thumbnail callback, which reads the holder's position when tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.callcurrentview(position);
            }
        });
        holder.tv_chakanwuliu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.chakanwuliu(position);
            }
        });
        holder.tv_querenshouhuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.makesuregethuo(position);
            }
        });
        holder.tv_xiugaidizhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.alteraddress(position);
            }
        });
        holder.tv_quzhifu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.quzhifu(position);
            }
        });
        holder.tv_shenqingshouhou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This callback alone gets no order index, so the owner cannot tell from it which
                // order was tapped.
                callBack.shenqingshouhou();
            }
        });
        holder.tv_shanchudingdan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.shanchudingdan(position);
            }
        });
        holder.tv_chongxingoumai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.chongxingoumai(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return l_pay.size();
    }

    /**
     * Each holder owns at most one timer in countDownTimer, which onBindViewHolder cancels or
     * replaces. The views are looked up once here and reused on every bind.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        CountDownTimer countDownTimer;
        TextView tv_order_num, tv_pay_type, tv_daojishi, tv_cardname, tv_goodprice, tv_xianjia, tv_chakanwuliu, tv_querenshouhuo, tv_xiugaidizhi, tv_quzhifu, tv_shenqingshouhou, tv_goodnum, tv_cardtype, tv_num, tv_shanchudingdan, tv_chongxingoumai;
        RecyclerView recycler_good;
        ImageView img_info;
        LinearLayout linear_daojishi, linear_singlegood, linear_manygoods, linear_bottom;

        public MyViewHolder(final View itemView) {
            super(itemView);
            tv_order_num = (TextView) itemView.findViewById(R.id.tv_order_num);
            tv_pay_type = (TextView) itemView.findViewById(R.id.tv_pay_type);
            linear_daojishi = (LinearLayout) itemView.findViewById(R.id.linear_daojishi);
            tv_daojishi = (TextView) itemView.findViewById(R.id.tv_daojishi);
            img_info = (ImageView) itemView.findViewById(R.id.img_info);
            tv_cardname = (TextView) itemView.findViewById(R.id.tv_cardname);
            tv_goodprice = (TextView) itemView.findViewById(R.id.tv_goodprice);
            tv_xianjia = (TextView) itemView.findViewById(R.id.tv_xianjia);
            tv_chakanwuliu = (TextView) itemView.findViewById(R.id.tv_chakanwuliu);
            tv_querenshouhuo = (TextView) itemView.findViewById(R.id.tv_querenshouhuo);
            tv_xiugaidizhi = (TextView) itemView.findViewById(R.id.tv_xiugaidizhi);
            tv_quzhifu = (TextView) itemView.findViewById(R.id.tv_quzhifu);
            tv_shenqingshouhou = (TextView) itemView.findViewById(R.id.tv_shenqingshouhou);
            linear_singlegood = (LinearLayout) itemView.findViewById(R.id.linear_singlegood);
            linear_manygoods = (LinearLayout) itemView.findViewById(R.id.linear_manygoods);
            recycler_good = (RecyclerView) itemView.findViewById(R.id.recycler_good);
            tv_goodnum = (TextView) itemView.findViewById(R.id.tv_goodnum);
            tv_cardtype = (TextView) itemView.findViewById(R.id.tv_cardtype);
            tv_num = (TextView) itemView.findViewById(R.id.tv_num);
            tv_shanchudingdan = (TextView) itemView.findViewById(R.id.tv_shanchudingdan);
            tv_chongxingoumai = (TextView) itemView.findViewById(R.id.tv_chongxingoumai);
            linear_bottom = (LinearLayout) itemView.findViewById(R.id.linear_bottom);
        }
    }

    /**
     * Turns seconds into minutes and seconds, each padded to two digits: 65 gives "01:05" and 0
     * gives "00:00". Minutes are not capped at 59, so 3725 gives "62:05", and 6000 seconds or more
     * gives three minute digits.
     */
    private String timetostr(int last_miao) {
        String mm = last_miao / 60 + "";
        String ss = last_miao % 60 + "";
        if (mm.length() == 1) {
            mm = "0" + mm;
        }
        if (ss.length() == 1) {
            ss = "0" + ss;
        }
        return mm + ":" + ss;
    }

    /**
     * 关闭全部的倒计时
     */
    public void removealldaojishi() {
        // Already cancelled timers are cancelled again, which CountDownTimer allows. The list is
        // not cleared and holder fields are left as they are, so a later bind of an unpaid order
        // starts a new timer and adds it here.
        if (l_all != null && l_all.size() > 0) {
            for (int i = 0; i < l_all.size(); i++) {
                if (l_all.get(i) != null) {
                    l_all.get(i).cancel();
                }
            }
        }
    }

    /**
     * The methods are called from click listeners and timer callbacks that are created in
     * onBindViewHolder. Each int argument is an index into l_pay.
     */
    public interface CallBack {
        void callcurrentview(int positon);

        /**
         * Called when an unpaid order's countdown ends, with that order's index.
         */
        void changestatus(int position);

        void shanchudingdan(int position);

        void chongxingoumai(int position);

        void alteraddress(int position);

        void quzhifu(int position);

        void shenqingshouhou();

        void chakanwuliu(int positon);

        void makesuregethuo(int positon);
    }
}
