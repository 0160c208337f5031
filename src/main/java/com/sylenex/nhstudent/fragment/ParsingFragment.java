/*
 * Shows the analysis of a single-choice question as a vertical list with dividers. initViews fills
 * l_h with four fixed kegaun entries, labelled "A" to "D" and all with the same text, then hands
 * them to a ParsingAdapter. The item click and long-click callbacks do nothing, and setdata is
 * empty. The handler's INT_UPDATA message redraws the adapter after l_h changes.
 */
package com.sylenex.nhstudent.fragment;

import android.os.Handler;
import android.os.Message;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.ParsingAdapter;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.ITypeBean;
import com.sylenex.nhstudent.bean.ParsingBean;
import com.sylenex.nhstudent.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ParsingFragment extends BaseFragment {
    private RecyclerView mRecyclerView;
    private ParsingAdapter parsingAdapter;
    /**
     * Filled in initViews before the adapter is built, so the adapter sees all four entries on its
     * first layout.
     */
    private List<ParsingBean.data.kegaun> l_h = new ArrayList<>();
    private static final int INT_UPDATA = 1;//刷新数据

    public static final int INT_SCHOOL_SUBJECT = 0;

    /**
     * Message INT_UPDATA (1) redraws the list. It works only after initViews has created
     * parsingAdapter.
     */
    public Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_UPDATA://刷新数据
                    parsingAdapter.notifyDataSetChanged();
                    break;

            }
        }

        ;
    };

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_parsing_singlechoice;
    }

    @Override
    protected void initViews() {
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        // Of the four entries, only "A" passes true as the third argument. All four pass "A" and
        // "C" as their last two arguments.
        l_h.add(new ParsingBean.data.kegaun("A", "“征蓬”两句，既表述了诗人前往边塞慰问将士 之事，又描写了边塞独特之景，更在叙事写景中 传达出自己被排挤出朝廷的幽微难言的内心情感。", true, "A", "C"));
        l_h.add(new ParsingBean.data.kegaun("B", "“征蓬”两句，既表述了诗人前往边塞慰问将士 之事，又描写了边塞独特之景，更在叙事写景中 传达出自己被排挤出朝廷的幽微难言的内心情感。", false, "A", "C"));
        l_h.add(new ParsingBean.data.kegaun("C", "“征蓬”两句，既表述了诗人前往边塞慰问将士 之事，又描写了边塞独特之景，更在叙事写景中 传达出自己被排挤出朝廷的幽微难言的内心情感。", false, "A", "C"));
        l_h.add(new ParsingBean.data.kegaun("D", "“征蓬”两句，既表述了诗人前往边塞慰问将士 之事，又描写了边塞独特之景，更在叙事写景中 传达出自己被排挤出朝廷的幽微难言的内心情感。", false, "A", "C"));

        // Both callbacks are empty, so tapping or long-pressing an entry has no effect here.
        parsingAdapter = new ParsingAdapter(getActivity(), l_h, new BaseViewHolder.OnItemClickCallBack() {
            @Override
            public void onItemClick(ITypeBean iTypeBean) {

            }

            @Override
            public void onItemLongClick(ITypeBean iTypeBean) {

            }
        });
        mRecyclerView.setAdapter(parsingAdapter);
    }

    @Override
    protected void setdata() {

    }


}
