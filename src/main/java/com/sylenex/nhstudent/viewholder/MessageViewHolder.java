/*
 * Binds one message row. The constructor looks up an image, two text views and an unread and a
 * delete button once. Each bindViewData call then rewires the row's tap, the row's long press and
 * both buttons to the onItemClickCallBack held by the base holder. That callback is checked for
 * null only when a click happens, so a row bound before a callback is set still reports clicks
 * once one exists.
 */
package com.sylenex.nhstudent.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.ITypeBean;
import com.sylenex.nhstudent.bean.MessageBean;

public class MessageViewHolder extends BaseViewMessageHolder {

    private ImageView img_subject;

    private TextView tv_title; private TextView tv_des;
    Button btnUnRead;
    Button btnDelete;

    public MessageViewHolder(View itemView) {
        super(itemView);
        img_subject= itemView.findViewById(R.id.tv_subject);
        tv_title= itemView.findViewById(R.id.tv_title);
        tv_des= itemView.findViewById(R.id.tv_des);
        btnUnRead=itemView.findViewById(R.id.btnUnRead);
        btnDelete=itemView.findViewById(R.id.btnDelete);

    }

    @Override
    public void bindViewData(final ITypeBean typeBean, final int position) {

        // The item must be a MessageBean.data.datas, or this cast throws ClassCastException during
        // binding.
        final MessageBean.data.datas messbean=(MessageBean.data.datas)typeBean;

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (onItemClickCallBack != null)
                    onItemClickCallBack.onItemClick(typeBean);
            }
        });

        itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemClickCallBack != null)
                    onItemClickCallBack.onItemLongClick(typeBean);
                // Returning false leaves the long press unconsumed, so Android may also deliver
                // the ordinary click when the finger lifts.
                return false;
            }
        });

        // The position sent is the one captured when this row was bound, not looked up again at
        // click time.
        btnUnRead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickCallBack != null)
                    onItemClickCallBack.onisReaded(typeBean,position);
            }
        });

        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickCallBack != null)
                    onItemClickCallBack.onitemDel(typeBean,position);
            }
        });
    }

}
