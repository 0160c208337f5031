/*
 * Wires up one wrong-book list row without reading any field of the bean. It sets a toggle on
 * tv_parsing_is that expands or collapses linear_parsing. Row taps and long presses are forwarded
 * with the bean to the shared callback.
 */
package com.sylenex.nhstudent.viewholder;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.ITypeBean;

public class WrongBookListViewHolder extends BaseViewHolder {

    private TextView tv_subject;
    private TextView tv_title;
    private TextView tv_wrong_time;
    private TextView tv_parsing_is;
    private LinearLayout linear_parsing;

    public WrongBookListViewHolder(View itemView) {
        super(itemView);
        tv_subject = itemView.findViewById(R.id.tv_subject);
        tv_title = itemView.findViewById(R.id.tv_title);
        tv_wrong_time = itemView.findViewById(R.id.tv_wrong_time);
        tv_parsing_is  = itemView.findViewById(R.id.tv_parsing_is);
         linear_parsing = itemView.findViewById(R.id.linear_parsing);
    }

    @Override
    public void bindViewData(final ITypeBean typeBean) {

        // The expanded state lives only in the panel's visibility and is read on each tap. GONE
        // removes the panel from layout, so the row shrinks instead of leaving a blank gap.
        tv_parsing_is.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Log.d("WrongBookListViewHolder","tv_parsing_is");

                if (linear_parsing.getVisibility() == View.VISIBLE) {
                    linear_parsing.setVisibility(View.GONE);
                } else {
                    linear_parsing.setVisibility(View.VISIBLE);
                }
            }
        });

        // tv_parsing_is has its own click listener, so taps on it toggle the panel without
        // reaching this row listener.
        itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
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
                // the click.
                return false;
            }
        });
    }

}
