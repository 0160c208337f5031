/*
 * Holds a fixed table of essay types, each with an id, a name and per-grade word counts, plus
 * lookups over it. initCineseBeanData rebuilds the table on every call, and getgrade and
 * getessay_type each call it again. getgradeint and getgradewordnum use their own switch tables
 * rather than this data.
 */
package com.sylenex.nhstudent.utils;

import com.sylenex.nhstudent.bean.ChineseTypeBean;

import java.util.ArrayList;
import java.util.List;

public class ChineseDataUtils {
    List<ChineseTypeBean> l_type;

    /*   *
     *  获取批改功能里面所有的文体类型和各年级的字数要求
     * @return
     */
    public static List<ChineseTypeBean> initCineseBeanData() {
        // Types 2 to 8 all share the single l_grade list object (the six primary grades), and
        // types 1 and 9 share l_grade_1 (the six secondary grades). Changing one bean's grade list
        // therefore changes every bean built on the same list.
        List<ChineseTypeBean> l_type = new ArrayList<>();
        List<ChineseTypeBean.chineseGradeBean> l_grade = new ArrayList<>();
        l_grade.add(new ChineseTypeBean.chineseGradeBean("一年级", 100));
        l_grade.add(new ChineseTypeBean.chineseGradeBean("二年级", 100));
        l_grade.add(new ChineseTypeBean.chineseGradeBean("三年级", 300));
        l_grade.add(new ChineseTypeBean.chineseGradeBean("四年级", 300));
        l_grade.add(new ChineseTypeBean.chineseGradeBean("五年级", 500));
        l_grade.add(new ChineseTypeBean.chineseGradeBean("六年级", 500));
        l_type.add(new ChineseTypeBean(2, "记叙文-写人", l_grade));
        l_type.add(new ChineseTypeBean(3, "记叙文-写事", l_grade));
        l_type.add(new ChineseTypeBean(4, "记叙文-写景", l_grade));
        l_type.add(new ChineseTypeBean(5, "记叙文-状物", l_grade));
        l_type.add(new ChineseTypeBean(6, "记叙文-想象", l_grade));
        l_type.add(new ChineseTypeBean(7, "说明文", l_grade));
        l_type.add(new ChineseTypeBean(8, "应用文", l_grade));

        List<ChineseTypeBean.chineseGradeBean> l_grade_1 = new ArrayList<>();
        l_grade_1.add(new ChineseTypeBean.chineseGradeBean("初一", 600));
        l_grade_1.add(new ChineseTypeBean.chineseGradeBean("初二", 600));
        l_grade_1.add(new ChineseTypeBean.chineseGradeBean("初三", 600));
        l_grade_1.add(new ChineseTypeBean.chineseGradeBean("高一", 800));
        l_grade_1.add(new ChineseTypeBean.chineseGradeBean("高二", 800));
        l_grade_1.add(new ChineseTypeBean.chineseGradeBean("高三", 800));

        l_type.add(new ChineseTypeBean(1, "记叙文", l_grade_1));
        l_type.add(new ChineseTypeBean(9, "议论文", l_grade_1));


        return l_type;
    }


    //根据年级获取该年级可选的文体类型
    public static List<String> getgrade(String  grade) {
        // Adds each type's name at most once, as the break stops the scan at the first matching
        // grade. For example, "初一" yields the names of types 1 and 9, and "三年级" yields the seven
        // names of types 2 to 8 in table order. An unknown grade yields an empty list.
        List<String> list_grade = new ArrayList<>();

        List<ChineseTypeBean> list_Type = initCineseBeanData();

        for (int i = 0; i < list_Type.size(); i++) {
            ChineseTypeBean bean=list_Type.get(i);
            List<ChineseTypeBean.chineseGradeBean> list=bean.getGrade();
            for (int j = 0; j < list.size(); j++) {
                if (list.get(j).getGrade().equalsIgnoreCase(grade)) {
                    list_grade.add(bean.getType());
                    break;
                }
            }
        }
        return list_grade;  //获取到传过来的年级所允许的文体类型

    }

    //根据文体名称获取到文体的类型
    public static  int getessay_type(String   strtype){
        List<ChineseTypeBean> list_Type = initCineseBeanData();
        int type=0;

        // There is no break, so if several names matched, the last one would win. A name found in
        // none of the types leaves the result at 0.
        for (int i = 0; i < list_Type.size(); i++) {
            ChineseTypeBean bean=list_Type.get(i);
            if (bean.getType().equalsIgnoreCase(strtype)) {
                type=bean.getEssay_type();
            }
        }
        return type;
    }


    /**
     * Grades not listed here, such as 一年级, 二年级 or 高一 to 高三, return 0. A null grade makes the
     * string switch throw NullPointerException.
     */
    public static int getgradeint(String  grade){
        int i_grade=0;
        switch (grade){
            case "三年级":
                i_grade=3;
                break;
            case "四年级":
                i_grade=4;
                break;
            case "五年级":
                i_grade=5;
                break;
            case "六年级":
                i_grade=6;
                break;
            case "初一":
                i_grade=7;
                break;
            case "初二":
                i_grade=8;
                break;
            case "初三":
                i_grade=9;
                break;
        }
        return i_grade;
    }
    public static int getgradewordnum(String  grade){
        // Any grade not listed, including 高一 to 高三, gets the default of 250. These counts are set
        // here independently of the word counts in initCineseBeanData.
        int word_num=250;
        switch (grade){
            case "一年级":
                word_num=250;
                break;
            case "二年级":
                word_num=250;
                break;
            case "三年级":
                word_num=250;
                break;
            case "四年级":
                word_num=350;
                break;
            case "五年级":
                word_num=400;
                break;
            case "六年级":
                word_num=400;
                break;
            case "初一":
                word_num=500;
                break;
            case "初二":
                word_num=600;
                break;
            case "初三":
                word_num=600;
                break;
        }
        return word_num;
    }

}
