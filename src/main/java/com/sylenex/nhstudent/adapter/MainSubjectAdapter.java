/*
 * Shows subjects as rows of an icon and a name taken from MainSubjectBean, and reports taps by
 * position through MainSubjectCallBack. The list passed to the constructor is kept by reference
 * and rewritten in place by setdata, which then redraws every row.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.MainSubjectBean;

import java.util.List;

/**
 * 科目
 */
public class MainSubjectAdapter extends RecyclerView.Adapter<MainSubjectAdapter.MyNewViewHolder> {

    private Context context;
    private List<MainSubjectBean> datas;
    MainSubjectCallBack mainSubjectCallBack;

    public MainSubjectAdapter(Context context, List<MainSubjectBean>  list_subject) {
        this.context = context;
        // Holds list_subject itself, so the caller and the adapter share one list.
        this.datas = list_subject;
    }

    public void setMainSubjectCallBack(MainSubjectCallBack mainSubjectCallBack) {
        this.mainSubjectCallBack = mainSubjectCallBack;
    }
    public void setdata(List<MainSubjectBean> l_test) {
        // Clearing first means l_test must be a different list from the one held, or nothing is
        // left to add back.
        datas.clear();
        datas.addAll(l_test);
        this.notifyDataSetChanged();
    }

    public interface MainSubjectCallBack{
        void callback(int position);
    }

    @Override
    public MyNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_subject, parent, false);

        return new MyNewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyNewViewHolder holder, final int firstposition) {
        MainSubjectBean subjectBean=datas.get(firstposition);
        // getSubject_pic is passed to setImageResource, so it must be a drawable resource id, not
        // a path or URL.
        holder.img_subject.setImageResource(subjectBean.getSubject_pic());
        holder.tv_subject.setText(subjectBean.getSubjectname());

        // A new listener is attached on every bind and replaces the previous one, so a recycled
        // row reports the position it was last bound to.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setMainSubjectCallBack must be called before any row can be tapped, because the
                // callback is invoked without a null check.
                mainSubjectCallBack.callback(firstposition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }
    class MyNewViewHolder extends RecyclerView.ViewHolder {
        ImageView img_subject;
        TextView tv_subject;
        public MyNewViewHolder(final View itemView) {
            super(itemView);
            img_subject=(ImageView)itemView.findViewById(R.id.img_subject);
            tv_subject=(TextView)itemView.findViewById(R.id.tv_subject);
        }
    }
}
