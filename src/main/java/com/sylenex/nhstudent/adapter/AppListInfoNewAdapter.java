/*
 * Lists apps, with each row showing an icon, a name, download progress and a state button. Tapping
 * the button passes the row's index to a callback set by the host. RecyclerView takes the count
 * from the adapter's list, inflates rows in onCreateViewHolder and fills them in onBindViewHolder.
 * The state string of each item decides whether the row shows the button or the progress panel.
 * setL_data replaces the whole list and redraws. The callback has to be registered before a button
 * tap, because the click handler uses it without a check.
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
import com.sylenex.nhstudent.bean.AppInfoNewBean;

import java.util.List;

public class AppListInfoNewAdapter extends RecyclerView.Adapter<AppListInfoNewAdapter.MyViewHolder> {

    private List<AppInfoNewBean.data> l_data;
    private Context context;

    public AppListInfoNewAdapter(Context context, List<AppInfoNewBean.data> L_data) {
        this.context = context;
        this.l_data = L_data;
    }

    //数据源更改主动设置一下
    public void setL_data(List<AppInfoNewBean.data> l_data) {
        // Stores the given list object directly, so later changes the caller makes to it appear on
        // the next bind. notifyDataSetChanged redraws every row.
        this.l_data = l_data;
        notifyDataSetChanged();
    }

    public interface adapterCallback {
        void getselectinfo(int position);

        /**
         * Called with the index of the row whose state button was pressed.
         */
        void changestate(int position);
    }

    /**
     * Stays null until setAdapterCallback assigns it.
     */
    adapterCallback adapterCallback;

    public void setAdapterCallback(adapterCallback adapterCallback) {
        this.adapterCallback = adapterCallback;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the same row layout as AppListInfoAdapter.
        View view = LayoutInflater.from(context).inflate(R.layout.item_app_info, null);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // The position is always below l_data.size(), since getItemCount returns that size.
        AppInfoNewBean.data allbean = l_data.get(position);
        holder.tv_appname.setText(allbean.getName());
        holder.progressbar.setProgress(allbean.getProgress());
        // For example, a progress of 80 fills the bar to 80 and sets the label to "80%".
        holder.text_percentage.setText(allbean.getProgress() + "%");
        // The states 打开 (open) and 下载 (download) show the button and hide the progress panel.
        // Every other value hides the button and shows the progress bar. A null state throws here.
        if (allbean.getState().equalsIgnoreCase("打开")) {
            holder.text_state.setVisibility(View.VISIBLE);
            holder.relative_progress.setVisibility(View.GONE);
        } else if (allbean.getState().equalsIgnoreCase("下载")) {
            holder.text_state.setVisibility(View.VISIBLE);
            holder.relative_progress.setVisibility(View.GONE);
        } else {
            holder.text_state.setVisibility(View.GONE);
            holder.relative_progress.setVisibility(View.VISIBLE);
        }
        // Shows the state string itself as the button text.
        holder.text_state.setText(allbean.getState());
        // Glide loads the icon URL or path in the background into the recycled ImageView.
        Glide.with(context).load(allbean.getIcon()).into(holder.img_appicon);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        holder.text_state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured at this bind. A rebind replaces the listener, so
                // the index follows the latest bind.
                adapterCallback.changestate(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return l_data.size();
    }

    /**
     * Keeps references to the row's child views, found once when the row is created.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img_appicon;
        TextView tv_appname;
        ProgressBar progressbar;
        TextView text_state;
        RelativeLayout relative_progress;
        TextView text_percentage;

        public MyViewHolder(View itemView) {
            super(itemView);
            img_appicon = itemView.findViewById(R.id.img_appicon);
            tv_appname = itemView.findViewById(R.id.tv_appname);
            progressbar = itemView.findViewById(R.id.progressbar);
            text_state = itemView.findViewById(R.id.text_state);
            relative_progress = itemView.findViewById(R.id.relative_progress);
            text_percentage = itemView.findViewById(R.id.text_percentage);
        }
    }


}
