/*
 * Displays picture URLs where an empty entry shows a no-info layout, and a non-empty one shows the
 * image, a delete icon and a numbered caption. Click listeners are attached on every bind with the
 * bind-time position, so the positions they report are refreshed only when the row is rebound, for
 * example after setdata. setdata clears and refills the constructor's list before notifying. Both
 * row taps and delete taps go to BigTitleItemNewCallBack.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sylenex.nhstudent.R;

import java.util.List;

public class TeamPicForUpStudentAdapter extends RecyclerView.Adapter<TeamPicForUpStudentAdapter.MyViewHolder> {
    private Context context;
    private List<String> l_bigpic;


    public TeamPicForUpStudentAdapter(Context context, List<String> l_bigpic) {
        this.context=context;
        this.l_bigpic=l_bigpic;

    }
    /**
     * This mutates the list passed at construction, so the caller's list ends up holding the same
     * contents.
     */
    public void setdata(List<String> l_test){
        l_bigpic.clear();
        l_bigpic.addAll(l_test);

        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_teampic_forupstudent,parent,false);
        MyViewHolder viewHolder=new MyViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // Null and "" both count as empty, and an empty slot also hides the caption.
        if (TextUtils.isEmpty(l_bigpic.get(position))) {
            holder.linear_noinfo.setVisibility(View.VISIBLE);
            holder.img_info.setVisibility(View.GONE);
            holder.img_del.setVisibility(View.GONE);
            holder.tv_buttom_block.setVisibility(View.GONE);
        }else {
            holder.linear_noinfo.setVisibility(View.GONE);
            holder.img_info.setVisibility(View.VISIBLE);
            holder.img_del.setVisibility(View.VISIBLE);
            Glide.with(context).load(l_bigpic.get(position)).into(holder.img_info);
            holder.tv_buttom_block.setVisibility(View.VISIBLE);
            // The caption is a fixed label followed by the 1-based position. Position 0 shows the
            // label with 1 and position 2 shows it with 3. Empty slots count in the numbering
            // because the adapter position is used, not the number of real pictures.
            holder.tv_buttom_block.setText("\u56fe\u7247"+(position+1));
        }

        // The listeners are replaced on every bind, so each one reports the position this holder
        // was last bound to.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                bigTitleItemNewCallBack.setcallbackimg(position);
            }
        });

        // The delete icon is GONE for empty entries, so delpic can only be reached from non-empty
        // ones. The row listener still fires on empty slots.
        holder.img_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                bigTitleItemNewCallBack.delpic(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return  l_bigpic.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder{
        ImageView img_info;
        LinearLayout linear_noinfo;
        ImageView img_del;
        TextView tv_buttom_block;
        public MyViewHolder(final View itemView) {
            super(itemView);
            img_info=(ImageView)itemView.findViewById(R.id.img_info);
            linear_noinfo=(LinearLayout) itemView.findViewById(R.id.linear_noinfo);
            img_del=(ImageView) itemView.findViewById(R.id.img_del);
            tv_buttom_block=(TextView) itemView.findViewById(R.id.tv_buttom_block);

        }

    }
    BigTitleItemNewCallBack bigTitleItemNewCallBack;
    public interface BigTitleItemNewCallBack{
        void setcallbackimg(int position);
        void delpic(int position);
    }
    public void setBigTitleItemNewCallBack(BigTitleItemNewCallBack bigTitleItemNewCallBack){
        this.bigTitleItemNewCallBack=bigTitleItemNewCallBack;
    }

}
