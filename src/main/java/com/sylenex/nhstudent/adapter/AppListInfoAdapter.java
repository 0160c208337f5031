/*
 * Shows a list of apps in a RecyclerView, where each row has an icon, a name, a progress bar with
 * a percentage, and a state button. Taps on that button go to a callback the host registers.
 * RecyclerView asks getItemCount for the size and onCreateViewHolder for new rows, then calls
 * onBindViewHolder to fill a row from the adapter's list. setL_data swaps in a new list and
 * redraws every row. The host must call setAdapterCallback before any state button can be tapped,
 * because the click handler calls the callback directly.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.AppInfoBean;

import java.util.List;

public class AppListInfoAdapter extends RecyclerView.Adapter<AppListInfoAdapter.MyViewHolder> {

    private List<AppInfoBean.data> l_data;
    private Context context;
    /**
     * Starts as null and is set only through setAdapterCallback.
     */
    adapterCallback adapterCallback;
    public AppListInfoAdapter(Context context, List<AppInfoBean.data> L_data){
        this.context=context;
        this.l_data=L_data;
    }
    //数据源更改主动设置一下
    public void setL_data(List<AppInfoBean.data> l_data){
        this.l_data=l_data;
        // Keeps the caller's list object itself, not a copy. notifyDataSetChanged rebinds every
        // visible row because no finer change is reported.
        notifyDataSetChanged();
    }
    public interface adapterCallback{
        void getselectinfo(int position);
        /**
         * Receives the index of the row whose state button was tapped.
         */
        void changestate(int position);
    }
    public void setAdapterCallback(adapterCallback adapterCallback){
        this.adapterCallback=adapterCallback;
    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_app_info, null);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return  myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // The position is below l_data.size() because getItemCount reports that size.
        AppInfoBean.data allbean=l_data.get(position);
        holder.tv_appname.setText(allbean.getName());
        holder.progressbar.setProgress(allbean.getProgress());
        // The progress is an int shown as text, so 45 gives the bar value 45 and the label "45%".
        holder.text_percentage.setText(allbean.getProgress()+"%");
        // The open (打开) and download (下载) states show the tappable button and hide the progress
        // panel. Any other state hides the button and shows the bar with its percentage. getState
        // must not return null, or this call throws.
        if(allbean.getState().equalsIgnoreCase("打开")){
            holder.text_state.setVisibility(View.VISIBLE);
            holder.relative_progress.setVisibility(View.GONE);
        }else if(allbean.getState().equalsIgnoreCase("下载")){
            holder.text_state.setVisibility(View.VISIBLE);
            holder.relative_progress.setVisibility(View.GONE);
        }else{
            holder.text_state.setVisibility(View.GONE);
            holder.relative_progress.setVisibility(View.VISIBLE);
        }
        // The button text is the raw state string, whether or not the button is visible.
        holder.text_state.setText(allbean.getState());
        // Glide loads the icon asynchronously into the ImageView of this recycled row.
        Glide.with(context).load(allbean.getIcon()).into(holder.img_appicon);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        holder.text_state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index comes from this bind. Each bind installs a new listener, so a reused
                // row reports the index it was last bound to.
                adapterCallback.changestate(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return l_data.size();
    }
    /**
     * Looks up the child views once when the row is created, so binding does not search the layout
     * again.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{
        ImageView img_appicon;
        TextView tv_appname;
        ProgressBar progressbar;
        TextView text_state;
        RelativeLayout relative_progress;
        TextView text_percentage;
        public MyViewHolder(View itemView) {
            super(itemView);
            img_appicon=itemView.findViewById(R.id.img_appicon);
            tv_appname=itemView.findViewById(R.id.tv_appname);
            progressbar=itemView.findViewById(R.id.progressbar);
            text_state=itemView.findViewById(R.id.text_state);
            relative_progress=itemView.findViewById(R.id.relative_progress);
            text_percentage=itemView.findViewById(R.id.text_percentage);
        }
    }


}
