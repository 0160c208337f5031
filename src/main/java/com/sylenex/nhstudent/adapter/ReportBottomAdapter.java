/*
 * Serves a fixed list of prebuilt pages to a ViewPager, one page for each advice entry. When a
 * page is created, its text is filled from the AdviseItemBean at the same index: an "n/total"
 * counter, the original chunk, the corrected chunk and the reason. The page count comes from
 * mViewList, but the text comes from beanList, so beanList needs at least as many entries as there
 * are pages. Taps on the two chunk texts are passed, with the page index, to an optional
 * ClickReportItemListener. changeAdviseText shows or hides a finished marker on any stored page.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.AdviseItemBean;
import com.sylenex.nhstudent.bean.NoteCheckTextEntity;

import java.util.ArrayList;
import java.util.List;

public class ReportBottomAdapter extends PagerAdapter {
    private Context context;
    private NoteCheckTextEntity checkTextEntity;
    private List<AdviseItemBean> beanList;
    private List<View> mViewList = new ArrayList<>();
    /**
     * Overwritten each time a page is instantiated, so these always point at the most recently
     * built page's views.
     */
    private TextView tv_item_report_bottom_cur, tv_item_report_bottom_advise;
    private ClickReportItemListener clickReportItemListener;

    public ReportBottomAdapter(Context context, NoteCheckTextEntity entity, List<AdviseItemBean> errorsBeanList, List<View> mViewList) {
        this.context = context;
        this.checkTextEntity = entity;
        this.beanList = errorsBeanList;
        this.mViewList = mViewList;
    }

    @Override
    public int getCount() {
        return mViewList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The page view itself is returned as the key, which is why isViewFromObject can compare
        // by identity.
        container.addView(mViewList.get(position), 0);
        initItemView(mViewList.get(position), position);
        return mViewList.get(position);
    }

    private void initItemView(View itemView, int position) {
        final int ps = position;
        TextView tv_item_report_bottom_cur_num = itemView.findViewById(R.id.tv_item_report_bottom_cur_num);
        TextView tv_item_report_bottom_total_num = itemView.findViewById(R.id.tv_item_report_bottom_total_num);
        tv_item_report_bottom_cur = itemView.findViewById(R.id.tv_item_report_bottom_cur);
        tv_item_report_bottom_advise = itemView.findViewById(R.id.tv_item_report_bottom_advise);
        TextView tv_item_report_bottom_reason = itemView.findViewById(R.id.tv_item_report_bottom_reason);

        // Page indexes start at 0, so the first of five pages reads "1" and "/5".
        tv_item_report_bottom_cur_num.setText(position + 1 + "");
        tv_item_report_bottom_total_num.setText("/" + mViewList.size());
        tv_item_report_bottom_cur.setText(beanList.get(position).getErrorInfo().getOrgChunk());
        tv_item_report_bottom_advise.setText(beanList.get(position).getErrorInfo().getCorrectChunk());
        tv_item_report_bottom_reason.setText(beanList.get(position).getErrorInfo().getReason());

        // The listener field is read at tap time, so a listener set after the pages are built
        // still receives taps; while it is null, taps do nothing.
        tv_item_report_bottom_advise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickReportItemListener != null) {
                    clickReportItemListener.onClickAdvise(ps);
                }
            }
        });

        tv_item_report_bottom_cur.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickReportItemListener != null) {
                    clickReportItemListener.onClickCur(ps);
                }
            }
        });
    }

    @Override
    public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
        // The bounds check skips removal if the list has become shorter than the index being
        // destroyed.
        if (position < mViewList.size()) {
            container.removeView(mViewList.get(position));
        }
    }

    /**
     * 显示或隐藏修复完成标记
     * @param finished true完成修复，false未修复
     */
    public void changeAdviseText(boolean finished, int position) {
        // Works on the stored view whether or not that page is attached; position must be a valid
        // index into mViewList.
        ImageView ivFinish = mViewList.get(position).findViewById(R.id.iv_item_report_bottom_advise_finished);
        if (finished) {
            ivFinish.setVisibility(View.VISIBLE);
        } else {
            ivFinish.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    public void setClickReportItemListener(ClickReportItemListener clickReportItemListener) {
        this.clickReportItemListener = clickReportItemListener;
    }

    public interface ClickReportItemListener {
        void onClickAdvise(int position);

        void onClickCur(int position);
    }
}
