/*
 * Shows one string in the project_name text view and, on every bind, wires taps and long presses
 * on the whole row to the callback held in SelectPicViewHolder, passing that string along.
 */
package com.sylenex.nhstudent.adapter;

import android.view.View;
import android.widget.TextView;

import com.sylenex.nhstudent.R;

public class SelectPicInfoViewHolder extends SelectPicViewHolder {

    /*项目名字*/
    private TextView mProjectName;

    public SelectPicInfoViewHolder(View itemView) {
        super(itemView);
        mProjectName = itemView.findViewById(R.id.project_name);
    }

    @Override
    public void bindViewData(final String data) {
        mProjectName.setText(data);
        //列表项的点击事件
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback field is read when the tap happens, so a callback set after binding
                // still receives it, and a null one is skipped.
                if (onItemClickCallBack != null) {
                    onItemClickCallBack.onItemClick(data);
                }
            }
        });

        itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemClickCallBack != null) {
                    onItemClickCallBack.onItemLongClick(data);
                }
                // Returning false leaves the long press unconsumed, so Android also delivers the
                // normal click on release and onItemClick runs after onItemLongClick.
                return false;
            }
        });
    }
}
