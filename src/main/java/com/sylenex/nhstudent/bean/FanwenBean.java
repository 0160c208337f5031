package com.sylenex.nhstudent.bean;

import java.util.List;

/**
 * Grade helpers of the Chinese composition screens and their built-in sample essays (fanwen): the
 * number of a grade name, the theme the default rules preselect for a grade, the default full score
 * of a grade, and a sample title and text per essay type.
 */
public class FanwenBean {

    /**
     * Number of a grade name: 一年级 to 六年级 are 1 to 6, 七年级/初一 to 九年级/初三 are 7 to 9, 高一 to 高三
     * are 10 to 12; 0 for anything else (also null).
     */
    public static int getgradeno(String grade) {
        // Checked before trim(), so a null grade gets the same 0 as an unknown name.
        if (grade == null) {
            return 0;
        }
        // Row index plus one is the grade number, so the rows must stay in this order. Extra names
        // in a row are aliases, e.g. "初二" sits in row 7 and gives grade 8.
        String[][] names = {
                {"一年级"}, {"二年级"}, {"三年级"}, {"四年级"}, {"五年级"}, {"六年级"},
                {"七年级", "初一"}, {"八年级", "初二"}, {"九年级", "初三"},
                {"高一"}, {"高二"}, {"高三"}};
        for (int i = 0; i < names.length; i++) {
            for (String name : names[i]) {
                // Only surrounding spaces are ignored; otherwise the match is exact.
                if (name.equals(grade.trim())) {
                    return i + 1;
                }
            }
        }
        return 0;
    }

    /**
     * Theme the default rules give to grade number gradeno, or "" when no rule names that grade.
     */
    public static String getgradetotheme(int gradeno, List<ChineseRuleBean.Data> rules) {
        if (rules != null) {
            for (ChineseRuleBean.Data rule : rules) {
                // The first rule that names the grade and has a theme wins. Rules with a null
                // theme are skipped, so a later rule for the same grade can still apply.
                if (rule != null && rule.getGrade() == gradeno && rule.getThemeName() != null) {
                    return rule.getThemeName();
                }
            }
        }
        return "";
    }

    /**
     * Default full score of a composition by school stage: 30 in primary school, 50 in middle
     * school, 60 in high school, 100 when the grade is unknown.
     */
    public static String getdefaultscore(String grade) {
        // Example: "初二" gives 8, so "50"; "高三" gives 12, so "60"; an unknown grade gives 0 and
        // falls through to "100".
        int no = getgradeno(grade);
        if (no >= 1 && no <= 6) {
            return "30";
        } else if (no >= 7 && no <= 9) {
            return "50";
        } else if (no >= 10) {
            return "60";
        }
        return "100";
    }

    /**
     * Title of the sample essay of an essay type; types the table lacks get the sample of the
     * grade's usual type (写事 in primary school, 记叙文 later).
     */
    public static String gettitle(String grade, String type) {
        // getcontent uses the same lookup, so a title and a text taken with the same arguments
        // belong to one essay.
        return sample(grade, type)[0];
    }

    /**
     * Text of the sample essay of an essay type, paragraphs separated by "\n"; see gettitle.
     */
    public static String getcontent(String grade, String type) {
        return sample(grade, type)[1];
    }

    /**
     * Returns a new {title, text} array on each call. An exact type match wins over the grade
     * fallback, and a null type matches nothing.
     */
    private static String[] sample(String grade, String type) {
        // The first row whose type matches wins, so the types in SAMPLES must stay unique.
        for (String[] s : SAMPLES) {
            if (s[0].equals(type)) {
                return new String[]{s[1], s[2]};
            }
        }
        int no = getgradeno(grade);
        // An unknown grade (0) takes the primary-school fallback. Both fallback types must stay in
        // SAMPLES.
        String fallback = (no >= 7) ? "记叙文" : "记叙文-写事";
        for (String[] s : SAMPLES) {
            if (s[0].equals(fallback)) {
                return new String[]{s[1], s[2]};
            }
        }
        // Reached only when SAMPLES lacks the fallback type, e.g. "记叙文" for grades 7 and up.
        return new String[]{"", ""};
    }

    /** type, title, text */
    private static final String[][] SAMPLES = {
            {"记叙文-写人", "我的奶奶",
                    "我的奶奶今年六十多岁了，头发已经花白，可她走起路来还是那么快。\n"
                            + "奶奶最爱做的事就是种菜。每天天刚亮，她就拿着小锄头去院子里的菜地。她一边松土一边对我说：“菜和人一样，你对它用心，它就长得好。”\n"
                            + "有一次我发烧了，奶奶一夜没睡，一会儿给我换毛巾，一会儿摸摸我的额头。第二天我醒来，看见她靠在床边睡着了，手里还握着毛巾。\n"
                            + "这就是我的奶奶，一个勤劳又疼爱我的奶奶。"},
            {"记叙文-写事", "第一次学骑自行车",
                    "暑假里，爸爸决定教我骑自行车。\n"
                            + "刚坐上车，我的心就怦怦直跳。爸爸在后面扶着车座，我用力一蹬，车子歪歪扭扭地向前走。没骑几米，车把一晃，我连人带车摔在了地上。\n"
                            + "我揉着膝盖不想再骑了。爸爸说：“摔倒了就爬起来，多练几次就会了。”我咬咬牙，又坐了上去。一次、两次、三次……渐渐地，我发现车子稳了。回头一看，爸爸早就松开了手，正站在远处冲我笑。\n"
                            + "那天我明白了：做事情只要不怕困难，坚持下去，就一定能成功。"},
            {"记叙文-写景", "秋天的公园",
                    "秋天来了，公园换上了新衣裳。\n"
                            + "走进公园，最先看到的是一排银杏树。金黄的叶子像一把把小扇子，风一吹，就打着旋儿落下来，铺成了一条金色的小路。\n"
                            + "湖边的柳树还没有完全变黄，细长的枝条垂在水面上。湖水清清的，倒映着蓝天和白云，几只小鸭在水里游来游去。\n"
                            + "花坛里的菊花开得正艳，有红的、黄的、白的，引来了不少拍照的人。\n"
                            + "我爱秋天的公园，更爱这多彩的秋天。"},
            {"记叙文-状物", "我的小台灯",
                    "我的书桌上有一盏小台灯，它是妈妈送给我的生日礼物。\n"
                            + "小台灯的底座是圆的，像一个白色的小盘子。灯杆细细长长，可以随意弯曲。灯罩是一只小兔子的样子，两只长耳朵竖着，可爱极了。\n"
                            + "每天晚上写作业时，我按下开关，柔和的灯光就洒在作业本上，不刺眼也不昏暗。\n"
                            + "小台灯陪我度过了许多个学习的夜晚，它是我的好朋友。"},
            {"记叙文-想象", "假如我会飞",
                    "假如我会飞，我要飞到高高的天空，和白云捉迷藏。\n"
                            + "假如我会飞，我要飞到干旱的地方，把云朵带过去，让那里下一场大雨，让庄稼喝饱水。\n"
                            + "假如我会飞，我要飞到遥远的山村，去看看那里的小朋友，把我的图书和他们一起分享。\n"
                            + "我多么希望自己会飞啊！不过我知道，只要好好学习，将来我一定能用知识的翅膀，飞向想去的地方。"},
            {"说明文", "神奇的竹子",
                    "竹子是一种常见的植物，在我国南方分布很广。\n"
                            + "竹子长得非常快。春天，竹笋从土里钻出来，一天能长高几十厘米，几个月就能长成高高的竹子。\n"
                            + "竹子的用处很多。竹竿可以搭架子、做家具，竹叶可以包粽子，嫩竹笋还是一道美味的菜。\n"
                            + "竹子外直中空，一节一节的，古人常用它来比喻人的正直和谦虚。"},
            {"应用文", "给老师的一封信",
                    "亲爱的王老师：\n"
                            + "您好！\n"
                            + "时间过得真快，我已经升入新的年级了。回想起您教我们的日子，我心里满是感激。是您耐心地教我写字、读书，在我遇到困难时鼓励我。\n"
                            + "现在我每天都认真完成作业，还参加了学校的读书小组。请您放心，我一定会继续努力。\n"
                            + "祝您身体健康，工作顺利！\n"
                            + "您的学生：小明"},
            {"记叙文", "那一次，我读懂了父亲",
                    "父亲话不多，我一直以为他并不关心我。\n"
                            + "初二那年冬天，我参加学校的作文比赛，稿子改了三遍还是不满意，一气之下把它揉成一团扔进了纸篓。第二天早上，那团纸却平平整整地放在我的书桌上，上面还用铅笔写着几行小字，指出了我开头拖沓、结尾仓促的毛病。\n"
                            + "那是父亲的字。我这才知道，他熬夜读完了我的稿子。\n"
                            + "后来我在比赛中得了奖，父亲只说了一句“不错”。可我知道，他的爱都藏在那几行铅笔字里。那一次，我读懂了父亲沉默的爱。"},
            {"议论文", "坚持是成功的阶梯",
                    "古人云：“锲而舍之，朽木不折；锲而不舍，金石可镂。”坚持，是通向成功的阶梯。\n"
                            + "坚持能让平凡变得非凡。司马迁遭受宫刑仍发愤著书，历时十余年写成《史记》；李时珍跋山涉水，用近三十年完成《本草纲目》。他们的成功，离不开日复一日的坚持。\n"
                            + "反之，没有坚持，再好的天赋也会被浪费。“伤仲永”的故事告诉我们，才能若不经后天的努力，终将泯然众人。\n"
                            + "当然，坚持不是盲目固执，而是朝着正确目标不断前进。作为中学生，我们更应在学习中坚持不懈，一步一个脚印，走向属于自己的成功。"},
    };
}
