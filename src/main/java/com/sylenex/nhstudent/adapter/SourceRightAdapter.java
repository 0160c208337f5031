/*
 * Renders the right-hand column as a sectioned list with BaseSectionQuickAdapter. Header entries
 * go through convertHead with the section head layout, and normal entries go through convert,
 * which styles them by isIsselected. Both kinds share one data list, so the position reported
 * through MessageCallBack counts header rows as well.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.SourceCategoryInfoBean;

import java.util.List;

public class SourceRightAdapter extends BaseSectionQuickAdapter<SourceCategoryInfoBean.DataBean.SubListBean, SourceRightAdapter.MyNewViewHolder> {

    private Context context;
    private List<SourceCategoryInfoBean.DataBean.SubListBean> datas;
    MessageCallBack messageCallBack;

    public SourceRightAdapter(int layoutResId, int sectionHeadResId, List<SourceCategoryInfoBean.DataBean.SubListBean> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    public void setMessageCallBack(MessageCallBack messageCallBack) {
        this.messageCallBack = messageCallBack;
    }

    /**
     * Points datas at the adapter's own list, then replaces its contents with the given mix of
     * header and item entries and rebinds all rows.
     */
    public void setdata(List<SourceCategoryInfoBean.DataBean.SubListBean> l_test) {
        datas = getData();
        datas.clear();
        datas.addAll(l_test);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(final MyNewViewHolder helper, SourceCategoryInfoBean.DataBean.SubListBean item) {
        // Both branches set the background and text color, so recycled rows match the current
        // item's selection.
        if (item.isIsselected()) {
            helper.linear_right.setBackgroundResource(R.drawable.bg_source_right_selected);
            helper.tv_right_name.setTextColor(Color.parseColor("#FF26E3A2"));
        } else {
            helper.linear_right.setBackgroundResource(R.drawable.bg_source_right_select);
            helper.tv_right_name.setTextColor(Color.parseColor("#FF222222"));
        }
        helper.tv_right_name.setText(item.getTitle());

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, so it reflects the row's current place, with
                // header rows included; messageCallBack must be set before a tap.
                messageCallBack.callback(helper.getAdapterPosition());
            }
        });
    }

    @Override
    protected void convertHead(MyNewViewHolder helper, SourceCategoryInfoBean.DataBean.SubListBean item) {
        // Header entries only show their header text, written into the title view of the section
        // head layout.
        helper.setText(R.id.tv_right_title_name, item.header);
    }

    class MyNewViewHolder extends BaseViewHolder {

        LinearLayout linear_right;
        TextView tv_right_name;

        public MyNewViewHolder(final View itemView) {
            super(itemView);
            linear_right = itemView.findViewById(R.id.linear_right);
            tv_right_name = itemView.findViewById(R.id.tv_right_name);
        }
    }


    public interface MessageCallBack {
        void callback(int position);
    }
}
