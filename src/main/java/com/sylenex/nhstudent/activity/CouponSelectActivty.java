/*
 * Lets the user pick one coupon from a list passed in by the launching intent and returns the
 * chosen coupon to the caller. initViews reads the coupon list and the id of the coupon already in
 * use, marks the matching entry and hands the list to the adapter. The adapter's callback leaves
 * exactly one entry selected. The confirm row's click reads that selection back out and finishes
 * with it as the result.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.CouponSelectAdapter;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.CouponBean;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class CouponSelectActivty extends BaseActivity implements View.OnClickListener{
    private RecyclerView mRecyclerView;
    private CouponSelectAdapter couponSelectAdapter;
    /**
     * The adapter shares this same list object, so flipping isselect flags here and then calling
     * notifyDataSetChanged redraws the rows.
     */
    private List<CouponBean.Data> l_message = new ArrayList<>();

    private LinearLayout linear_one,linear_nulldata;
    private static final int INT_REQUEST_CODE = 112;
    private CouponBean.Data couponinfoBean;
    /**
     * Id of the coupon already in use, default 0; an entry whose getId() equals it starts
     * selected, e.g. couponsid 5 marks the entry with id 5.
     */
    int couponsid = 0;

    @Override
    protected int getContentViewResId() {
        return R.layout.layout_coupon_select;
    }

    @Override
    protected void setDate() {
        setHeadTitle("选择优惠券");
        // Uses linear_one, which initViews assigns, so initViews must already have run.
        initclick();


    }

    @Override
    protected void initViews() {
        setBackShow(true);
        if(getIntent() != null){
        Bundle mBundle = getIntent().getExtras();
            if(mBundle !=null) {
                 l_message = mBundle.getParcelableArrayList("coupons");
                 couponsid = mBundle.getInt("couponsid",0);
                LogUtils.d("couponsid====" +couponsid);

                for(int i= 0; i < l_message.size(); i++){
                    if(couponsid == l_message.get(i).getId()){
                        l_message.get(i).setIsselect(true);
                    }

                }

            }
        }
        linear_one = findViewById(R.id.linear_one);
        linear_nulldata = findViewById(R.id.linear_nulldata);


        mRecyclerView = findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Built after the list swap above, so the adapter holds the intent's list rather than the
        // initial empty one.
        couponSelectAdapter = new CouponSelectAdapter(this, l_message);
        couponSelectAdapter.setMessageCallBack(new CouponSelectAdapter.MessageCallBack() {
            @Override
            public void callback(int order) {
                // Radio-style selection: every flag is cleared and then the tapped position is
                // set, so with rows 0..2 and row 1 tapped only row 1 stays selected.
                for(int i= 0;i < l_message.size(); i++){
                    l_message.get(i).setIsselect(false);
                }

                l_message.get(order).setIsselect(true);

                couponSelectAdapter.notifyDataSetChanged();

            }
        });
        mRecyclerView.setAdapter(couponSelectAdapter);

    }

    private void initclick(){

linear_one.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent mIntent = new Intent();
        switch (v.getId()){

            case R.id.linear_one:
                boolean nullcoupon = false;
                // Takes the first selected entry; nullcoupon records whether this pass found one.
                for(int i= 0; i < l_message.size(); i++){
                    if(l_message.get(i).isIsselect() == true){
                        nullcoupon = true;
                        couponinfoBean = l_message.get(i);
                        break;
                    }
                }
                if(couponinfoBean != null && nullcoupon == true){
                    Bundle mBundle = new Bundle();
                    mIntent.setClass(this, PayDetailSecondActivty.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("couponinfo", couponinfoBean);
                    mIntent.putExtras(bundle);
                    // INT_REQUEST_CODE is passed as the result code, so the caller sees 112 as
                    // resultCode and reads the coupon from the "couponinfo" extra.
                    setResult(INT_REQUEST_CODE, mIntent);
                    finish();
                }else {
                    ToastUtils.toast(this,"请选择优惠券");
                }
                break;
            default:
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

}
