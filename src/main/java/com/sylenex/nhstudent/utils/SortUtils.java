/*
 * Groups, counts and reorders the app's bean lists in place. Each public sorting method passes its
 * list to Collections.sort with one of the nested Comparator classes or an inline one, and most
 * then print each item's key to standard output. getmysort instead builds a new list of distinct
 * error names with their counts, and removeDuplicate deletes later entries whose account repeats
 * an earlier one. The comparators hold no state, so one instance can serve any number of sorts.
 */
package com.sylenex.nhstudent.utils;

import android.util.Log;

import com.sylenex.mqtt.stbean.ChatListBean;
import com.sylenex.mqtt.stbean.ChatMsgData;
import com.sylenex.mqtt.stbean.CreategroupRequestBean;
import com.sylenex.nhstudent.bean.CewenwangInfoBean;
import com.sylenex.nhstudent.bean.EnglishErrorBean;
import com.sylenex.nhstudent.bean.ErrorList;
import com.sylenex.nhstudent.bean.GoodwordsList;
import com.sylenex.nhstudent.bean.MyTeammemberInfoBean;
import com.sylenex.nhstudent.bean.OcrMarkBean;
import com.sylenex.nhstudent.bean.ProvincesBean;
import com.sylenex.nhstudent.bean.Suggestions;
import com.sylenex.nhstudent.bean.YdcorrectedContentBean;
import com.sylenex.nhstudent.bean.YoudaoErrorList;
import com.sylenex.test.YoudaoMarkBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SortUtils {

    /**
     * Walks the entries without using them and returns the same map object it was given,
     * unchanged.
     */
    private HashMap paixu(HashMap map){
        // 获取所有的键和值
        Set<Map.Entry<String, String>> entrySet = map.entrySet();

        for (Map.Entry<String, String> entry : entrySet) {
            String key = entry.getKey();
            String value = entry.getValue();
        }
      return   map;
    }


    /**
     * Builds one EnglishErrorBean per distinct error name, in first-seen order, and sets its count
     * through setErrorunm. An empty input gives an empty list.
     */
    public static List<EnglishErrorBean> getmysort(List<EnglishErrorBean> l_ebnew){
        List<EnglishErrorBean>  l_new = new ArrayList<>();


        String[] targetStringTargetString  = new String[l_ebnew.size()];

        for(int i=0;i<l_ebnew.size();i++){
            targetStringTargetString[i] = l_ebnew.get(i).getErrorname();
        }

        // Distinctness here uses List.contains, which is case-sensitive, while the counting loop
        // below uses equalsIgnoreCase. So for names a, A, b the result is a:2, A:2, b:1.
        List<String> stringList = new ArrayList<String>();
        for (int i = 0; i < targetStringTargetString.length; i++) {
            if(!stringList.contains(targetStringTargetString[i])){
                stringList.add(targetStringTargetString[i]);
            }
        }

        String[] Double_Array = new String[stringList.size()];
        for(int i=0;i<stringList.size();i++){
            Double_Array[i] = stringList.get(i);
        }

        // Each distinct name rescans the whole input list, so the work grows with the number of
        // distinct names times the list size.
        for(int i=0;i<Double_Array.length;i++){
            EnglishErrorBean mm = new EnglishErrorBean(Double_Array[i],0);
            int a =0;
            for(int j=0;j<l_ebnew.size();j++){
                String nn = l_ebnew.get(j).getErrorname();
                if(Double_Array[i].equalsIgnoreCase(nn)){
                    a=a+1;
                }
            }
            mm.setErrorunm(a);
            l_new.add(mm);
        }
        Log.d("getmysort","l_new===="+l_new.size());

        return l_new;
    }


    //建议
    public static void suggestionspaixu(List<Suggestions> mm) {
        // Collections.sort is stable, so suggestions with equal markNo keep their input order. The
        // loop after it only prints.
        Collections.sort(mm, new order());

        for (int i = 0; i < mm.size(); i++) {
            int code = mm.get(i).getMarkNo();
            System.out.println("------------->" + code);
        }
    }

    public static void getl_goodspaixu(List<GoodwordsList> mm) {
        // The sort uses startindex, but the print loop parses gparagraph. A non-numeric paragraph
        // therefore throws NumberFormatException after the list has already been reordered.
        Collections.sort(mm, new order_chinese());

        for (int i = 0; i < mm.size(); i++) {
            int code = Integer.parseInt(mm.get(i).getGparagraph());
            System.out.println("------------->" + code);
        }
    }

    public static void getl_goodspaixu_test(List<CewenwangInfoBean.Data.goodwordsList> mm) {
        Collections.sort(mm, new order_chinese_test());

        for (int i = 0; i < mm.size(); i++) {
            int code = mm.get(i).getStartindex();
            System.out.println("------------->" + code);
        }
    }


    //段落
    public static void getpaixuinfo(List<ErrorList> mm) {
        Collections.sort(mm, new order_duan());

        for (int i = 0; i < mm.size(); i++) {
            int code = mm.get(i).getStartindex();
            System.out.println("------------->" + code);
        }
    }

    //段落
    public static void getpaixuinfoforyoudao(List<YoudaoErrorList> mm) {
        Collections.sort(mm, new order_duan_youdao());

        for (int i = 0; i < mm.size(); i++) {
            int code = mm.get(i).getStartindex();
            System.out.println("------------->" + code);
        }
    }

    //按内容位置排序
    public static void getpaixuerrorlistp(List<ErrorList> mm) {
        // Orders by thiscontent_position, while the loop prints startindex, so the printed values
        // need not come out ascending.
        Collections.sort(mm, new order_error_par());

        for (int i = 0; i < mm.size(); i++) {
            int code = mm.get(i).getStartindex();
            System.out.println("------------->" + code);
        }
    }

    public static void getyoudaomark(List<YoudaoMarkBean> mm) {
        // Ascending by orgSentStart; the printout also shows the isIsgood flag of each item.
        Collections.sort(mm, new order_youdaomark());

        for (int i = 0; i < mm.size(); i++) {
            int code = mm.get(i).getOrgSentStart();
            boolean ye = mm.get(i).isIsgood();
            System.out.println("------------->" + code + "   是否是好次好句"+ye);
        }
    }

    //班级成员排序
    public static void getteammember(List<MyTeammemberInfoBean.Data> mm) {
        // Ascending roleId, so members with lower role ids come first.
        Collections.sort(mm, new order_teammember());

        for (int i = 0; i < mm.size(); i++) {
            int code = mm.get(i).getRoleId();
            String roid = mm.get(i).getRoleId()+"";
            System.out.println("------------->" + code+"   roid===" + roid);
        }
    }

    //按照位置进行排序
    public static void getmarksort(List<OcrMarkBean> mm) {
        Collections.sort(mm, new order_mark());

        for (int i = 0; i < mm.size(); i++) {
            int code = mm.get(i).getPosition();
            String roid = mm.get(i).getPosition()+"";
            System.out.println("------------->" + code+"   roid===" + roid);
        }
    }


    //省市区排序
    public static void shengshiqupaixu(List<ProvincesBean.Data> l_test) {
        // Pinyin strings are compared with String.compareTo, that is by UTF-16 code unit, so
        // uppercase letters sort before lowercase ones. A null pinyin on the left side throws
        // NullPointerException.
        Collections.sort(l_test, new Comparator<ProvincesBean.Data>() {
            @Override
            public int compare(ProvincesBean.Data lhs, ProvincesBean.Data rhs) {
                return lhs.getPinyin().compareTo(rhs.getPinyin());
            }
        });

        for (ProvincesBean.Data mm: l_test) {
            String s = mm.getCityName();
            LogUtils.d("citiname=========="+s);
        }
    }



    /**
     * Ascending message id; nothing is printed.
     */
    public static void getchatidsort(List<ChatMsgData> mm) {
        Collections.sort(mm, new order_chatid());

    }

    /**
     * Keeps the first entry for each account and removes later ones, in place. The outer index
     * moves backwards and the inner loop removes only indices above i, so a removal never shifts
     * the element at i. For accounts x, y, x, x the list ends as x, y. A null account on a later
     * entry throws when equals is called on it.
     */
    public static void removeDuplicate(List<CreategroupRequestBean.Members> list) {
        for (int i = list.size() - 1; i >= 0; i--) {
            for (int j = list.size() - 1; j > i; j--) {
                if (list.get(j).getAccount().equals(list.get(i).getAccount())) {
                    list.remove(j);
                }
            }
        }
    }


    //群聊时间排序
    public static void getchattimesort(List<ChatListBean.DataBean> mm) {
        // Newest conversation first; see order_chattime for how each conversation's time is
        // chosen.
        Collections.sort(mm, new order_chattime());
    }

    //群聊信息时间排序
    public static void getchattimeactivitysort(List<ChatMsgData> mm) {
        // Oldest message first, by createTime.
        Collections.sort(mm, new order_chattime_activity());
    }

    /**
     * 英语错误信息按位置排序
     * @param mm
     */
    public static void geterrorinfosort(List<YdcorrectedContentBean.ErrorInfos> mm) {
        // Ascending by orgChunkStart; equal starts keep their input order.
        Collections.sort(mm, new order_errorinfo());

    }




    //群聊的时间排序
    public static class order_chattime implements Comparator<ChatListBean.DataBean> {

        @Override
        public int compare(ChatListBean.DataBean lhs, ChatListBean.DataBean rhs) {
            Long one = 0L;
            Long two = 0L;

            // A conversation's time is the createTime of the last element in its message list. A
            // null or empty list counts as 0, so such conversations sort after all the others.
            List<ChatMsgData> l_msg = lhs.getMsgList();
            if(l_msg!=null&&l_msg.size()>=1){
                one = l_msg.get(l_msg.size()-1).getCreateTime().getTime();
            }
            List<ChatMsgData> l_msgor = rhs.getMsgList();
            if(l_msgor!=null&&l_msgor.size()>=1){
                two = l_msgor.get(l_msgor.size()-1).getCreateTime().getTime();
            }

            // Compares whole seconds as right minus left, which gives descending order. Last
            // messages at 5000 ms and 9000 ms give 9 - 5 = 4, so the 9000 ms conversation comes
            // first. Two messages within the same second compare as equal.
            return (int)(two/1000-one/1000);
        }
    }



    //群聊信息的时间排序
    public static class order_chattime_activity implements Comparator<ChatMsgData> {

        @Override
        public int compare(ChatMsgData lhs, ChatMsgData rhs) {
            // Long.compare avoids subtraction on the millisecond values. A null createTime throws
            // NullPointerException.
            return Long.compare(lhs.getCreateTime().getTime(), rhs.getCreateTime().getTime());
        }
    }



    //段落排序
    public static class order_duan implements Comparator<ErrorList> {

        @Override
        public int compare(ErrorList lhs, ErrorList rhs) {
            // Paragraph strings are parsed on every comparison, so "3" sorts before "10"
            // numerically, where string order would put it after. Null or non-numeric text throws
            // NumberFormatException.
            return  Integer.parseInt(lhs.getGet_paragraph())  -   Integer.parseInt(rhs.getGet_paragraph()) ;
        }
    }

    //段落排序
    public static class order_duan_youdao implements Comparator<YoudaoErrorList> {

        @Override
        public int compare(YoudaoErrorList lhs, YoudaoErrorList rhs) {
            // Same numeric paragraph ordering as order_duan, applied to YoudaoErrorList.
            return  Integer.parseInt(lhs.getGet_paragraph())  -   Integer.parseInt(rhs.getGet_paragraph()) ;
        }
    }


    //内容的位置排序
    public static class order_error_par implements Comparator<ErrorList> {

        @Override
        public int compare(ErrorList lhs, ErrorList rhs) {
            return  lhs.getThiscontent_position()  -   rhs.getThiscontent_position() ;
        }
    }


    //内容的位置排序
    public static class order_youdaomark implements Comparator<YoudaoMarkBean> {

        @Override
        public int compare(YoudaoMarkBean lhs, YoudaoMarkBean rhs) {
            return    lhs.getOrgSentStart()  -   rhs.getOrgSentStart() ;
        }
    }


    //按照班级成员的角色进行排序
    public static class order_teammember implements Comparator<MyTeammemberInfoBean.Data> {

        @Override
        public int compare(MyTeammemberInfoBean.Data lhs, MyTeammemberInfoBean.Data rhs) {
            return  lhs.getRoleId()  -   rhs.getRoleId() ;
        }
    }


    //排序
    public static class order_mark implements Comparator<OcrMarkBean> {

        @Override
        public int compare(OcrMarkBean lhs, OcrMarkBean rhs) {
            return  lhs.getPosition()  -   rhs.getPosition() ;
        }
    }



    public static class order implements Comparator<Suggestions> {

        @Override
        public int compare(Suggestions lhs, Suggestions rhs) {
            return  lhs.getMarkNo()  -   rhs.getMarkNo() ;
        }
    }


    //划词排序
    public static class order_chinese implements Comparator<GoodwordsList> {

        @Override
        public int compare(GoodwordsList lhs, GoodwordsList rhs) {
            return  lhs.getStartindex()  -   rhs.getStartindex() ;
        }
    }

    //划词排序
    public static class order_chinese_test implements Comparator<CewenwangInfoBean.Data.goodwordsList> {

        @Override
        public int compare(CewenwangInfoBean.Data.goodwordsList lhs, CewenwangInfoBean.Data.goodwordsList rhs) {
            return  lhs.getStartindex()  -   rhs.getStartindex() ;
        }
    }

    //聊天记录排序
    public static class order_chatid implements Comparator<ChatMsgData> {

        @Override
        public int compare(ChatMsgData lhs, ChatMsgData rhs) {
            // Ascending id, which getchatidsort uses to order chat messages.
            return  lhs.getId()  -   rhs.getId() ;
        }
    }


    //相关字段排序
    public static class order_errorinfo implements Comparator<YdcorrectedContentBean.ErrorInfos> {

        @Override
        public int compare(YdcorrectedContentBean.ErrorInfos lhs, YdcorrectedContentBean.ErrorInfos rhs) {
            return  lhs.getOrgChunkStart()  -   rhs.getOrgChunkStart() ;
        }
    }




}
