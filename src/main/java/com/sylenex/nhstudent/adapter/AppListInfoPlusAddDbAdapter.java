/*
 * Lists apps with a richer set of states. Each row shows an icon, a name, progress, and either a
 * state button or a progress panel. Taps on the button and on the panel go to separate methods of
 * a callback the host registers. RecyclerView gets the count from the adapter's list and calls
 * onBindViewHolder for each visible row. In that method, a chain of state checks decides which
 * control appears. setL_data replaces the list. setAdapterCallback has to run before the first
 * tap, because the click handlers call the callback directly.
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
import com.sylenex.nhstudent.bean.AppInfoPlusAdddbBean;

import java.util.List;

public class AppListInfoPlusAddDbAdapter extends RecyclerView.Adapter<AppListInfoPlusAddDbAdapter.MyViewHolder> {

    private List<AppInfoPlusAdddbBean.data> l_data;
    private Context context;

    public AppListInfoPlusAddDbAdapter(Context context, List<AppInfoPlusAdddbBean.data> L_data) {
        this.context = context;
        this.l_data = L_data;
    }

    //数据源更改主动设置一下
    public void setL_data(List<AppInfoPlusAdddbBean.data> l_data) {
        this.l_data = l_data;
        // Keeps the caller's list object and redraws every row, since no item-level change is
        // reported.
        notifyDataSetChanged();
    }

    public interface adapterCallback {
        void getselectinfo(int position);

        /**
         * Called with the row index when the state button is tapped.
         */
        void changestate(int position);
        /**
         * Called with the row index when the visible progress panel is tapped.
         */
        void stop(int position);
    }

    /**
     * Null until setAdapterCallback stores a callback.
     */
    adapterCallback adapterCallback;

    public void setAdapterCallback(AppListInfoPlusAddDbAdapter.adapterCallback adapterCallback) {
        this.adapterCallback = adapterCallback;
    }

    @NonNull
    @Override
    public AppListInfoPlusAddDbAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the row layout specific to this adapter.
        View view = LayoutInflater.from(context).inflate(R.layout.item_app_info_plus_add_db, null);
        AppListInfoPlusAddDbAdapter.MyViewHolder myViewHolder = new AppListInfoPlusAddDbAdapter.MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull AppListInfoPlusAddDbAdapter.MyViewHolder holder, final int position) {
        // The position is always below l_data.size(), as reported by getItemCount.
        AppInfoPlusAdddbBean.data allbean = l_data.get(position);
        holder.tv_appname.setText(allbean.getName());
        holder.progressbar.setProgress(allbean.getProgress());
        // A progress of 60 gives a bar value of 60 and the text "60%".
        holder.text_percentage.setText(allbean.getProgress() + "%");

        // The checks run in order and the first match wins. The open (打开) state shows the button
        // and hides the progress panel. getState must not return null.
        if (allbean.getState().equalsIgnoreCase("打开")) {
            holder.text_state.setVisibility(View.VISIBLE);
            holder.relative_progress.setVisibility(View.GONE);
        } else if (allbean.getState().equalsIgnoreCase("下载")) {
            holder.text_state.setVisibility(View.VISIBLE);
            holder.relative_progress.setVisibility(View.GONE);
        } else if (allbean.getState().equalsIgnoreCase("继续")) {
            holder.text_state.setVisibility(View.VISIBLE);
            holder.relative_progress.setVisibility(View.GONE);
        } else if (allbean.getState().equalsIgnoreCase("进行中")) {
            holder.text_state.setVisibility(View.GONE);
            holder.relative_progress.setVisibility(View.VISIBLE);
        } else if (allbean.getState().equalsIgnoreCase("安装")) {
            holder.text_state.setVisibility(View.VISIBLE);
            holder.relative_progress.setVisibility(View.GONE);
        } else {
            // Any state not matched above falls back to the progress panel, just like the
            // in-progress state.
            holder.text_state.setVisibility(View.GONE);
            holder.relative_progress.setVisibility(View.VISIBLE);
        }
        // The state string becomes the button text, for example 继续.
        holder.text_state.setText(allbean.getState());
        // Glide loads the icon in the background into the row's ImageView.
        Glide.with(context).load(allbean.getIcon()).into(holder.img_appicon);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        holder.text_state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index captured at bind time, which is refreshed because every bind sets a
                // new listener.
                adapterCallback.changestate(position);
            }
        });
        holder.relative_progress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fires only while the panel is visible, meaning for the in-progress state or an
                // unknown one.
                adapterCallback.stop(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return l_data.size();
    }

    /**
     * Finds the child views once when the row is created and keeps them for every later bind.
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
