/*
 * Lists study resources in a second-level row layout and reports each tap through WebviewCallBack
 * with the tapped row's index. Binding sets up only the click handling.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.StudyResourceInfoBean;

import java.util.List;

public class StudyResourceSecondAdapter extends RecyclerView.Adapter<StudyResourceSecondAdapter.MyNewViewHolder> {

    private Context context;
    private List<StudyResourceInfoBean.Data> datas;
    private WebviewCallBack webviewCallBack;

    public StudyResourceSecondAdapter(Context context, List<StudyResourceInfoBean.Data> datas, WebviewCallBack webviewCallBack) {
        this.context = context;
        this.datas = datas;
        this.webviewCallBack = webviewCallBack;
    }

    /**
     * Refills the constructor's list in place and rebinds every row, which also renews the
     * positions that the click handlers capture.
     */
    public void setdata(List<StudyResourceInfoBean.Data> list) {
        datas.clear();
        datas.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public MyNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_study_resource_webview_second, parent, false);
        return new MyNewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyNewViewHolder holder, int firstposition) {
        StudyResourceInfoBean.Data data = datas.get(firstposition);
        // The listener is replaced on each bind and passes the position from that bind, which
        // matches the index into datas as of the last rebind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webviewCallBack.call(firstposition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class MyNewViewHolder extends RecyclerView.ViewHolder {

        TextView tv_title, tv_content;

        /**
         * Looks up the title and content views once per holder, so later binds can reuse them.
         */
        public MyNewViewHolder(final View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_content = itemView.findViewById(R.id.tv_content);

        }
    }


    public interface WebviewCallBack {
        void call(int positon);

    }
}
