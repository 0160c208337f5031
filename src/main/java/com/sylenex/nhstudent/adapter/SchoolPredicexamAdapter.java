/*
 * Shows each exam composition record as one RecyclerView row and passes row taps back as adapter
 * positions. Each row shows the record's creation time reformatted as year, month and day, an icon
 * chosen by composition type, the conception, rhyme, view count and author, and a fixed author
 * image. The adapter keeps the caller's list by reference, and setdata clears and refills it in
 * place before a full rebind.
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
import com.sylenex.nhstudent.bean.ExamCompositionBean;
import com.sylenex.nhstudent.utils.DateUtils;
import com.sylenex.nhstudent.utils.LogUtils;

import java.util.List;

public class SchoolPredicexamAdapter  extends RecyclerView.Adapter<SchoolPredicexamAdapter.MyNewViewHolder> {
    private Context context;
    private List<ExamCompositionBean.Data.Records> datas;
    private SchoolPredicexamAdapter.WebviewCallBack webviewCallBack;

    public SchoolPredicexamAdapter(Context context, List<ExamCompositionBean.Data.Records> datas, SchoolPredicexamAdapter.WebviewCallBack webviewCallBack) {
        this.context = context;
        this.datas = datas;
        this.webviewCallBack = webviewCallBack;
    }

    /**
     * Changes the shared list in place, so the caller's list is changed too; notifyDataSetChanged
     * then rebinds every row.
     */
    public void setdata(List<ExamCompositionBean.Data.Records> l_test) {
        datas.clear();
        datas.addAll(l_test);
        notifyDataSetChanged();
    }

    @Override
    public SchoolPredicexamAdapter.MyNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_school_predicexam_item, parent, false);
        return new SchoolPredicexamAdapter.MyNewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final SchoolPredicexamAdapter.MyNewViewHolder holder, int firstposition) {
        ExamCompositionBean.Data.Records bean = datas.get(firstposition);
        //时间
        try
        {
            // Expects the formatted time to split on "-" into at least three parts, used as year,
            // month and day. Any failure is caught and logged, and tv_time is left holding its
            // previous text.
            String time = DateUtils.dateToMDString(bean.getCreateTime());
            LogUtils.d("time==="+time);
            String[] times = time.split("-");
            String yyyy = times[0];
            String mm = times[1];
            String dd = times[2];
            holder.tv_time.setText(yyyy + "年" + mm + "月" + dd + "日");
        } catch (Exception e)
        {
            LogUtils.d(e.toString());
        }

        //中高考
        if(bean.getCompositionType().equalsIgnoreCase("1")){
            holder.img_gradetype.setImageResource(R.drawable.icon_gradetype_zhonggao);
        }else{
            holder.img_gradetype.setImageResource(R.drawable.icon_gradetype_gaokao);
        }

        holder.tv_yati.setText(bean.getConception());
        holder.tv_liyi.setText(bean.getRhyme());
        // Concatenating with "" turns the count into text so setText does not treat it as a
        // resource id.
        holder.tv_liunum.setText(""+bean.getViewNum());

        holder.tv_author.setText(bean.getAuthor());
        holder.img_author.setImageResource(R.drawable.icon_yati_author_purplehead);

        // The listener captures this bind's position, and that index is what call receives.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                webviewCallBack.call(firstposition);

            }
        });

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }


    /**
     * Looks up each child view once, when a row is inflated.
     */
    class MyNewViewHolder extends RecyclerView.ViewHolder {
        TextView tv_time;
        ImageView img_gradetype;
        TextView tv_yati;
        TextView tv_liyi;
        TextView tv_author;
        TextView tv_liunum;
        ImageView img_author;

        public MyNewViewHolder(final View itemView) {
            super(itemView);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            img_gradetype = (ImageView) itemView.findViewById(R.id.img_gradetype);
            tv_yati = (TextView) itemView.findViewById(R.id.tv_yati);
            tv_liyi = (TextView) itemView.findViewById(R.id.tv_liyi);
            tv_author = (TextView) itemView.findViewById(R.id.tv_author);
            tv_liunum = (TextView) itemView.findViewById(R.id.tv_liunum);
            img_author = (ImageView) itemView.findViewById(R.id.img_author);
        }
    }

    public interface WebviewCallBack {
        void call(int position);
    }

    boolean isgao=false;

    public void setIsgao(boolean isgao) {
        this.isgao = isgao;
    }
}
