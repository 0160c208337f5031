/*
 * Binds one answer option of a parsing screen from a ParsingBean.data.kegaun, showing its choice
 * letter, its text and a marker image. The row background compares this option with getMychoice
 * and getStr_right. Click and long-click listeners are attached only when this option is the
 * picked choice and not the right one.
 */
package com.sylenex.nhstudent.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.ITypeBean;
import com.sylenex.nhstudent.bean.ParsingBean;

public class ParsingViewHolder extends BaseViewHolder {

    private ImageView img_istrue;
    private TextView tv_title_choice;
    private TextView tv_title_content;
    private LinearLayout linear_title_item;

    public ParsingViewHolder(View itemView) {
        super(itemView);
        linear_title_item = itemView.findViewById(R.id.linear_title_item);
        tv_title_choice = itemView.findViewById(R.id.tv_title_choice);
        tv_title_content = itemView.findViewById(R.id.tv_title_content);
        img_istrue = itemView.findViewById(R.id.img_istrue);
    }

    @Override
    public void bindViewData(final ITypeBean typeBean) {
        ParsingBean.data.kegaun kegauns = (ParsingBean.data.kegaun)typeBean;
        tv_title_choice.setText(kegauns.getChoice());
        tv_title_content.setText(kegauns.getChoice_content());
        // When isIstrue is true the marker is hidden but keeps its space; otherwise it is shown.
        if (kegauns.isIstrue()){
            img_istrue.setVisibility(View.INVISIBLE);
        }else {
            img_istrue.setVisibility(View.VISIBLE);
        }
        // All comparisons ignore case, so "a" matches "A". getMychoice and getChoice must be
        // non-null, since equalsIgnoreCase is called on them.
        if (kegauns.getMychoice().equalsIgnoreCase(kegauns.getStr_right())){//选择正确
            if (kegauns.getChoice().equalsIgnoreCase(kegauns.getMychoice())){//选项包含
                linear_title_item.setBackgroundResource(R.drawable.bg_prasing_single_true);
            }else {
                linear_title_item.setBackgroundResource(0);
            }
        }else {
            if (kegauns.getChoice().equalsIgnoreCase(kegauns.getMychoice())){//选项包含
                linear_title_item.setBackgroundResource(R.drawable.bg_prasing_single_false);
            }else {
                linear_title_item.setBackgroundResource(0);
            }
        }
        // This runs after the block above and overrides its background: the correct choice always
        // ends highlighted, and a wrong pick keeps the wrong-choice background.
        if (kegauns.getChoice().equalsIgnoreCase(kegauns.getStr_right())){
            // For example, with right answer A and pick C, row A gets the true background and row
            // C the false one. Rows B and D end with no background, because the block above set
            // them to 0 and neither branch here matches.
            linear_title_item.setBackgroundResource(R.drawable.bg_prasing_single_true);
        }else if (kegauns.getChoice().equalsIgnoreCase(kegauns.getMychoice())){
            linear_title_item.setBackgroundResource(R.drawable.bg_prasing_single_false);
            // Only this branch wires the row's listeners, so this bind gives none to the right
            // option or to options that were not picked.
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
                    // Returning false leaves the long press unconsumed, so releasing it can also
                    // fire the click.
                    return false;
                }
            });
        }
    }

}
