/*
 * Lists example cases, each stored as a JSON string that is parsed with Gson into an
 * ExampleCasesBean whenever the row binds. Each row shows a 1-based numbered heading, the
 * erroneous sentence, the corrected sentence and its translation. setdata replaces the contents of
 * the list passed to the constructor and refreshes all rows.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.ExampleCasesBean;
import com.sylenex.nhstudent.utils.LogUtils;

import java.util.List;

public class EnglishExampleCasesAdapter extends RecyclerView.Adapter<EnglishExampleCasesAdapter.MyNewViewHolder> {

    private Context context;
    /**
     * Each element is one ExampleCasesBean serialised as JSON.
     */
    private List<String> datas;



    public EnglishExampleCasesAdapter(Context context,  List<String>  datas) {
        this.context = context;
        this.datas = datas;
    }

    /**
     * Clears and refills the shared list; if l_test is that same list, clearing it first leaves it
     * empty.
     */
    public void setdata(List<String> l_test) {
        datas.clear();
        datas.addAll(l_test);
        notifyDataSetChanged();
    }

    @Override
    public MyNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_examplecase, parent, false);
        return new MyNewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyNewViewHolder holder, final int firstposition) {
        final String str_examplecases = datas.get(firstposition);
        LogUtils.d("str_examplecases====="+str_examplecases);
        // A new Gson is made and the JSON is parsed again on every rebind, since no parsed bean is
        // cached.
        Gson gson = new Gson();
        ExampleCasesBean exampleCasesBean = gson.fromJson(str_examplecases, ExampleCasesBean.class);
        // Headings are 1-based, so position 0 shows "举例1".
        holder.tv_julinum.setText("举例" + (firstposition + 1));
        holder.tv_yuanju.setText(exampleCasesBean.getError());
        holder.tv_fanyi.setText(exampleCasesBean.getRightTranslate());
        holder.tv_xiugai.setText(exampleCasesBean.getRight());

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class MyNewViewHolder extends RecyclerView.ViewHolder {

        TextView tv_julinum;
        TextView tv_yuanju;
        TextView tv_fanyi;
        TextView tv_xiugai;

        public MyNewViewHolder(final View itemView) {
            super(itemView);
            tv_julinum = (TextView) itemView.findViewById(R.id.tv_julinum);
            tv_yuanju = (TextView) itemView.findViewById(R.id.tv_yuanju);
            tv_fanyi = (TextView) itemView.findViewById(R.id.tv_fanyi);
            tv_xiugai = (TextView) itemView.findViewById(R.id.tv_xiugai);

        }
    }




}
