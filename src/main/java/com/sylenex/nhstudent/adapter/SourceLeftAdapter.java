/*
 * Renders the left-hand category column with BaseQuickAdapter, whose convert callback styles each
 * category by its isIsselected flag and sets its title. Taps report the row's adapter position
 * through MessageCallBack, which must be set with setMessageCallBack before rows are tapped. The
 * owner moves the selection flag and refreshes.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.SourceCategoryInfoBean;

import java.util.List;

public class SourceLeftAdapter extends BaseQuickAdapter<SourceCategoryInfoBean.DataBean, SourceLeftAdapter.MyNewViewHolder> {

    private Context context;
    private List<SourceCategoryInfoBean.DataBean> datas;
    MessageCallBack messageCallBack;

    public SourceLeftAdapter(int layoutResId, List<SourceCategoryInfoBean.DataBean> data) {
        super(layoutResId, data);
    }

    public void setMessageCallBack(MessageCallBack messageCallBack) {
        this.messageCallBack = messageCallBack;
    }

    /**
     * Works on the adapter's own list from getData(), replacing its contents and rebinding all
     * rows.
     */
    public void setdata(List<SourceCategoryInfoBean.DataBean> l_test) {
        getData().clear();
        getData().addAll(l_test);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(final MyNewViewHolder helper, SourceCategoryInfoBean.DataBean item) {
        // Every bind sets the background, marker visibility and text color for both states, so
        // recycled rows do not keep another category's highlight.
        if (item.isIsselected()) {
            helper.linear_left.setBackgroundColor(Color.parseColor("#FFFFFF"));
            helper.view_mark.setVisibility(View.VISIBLE);
            helper.tv_left_name.setTextColor(Color.parseColor("#26E3A2"));
        } else {
            helper.linear_left.setBackgroundColor(Color.parseColor("#F7F8FB"));
            // INVISIBLE rather than GONE keeps the marker's space, so the title does not shift
            // when the selection changes.
            helper.view_mark.setVisibility(View.INVISIBLE);
            helper.tv_left_name.setTextColor(Color.parseColor("#999999"));
        }
        helper.tv_left_name.setText(item.getTitle());

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition is read at tap time rather than captured at bind, so it
                // reflects the row's current place in the adapter.
                messageCallBack.callback(helper.getAdapterPosition());
            }
        });
    }

    class MyNewViewHolder extends BaseViewHolder {

        LinearLayout linear_left;
        View view_mark;
        TextView tv_left_name;

        public MyNewViewHolder(final View itemView) {
            super(itemView);
            linear_left = itemView.findViewById(R.id.linear_left);
            view_mark = itemView.findViewById(R.id.view_mark);
            tv_left_name = itemView.findViewById(R.id.tv_left_name);
        }
    }


    public interface MessageCallBack {
        void callback(int position);
    }
}
