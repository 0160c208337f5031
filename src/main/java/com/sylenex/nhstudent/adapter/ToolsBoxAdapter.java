/*
 * Shows a list of tools, each with an icon and a name, and reports taps by position. Unlike the
 * other adapters here, the click receiver is not passed to the constructor. setToolsCallBack must
 * be called before any item is tapped, because the listener calls toolsCallBack with no null
 * check. setdata refills the caller's list and redraws.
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
import com.sylenex.nhstudent.bean.ToolsBoxBean;

import java.util.List;

public class ToolsBoxAdapter extends RecyclerView.Adapter<ToolsBoxAdapter.MyNewViewHolder> {
    private Context context;
    private List<ToolsBoxBean> datas;
    /**
     * This field is package-private and stays null until setToolsCallBack runs.
     */
    ToolsCallBack toolsCallBack;

    public ToolsBoxAdapter(Context context, List<ToolsBoxBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    /**
     * Clear runs before addAll, so passing the adapter's own list empties it.
     */
    public void setdata(List<ToolsBoxBean> l_test){
        datas.clear();
        datas.addAll(l_test);
        notifyDataSetChanged();
    }

    @Override
    public MyNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 实例化展示的view
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tools_box, parent, false);
        // 实例化viewHolder
        return new MyNewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyNewViewHolder holder, final int firstposition) {
        ToolsBoxBean bean = datas.get(firstposition);
        // The value is passed as a drawable resource id, so the bean must hold an R.drawable value
        // rather than a path or bitmap.
        holder.img_subject.setImageResource(bean.getSubject_pic());
        holder.tv_subject.setText(bean.getSubjectname());
        // The listener sits on the whole row view, so a tap anywhere in the item counts. The
        // position reported is the one from bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toolsCallBack.callback(firstposition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class MyNewViewHolder extends RecyclerView.ViewHolder {
        ImageView img_subject;
        TextView tv_subject;

        public MyNewViewHolder(final View itemView) {
            super(itemView);
            img_subject = (ImageView) itemView.findViewById(R.id.img_subject);
            tv_subject = (TextView) itemView.findViewById(R.id.tv_subject);

        }
    }

    public void setToolsCallBack(ToolsCallBack toolsCallBack) {
        this.toolsCallBack = toolsCallBack;
    }

    public interface ToolsCallBack{
        void callback(int postion);
    }
}
