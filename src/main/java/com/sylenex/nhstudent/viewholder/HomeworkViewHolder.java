/*
 * Binds one homework row: it casts the bean to NetBackHomeworkBean.data.datas, shows the
 * description, end time and explanation, picks a subject icon by name, and forwards taps and long
 * presses to the callback held in BaseViewHolder. Each bindViewData call overwrites all four views
 * and replaces both listeners, so a recycled holder shows only the latest bean.
 */
package com.sylenex.nhstudent.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.ITypeBean;
import com.sylenex.nhstudent.bean.NetBackHomeworkBean;

public class HomeworkViewHolder extends BaseViewHolder {

    private ImageView img_subject;
    private TextView tv_title;
    private TextView tv_over_time;
    TextView tv_des;

    public HomeworkViewHolder(View itemView) {
        super(itemView);
        img_subject = itemView.findViewById(R.id.tv_subject);
        tv_title = itemView.findViewById(R.id.tv_title);
        tv_over_time = itemView.findViewById(R.id.tv_over_time);
        tv_des = itemView.findViewById(R.id.tv_des);
    }

    @Override
    public void bindViewData(final ITypeBean typeBean) {
        // The adapter must pass only this bean type, because any other ITypeBean throws
        // ClassCastException here.
        NetBackHomeworkBean.data.datas datas = (NetBackHomeworkBean.data.datas) typeBean;
        tv_title.setText(datas.getDescribes());
        tv_over_time.setText(datas.getEndTime());

        String explain = datas.getExplain();
        // A null or empty explanation gets a fixed default text, so the line never shows the
        // prefix alone.
        if (TextUtils.isEmpty(explain)) {
            explain = "认真答题，不要马虎";
        }
        tv_des.setText("作业说明：" + explain);

        String subjects = datas.getSubjects();
        // A String switch matches by equals, so subjects must be non-null. Any name outside the
        // listed cases falls back to the same icon as the 语文 case.
        switch (subjects){
            case "数学":
                img_subject.setImageResource(R.drawable.icon_subject_shuxue);
                break;
            case "英语":
                img_subject.setImageResource(R.drawable.icon_subject_english_blu);
                break;
            case "政治":
                img_subject.setImageResource(R.drawable.icon_subject_zhengzhi);
                break;
            case "历史":
                img_subject.setImageResource(R.drawable.icon_subject_lishi);
                break;
            case "地理":
                img_subject.setImageResource(R.drawable.icon_subject_dili);

                break;
            case "语文":
                img_subject.setImageResource(R.drawable.icon_subject_yuwen);
                break;
            case "物理":
                img_subject.setImageResource(R.drawable.icon_subject_wuli_blu);
                break;
            case "化学":
                img_subject.setImageResource(R.drawable.icon_subject_huaxue_blu);
                break;
            case "生物":
                img_subject.setImageResource(R.drawable.icon_subject_shengwu);
                break;
            default:
                img_subject.setImageResource(R.drawable.icon_subject_yuwen);
                break;
        }

        itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The field is read when the tap happens, not at bind time, so a callback set
                // after binding still takes effect.
                if (onItemClickCallBack != null) {
                    onItemClickCallBack.onItemClick(typeBean);
                }
            }
        });
        itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemClickCallBack != null) {
                    onItemClickCallBack.onItemLongClick(typeBean);
                }
                // Returning false leaves the long press unconsumed, so releasing it can also fire
                // the click listener and onItemClick.
                return false;
            }
        });
    }

}
