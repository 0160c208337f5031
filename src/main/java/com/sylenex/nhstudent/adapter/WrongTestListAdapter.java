/*
 * Lists WrongBookTestBean items as cards. Each card has a fixed label, a title, a time, two images
 * and a section that a text toggle opens and closes. The list passed in is kept by reference, and
 * setdata refills it in place and then redraws every row. Whether a section is open is held only
 * in the holder's view visibility, never in the data.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.WrongBookTestBean;

import java.util.List;

public class WrongTestListAdapter extends RecyclerView.Adapter<WrongTestListAdapter.MyNewViewHolder> {
    private Context context;
    private List<WrongBookTestBean> datas;

    public WrongTestListAdapter(Context context, List<WrongBookTestBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    public void setdata(List<WrongBookTestBean> l_test) {
        datas.clear();
        datas.addAll(l_test);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wrongbook_topic_new, parent, false);

        return new MyNewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyNewViewHolder holder, int firstposition) {

        WrongBookTestBean data = datas.get(firstposition);

        // Every row gets the same literal label text.
        holder.tv_subject.setText("典型错误");

        holder.tv_title.setText(data.getTitle());
        holder.tv_wrong_time.setText(data.getTime());
        // Both getters return drawable resource ids, which setImageResource loads directly.
        holder.img_title.setImageResource(data.getImg_title());
        holder.img_jeixi.setImageResource(data.getImg_jeixi());

        // Each tap reads the section's current visibility. VISIBLE becomes GONE with the text
        // "点击展开", and any other state becomes VISIBLE with "点击关闭". Bind never resets this, so a
        // recycled holder keeps the open or closed state of its previous item.
        holder.tv_parsing_is.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                Log.d("WrongBookListViewHolder","tv_parsing_is");
                // Only VISIBLE is tested, so INVISIBLE is treated as closed.
                if (holder.linear_parsing.getVisibility() ==View.VISIBLE){
                    holder.linear_parsing.setVisibility(View.GONE);
                    holder.tv_parsing_is.setText("点击展开");
                }else {
                    holder.linear_parsing.setVisibility(View.VISIBLE);
                    holder.tv_parsing_is.setText("点击关闭");
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Holds the views that onBindViewHolder fills, each looked up once when the holder is made.
     */
    class MyNewViewHolder extends RecyclerView.ViewHolder {
        TextView tv_subject,tv_title,tv_wrong_time,tv_parsing_is;
        LinearLayout linear_parsing;
        ImageView  img_title,img_jeixi;
        public MyNewViewHolder(final View itemView) {
            super(itemView);
            tv_subject=itemView.findViewById(R.id.tv_subject);
            tv_title=itemView.findViewById(R.id.tv_title);
            tv_wrong_time=itemView.findViewById(R.id.tv_wrong_time);
            tv_parsing_is=itemView.findViewById(R.id.tv_parsing_is);
            linear_parsing=itemView.findViewById(R.id.linear_parsing);
            img_title=itemView.findViewById(R.id.img_title);
            img_jeixi=itemView.findViewById(R.id.img_jeixi);

        }
    }
}
