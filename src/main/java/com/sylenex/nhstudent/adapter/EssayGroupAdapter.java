/*
 * Shows each StudyTeamBean.DataBean as a check box labelled with its name, ticked according to the
 * bean's checked flag. Every user change is reported to the OnCheckedCallBack passed to the
 * constructor, so that callback has to be non-null.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.StudyTeamBean;

import java.util.List;

public class EssayGroupAdapter extends RecyclerView.Adapter<EssayGroupAdapter.EssayGroupViewHolder> {
    private Context context;
    private List<StudyTeamBean.DataBean> datas;
    private OnCheckedCallBack callBack;

    public EssayGroupAdapter(Context context, List<StudyTeamBean.DataBean> datas, OnCheckedCallBack callBack) {
        this.context = context;
        this.datas = datas;
        this.callBack = callBack;
    }

    @Override
    public EssayGroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the constructor's context, not the parent's.
        View view = LayoutInflater.from(context).inflate(R.layout.rcv_item_essay_group, parent, false);
        return new EssayGroupViewHolder(view);
    }

    @Override
    public void onBindViewHolder(EssayGroupViewHolder holder, int position) {
        StudyTeamBean.DataBean bean = datas.get(position);
        holder.cbEssayGroup.setText(bean.getName());
        // The previous row's listener is cleared before setChecked, so a recycled holder does not
        // report a change for that row's bean and position.
        holder.cbEssayGroup.setOnCheckedChangeListener(null);
        holder.cbEssayGroup.setChecked(bean.getChecked());
        holder.cbEssayGroup.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The adapter never writes isChecked back to bean. A later rebind shows
                // bean.getChecked() again unless the callback updates the bean.
                callBack.onChecked(bean, position, isChecked);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class EssayGroupViewHolder extends RecyclerView.ViewHolder {
        AppCompatCheckBox cbEssayGroup;

        public EssayGroupViewHolder(View itemView) {
            super(itemView);
            cbEssayGroup = (AppCompatCheckBox) itemView.findViewById(R.id.cbEssayGroup);
        }
    }

    public interface OnCheckedCallBack {
        /**
         * Receives the bound bean, its position at bind time and the new checked state.
         */
        void onChecked(StudyTeamBean.DataBean type, int position, boolean checked);
    }
}
