/*
 * Binds one row of the wrong-question book from a WrongBookBean.data. The subject name serves both
 * as the title and as the key for the icon, and the count is shown after a label. Taps and long
 * presses go to the shared callback, and each bind resets all three views and replaces both
 * listeners.
 */
package com.sylenex.nhstudent.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.ITypeBean;
import com.sylenex.nhstudent.bean.WrongBookBean;

public class HomeworkWrongViewHolder extends BaseViewHolder {

    private ImageView img_subject;
    private TextView tv_title;
    private TextView tv_wrong_num;

    public HomeworkWrongViewHolder(View itemView) {
        super(itemView);
        img_subject = itemView.findViewById(R.id.tv_subject);
        tv_title = itemView.findViewById(R.id.tv_title);
        tv_wrong_num = itemView.findViewById(R.id.tv_wrong_num);
    }

    @Override
    public void bindViewData(final ITypeBean typeBean) {
        // The adapter must pass only WrongBookBean.data here, because any other ITypeBean throws
        // ClassCastException.
        WrongBookBean.data data = (WrongBookBean.data) typeBean;
        tv_title.setText(data.getSubject());
        // Concatenation prints the count as it is, so a count of 3 shows 错题数：3.
        tv_wrong_num.setText("错题数："+data.getCount());

        String subjects = data.getSubject();
        // This is the same mapping as in HomeworkViewHolder: an exact, case-sensitive match on a
        // non-null subject, with unknown names getting the default icon.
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
                // The callback is read at tap time, so one set after binding is still used.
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
                // the click listener.
                return false;
            }
        });
    }

}
