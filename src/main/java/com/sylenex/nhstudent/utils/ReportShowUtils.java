/*
 * Turns a list of per-sentence correction results into display records. Each record holds the
 * sentence, its errors joined with ";", readable suggestions, and a location string of the form
 * "第N段中的第M句". getYoudaoErrorListinfo finds each sentence in the original text, uses the bean's
 * index to choose among repeated sentences, and takes the paragraph from the text's lines.
 * setYoudaoErrorListinfo must run on that output afterwards: it parses the paragraph number back
 * out of the location string and sorts the records.
 */
package com.sylenex.nhstudent.utils;

import android.text.TextUtils;

import com.sylenex.nhstudent.bean.YdcorrectedContentBean;
import com.sylenex.nhstudent.bean.YoudaoErrorList;

import java.util.ArrayList;
import java.util.List;

public class ReportShowUtils {
    /**
     * words must be non-null. A sentence that fails at any step is left out of the result instead
     * of aborting the whole list.
     */
    public static List<YoudaoErrorList> getYoudaoErrorListinfo(List<YdcorrectedContentBean> l_e, String words) {
        List<YoudaoErrorList> l_result = new ArrayList<>();//返回的结果list
        String[] wordlist = words.split("\r\n|\n");//原文按行进行切分
        // Runs before the loop, which reads each bean's getIndex to tell identical sentences
        // apart.
        StringUtil.findDuplicatesAndMarkIndices(l_e);//标记重复句子的序号
        for (int j = 0; j < l_e.size(); j++) {
            try {
                //当前句子
                YdcorrectedContentBean sentenceBean = l_e.get(j);
            //每一句的句子起始index 也就是是在一次返回中可能有多句 每一句从哪里开始
            int index_start = sentenceBean.getOrgSentStart();
            // 获得当前句子在整段文字中的起始位置（起始位置可以方便计算文字）
            int orgstart = index_start;
            // 获得当前的获取的程序返回句子  就是orgSent=我喜欢画的画
            String s_ff = sentenceBean.getOrgSent().replaceAll("\r\n", "").replaceAll("\n", "");
                // Line breaks are removed from the sentence before it is searched for in the full
                // text words.
                String s_str = s_ff;
            //索引 当前句子结果所占的位置   因为c中可能有多个相同的句子  要按照顺序设置s.index他是第几个这样的句子，就设置第几个
            int e_index = sentenceBean.getIndex();
            //检测句子相同的位置 计算差值     获得目前错误句子的所有位置
            List<Integer> indos = StringUtil.findAllOccurrences(words, s_str);
            // A sentence that is not found produces no record. If e_index is not below the number
            // of occurrences, the get below throws and the outer catch drops the sentence.
            if (indos.size() < 1) {
                //如果没有  那就过滤掉  不在检错范围
                continue;
            }
            //获得当前句子在原文中的位置
            int s_start = indos.get(e_index);
            //获得差值
            int d_index = orgstart - s_start;
            // The difference is only logged. For example, orgSentStart 40 with the sentence found
            // at 38 gives 2.
            LogUtils.d("当前差值====" + d_index);
                //生成一条完整的youdao报错 封装了总体框架
            YoudaoErrorList youdaoErrorList = new YoudaoErrorList();
            // 获取当前句子
                youdaoErrorList.setGet_sentence(sentenceBean.getOrgSent());
            // E 所有语句错误的类型type（多种类型之间用;分隔）  result（多个改正建议之间用;分隔
            String s_types = "";
            // Both strings gain one entry per error, joined by getString.
            String s_results = "";
                //返回的某一个句子内所有的具体报错/及错误建议  因为一句话可能有多个报错和错误建议
            List<YoudaoErrorList.ErrorInfos> errorlist_s = new ArrayList<>();

            //添加单句主要的报错及改正建议
                try {
                    // An exception here stops the remaining errors of this sentence, but the
                    // record is still added with whatever was gathered.
                    List<YdcorrectedContentBean.ErrorInfos> errorInfos = sentenceBean.getErrorInfos(); //获得改当前句子的所有错别字
                    for (int i = 0; i < errorInfos.size(); i++) {
                        YdcorrectedContentBean.ErrorInfos errorinfos = errorInfos.get(i); //当前句子要改的某一个字（改的不止一个地方）
                        String errorType = errorinfos.getErrorType();//错误类型
                        String orgChunk = errorinfos.getOrgChunk();//原始词
                        String corChunk = errorinfos.getCorChunk();//修改过后的
                        // The position is made 1-based for the messages, so a chunk at offset 0
                        // reads as "第1字".
                        int orgChunkStart = errorinfos.getOrgChunkStart() + 1;

                        String errortypedes;
                        // An empty original chunk means an insertion. With corChunk "的" at offset
                        // 2, the answer becomes "建议在第3字添加"的"" and the short description becomes
                        // "建议在此处添加"的"".
                        if (TextUtils.isEmpty(orgChunk)) {
                            //错误建议添加
                            String s_wrong = "建议在第" + orgChunkStart + "字添加\"" + corChunk + "\"";
                            errortypedes = "建议在此处添加\"" + corChunk + "\"";
                            corChunk = s_wrong;
                        } else {
                            // For "write" errors, the corrected chunk serves as both the answer
                            // and the description.
                            if (errorType.equalsIgnoreCase("write")) {
                            //书写规范建议
                            errortypedes = corChunk;
                        } else if (TextUtils.isEmpty(corChunk)) {
                            //错误建议删除
                                corChunk = "建议将第" + orgChunkStart + "字\"" + orgChunk + "\"删除";
                                // An empty corrected chunk means a deletion, described with the
                                // 1-based position.
                                errortypedes = "建议删除\"" + orgChunk + "\"";
                        } else {
                                // In every other case it is a replacement, and the answer and
                                // description get the same text.
                                errortypedes = "建议将\"" + orgChunk + "\"修改为\"" + corChunk + "\"";
                                corChunk = "建议将\"" + orgChunk + "\"修改为\"" + corChunk + "\"";
                        }
                    }
                        LogUtils.d("当前差值==设置之前的==" + errorinfos.getOrgChunkStart());
                        // The chunk start is relative to its sentence, so where the sentence was
                        // found in the text does not shift it.
                        int chunk_start = errorinfos.getOrgChunkStart();
                        LogUtils.d("当前差值==设置之后的==" + chunk_start);
                    //添加错误句子的具体信息 当前代表没句子的部分错误
                        YoudaoErrorList.ErrorInfos errorInfos1 = new YoudaoErrorList.ErrorInfos(chunk_start, errorinfos.getOrgChunk(), errorinfos.getCorChunk(), errorinfos.getErrorType(), corChunk);
                    errorInfos1.setErrortypedesnew(errortypedes);
                    //拼接字符串
                        s_results = getString(s_results, corChunk);
                        // Types other than the five below leave s_type empty, and it is still
                        // appended as an entry.
                        String s_type = "";
                        if (errorType.equalsIgnoreCase("spell")) {
                            //拼写
                        s_type = "拼写错误";
                    }
                    if (errorType.equalsIgnoreCase("space")) {
                            //空格
                        s_type = "空格错误";
                    }
                    if (errorType.equalsIgnoreCase("punct")) {
                            //标点
                        s_type = "标点错误";
                    }
                    if (errorType.equalsIgnoreCase("grammar")) {
                            //语法
                        s_type = "语法错误";
                    }
                    if (errorType.equalsIgnoreCase("write")) {
                            //书写规范
                        s_type = "规范书写";
                    }
                        s_types = getString(s_types, s_type);
                        errorlist_s.add(errorInfos1);

                    }
                } catch (Exception e) {
                    LogUtils.d("e" + e.toString());
            }

                youdaoErrorList.setGet_Type(s_types);
                youdaoErrorList.setGet_answer(s_results);
            //设置当前句子的具体错误
                youdaoErrorList.setErrorInfos(errorlist_s);
            //找到并设置句子的位置
            //当前行
                int index_d = 0;
                int count = 0;
                for (int i = 0; i < wordlist.length; i++) {
                    String line = wordlist[i];
                //当前行是否包含该句子

                    if (line.contains(s_str)) {
                    //当前行存在该句字
                        index_d = i + 1;
                        LogUtils.d("first == e_index==" + (count == e_index));
                        if (count == e_index) {
                            break;
                        }
                    //次数
                        count++;
                    }
                }
                LogUtils.d("first == e_index==dua=== " + index_d);
                int sent_index = 1;
                // The sentence number is getSentId plus one, with 1 used if the getter throws.
                try {
                    sent_index = sentenceBean.getSentId() + 1;
                } catch (Exception e) {
                    sent_index = 1;
                    LogUtils.d("句子位置异常：" + e.toString());
                }

                // setYoudaoErrorListinfo parses this exact format back, so changing it breaks
                // paragraph extraction.
                youdaoErrorList.setGet_location("第" + index_d + "段中的第" + sent_index + "句");
                l_result.add(youdaoErrorList);

            } catch (Exception e) {
                LogUtils.d(e.toString());

            }
        }
        return l_result;
    }

    // 用;拼接，已有内容为空时直接返回新内容
    private static String getString(String joined, String item) {
        // An empty accumulator returns the item alone, so a leading empty type disappears while a
        // later one leaves a trailing ";". For example, spell then an unknown type gives "拼写错误;".
        if (!TextUtils.isEmpty(joined)) {
            return joined + ";" + item;
        }
        return item;
    }


    /**
     * 返回排序好的集合
     */
    public static List<YoudaoErrorList> setYoudaoErrorListinfo(List<YoudaoErrorList> l_error) {
        // Each record is updated in place with its paragraph, and the new list is then sorted by
        // SortUtils.
        List<YoudaoErrorList> l_result = new ArrayList<>();
        for (int i = 0; i < l_error.size(); i++) {
            YoudaoErrorList youdaoErrorList = l_error.get(i);
            String ss = youdaoErrorList.getGet_location();
            // Takes the text between the first "第" and "段", so "第3段中的第2句" gives "3". A null
            // location or one without these markers throws.
            String s_arrer = ss.substring(ss.indexOf("第") + 1, ss.indexOf("段"));
            youdaoErrorList.setGet_paragraph(s_arrer);
                l_result.add(youdaoErrorList);
        }

        //排序输出
        SortUtils.getpaixuinfoforyoudao(l_result);

        return l_result;
    }
}
