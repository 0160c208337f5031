/*
 * Binds a list of resource entries to RecyclerView rows, each showing a title, grade group, theme,
 * view count, required word count and a body parsed from HTML. setdata refills the list given at
 * construction in place and rebinds every row. Only a tap on the whole row is handled, and it is
 * reported with its position to the WebviewCallBack.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.StudyResourceInfoBean;

import java.util.List;

public class StudyResourceThreeAdapter extends RecyclerView.Adapter<StudyResourceThreeAdapter.MyNewViewHolder> {

    private List<StudyResourceInfoBean.Data> datas;
    private Context context;
    private StudyResourceThreeAdapter.WebviewCallBack webviewCallBack;


    public StudyResourceThreeAdapter(Context context, List<StudyResourceInfoBean.Data> datas, StudyResourceThreeAdapter.WebviewCallBack webviewCallBack) {
        this.context = context;
        this.datas = datas;
        this.webviewCallBack = webviewCallBack;
    }

    /**
     * Clears and refills the list shared with the caller, then notifyDataSetChanged rebinds every
     * visible row.
     */
    public void setdata(List<StudyResourceInfoBean.Data> l_test) {
        datas.clear();
        datas.addAll(l_test);
        notifyDataSetChanged();
    }

    @Override
    public StudyResourceThreeAdapter.MyNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // 实例化展示的view
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_study_resource_webview_three, parent, false);
        // 实例化viewholder
        StudyResourceThreeAdapter.MyNewViewHolder viewHolder = new StudyResourceThreeAdapter.MyNewViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final StudyResourceThreeAdapter.MyNewViewHolder holder, final int firstposition) {

        StudyResourceInfoBean.Data data = datas.get(firstposition);

        holder.tv_title.setText(data.getTitle());
        holder.tv_grade.setText(data.getGroupGrade());
        holder.tv_type.setText(data.getThemeName());
        // Appending an empty string turns the number into text, so it is shown as a number and not
        // passed to the setText overload that expects a resource id.
        holder.tv_liunum.setText(data.getViewNum() + "");
        // Appends 字 as the unit after the required word count, so 800 becomes "800字".
        holder.tv_zishu.setText(data.getWordRequire() + "字");

        String dataTitle = data.getDataTitle();

        // The text is trimmed and then parsed by Html.fromHtml, so markup tags are rendered as
        // formatting instead of being shown literally.
        holder.tv_content.setText(Html.fromHtml(dataTitle.trim()));

        // Replaced on each bind, this listener passes the bind's position, an index into the
        // adapter's list.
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

        TextView tv_title;
        TextView tv_content;
        TextView tv_grade;
        TextView tv_type;
        TextView tv_zishu;
        TextView tv_liunum;

        public MyNewViewHolder(final View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_content = itemView.findViewById(R.id.tv_content);
            tv_grade = itemView.findViewById(R.id.tv_grade);
            tv_type = itemView.findViewById(R.id.tv_type);
            tv_zishu = itemView.findViewById(R.id.tv_zishu);
            tv_liunum = itemView.findViewById(R.id.tv_liunum);
        }
    }


    /**
     * The single callback for row taps; its argument is the tapped row's position.
     */
    public interface WebviewCallBack {
        void call(int i);

    }
}
