/*
 * Shows one row per subject in a RecyclerView. Each row has the subject name, a done count next to
 * a "/total" count, and an icon chosen from the subject name. Rows come from the list given to the
 * constructor, or from a later list passed to setL_subject, which swaps the whole list and redraws
 * every row. A tap on a row goes to the adapterCallback set through setAdapterCallback, as the
 * row's adapter position.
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
import com.sylenex.nhstudent.bean.SubjectBean;

import java.util.List;

public class SubjectAdapter extends RecyclerView.Adapter<SubjectAdapter.MyViewHolder> {
    private Context context;
    /**
     * Held by reference, not copied. setL_subject replaces it and getItemCount reads its size, so
     * it must not be null.
     */
    private List<SubjectBean.Data> l_subject;
    adapterCallback adapterCallback;

    public SubjectAdapter(Context context, List<SubjectBean.Data> l_subject) {
        this.context = context;
        this.l_subject = l_subject;
    }

    /**
     * Swaps in the new list and asks RecyclerView to rebind all rows. The old list is left
     * untouched.
     */
    public void setL_subject(List<SubjectBean.Data> l_subject) {
        this.l_subject = l_subject;
        notifyDataSetChanged();
    }

    public void setAdapterCallback(SubjectAdapter.adapterCallback adapterCallback) {
        this.adapterCallback = adapterCallback;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_subject, null);
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        SubjectBean.Data data = l_subject.get(position);
        holder.tv_homework_subject.setText(data.getSubject());
        // Appending "" turns the count into text. For example, count 3 and countAll 10 show as "3"
        // and "/10".
        holder.tv_subject_num.setText(data.getCount() + "");
        holder.tv_subject_allnum.setText("/" + data.getCountAll());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Passes the adapter position, not a subject id; the callback must be set before
                // any click or this throws.
                adapterCallback.getselectinfo(position);
            }
        });

        // Picks the icon by exact match on the subject name. A name outside the nine cases gets
        // the same icon as the second case.
        switch (data.getSubject()) {

            case "数学":
                holder.img_homework.setImageResource(R.drawable.icon_subject_shuxue_blue);
                break;
            case "语文":
                holder.img_homework.setImageResource(R.drawable.icon_subject_yuwen_blue);
                break;
            case "英语":
                holder.img_homework.setImageResource(R.drawable.icon_subject_english_blu);
                break;
            case "物理":
                holder.img_homework.setImageResource(R.drawable.icon_subject_wuli_blu);
                break;
            case "化学":
                holder.img_homework.setImageResource(R.drawable.icon_subject_huaxue_blu);
                break;
            case "生物":
                holder.img_homework.setImageResource(R.drawable.icon_subject_shengwu_blue);
                break;
            case "政治":
                holder.img_homework.setImageResource(R.drawable.icon_subject_zhengzhi_blue);
                break;
            case "历史":
                holder.img_homework.setImageResource(R.drawable.icon_subject_lishi_blue);
                break;
            case "地理":
                holder.img_homework.setImageResource(R.drawable.icon_subject_dili_blue);
                break;
            default:
                holder.img_homework.setImageResource(R.drawable.icon_subject_yuwen_blue);
                break;
        }
    }


    @Override
    public int getItemCount() {
        return l_subject.size();
    }

    /**
     * Looks up the four views once per inflated row, so binding only has to set their content.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img_homework;
        TextView tv_homework_subject;
        TextView tv_subject_num;
        TextView tv_subject_allnum;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            img_homework = itemView.findViewById(R.id.img_homework);
            tv_homework_subject = itemView.findViewById(R.id.tv_homework_subject);
            tv_subject_num = itemView.findViewById(R.id.tv_subject_num);
            tv_subject_allnum = itemView.findViewById(R.id.tv_subject_allnum);
        }
    }

    /**
     * getselectinfo receives the tapped row's position within the list the adapter holds at bind
     * time.
     */
    public interface adapterCallback {
        void getselectinfo(int position);
    }
}
