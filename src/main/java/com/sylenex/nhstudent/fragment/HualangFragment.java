/*
 * Shows one gallery card from a bean passed in the arguments: an image with rounded corners, the
 * content text, the author line and the time split into day and year-month parts. newInstance
 * stores the bean under "huainfo". initViews sizes the image from the screen width, and setdata
 * later reads the bean back and fills the views found in initViews.
 */
package com.sylenex.nhstudent.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.sylenex.glide.CornerTransform;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.CijushangxiBean;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.ScreenUtil;
import com.sylenex.nhstudent.utils.UIUtils;

public class HualangFragment extends BaseFragment {
    TextView tv_writername,tv_content,tv_time_day,tv_time_yearmonth;
    ImageView img_type;
    public static HualangFragment newInstance(CijushangxiBean cijushangxiBean) {
        HualangFragment hualangFragment = new HualangFragment();

        Bundle bundle = new Bundle();
        // setdata reads the bean back under this same key.
        bundle.putParcelable("huainfo",cijushangxiBean);
        hualangFragment.setArguments(bundle);
        return hualangFragment;
    }
    @Override
    protected void initViews() {
        img_type = findViewById(R.id.img_type);
        tv_content = findViewById(R.id.tv_content);
        tv_writername = findViewById(R.id.tv_writername);
        tv_time_day = findViewById(R.id.tv_time_day);
        tv_time_yearmonth = findViewById(R.id.tv_time_yearmonth);

        // The image width is the screen width less 80dp, e.g. 1080px less 240px at 3x density
        // gives 840.
        int Width = ScreenUtil.getScreenWidth(getActivity())- UIUtils.dp2px(80);

        // The height is width times 9/16 with integer division, e.g. 840 gives 472.
        int Height = Width*9/16;//按照16比9的比例确定高度

        // The cast requires the image view's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams_img = (RelativeLayout.LayoutParams) img_type.getLayoutParams();
        layoutParams_img.width = Width;
        layoutParams_img.height = Height;
        img_type.setLayoutParams(layoutParams_img);
    }
    @Override
    protected void setdata() {
        // Assumes the fragment was created through newInstance, so the bean is present.
        CijushangxiBean cijushangxiBean = getArguments().getParcelable("huainfo");
        LogUtils.d("cijushangxiBean==="+cijushangxiBean.getContent());
        // Corner radius of 16dp converted to pixels; the four flags set next select which corners
        // the transform leaves alone.
        CornerTransform transformation=new CornerTransform(getActivity(), UIUtils.dp2px(16));
        transformation.setExceptCorner(false,false,true,true);

        // An empty or null URL shows the default drawable directly. Otherwise Glide loads the
        // image while bypassing its memory cache and falls back to the same drawable if loading
        // fails.
        if(TextUtils.isEmpty(cijushangxiBean.getImgurl())){
            img_type.setImageResource(R.drawable.bg_cijushangxi_default);
        }else{
            Glide.with(getActivity()).asBitmap().skipMemoryCache(true).load(cijushangxiBean.getImgurl()).error(R.drawable.bg_cijushangxi_default).transform(transformation).into(img_type);
        }
        tv_content.setText(cijushangxiBean.getContent());
        // A non-empty author is shown after a dash prefix; otherwise the line is cleared.
        if (!TextUtils.isEmpty(cijushangxiBean.getAuthor())) {
            tv_writername.setText("—— " + cijushangxiBean.getAuthor());
        } else {
            tv_writername.setText("");
        }

        try {
            // The day is the last two characters and the year-month part is everything before the
            // last three; for a 10-character time this gives indexes 8–9 and 0–6. A shorter or
            // null time throws, and the exception is only logged.
            tv_time_day.setText(cijushangxiBean.getTime().substring(cijushangxiBean.getTime().length()-2,cijushangxiBean.getTime().length()));
            tv_time_yearmonth.setText(cijushangxiBean.getTime().substring(0,cijushangxiBean.getTime().length()-3));
        }catch (Exception e){
            LogUtils.d("日期截取异常"+e.toString());
        }

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_hualang;
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
