/*
 * Serves prebuilt report pages to a ViewPager and fills each page with one error entry from
 * beanList at the same index. A filled page shows a counter, the original and suggested chunks, a
 * coloured error-type heading and a labelled raw sentence. It also shows an optional knowledge
 * note with a leading icon and example rows parsed from JSON strings. After a page's first layout,
 * its content height is measured and stored on the bean as a maximum height that can only grow.
 * The expand label is then refreshed, and measuring page 0 also fires onmeasuresuccess. Taps are
 * passed by page index to ClickReportItemListener, and showing or hiding a page is left to the
 * listener, since this adapter only reads isIsshow.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.google.gson.Gson;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.AdviseItemBean;
import com.sylenex.nhstudent.bean.ExampleCasesBean;
import com.sylenex.nhstudent.bean.NoteCheckTextEntity;
import com.sylenex.nhstudent.span.RichTextUtils;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class ReportBottomSeniorAdapter extends PagerAdapter {
    private Context context;
    private NoteCheckTextEntity checkTextEntity;
    private List<AdviseItemBean> beanList;
    private List<View> mViewList = new ArrayList<>();
    /**
     * Reassigned on every instantiateItem, so these refer to the last page built.
     */
    private TextView tv_item_report_bottom_cur, tv_item_report_bottom_advise;
    private ClickReportItemListener clickReportItemListener;
    boolean isfirst = true;

    public ReportBottomSeniorAdapter(Context context, NoteCheckTextEntity entity, List<AdviseItemBean> errorsBeanList, List<View> mViewList) {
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
        container.addView(mViewList.get(position), 0);
        initItemView(mViewList.get(position), position);
        return mViewList.get(position);
    }

    private void initItemView(View itemView, int position) {
        final int ps = position;
        TextView tv_item_report_bottom_cur_num = itemView.findViewById(R.id.tv_item_report_bottom_cur_num);
        TextView tv_item_report_bottom_total_num = itemView.findViewById(R.id.tv_item_report_bottom_total_num);
        tv_item_report_bottom_cur = itemView.findViewById(R.id.tv_item_report_bottom_cur);//原句
        tv_item_report_bottom_advise = itemView.findViewById(R.id.tv_item_report_bottom_advise);//建议修改
        TextView tv_item_report_bottom_reason = itemView.findViewById(R.id.tv_item_report_bottom_reason);
        LinearLayout linear_buttom_show = itemView.findViewById(R.id.linear_buttom_show);
        TextView tv_alterdevices_status = itemView.findViewById(R.id.tv_alterdevices_status);
        TextView tv_item_report_bottom_rawsent = itemView.findViewById(R.id.tv_item_report_bottom_rawsent);
        TextView tv_item_report_bottom_knowledgeexp = itemView.findViewById(R.id.tv_item_report_bottom_knowledgeexp);
        LinearLayout container_examples = itemView.findViewById(R.id.container_examples);//举例

        tv_item_report_bottom_cur_num.setText(position + 1 + "");
        tv_item_report_bottom_total_num.setText("/" + mViewList.size());
        tv_item_report_bottom_cur.setText(beanList.get(position).getErrorInfo().getOrgChunk());
        tv_item_report_bottom_advise.setText(beanList.get(position).getErrorInfo().getCorrectChunk());

        //标记错误具体信息
        SpannableString string = new SpannableString("[" + beanList.get(position).getErrorInfo().getErrorTypeTitle() + "]  " + beanList.get(position).getErrorInfo().getErrBaseInfo());
        // The styled range covers the title plus the two brackets; for a 4-character title,
        // characters 0 to 6 are coloured and bolded.
        SpannableString s6 = RichTextUtils.setTextColor(string, Color.parseColor("#FFFF822C"), 0, beanList.get(position).getErrorInfo().getErrorTypeTitle().length() + 2);
        s6 = RichTextUtils.setBold(s6, true, 0, beanList.get(position).getErrorInfo().getErrorTypeTitle().length() + 2);
        tv_item_report_bottom_reason.setText(s6);

        //原句
        SpannableString string2 = new SpannableString(" 原句   " + beanList.get(position).getOrgChunk());
        // Range 0 to 4 covers the leading space, the two-character label and one space after it,
        // and gives them a text and background colour.
        SpannableString s9 = RichTextUtils.setTextColor(string2, Color.parseColor("#FF3360FF"), 0, 4);
        s9 = RichTextUtils.setBackgroundColor(s9, Color.parseColor("#1A3360FF"), 0, 4);
        tv_item_report_bottom_rawsent.setText(s9);

        //知识点
        if (!TextUtils.isEmpty(beanList.get(position).getErrorInfo().getKnowledgeExp())) {
            tv_item_report_bottom_knowledgeexp.setVisibility(View.VISIBLE);
            // insertImage is given offset 0, the start of this padded text, so the icon sits in
            // front of the note.
            SpannableString str = new SpannableString("  " + beanList.get(position).getErrorInfo().getKnowledgeExp());//为了图片中间距
            tv_item_report_bottom_knowledgeexp.setText(RichTextUtils.insertImage(context, str, R.drawable.icon_tougao_tip, 0));
        } else {
            tv_item_report_bottom_knowledgeexp.setVisibility(View.GONE);
        }

        //举例
        if (beanList.get(position).getErrorInfo().getExampleCases() != null && beanList.get(position).getErrorInfo().getExampleCases().size() > 0) {
            container_examples.removeAllViews();
            List<String> items = beanList.get(position).getErrorInfo().getExampleCases();
            if (items != null) {
                for (int i = 0; i < items.size(); i++) {
                    String itemStr = items.get(i);
                    // Each example is a JSON string decoded into ExampleCasesBean; malformed JSON
                    // makes Gson throw, and nothing here catches it.
                    ExampleCasesBean itemBean = new Gson().fromJson(itemStr, ExampleCasesBean.class);
                    View itemViewmeaning = LayoutInflater.from(context).inflate(R.layout.item_examplecase, container_examples, false);
                    TextView tv_julinum = itemViewmeaning.findViewById(R.id.tv_julinum);
                    TextView tv_yuanju = itemViewmeaning.findViewById(R.id.tv_yuanju);
                    TextView tv_fanyi = itemViewmeaning.findViewById(R.id.tv_fanyi);
                    TextView tv_xiugai = itemViewmeaning.findViewById(R.id.tv_xiugai);
                    // Examples are numbered from 1 in list order.
                    tv_julinum.setText("举例" + (i + 1));
                    tv_yuanju.setText(itemBean.getError());
                    tv_fanyi.setText(itemBean.getRightTranslate());
                    tv_xiugai.setText(itemBean.getRight());
                    container_examples.addView(itemViewmeaning);
                }
            }
        } else {
            container_examples.removeAllViews();
        }

        LinearLayout linear_scrollcontent = itemView.findViewById(R.id.linear_scrollcontent);
        ViewTreeObserver vto2 = linear_scrollcontent.getViewTreeObserver();
        // Height is only known after layout. The listener removes itself on its first call, so it
        // runs once each time the page is instantiated.
        vto2.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                linear_scrollcontent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                LogUtils.d("linear_scrollcontent position===="+position);
                LogUtils.d("linear_scrollcontent.getHeight()====" + linear_scrollcontent.getHeight());
                // Adds 60dp to the measured height and stores the sum only if it is larger than
                // the saved value. For example, a stored 300px, a measured 400px and a density of
                // 2 (120px) store 520, and a later smaller measurement keeps 520.
                int realMax = linear_scrollcontent.getHeight() + UIUtils.dp2px(60);
                if ( beanList.get(position).getMaxHeight()< realMax){
                    beanList.get(position).setMaxHeight(realMax);
                }
                changeShowStatus(position);
                // Only page 0 fires onmeasuresuccess, and it is called without a null check, so
                // the listener must be set before page 0 is laid out.
                if(position==0){
                    clickReportItemListener.onmeasuresuccess();
                }
            }
        });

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

        // Reports the tap only; this adapter does not flip isIsshow, so the listener decides the
        // new state and can call changeShowStatus.
        tv_alterdevices_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickReportItemListener != null) {
                    clickReportItemListener.onClickShow(ps);
                    LogUtils.d("点击展示或隐藏");
                }
            }
        });
    }

    @Override
    public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
        if (position < mViewList.size()) {
            container.removeView(mViewList.get(position));
        }
    }

    /**
     * 显示或隐藏修复完成标记
     *
     * @param finished true完成修复，false未修复
     */
    public void changeAdviseText(boolean finished, int position) {
        ImageView ivFinish = mViewList.get(position).findViewById(R.id.iv_item_report_bottom_advise_finished);
        if (finished) {
            ivFinish.setVisibility(View.VISIBLE);
        } else {
            ivFinish.setVisibility(View.GONE);
        }
    }


    /**
     * Reads isIsshow for the page and sets the matching label with a trailing icon: true uses the
     * down icon, and false uses the other label with the up icon.
     */
    public void changeShowStatus(int position) {
        LogUtils.d("reportBottomSeniorAdapter   position ===" + position);
        LinearLayout linear_buttom_show = mViewList.get(position).findViewById(R.id.linear_buttom_show);
        TextView tv_alterdevices_status = mViewList.get(position).findViewById(R.id.tv_alterdevices_status);

        if (beanList.get(position).isIsshow()) {
            tv_alterdevices_status.setText("收起");
            tv_alterdevices_status.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_english_alteradvices_down, 0);
        } else {
            tv_alterdevices_status.setText("展开");
            tv_alterdevices_status.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_english_alteradvices_up, 0);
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

        void onClickShow(int position);

        void onmeasuresuccess();
    }
}
