/*
 * Lists apps for download, with each row showing an icon, a name, progress, a state button and a
 * pause label. Besides the state button, the progress panel can be tapped, and each kind of tap
 * goes to its own method of the registered callback. RecyclerView takes the item count from the
 * adapter's list and fills recycled rows in onBindViewHolder. The isstop flag controls the pause
 * label, and the state string controls whether the button or the progress panel is visible.
 * setL_data swaps the list, and setAdapterCallback must come before any tap, since both click
 * handlers call the callback unchecked.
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
import com.sylenex.nhstudent.bean.AppInfoPlusBean;

import java.util.List;

public class AppListInfoPlusAdapter extends RecyclerView.Adapter<AppListInfoPlusAdapter.MyViewHolder> {

    private List<AppInfoPlusBean.data> l_data;
    private Context context;

    public AppListInfoPlusAdapter(Context context, List<AppInfoPlusBean.data> L_data) {
        this.context = context;
        this.l_data = L_data;
    }

    //数据源更改主动设置一下
    public void setL_data(List<AppInfoPlusBean.data> l_data) {
        // Keeps the given list without copying and redraws all rows, because no finer change is
        // reported.
        this.l_data = l_data;
        notifyDataSetChanged();
    }

    public interface adapterCallback {
        void getselectinfo(int position);

        /**
         * Receives the row index when the visible state button is tapped.
         */
        void changestate(int position);
        /**
         * Receives the row index when the progress panel is tapped. The panel is visible only for
         * states other than open and download.
         */
        void stop(int position);
    }

    /**
     * Null until setAdapterCallback is called.
     */
    adapterCallback adapterCallback;

    public void setAdapterCallback(adapterCallback adapterCallback) {
        this.adapterCallback = adapterCallback;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the layout variant that has the extra pause label.
        View view = LayoutInflater.from(context).inflate(R.layout.item_app_info_plus, null);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // The position stays below l_data.size(), which getItemCount reports.
        AppInfoPlusBean.data allbean = l_data.get(position);
        holder.tv_appname.setText(allbean.getName());
        holder.progressbar.setProgress(allbean.getProgress());
        // A progress of 30 sets the bar to 30 and the label to "30%".
        holder.text_percentage.setText(allbean.getProgress() + "%");
        // Every bind sets the pause label's visibility in both branches. A recycled row that was
        // paused before therefore loses the label when its new item is not paused.
        if(allbean.isIsstop()){
            holder.text_state_pause.setText("暂停");
            holder.text_state_pause.setVisibility(View.VISIBLE);
        }else{
            holder.text_state_pause.setVisibility(View.GONE);
        }
        // This check is independent of the pause flag. The open (打开) and download (下载) states show
        // the button, and any other state shows the progress panel. getState must return non-null
        // here.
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
        // The state string is used as the button text even while the button is hidden.
        holder.text_state.setText(allbean.getState());
        // Glide loads the icon in the background into this row's ImageView.
        Glide.with(context).load(allbean.getIcon()).into(holder.img_appicon);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        holder.text_state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the index captured at this bind. Each bind attaches a new listener, so it
                // matches the row's latest item.
                adapterCallback.changestate(position);
            }
        });

        // The panel is clickable only while it is visible, which means in states other than open
        // and download.
        holder.relative_progress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapterCallback.stop(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return l_data.size();
    }

    /**
     * Holds the child views looked up once at creation, including the pause label that only this
     * layout has.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img_appicon;
        TextView tv_appname;
        ProgressBar progressbar;
        TextView text_state;
        RelativeLayout relative_progress;
        TextView text_percentage;
        TextView text_state_pause;

        public MyViewHolder(View itemView) {
            super(itemView);
            img_appicon = itemView.findViewById(R.id.img_appicon);
            tv_appname = itemView.findViewById(R.id.tv_appname);
            progressbar = itemView.findViewById(R.id.progressbar);
            text_state = itemView.findViewById(R.id.text_state);
            relative_progress = itemView.findViewById(R.id.relative_progress);
            text_percentage = itemView.findViewById(R.id.text_percentage);
            text_state_pause = itemView.findViewById(R.id.text_state_pause);
        }
    }


}
