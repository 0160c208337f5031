/*
 * Shows a list of entries, each made of an icon resource and a name, and forwards a tap on a row
 * to a callback as that row's position. The callback is required at construction rather than set
 * later. setdata replaces the contents of the constructor's list in place and rebinds every row.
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
import com.sylenex.nhstudent.bean.TeamMemberquanxianBean;

import java.util.List;

public class TeamMemberQuanxianAdapter extends RecyclerView.Adapter<TeamMemberQuanxianAdapter.MyNewViewHolder> {
    private List<TeamMemberquanxianBean> datas;
    private Context context;

    /**
     * This is assigned only in the constructor, and every row click calls it with the bound
     * position.
     */
    MessageCallBack messageCallBack;
    public TeamMemberQuanxianAdapter(Context context, List<TeamMemberquanxianBean> datas,MessageCallBack messageCallBack) {
        this.context=context;
        this.datas=datas;

        this.messageCallBack=messageCallBack;
    }

    /**
     * Clears and refills the list passed to the constructor, so that list is shared with the
     * caller and changes with it.
     */
    public void setdata(List<TeamMemberquanxianBean> l_test){
        this.datas.clear();
        this.datas.addAll(l_test);
        notifyDataSetChanged();
    }

    @Override
    public MyNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //相当于Listview的getView方法中的创建View
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_teammemberquanxian,parent,false);
        MyNewViewHolder myNewVewHoder=new MyNewViewHolder(view);
        return myNewVewHoder;
    }

    @Override
    public void onBindViewHolder(final MyNewViewHolder holder, final int firstposition) {

        final TeamMemberquanxianBean videosInfoBean=datas.get(firstposition);
        // The value from getImgresource is used as a drawable resource id, so it must name an
        // existing resource.
        holder.img_name.setImageResource(videosInfoBean.getImgresource());
        holder.tv_name.setText(videosInfoBean.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position captured when this row was last bound.
                messageCallBack.callback(firstposition);

            }
        });

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }



    class MyNewViewHolder extends RecyclerView.ViewHolder{
        ImageView img_name;
        TextView  tv_name;

        public MyNewViewHolder(final View itemView) {
            super(itemView);
            img_name=(ImageView)itemView.findViewById(R.id.img_name);
            tv_name=(TextView)itemView.findViewById(R.id.tv_name);
        }

    }


    public interface MessageCallBack{
        void callback(int position);
    }

}
