/*
 * Shows option beans as tiles, each with a name, a check mark and a background that both depend on
 * the bean's isIsselected flag. Taps on a tile's layout report the row index to MarkscoreCallBack.
 * getmDatas returns the same list the adapter draws from, so a caller can flip flags on it and
 * then refresh. The callback must be set before the first tap.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.CustomSlecterBean;
import com.sylenex.nhstudent.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class CustomSlecterAdapter extends RecyclerView.Adapter<CustomSlecterAdapter.MyHolder> {
    // _recyclerView中的数据
    private List<CustomSlecterBean> mDatas = new ArrayList<>();
    private Context context;
    MarkscoreCallBack markscoreCallBack;

    public CustomSlecterAdapter(Context context, List<CustomSlecterBean> mDatask) {
        mDatas = mDatask;
        this.context = context;
    }

    /**
     * Clears and refills in place. Passing the list returned by getmDatas empties it before the
     * copy, so no rows remain.
     */
    public void setDatas(List<CustomSlecterBean> datas) {
        mDatas.clear();
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates with the adapter's stored context instead of the parent's, so that context must
        // be able to inflate this layout.
        View view = LayoutInflater.from(context).inflate(R.layout.item_mark_score_index_six, viewGroup, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder myHolder, final int position) {
        CustomSlecterBean bean = mDatas.get(position);
        myHolder.tv_score.setText(bean.getName());
        // A selected bean gets the check mark and the shaded background; an unselected one hides
        // the mark and uses the white background.
        if (bean.isIsselected()) {
            myHolder.img_duihao.setVisibility(View.VISIBLE);
            myHolder.linear_dafen.setBackgroundResource(R.drawable.bg_grey_f9fafa_five);
        } else {
            myHolder.img_duihao.setVisibility(View.GONE);
            myHolder.linear_dafen.setBackgroundResource(R.drawable.bg_white_five);
        }

        // The listener sits on linear_dafen, not on itemView, so taps outside that layout are not
        // reported.
        myHolder.linear_dafen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.d("打分点击事件！！！");
                // Passes the bind-time position; a null callback throws here.
                markscoreCallBack.callback(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        TextView tv_score;
        RelativeLayout linear_dafen;
        ImageView img_duihao;

        public MyHolder(View itemView) {
            super(itemView);
            tv_score = (TextView) itemView.findViewById(R.id.tv_score);
            linear_dafen = (RelativeLayout) itemView.findViewById(R.id.linear_dafen);
            img_duihao = (ImageView) itemView.findViewById(R.id.img_duihao);
        }
    }


    public MarkscoreCallBack getMarkscoreCallBack() {
        return markscoreCallBack;
    }

    /**
     * Returns the live list, not a copy, so edits through it change what the adapter shows after
     * the next refresh.
     */
    public List<CustomSlecterBean> getmDatas() {
        return mDatas;
    }

    public void setMarkscoreCallBack(MarkscoreCallBack markscoreCallBack) {
        this.markscoreCallBack = markscoreCallBack;
    }

    /**
     * 点击回调
     */
    public interface MarkscoreCallBack {
        void callback(int position);
    }


}
