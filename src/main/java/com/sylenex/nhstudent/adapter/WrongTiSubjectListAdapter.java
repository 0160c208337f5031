/*
 * Lists CuotiSubjectListBean.Data subjects, one row each. A row shows the subject name, its
 * wrong-question count, a fixed date and an icon chosen by the subject name. Row taps pass the
 * bound position to the AdapterCallBack given to the constructor. setdata refills the caller's
 * list in place and redraws every row.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.CuotiSubjectListBean;

import java.util.List;

public class WrongTiSubjectListAdapter extends RecyclerView.Adapter<WrongTiSubjectListAdapter.MyNewViewHolder> {
    private Context context;
    private List<CuotiSubjectListBean.Data> datas;
    /**
     * Taken once in the constructor and used for every row tap.
     */
    AdapterCallBack adapterCallBack;

    public WrongTiSubjectListAdapter(Context context, List<CuotiSubjectListBean.Data> datas, AdapterCallBack adapterCallBack) {
        this.context = context;
        this.datas = datas;
        this.adapterCallBack=adapterCallBack;
    }

    public void setdata(List<CuotiSubjectListBean.Data> l_test) {
        datas.clear();
        datas.addAll(l_test);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_homework_wrong_ti_subject, parent, false);

        return new MyNewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyNewViewHolder holder, int firstposition) {

        CuotiSubjectListBean.Data data = datas.get(firstposition);

        holder.tv_title.setText(data.getSubject());
        holder.tv_wrong_time.setText("2021-09-04");
        // The count is added to a literal prefix; e.g. a count of 12 gives "错题数：12".
        holder.tv_wrong_num.setText("错题数："+data.getCount());

        // Matches exact subject names only, so any name not listed here takes the default branch
        // and shows the same icon as "语文". Switching on a null String throws NullPointerException,
        // so getSubject must not return null here.
        switch (data.getSubject()){
            case "语文":
                    holder.img_subject.setImageResource(R.drawable.icon_subject_yuwen);
                break;
            case "数学":
                holder.img_subject.setImageResource(R.drawable.icon_subject_shuxue);
                break;
            case "英语":
                holder.img_subject.setImageResource(R.drawable.icon_subject_yingyu);
                break;
            case "物理":
                holder.img_subject.setImageResource(R.drawable.icon_subject_wuli);
                break;
            case "化学":
                holder.img_subject.setImageResource(R.drawable.icon_subject_huaxue);
                break;
            case "生物":
                holder.img_subject.setImageResource(R.drawable.icon_subject_shengwu);
                break;
            case "地理":
                holder.img_subject.setImageResource(R.drawable.icon_subject_dili);
                break;
            case "政治":
                holder.img_subject.setImageResource(R.drawable.icon_subject_zhengzhi);
                break;
            case "历史":
                holder.img_subject.setImageResource(R.drawable.icon_subject_lishi);
                break;
            // Unknown names still get an icon, so a recycled row never keeps the icon of its
            // earlier subject.
            default:
                holder.img_subject.setImageResource(R.drawable.icon_subject_yuwen);
                break;
        }
        // The listener captures the position at bind time and passes it unchanged to the callback.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapterCallBack.call(firstposition);
            }
        });
    }


    @Override
    public int getItemCount() {
        return datas.size();
    }



    /**
     * Holds the three text views and the icon for one row, found once per holder.
     */
    class MyNewViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title,tv_wrong_num,tv_wrong_time;
        ImageView img_subject;
        public MyNewViewHolder(final View itemView) {
            super(itemView);
            tv_title=itemView.findViewById(R.id.tv_title);
            tv_wrong_num=itemView.findViewById(R.id.tv_wrong_num);
            tv_wrong_time=itemView.findViewById(R.id.tv_wrong_time);
            img_subject=itemView.findViewById(R.id.img_subject);

        }
    }

    /**
     * Called with the position of a tapped subject row.
     */
    public interface AdapterCallBack {
        public void call(int position);
    }

}
