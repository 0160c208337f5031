/*
 * Shows a list of answers, one row each, with its creation time, a label and the answer text with
 * every line break doubled. The label is one fixed teacher label when questionType is "1", and
 * otherwise a letter from A to Z by row position. Tapping a row hands its position to the
 * MessageCallBack from the constructor or from setMessageCallBack. The data list is held by
 * reference, and setdata refills it in place and then redraws every row.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.CollegeQuestionDetailBean;
import com.sylenex.nhstudent.utils.LogUtils;

import java.util.List;

public class CollegeAnswerDesAdapter extends RecyclerView.Adapter<CollegeAnswerDesAdapter.MyNewViewHolder> {
    /**
     * Compared with "1" for every row in onBindViewHolder, so it must not be null, since
     * equalsIgnoreCase is called on it.
     */
    String questionType;
    private Context context;
    private List<CollegeQuestionDetailBean.Data> datas;
    MessageCallBack messageCallBack;

    public CollegeAnswerDesAdapter(Context context, List<CollegeQuestionDetailBean.Data> datas, String questionType, MessageCallBack messageCallBack) {
        this.context = context;
        this.datas = datas;
        this.questionType = questionType;
        this.messageCallBack = messageCallBack;
    }

    /**
     * Clears before copying, so passing the very list this adapter holds leaves it empty.
     */
    public void setdata(List<CollegeQuestionDetailBean.Data> l_test) {
        datas.clear();
        datas.addAll(l_test);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyNewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_collegeanswer_des, parent, false);
        return new MyNewViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull final MyNewViewHolder holder, final int position) {
        CollegeQuestionDetailBean.Data data = datas.get(position);
        holder.tv_time.setText(data.getAnswerCreateTime());
        if (questionType.equalsIgnoreCase("1")) {
            holder.tv_index.setText("小叮老师");
        } else {
            holder.tv_index.setText(getAlphabetByPosition(position) + "");
        }
        String strOne = data.getAnswer();
        String strTwo = addChineseSpacesAfterNewline(strOne);
        holder.tv_name.setText(strTwo);


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position captured at bind time; the notifyDataSetChanged in setdata
                // rebinds every row, so this stays current after a refill.
                messageCallBack.callback(position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return datas.size();
    }


    /**
     * Maps a zero-based row position to a capital letter: 0 gives 'A', 2 gives 'C' and 25 gives
     * 'Z', while 26 or -1 fall back to 'A', so a 27th answer gets the same label as the first.
     */
    public static char getAlphabetByPosition(int position) {
        // 检查位置是否在A-Z的范围内
        if (position >= 0 && position <= 25) {
            // 将位置转换为字母，65是'A'的ASCII码
            char returnUserKey = (char) ('A' + position);
            LogUtils.d("转换的字母是  " + returnUserKey);

            return returnUserKey;
        } else {
            // 如果位置不在A-Z的范围内，返回默认值
            return 'A'; // 默认值
        }
    }


    /**
     * Doubles every line break so that paragraphs show a blank line between them; for example
     * "a\nb\nc" becomes "a\n\nb\n\nc". The loop reads sb.length() again on each pass because the
     * builder grows. Null text throws NullPointerException from the StringBuilder constructor.
     */
    public String addChineseSpacesAfterNewline(String text) {
        StringBuilder sb = new StringBuilder(text);
        for (int i = 0; i < sb.length(); i++) {
            if (sb.charAt(i) == '\n') { // 检查是否为换行符
                sb.insert(i + 1, '\n');  // 在换行符后再插入一个换行符
                // Without this step the inserted break would be matched on the next pass, and the
                // loop would never end.
                i++; // 由于插入了一个字符，需要跳过新插入的字符
            }
        }
        return sb.toString();
    }

    public void setMessageCallBack(MessageCallBack messageCallBack) {
        this.messageCallBack = messageCallBack;
    }

    class MyNewViewHolder extends RecyclerView.ViewHolder {
        LinearLayout linear_all;
        TextView tv_name;
        TextView tv_index;
        TextView tv_time;


        public MyNewViewHolder(View itemView) {
            super(itemView);
            linear_all = itemView.findViewById(R.id.linear_all);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_index = itemView.findViewById(R.id.tv_index);
            tv_time = itemView.findViewById(R.id.tv_time);
        }
    }

    public interface MessageCallBack {

        void callback(int position);
    }

}
