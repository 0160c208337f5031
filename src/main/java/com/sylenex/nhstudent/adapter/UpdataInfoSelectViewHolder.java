/*
 * Binds a school's name into the row and routes both click and long click to the callback
 * inherited from UpdataInfoViewHolder, skipping both while no callback is set.
 */
package com.sylenex.nhstudent.adapter;

import android.view.View;
import android.widget.TextView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.SchoolBean;

public class UpdataInfoSelectViewHolder extends UpdataInfoViewHolder {

    private TextView mProjectName;

    public UpdataInfoSelectViewHolder(View itemView) {
        super(itemView);
        mProjectName = itemView.findViewById(R.id.project_name);
    }

    @Override
    public void bindViewData(final SchoolBean usbFile) {
        mProjectName.setText(usbFile.getSchoolname());
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickCallBack != null) {
                    onItemClickCallBack.onItemClick(usbFile);
                }
            }
        });
        itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if(onItemClickCallBack != null) {
                    onItemClickCallBack.onItemLongClick(usbFile);
                }
                // Returning false leaves the long press unconsumed, so on release the view still
                // performs a normal click. One long press can therefore fire both onItemLongClick
                // and onItemClick.
                return false;
            }
        });
    }
}
