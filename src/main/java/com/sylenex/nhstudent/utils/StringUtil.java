/*
 * Reformats essay and correction text and finds sentences inside it. Most helpers split the input
 * into lines, strip or add indentation (eight ASCII spaces, four ASCII spaces, or two full-width
 * U+3000 spaces) and join the lines again with \n. findAllOccurrences and
 * findDuplicatesAndMarkIndices deal with repeated sentences, and the remaining helpers check
 * indices, URLs and word positions. Every method is static and no state is kept between calls.
 */
package com.sylenex.nhstudent.utils;

import android.text.TextUtils;

import com.sylenex.nhstudent.bean.YdcorrectedContentBean;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class StringUtil {


    /**
     * 缩进文本，包括主干提取的信息
     *
     * @param originalString 原始字符串
     * @return 缩进后的字符串
     */
    public static String indentText(String originalString) {
        if (originalString == null || originalString.isEmpty()) {
            return originalString;
        }

        StringBuilder indentedText = new StringBuilder();

        // Splitting on \r?\n turns CRLF endings into plain \n when the lines are rejoined, and
        // String.split drops trailing empty lines. For example, "a\r\nb" becomes eight spaces, a,
        // \n, eight spaces, b.
        String[] lines = originalString.split("\\r?\\n");
        for (int i = 0; i < lines.length; i++) {
            indentedText.append("        ").append(lines[i]);
            if (i < lines.length - 1) {
                indentedText.append("\n");
            }
        }

        LogUtils.d("indentedText===" + indentedText);

        return indentedText.toString();
    }

    /**
     * 指定位置删除字符串中内容，要全部删除
     *
     * @param input      原始字符串
     * @param startIndex 删除起始位置
     * @param endIndex   删除结束位置
     * @return 处理后的字符串
     */
    public static String removeSubstring(String input, int startIndex, int endIndex) {
        if (input == null) {
            return "";
        }

        // endIndex must be strictly below the length, so ("abcdef", 1, 6) comes back unchanged,
        // while ("abcdef", 1, 3) gives "adef". A negative startIndex passes this check and makes
        // substring throw StringIndexOutOfBoundsException.
        if (startIndex >= endIndex || startIndex >= input.length() || endIndex >= input.length()) {
            // 如果索引不合法，则直接返回原始字符串
            return input;
        }

        String prefix = input.substring(0, startIndex);
        String suffix = input.substring(endIndex);

        return prefix + suffix;
    }

    public static String formatString(String input) {
        StringBuilder result = new StringBuilder();
        // Only \n separates lines, so a \r stays at the end of its line. Empty input splits to one
        // empty line and returns just the two full-width spaces. Null input throws
        // NullPointerException.
        String[] lines = input.split("\n");
        for (String line : lines) {
            // 移除每行前面的空白
            String trimmedLine = line.replaceAll("^\\s+", "");
            // 添加缩进
            result.append("\u3000\u3000").append(trimmedLine).append("\n");
        }
        // 删除最后一行多余的换行符
        if (result.length() > 0) {
            result.setLength(result.length() - 1);
        }
        return result.toString();
    }

    public static String formatStringForEnglish(String input) {
        StringBuilder result = new StringBuilder();
        String[] lines = input.split("\n");
        for (String line : lines) {
            // 移除每行前面的空白
            String trimmedLine = line.replaceAll("^\\s+", "");
            // 添加缩进
            result.append("    ").append(trimmedLine).append("\n");
        }
        // 删除最后一行多余的换行符
        if (result.length() > 0) {
            result.setLength(result.length() - 1);
        }
        return result.toString();
    }

    /**
     * Gives each bean its ordinal among beans with the same orgSent, counted from 0 in list order.
     * For x, y, x the indices are 0, 0, 1. HashMap accepts a null key, so beans with a null
     * orgSent form their own group.
     */
    public static void findDuplicatesAndMarkIndices(List<YdcorrectedContentBean> contentList) {
        Map<String, AtomicInteger> occurrenceMap = new HashMap<>();

        for (YdcorrectedContentBean content : contentList) {
            String orgSent = content.getOrgSent();

            // Increment the occurrence count for this orgSent
            if (!occurrenceMap.containsKey(orgSent)) {
                occurrenceMap.put(orgSent, new AtomicInteger(0));
            }
            int index = occurrenceMap.get(orgSent).getAndIncrement();

            // Set the index in the bean
            content.setIndex(index);
        }
    }

    public static List<Integer> findAllOccurrences(String paragraph, String sentence) {
        String sentenceKeyword = sentence;
        sentenceKeyword = sentenceKeyword.replaceAll("\r\n", "");
        sentenceKeyword = sentenceKeyword.replaceAll("\n", "");
        List<Integer> indexList = new ArrayList<>();
        // An empty keyword must return here: indexOf("") matches at startIndex and the step below
        // would advance by 0, so the loop would never end.
        if (TextUtils.isEmpty(sentenceKeyword)) {
            return indexList;
        }
        int startIndex = 0;
        while (true) {
            int index = paragraph.indexOf(sentenceKeyword, startIndex);
            if (index == -1) {
                break;
            }
            indexList.add(index);
            // The search resumes after the whole match, so matches never overlap. For example,
            // "aaaa" searched for "aa" gives [0, 2].
            startIndex = index + sentenceKeyword.length();
        }
        return indexList;
    }

    /**
     * 判断url是否合法
     *
     * @param urlString
     * @return
     */
    public static boolean isValidUrl(String urlString) {
        try {
            // The URL constructor throws for a null string, a malformed string or an unknown
            // protocol. toURI also rejects strings that break URI syntax, such as ones containing
            // spaces. Every such exception becomes false.
            URL url = new URL(urlString);
            url.toURI();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean doesNthCharExist(String str, int n) {
        if (n < 0) {
            return false; // 下标不能为负数
        }

        // charAt throwing is the case that yields false: n at or past the length, or a null str.
        try {
            char a = str.charAt(n);
            LogUtils.d("a====" + a);
        } catch (Exception e) {
            LogUtils.d("doesNthCharExist异常===" + e);
            return false;
        }

        return str.length() >= n; // 下标小于字符串长度时，字符存在
    }

    /**
     * 拆分信息，主干 和 其他信息
     *
     * @param originalString 原始字符串
     * @return 第一行和缩进后的其余行
     */
    public static List<String> getZuowenInfos(String originalString) {
        List<String> l_data = new ArrayList<>();
        if (originalString == null || originalString.isEmpty()) {
            l_data.add(originalString);
            return l_data;
        }

        String[] lines = originalString.split("\\r?\\n");
        // A string made only of line breaks splits to an empty array, so for "\n" only the empty
        // indented text is added and the list has one element.
        if (lines.length > 0) {
            l_data.add(lines[0]); // 添加第一行到l_data
        }

        StringBuilder indentedText = new StringBuilder();

        if (lines.length > 1) { // 如果还有其他行，则处理剩余的行
            for (int i = 1; i < lines.length; i++) {
                indentedText.append("　　").append(lines[i]);
                if (i < lines.length - 1) {
                    indentedText.append("\n");
                }
            }
            LogUtils.d("indentedText===" + indentedText);
        }

        l_data.add(indentedText.toString()); // 添加其他行到l_data


        return l_data;
    }


    /**
     * 从信息中提取主干信息
     *
     * @param originalString 原始字符串
     * @return 组合后，并且缩进的字符串
     */
    public static String getImproveHomeworkInfos(String originalString) {
        List<String> l_data = new ArrayList<>();

        String finalData = "";

        if (originalString == null || originalString.isEmpty()) {

            return finalData;
        }

        String[] lines = originalString.split("\\r?\\n");
        if (lines.length > 0) {
            l_data.add(lines[0] + "\n"); // 添加第一行到l_data
        }

        StringBuilder indentedText = new StringBuilder();

        if (lines.length > 1) { // 如果还有其他行，则处理剩余的行
            for (int i = 1; i < lines.length; i++) {
                indentedText.append("　　").append(lines[i]);
                if (i < lines.length - 1) {
                    indentedText.append("\n");
                }
            }
            LogUtils.d("indentedText===" + indentedText);
        }

        l_data.add(indentedText.toString()); // 添加其他行到l_data


        for (int i = 0; i < l_data.size(); i++) {
            finalData = finalData + l_data.get(i);
        }

        return finalData;
    }

    public static String insertDoubleKongge(String res) {
        String kongge = "        ";
        String kongge_repalcre_data = "";
        // Removes every ASCII space in the text, not just leading ones, before the split. Each
        // line, including the last, then gets eight spaces in front and a \n after, so "a b\nc"
        // becomes eight spaces, ab, \n, eight spaces, c, \n. Null input throws
        // NullPointerException.
        String res_m = res.replaceAll(" ", "");
        String[] yuandata = res_m.split("\n");
        List<String> l_replace = new ArrayList<>();
        for (String mm : yuandata) {
            String kl_info = mm.replaceAll(" ", "");
            String s_end = kongge + kl_info + "\n";
            l_replace.add(s_end);
        }
        for (String mb : l_replace) {
            kongge_repalcre_data = kongge_repalcre_data + mb;
        }


        return kongge_repalcre_data;
    }

    // Character offset of word index (words split by spaces; runs of spaces, such as inserted gaps,
    // count as one), or the text length past the last word.
    public static int wordoffset(String text, int index) {
        int count = 0;
        for (int c = 0; c < text.length(); c++) {
            // Only ' ' separates words, so tabs and newlines are part of a word. In "ab  cd",
            // index 1 returns 4 and index 2 returns 6, the length.
            if (text.charAt(c) != ' ' && (c == 0 || text.charAt(c - 1) == ' ')) {
                if (count == index) {
                    return c;
                }
                count++;
            }
        }
        return text.length();
    }
}
