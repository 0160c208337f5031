/*
 * Builds in-memory catalogues of essay topics and of grammar-error categories, and runs linear
 * lookups over them. Two factory methods each build a fresh ArrayList of EnglishTypeBean entries
 * from string literals, and both start with the same catch-all entry. getgradetype, getclasstype
 * and getticai each take such a list and scan it front to back. getgradetype keeps one entry per
 * run of equal learning periods, so its result depends on the order in which the factories add
 * entries. getResultType rebuilds the error-category list through initenglisherrortype on every
 * call and maps a category key to its description. Every method is static and keeps no state
 * between calls.
 */
package com.sylenex.nhstudent.utils;

import com.sylenex.nhstudent.bean.EnglishErrorTypeBean;
import com.sylenex.nhstudent.bean.EnglishTypeBean;

import java.util.ArrayList;
import java.util.List;

public class EnglishDataNewUtils {
    List<EnglishTypeBean> l_type;

    /**
     * Builds the full topic catalogue of 22 entries: the catch-all entry followed by 21 topic
     * entries. Every call constructs new bean objects and a new ArrayList, so a caller can sort,
     * filter or mutate the result without affecting later calls. The cost is that all the long
     * literal texts are wrapped in new beans on each call. The add order below, not the
     * declaration order, fixes each entry's index, and getgradetype reads the list in that order.
     */
    public static List<EnglishTypeBean> initEnglishBeanData() {

        List<EnglishTypeBean> listbean = new ArrayList<>();

        // Catch-all entry, placed first so it sits at index 0 of the returned list. It is the only
        // entry whose second argument differs from the one shared by all topic entries. Its last
        // two arguments are empty literals, so code reading its prompt or sample text gets
        // zero-length strings rather than null.
        EnglishTypeBean zidingyi = new EnglishTypeBean("0000", "custom", "自定义", "自定义", "", "");
        // The only entry whose prompt (fifth argument) is written in Chinese; every later entry
        // uses an English template prompt. The sample text (sixth argument) is a letter of several
        // paragraphs joined with "\n". Each literal piece ends with its own "\n" because the +
        // operator inserts nothing between pieces.
        EnglishTypeBean bean1 = new EnglishTypeBean("11", "fix", "高考", "Rail transport in China",
                "想乘坐火车旅行。请根据以下要点提示，写一封书信，介绍中国铁路系统。1.火车类型：高铁（HSR)(G)(300km/h);动车（CRH)(D)(200km/h);快车（Express)(T/Z/K)(100km/h);2.火车优点：安全，可以观堂沿途风景，省钱。注意：1.词数100左右；2.可以适当增加细节，以使行文连贯；3.开头和结尾已给出，不计入总词数。",
                "Dear Jerry,\n" +
                        "I’m exceedingly delighted to know that you will come to China during the holidays and I’m writing to inform you how to travel in China.\n" +
                        "As is universally acknowledged, there are various means of transportation. Of them, I strongly suggest you take the high-speed train, which travels at a speed of about 350 kilometers per hour. On one hand, it can carry you wherever you go, enabling you to enjoy the beautiful scenery along the way to the fullest.\n" +
                        "On the other hand, you’ll get a clear idea of what high technology brings to China. All in all/To sum up, riding a high-speed train is bound to help you have a good understanding of China, which will surely leave you a deep impression.\n" +
                        "What do you think of it? Hopefully, my advice can be of some help. If there is something else I can do, do let me know.");
        // The words in this sample text are separated by U+2002 EN SPACE, not the ASCII space.
        // String.split(" ") and the default regex \s do not match U+2002, so a word count based on
        // either sees each paragraph as one token. Character.isWhitespace does return true for
        // U+2002. Paragraphs still end in "\n". The prompt here is worded differently from the
        // template that the later entries share.
        EnglishTypeBean bean2 = new EnglishTypeBean("4260", "fix", "四级", "The role of the internet",
                "For this part,you are allowed 30 minutes to write an esssay commenting on the role of the Internet.You can give one example or two to illustrate your point of view.You should write at least 120 words but no more than 180 words.",
                "\u2002I\u2002am\u2002pretty\u2002sure\u2002most\u2002people\u2002will\u2002hold\u2002the\u2002belief\u2002that\u2002Internet\u2002has\u2002become\u2002more\u2002and\u2002more\u2002indispensable\u2002in\u2002today's\u2002life,\u2002including\u2002college\u2002students.\u2002If\u2002a\u2002computer\u2002can\u2002not\u2002connect\u2002to\u2002the\u2002Internet,\u2002to\u2002some\u2002extent,\u2002it\u2002is\u2002useless.\u2002\n" +
                        "To\u2002me,\u2002or\u2002to\u2002students\u2002in\u2002dufe,\u2002Internet\u2002is\u2002the\u2002most\u2002basic\u2002tool\u2002to\u2002check\u2002school's\u2002notifications,\u2002find\u2002out\u2002our\u2002curriculum,\u2002sign\u2002up\u2002for\u2002the\u2002CET-4\u2002and\u2002the\u2002CET-6,\u2002get\u2002to\u2002know\u2002our\u2002scores\u2002in\u2002exams\u2002and\u2002do\u2002many\u2002other\u2002things.\u2002If\u2002there\u2002is\u2002sth\u2002wrong\u2002with\u2002the\u2002Internet\u2002one\u2002day,\u2002i\u2002wonder\u2002what\u2002a\u2002mess\u2002our\u2002life\u2002will\u2002be.\u2002\n" +
                        "Certainly,\u2002there\u2002are\u2002more\u2002to\u2002say\u2002about\u2002the\u2002advantages\u2002that\u2002Internet\u2002has\u2002brought\u2002us.\u2002For\u2002example,\u2002thanks\u2002to\u2002the\u2002Internet,\u2002we\u2002have\u2002a\u2002chance\u2002to\u2002broaden\u2002our\u2002horizon.\u2002We\u2002can\u2002have\u2002access\u2002to\u2002resource\u2002from\u2002all\u2002over\u2002the\u2002world,\u2002in\u2002other\u2002words,\u2002we\u2002can\u2002know\u2002what\u2002does\u2002paris\u2002look\u2002like,\u2002or\u2002how\u2002thrilling\u2002Alps\u2002is,\u2002even\u2002what\u2002kind\u2002of\u2002life\u2002people\u2002in\u2002Africa\u2002are\u2002living,\u2002and\u2002without\u2002actually\u2002being\u2002there.\u2002Money\u2002and\u2002time\u2002are\u2002limited\u2002for\u2002college\u2002students,\u2002but\u2002Internet\u2002has\u2002provided\u2002us\u2002a\u2002perfect\u2002way\u2002to\u2002know\u2002and\u2002understand\u2002the\u2002universe\u2002and\u2002the\u2002society.\u2002\n" +
                        "There\u2002is\u2002one\u2002thing\u2002i\u2002would\u2002like\u2002to\u2002emphasize,\u2002which\u2002you\u2002may\u2002have\u2002been\u2002aware\u2002of,\u2002that\u2002is\u2002the\u2002opening\u2002classes,\u2002provided\u2002by\u2002many\u2002renowned\u2002universities\u2002either\u2002in\u2002china\u2002or\u2002in\u2002foreign\u2002countries.\u2002Not\u2002to\u2002mention\u2002the\u2002search\u2002engine\u2002can\u2002lead\u2002students\u2002to\u2002whatever\u2002they\u2002want\u2002to\u2002know,\u2002opening\u2002classes\u2002is\u2002an\u2002even\u2002greater\u2002innovation.\u2002College\u2002students\u2002are\u2002free\u2002to\u2002study\u2002any\u2002lessons,\u2002if\u2002provided,\u2002but\u2002not\u2002be\u2002limited\u2002by\u2002which\u2002university\u2002they\u2002attend.\u2002Everyone\u2002can\u2002obtain\u2002knowledge\u2002so\u2002long\u2002as\u2002he\u2002wants\u2002to.\u2002\n" +
                        "Last\u2002but\u2002not\u2002least,\u2002college\u2002students\u2002can\u2002communicate\u2002with\u2002their\u2002families\u2002and\u2002friends\u2002with\u2002the\u2002help\u2002of\u2002the\u2002Internet.\u2002In\u2002order\u2002to\u2002get\u2002better\u2002education,\u2002many\u2002students\u2002choose\u2002to\u2002enter\u2002a\u2002university\u2002far\u2002away\u2002from\u2002home\u2002and\u2002can\u2002only\u2002go\u2002home\u2002twice\u2002a\u2002year.\u2002In\u2002this\u2002case,\u2002they\u2002can\u2002chat\u2002with\u2002their\u2002parents\u2002via\u2002camera,\u2002thanks\u2002to\u2002the\u2002Internet.\u2002\n" +
                        "To\u2002conclude,\u2002Internet\u2002plays\u2002an\u2002important\u2002role\u2002in\u2002our\u2002life\u2002and\u2002make\u2002our\u2002life\u2002easier\u2002and\u2002more\u2002colourful.\u2002");
        // The fifth argument follows the shared prompt template, with the fourth argument (the
        // title) copied into it by hand rather than computed. Renaming a topic therefore means
        // editing the title in both places. The sample text is a letter with "\n" between its
        // paragraphs.
        EnglishTypeBean bean3 = new EnglishTypeBean("4454", "fix", "四级", "Letter to apply for a position",
                "For this part,you are allowed 30 minutes to write Letter to apply for a position.You can give one example or two to illustrate your point of view.You should write at least 120 words but no more than 180 words.",
                "Dear Mr.Heba,\n" +
                        "I'm writing this letter to apply for the position of secretary in your company advertised on July,15th,2010 in a local newspaper.I'm very interested in working as a secretary in your company because your company is not only one of the best trade companies in the world,but also is famous for giving its employees lots of opportunities.As to me,I got my bachelor's degree of Management from Beijing University in 2008.After graduation I have been working as a secretary in a joint-venture for the past three years.I'm quite experienced in the office daily agenda and I'm very well in getting along with people.Besides,I have passed the CET-6 examination when I was in college,so that my English is good enough for communication both in speaking and in writing.\n" +
                        "Enclose are my resume and two reference letters.I'm looking forward to receiving your positive answer.For further contact,my phone number 555-555,and my email address is applicant@mail.example.\n" +
                        "Sincerely yours,\n" +
                        "Li Ping");
        // This text breaks paragraphs with U+2028 LINE SEPARATOR, not "\n", so anything that
        // splits on "\n" sees a single paragraph. It also contains U+00A0 NO-BREAK SPACE around
        // one word. Character.isWhitespace returns false for U+00A0, so whitespace-based
        // tokenising joins that word to its neighbours. Each piece carries its own trailing space
        // because concatenation adds none.
        EnglishTypeBean bean4 = new EnglishTypeBean("4625", "fix", "四级", "Diligence",
                "For this part,you are allowed 30 minutes to write Diligence.You can give one example or two to illustrate your point of view.You should write at least 120 words but no more than 180 words.",
                "It is the duty of every man to work. The life of a lazy man is of no use to " +
                        "himself and to others. The man who is too lazy to work is the man who's " +
                        "generally most ready to beg or to steal. Every boy when he is young should learn " +
                        "some useful work.\u2028" +
                        " But it is not enough that a boy should learn some kind of work. " +
                        "He should put his heart and soul completely into his work, and not waste his " +
                        "spare time. \"Work while you work and play while you play\" is as good a rule " +
                        "for young people as for the old.\u2028" +
                        " There is no better help to diligence than the habit of early rising, which " +
                        "just like all other good habits is most easily formed in youth. There is an\u00A0English\u00A0" +
                        "saying, \"Lost time never returns.\" This means that everybody must be diligent, " +
                        "and make good use of his time. One must study hard when he is young so that he " +
                        "may make great progress, succeed in life and become useful to his country. " +
                        "Therefore, we say that diligence Is the mother of success.");
        // Each paragraph ends with two ASCII spaces and two U+3000 IDEOGRAPHIC SPACE characters
        // typed directly into the literal, then "\n". String.trim removes only characters up to
        // U+0020, so trimming a line leaves the U+3000 characters in place. String.strip removes
        // them because it uses Character.isWhitespace.
        EnglishTypeBean bean5 = new EnglishTypeBean("4723", "fix", "四级", "This modern life",
                "For this part,you are allowed 30 minutes to write This modern life.You can give one example or two to illustrate your point of view.You should write at least 120 words but no more than 180 words.",
                "Some people think that life at present is better than life in the past.They think that now we are living a life that our ancestors could never have dreamed of.  　　\n" +
                        "For instance,convenient foods from markets have simplified cooking.Electric appliances at home have taken the drudgery out of housework.New inventions have helped to make our work more sufficient and less tiring.  　　\n" +
                        "Development in medicine has helped to make people live longer and healthier.It seems as if we were living in paradise.  　　\n" +
                        "Other people,however,believe that life in the past is better than life at present.They argue that in this highly competitive society people have to work even harder and learn much more in order to adapt to the fast pace of modern life.  　　\n" +
                        "Moreover,people have to be sophisticated to deal with the many complicated matters in life and work.  　　\n" +
                        "Development in industry has caused lots of pollution.New inventions have put many people out of work.  　　\n" +
                        "In my opinion,life always has its problems.There are problems now which people didn't have to face in the past,and there were also problems in the past which people don't have to confront today.  　　\n" +
                        "Life is full of happiness if we should be optimistic.We should smile through everything whether it is happiness or misery.This is the right attitude towards life.");
        // The sample text starts with an empty literal joined by +, which adds nothing to the
        // result. Words are separated by U+2002 EN SPACE, as in the earlier entry, and the text
        // uses typographic quotes and apostrophes (U+2019, U+201C, U+201D) instead of ASCII ones.
        EnglishTypeBean bean6 = new EnglishTypeBean("4923", "fix", "四级", "E-learning",
                "For this part,you are allowed 30 minutes to write E-learning.You can give one example or two to illustrate your point of view.You should write at least 120 words but no more than 180 words.",
                "" +
                        "With\u2002the\u2002development\u2002of\u2002economy\u2002and\u2002technology,\u2002Internet-based\u2002is\u2002becoming\u2002more\u2002and\u2002more\u2002popular.\u2002Some\u2002people\u2002think\u2002the\u2002Internet-based\u2002learning\u2002will\u2002one\u2002day\u2002replace\u2002school\u2002education.\u2002But\u2002I\u2002don\u2019t\u2002think\u2002they\u2002are\u2002right.\n" +
                        "For\u2002many\u2002students,\u2002Internet-based\u2002learning\u2002is\u2002the\u2002most\u2002convenient\u2002way\u2002to\u2002have\u2002classes.\u2002A\u2002lot\u2002of\u2002these\u2002students\u2002are\u2002attracted\u2002to\u2002a\u2002flexible,\u2002self-paced\u2002method\u2002of\u2002education\u2002to\u2002get\u2002their\u2002degree.\u2002It\u2002is\u2002important\u2002to\u2002note\u2002that\u2002many\u2002of\u2002these\u2002students\u2002could\u2002be\u2002working\u2002their\u2002way\u2002through\u2002college,\u2002supporting\u2002themselves\u2002or\u2002battling\u2002with\u2002serious\u2002illness.\u2002Moreover,\u2002in\u2002e-learning\u2002classes,\u2002students\u2002are\u2002free\u2002to\u2002log\u2002on\u2002and\u2002complete\u2002work\u2002any\u2002time\u2002they\u2002wish.\u2002They\u2002can\u2002work\u2002on\u2002and\u2002complete\u2002their\u2002homework\u2002at\u2002the\u2002times\u2002when\u2002they\u2002think\u2002suitable,\u2002whether\u2002it\u2002be\u2002early\u2002in\u2002the\u2002morning\u2002or\u2002late\u2002at\u2002night.\u2002\n" +
                        "However,\u2002\u201cEvery\u2002coin\u2002has\u2002its\u2002two\u2002sides\u201d.\u2002Many\u2002teachers\u2002have\u2002a\u2002harder\u2002time\u2002keeping\u2002their\u2002students\u2002engaged\u2002in\u2002an\u2002e-learning\u2002class.\u2002One\u2002reason\u2002why\u2002students\u2002are\u2002more\u2002likely\u2002to\u2002be\u2002disengaged\u2002is\u2002that\u2002the\u2002lack\u2002of\u2002face-to-face\u2002contact\u2002makes\u2002it\u2002difficult\u2002for\u2002teachers\u2002to\u2002read\u2002their\u2002students'\u2002feelings\u2002including\u2002confusion,\u2002boredom\u2002or\u2002frustration.\u2002These\u2002cues\u2002are\u2002helpful\u2002to\u2002a\u2002teacher\u2002in\u2002deciding\u2002whether\u2002to\u2002speed\u2002up,\u2002introduce\u2002new\u2002material,\u2002slow\u2002down\u2002or\u2002explain\u2002a\u2002concept\u2002in\u2002a\u2002different\u2002way.\u2002What\u2019s\u2002more,\u2002Internet-based\u2002learning\u2002make\u2002students\u2002lack\u2002of\u2002social\u2002interaction\u2002between\u2002teacher\u2002and\u2002students,\u2002which\u2002is\u2002the\u2002important\u2002for\u2002young\u2002students.\u2002\n" +
                        "To\u2002sum\u2002up,\u2002the\u2002disadvantages\u2002of\u2002Internet-based\u2002learning\u2002seem\u2002worse.\u2002So,\u2002in\u2002my\u2002opinion,\u2002Internet-based\u2002learning\u2002will\u2002go\u2002on\u2002exist\u2002but\u2002won\u2019t\u2002replace\u2002school\u2002education.\u2002It\u2002may\u2002be\u2002popular\u2002in\u2002continuous\u2002education\u2002which\u2002serve\u2002for\u2002students\u2002that\u2002are\u2002busy\u2002all\u2002day.\u2002School\u2002education\u2002will\u2002never\u2002been\u2002replaced\u2002by\u2002anything\u2002at\u2002primary\u2002or\u2002schools.");
        // Two paragraphs separated by a single "\n", using plain ASCII spaces throughout, so
        // ordinary space-based tokenising works on this text as written.
        EnglishTypeBean bean7 = new EnglishTypeBean("7358", "fix", "四级", "Charity",
                "For this part,you are allowed 30 minutes to write Charity.You can give one example or two to illustrate your point of view.You should write at least 120 words but no more than 180 words.",
                "When people suffer some natural disasters and are confronted with difficulties, they may expect the aid from others, especially charity organizations. However, there is an opinion that charity organizations should help people of their own country instead of giving aid to whoever in need. From my perspective, the aid should be given to those in need regardless of their nationality.\n" +
                        "Natural disasters, war or social turmoil, all these factors may render people fall into poverty and diseases. The rise of charity organizations is associated with the emergence of these disasters. They relieve people from great sufferings and give people in need hope of survival. However, there is an opinion that aid from charities should only be given to people living in their countries while others think that charity should benefit all people. I tend to believe the latter is of more justification.");
        // The sample text is built from many short literals joined with +. The joined string only
        // has a space between two words where one of the pieces ends or begins with one, so a line
        // break in the source has no effect on the resulting text. Paragraph breaks come only from
        // the explicit "\n" pieces.
        EnglishTypeBean bean8 = new EnglishTypeBean("6206", "fix", "四级", "Online games",
                "For this part,you are allowed 30 minutes to write Online games.You can give one example or two to illustrate your point of view.You should write at least 120 words but no more than 180 words.",
                "As a product of modern computer and the Internet, online games have become " +
                        "very popular among college students. A great many students have enjoyed great " +
                        "pleasure and satisfaction from these games. But as we see,some students lacking " +
                        "self-discipline are too much indulged in these games so that their health " +
                        "and academic performances are affected. This phenomenon has caused much worry from" +
                        "the teachers and parents.\n" +
                        "However, some others argue that online games are not always harmful. They can " +
                        "train theability of youngsters to respond to things quickly. Moreover, they can stimulate " +
                        "theirimagination and their interest in computer science. More importantly, it does bring college" +
                        "students much pleasure and release their pressure greatly.\n" +
                        "From my point of view, online games are a wonderful entertainment if you play them in a" +
                        "reasonable way. When they interfere too much with your study, it is better for you to give" +
                        "them up at once. Yet if you have enough self-control over them, you can certainly obtain real" +
                        "pleasure and benefit a lot from them.");
        // First entry of the next run of equal third arguments; the seven entries before it share
        // one value and the five starting here share another. getgradetype returns this entry as
        // the representative of its run because it is the first in that run. The text uses U+2002
        // EN SPACE between words.
        EnglishTypeBean bean9 = new EnglishTypeBean("4287", "fix", "六级", "E-books",
                "For this part,you are allowed 30 minutes to write E-books.You can give one example or two to illustrate your point of view.You should write at least 120 words but no more than 180 words.",
                "Nowadays\u2002E-books\u2002become\u2002more\u2002and\u2002more\u2002popular.\u2002But\u2002the\u2002attitude\u2002towards\u2002to\u2002E-books\u2002range\u2002from\u2002individual\u2002to\u2002individual.\u2002Some\u2002people\u2002believe\u2002it\u2002is\u2002very\u2002useful\u2002to\u2002us.\u2002However,\u2002others\u2002consider\u2002e-books\u2002have\u2002much\u2002disadvantages\u2002in\u2002our\u2002daily\u2002life.\u2002As\u2002far\u2002as\u2002I\u2002am\u2002concerned,\u2002I\u2002think\u2002e-books\u2002are\u2002helpful.\u2002The\u2002reasons\u2002why\u2002I\u2002think\u2002so\u2002are\u2002listed\u2002as\u2002follows.\u2002\n" +
                        "At\u2002the\u2002beginning,\u2002e-books\u2002are\u2002very\u2002convenient.\u2002With\u2002the\u2002little\u2002body\u2002size,\u2002we\u2002can\u2002put\u2002it\u2002in\u2002the\u2002pocket\u2002and\u2002go\u2002anywhere\u2002with\u2002them.\u2002In\u2002this\u2002way,\u2002we\u2002have\u2002much\u2002time\u2002to\u2002read\u2002books\u2002and\u2002enlarge\u2002our\u2002knowledge.\u2002For\u2002example,\u2002we\u2002often\u2002wait\u2002car\u2002for\u2002a\u2002very\u2002long\u2002time.\u2002We\u2002have\u2002nothing\u2002to\u2002do\u2002but\u2002in\u2002a\u2002daze\u2002in\u2002the\u2002old\u2002days.\u2002But\u2002we\u2002can\u2002read\u2002e-books\u2002now.\u2002No\u2002matter\u2002how\u2002thick\u2002the\u2002paper\u2002book\u2002is,\u2002the\u2002e-book\u2002is\u2002always\u2002very\u2002convenient.\u2002How\u2002miracle\u2002it\u2002is.\u2002Then\u2002e-books\u2002can\u2002combine\u2002study\u2002and\u2002entertainment\u2002perfectly.\u2002A\u2002lot\u2002of\u2002e-books\u2002have\u2002a\u2002lot\u2002of\u2002function.\u2002We\u2002can\u2002use\u2002it\u2002not\u2002only\u2002for\u2002learning\u2002but\u2002also\u2002for\u2002fun.\u2002After\u2002a\u2002long\u2002time\u2019s\u2002study,\u2002do\u2002you\u2002like\u2002some\u2002games\u2002for\u2002relax?\u2002Of\u2002course\u2002I\u2002consider\u2002it\u2002is\u2002wonderful\u2002for\u2002most\u2002of\u2002us.\u2002Please\u2002don\u2019t\u2002believe\u2002every\u2002game\u2002is\u2002harmful,\u2002some\u2002games\u2002for\u2002relaxing\u2002is\u2002very\u2002efficient.\u2002Furthermore,\u2002e-book\u2002is\u2002a\u2002good\u2002friend\u2002who\u2002goes\u2002everywhere\u2002with\u2002us.\u2002Sometimes\u2002our\u2002real\u2002friends\u2002have\u2002no\u2002time\u2002to\u2002company\u2002us.\u2002But\u2002e-books\u2002can\u2002play\u2002the\u2002role\u2002of\u2002friends.\u2002It\u2002gives\u2002us\u2002books\u2002to\u2002read,\u2002it\u2002plays\u2002games\u2002with\u2002us,\u2002what\u2002is\u2002more,\u2002we\u2002can\u2002put\u2002many\u2002things\u2002we\u2002like\u2002into\u2002it\u2002and\u2002so\u2002on.\u2002\n" +
                        "Taking\u2002all\u2002these\u2002into\u2002account,\u2002we\u2002can\u2002draw\u2002a\u2002conclusion\u2002that\u2002e-books\u2002are\u2002very\u2002important\u2002for\u2002us,\u2002especially,\u2002our\u2002young.\u2002But\u2002there\u2002is\u2002one\u2002thing\u2002we\u2002should\u2002tell\u2002ourselves\u2002that\u2002every\u2002coin\u2002has\u2002two\u2002sides.\u2002So\u2002please\u2002use\u2002it\u2002properly.\u2002If\u2002you\u2002spend\u2002all\u2002your\u2002times\u2002on\u2002it,\u2002it\u2002must\u2002be\u2002harmful.");
        // The literal pieces keep runs of several ASCII spaces where paragraphs met, so the joined
        // text contains multiple consecutive spaces. Splitting with split(" ") would yield empty
        // tokens between them, and a regex such as "\\s+" would not.
        EnglishTypeBean bean10 = new EnglishTypeBean("4512", "fix", "六级", "Life-long hard work",
                "For this part,you are allowed 30 minutes to write Life-long hard work.You can give one example or two to illustrate your point of view.You should write at least 120 words but no more than 180 words.",
                "Behind every great achievement in anyone's life lies perseverance.   " +
                        " We see this in every human endeavor. Outstanding sportsmen spend all their time " +
                        "practising. Their is beyond imagination. The British ex-prime minister Winston Churchill had a motto of '' . " +
                        "Never,  never,  never,  never give up . Nothing can substitute for hard work. " +
                        "Genius only means hard-working all one's life. The same is true of businessmen who build " +
                        "up fortunes. We can see their achievements usually,  but once we go behind the " +
                        "scenes,  we will find that they have put in a long time hard-working.   " +
                        "Meanwhile,  we all have read of great musicians,  writers and inventors who have " +
                        "created or discovered breakthroughs in human achievement. Invariably they have said " +
                        "that they owe all their success to perseverance. As to college students,  quite a " +
                        "big number of then,  have become successful language learners through hard working. " +
                        "However,  a certain group of them,  just stop half way and their previous efforts " +
                        "turn out to be fruitless.   " +
                        " In conclusion,  we know that success comes to anyone who keeps hard-working " +
                        "and lacking of hard-working can only result in frustration and failure.");
        // Built from concatenated pieces, each starting or ending with the space that separates it
        // from its neighbour. Paragraph boundaries appear only as runs of spaces, since this text
        // has no "\n".
        EnglishTypeBean bean11 = new EnglishTypeBean("4650", "fix", "六级", "Sharing economy",
                "For this part,you are allowed 30 minutes to write Sharing economy.You can give one example or two to illustrate your point of view.You should write at least 120 words but no more than 180 words.",
                "There was once a time when people bought goods with the ticket from the" +
                        " government. At that time,  economy is planned while nowadays the public are " +
                        "confronted with the sharing economy,  which brings about prons and cons.   " +
                        "There is no doubt that sharing economy offers more opportunities to common citizens" +
                        " who not having abundant money. Taking advantage of such method,  they enjoy the " +
                        "freedom,  convenience and low cost,  pushing forward the development. Oppsitedly,  " +
                        "there is one more point I should attach on,  that is its disadvantage. During " +
                        "sharing economy,  the unstability and trust problem can not be ignored. On the one side " +
                        "sharing economy brings more individuals close,  on the other side more individuals have to" +
                        " confront with more threat together,  which may become a fail investion eventually.   " +
                        "In conclusion,  advantages and disadvantages go along with the sharing economy as the same as" +
                        " challenges come along with opportunities. The effection it make to society and how to find the" +
                        " modeth to increase advantages and reduce disadvantages are still set the public thinking.");
        // Another text assembled from space-bounded pieces with no newline characters. The double
        // spaces after commas come from the literals themselves and are kept in the value.
        EnglishTypeBean bean12 = new EnglishTypeBean("6275", "fix", "六级", "Information technology",
                "For this part,you are allowed 30 minutes to write Information technology.You can give one example or two to illustrate your point of view.You should write at least 120 words but no more than 180 words.",
                "With the development of the  information technology,  more and more information" +
                        " is flooded with people's lives.   But it also makes it harder for people to get the " +
                        "information they want. For example,  when people want to find something on the Internet, " +
                        " there are always some advertisements that interfere with our selection of effective " +
                        "information. And the more information we have about one thing,  the greater the interference " +
                        "we find in the target information.   In order to improve the speed of information retrieval, " +
                        " we must first recognize that a large amount of information is not necessarily a good thing,  " +
                        "and secondly,  the quality of information is also a problem. Therefore,  we can choose to search " +
                        "information on some regular websites to avoid obtaining wrong information. In addition,  it is " +
                        "better for students to consult materials in the library.   In short,  we need to be aware of the " +
                        "spread of information There are both advantages and disadvantages. This time we need to improve our " +
                        "own judgment,  to face the information age.");
        // One long literal in which "\n" is followed by two U+3000 IDEOGRAPHIC SPACE characters
        // that indent the next paragraph. trim would not remove that indent. This is the last
        // entry of its run of equal third arguments.
        EnglishTypeBean bean13 = new EnglishTypeBean("7426", "fix", "六级", "Online shopping",
                "For this part,you are allowed 30 minutes to write Online shopping.You can give one example or two to illustrate your point of view.You should write at least 120 words but no more than 180 words.",
                "Nowadays, can we find a person who has not experienced online shopping? Definitely not. Online shopping is coming into fashion in most of cities due to the rapid development of internet technology.\n　　Online shopping is welcomed by most people due to various reasons. From the perspective of consumer, it can save some time for people who don't have much spare time. Just click the mouse, they can get whatever they want while staying at home. For the retailers, it can cut some costs for those who don't have much circulating funds. They don't have to rent a house and spend money on employees compared with the traditional trade mode. However, there are still some defects in online shopping. First, face to face deal makes online shopping less reliable and trustworthy. Second, people will lose the fun of bargain.\n　　It is undeniable that shopping on the internet has become an irresistible trend in modern society. It's of great urgency that we need to regulate the relative laws in accordance with the rapid growth of online shopping. Only in this way can we enjoy the pleasure and convenience of online shopping without the concern of being treated.");
        // The first argument here is an eight-digit string, while earlier entries use two- or
        // four-digit ones. Because identifiers stay strings, getticai compares them as text:
        // "20101427" matches only that exact character sequence, and an id with a leading zero
        // would not match the same number written without it. This entry starts a new run of five.
        EnglishTypeBean bean14 = new EnglishTypeBean("20101427", "fix", "初中", "My Favourite Story",
                "For this part,you are allowed 30 minutes to write My Favourite Story.You can give one example or two to illustrate your point of view.You should write at least 120 words but no more than 180 words.",
                "I\u2002love\u2002reading\u2002and\u2002I\u2002have\u2002lots\u2002of\u2002story\u2002books.\u2002And\u2002my\u2002favourite\u2002story\u2002is\u2002\u201cThe\u2002Wolves\u2002are\u2002coming\u201d,\u2002because\u2002the\u2002story\u2002is\u2002very\u2002interesting\u2002and\u2002thought-provoking.\u2002\n" +
                        "It\u2002tells\u2002us\u2002a\u2002story\u2002about\u2002a\u2002shepherd\u2002boy,\u2002sheep\u2002and\u2002wolves:\u2002\n" +
                        "Once\u2002upon\u2002a\u2002time,\u2002there\u2002was\u2002a\u2002big\u2002field\u2002and\u2002many\u2002people\u2002live\u2002in\u2002here.\u2002The\u2002hero\u2002of\u2002the\u2002story----the\u2002shepherd\u2002boy\u2002was\u2002one\u2002of\u2002them\u2002and\u2002his\u2002work\u2002was\u2002graze\u2002sheep.\u2002\n" +
                        "One\u2002day,\u2002the\u2002shepherd\u2002boy\u2002felt\u2002very\u2002bored,\u2002so\u2002he\u2002wanted\u2002to\u2002found\u2002some\u2002ideas\u2002to\u2002make\u2002himself\u2002happy.\u2002Very\u2002soon,\u2002he\u2002thought\u2002of\u2002an\u2002interesting\u2002idea----tell\u2002a\u2002lie\u2002to\u2002people.\u2002So\u2002he\u2002ran\u2002to\u2002the\u2002village\u2002quickly\u2002and\u2002shouted\u2002\u201cHelp!\u2002The\u2002wolves\u2002is\u2002coming!\u201d\u2002at\u2002the\u2002farmers.\u2002All\u2002the\u2002farmers\u2002believed\u2002the\u2002boy\u2019s\u2002words.\u2002Thus,\u2002they\u2002ran\u2002to\u2002the\u2002field\u2002quickly,\u2002butthere\u2002wasn\u2019t\u2002any\u2002wolf----the\u2002shepherd\u2002boy\u2002told\u2002a\u2002lie\u2002to\u2002them.\u2002All\u2002the\u2002farmers\u2002were\u2002angry\u2002and\u2002returned\u2002to\u2002village.\u2002But\u2002the\u2002boy\u2002felt\u2002very\u2002happy.\u2002As\u2002the\u2002boy\u2002lied\u2002again\u2002and\u2002again,\u2002people\u2002lost\u2002faith\u2002in\u2002him.");
        // The text mixes U+FF0C FULLWIDTH COMMA with ASCII commas and pads some lines with U+00A0
        // NO-BREAK SPACE. Code that searches for "," or trims whitespace to find sentence parts
        // treats these characters differently from their ASCII counterparts.
        EnglishTypeBean bean15 = new EnglishTypeBean("20101428", "fix", "初中", "Let's help your parents do chores",
                "For this part,you are allowed 30 minutes to write Let's help your parents do chores.You can give one example or two to illustrate your point of view.You should write at least 120 words but no more than 180 words.",
                "Dear students\uFF0C  \u00A0\u00A0\u00A0 \n" +
                        "Helping our parents do chores is one of the best ways to care about them.  \u00A0\u00A0\u00A0  \u00A0\u00A0\u00A0 \n" +
                        "Doing chores is not difficult\uFF0Cbut it means a lot. From now on, s lets help our parents do chores.\n" +
                        "Our parents are always busy with work.They are tired after work,but they still have to do chores.If we help themdo some chores, they will have more time to rest. And sharing housework can help us understand our parents better.So we should help them do housework as much as we can In fact,we can do lots of housework at home, Forexample,we could make the bed,clean up the room,wash clothes,do the dishes and take out the trash.");
        // Words are separated by U+2002 EN SPACE, and the text ends with a trailing "\n", so its
        // last paragraph is followed by a line break that the other entries' texts lack.
        EnglishTypeBean bean16 = new EnglishTypeBean("20101429", "fix", "初中", "How to keep Healthy",
                "For this part,you are allowed 30 minutes to write How to keep Healthy.You can give one example or two to illustrate your point of view.You should write at least 120 words but no more than 180 words.",
                "What\u2002is\u2002the\u2002most\u2002important\u2002thing\u2002in\u2002the\u2002world?\u2002I\u2002think\u2002it\u2002is\u2002health.\u2002\n" +
                        "You\u2002can\u2002take\u2002away\u2002our\u2002money,\u2002house,\u2002car,\u2002or\u2002even\u2002our\u2002clothes\u2002and\u2002we\u2002can\u2002survive.\u2002But\u2002if\u2002our\u2002health\u2002was\u2002taken\u2002away,\u2002we\u2002would\u2002surely\u2002die.\u2002That\u2002is\u2002why\u2002we\u2002always\u2002try\u2002to\u2002eat\u2002in\u2002a\u2002healthy\u2002way\u2002and\u2002exercise\u2002regularly.\u2002\n" +
                        "In\u2002order\u2002to\u2002eat\u2002healthily,\u2002I\u2002usually\u2002avoid\u2002eating\u2002food\u2002high\u2002in\u2002fat,\u2002like\u2002French\u2002fries\u2002or\u2002cookies.\u2002I\u2002also\u2002eat\u2002little\u2002meat.\u2002I\u2002eat\u2002a\u2002lot\u2002of\u2002vegetables\u2002and\u2002fresh\u2002fruit\u2002which\u2002are\u2002full\u2002of\u2002vitamins.\u2002\n" +
                        "Taking\u2002exercise\u2002every\u2002day\u2002helps\u2002us\u2002build\u2002a\u2002strong\u2002body.\u2002Regular\u2002exercise\u2002is\u2002an\u2002important\u2002part\u2002of\u2002keeping\u2002me\u2002healthy.\u2002\n" +
                        "What\u2019s\u2002more,\u2002I\u2002think\u2002friends\u2002are\u2002an\u2002important\u2002part\u2002of\u2002one\u2019s\u2002health.\u2002Many\u2002studies\u2002show\u2002that\u2002people\u2002with\u2002a\u2002wide\u2002range\u2002of\u2002social\u2002contacts\u2002get\u2002sick\u2002less\u2002than\u2002those\u2002who\u2002don\u2019t.\u2002I\u2002always\u2002feel\u2002better\u2002when\u2002I\u2002am\u2002with\u2002friends\u2002than\u2002when\u2002I\u2002am\u2002alone.\u2002When\u2002I\u2002am\u2002with\u2002my\u2002friends,\u2002I\u2002always\u2002laugh.\u2002Laughing\u2002is\u2002also\u2002an\u2002important\u2002part\u2002of\u2002health.\u2002I\u2002like\u2002to\u2002laugh\u2002with\u2002my\u2002friends.\u2002By\u2002eating\u2002properly\u2002and\u2002exercising\u2002regularly,\u2002I\u2002can\u2002keep\u2002my\u2002body\u2002at\u2002a\u2002proper\u2002weight\u2002and\u2002keep\u2002healthy.\u2002\n" +
                        "By\u2002spending\u2002time\u2002with\u2002my\u2002friends,\u2002I\u2002can\u2002keep\u2002my\u2002mind\u2002as\u2002well\u2002as\u2002my\u2002body\u2002happy.\u2002These\u2002things\u2002sound\u2002easy\u2002to\u2002do,\u2002but\u2002not\u2002many\u2002people\u2002can\u2002manage\u2002them.\u2002I\u2002think\u2002a\u2002strong\u2002will\u2002is\u2002necessary\u2002if\u2002we\u2002want\u2002to\u2002keep\u2002healthy.\n");
        EnglishTypeBean bean17 = new EnglishTypeBean("20101430", "fix", "初中", "An unforgettable experience",
                "For this part,you are allowed 30 minutes to write An unforgettable experience.You can give one example or two to illustrate your point of view.You should write at least 120 words but no more than 180 words.",
                "This summer holiday, I went to Dalian with my family. We got there by air. Dalian is a very beautiful and modern city. On the bus, we could see all kinds of buildings which were great.  \u3000\u3000      \n" +
                        "In the morning, we got to the hotel where we lived. After breakfast, we began to our travel. First we took the bus to the Sea Park. There are so many different kinds of fishes that I couldnt believe my eyes. We also saw the show of dolphins. Then we had lunch in a restaurant. The seafood which was very famous in China was delicious. After lunch we went swimming. The sea was blue and beach was golden. We all enjoyed ourselves in the sea. Finally we went back the hotel where we lived. We had a happy day.  　　\n" +
                        "In this trip, we also went to some places which were interesting and famous in Dalian, went shopping and so on.Several days later, we left Dalian. On our way home, we were very happy. This was the reason why we didnt feel tired. In all, we had a good holiday.\n");
        // Paragraph ends carry trailing ASCII spaces plus U+3000 characters. One U+3000 run sits
        // in the middle of the first paragraph rather than before a "\n".
        EnglishTypeBean bean18 = new EnglishTypeBean("20101431", "fix", "初中", "My Best Friend",
                "For this part,you are allowed 30 minutes to write My Best Friend.You can give one example or two to illustrate your point of view.You should write at least 120 words but no more than 180 words.",
                "I have a lot of friends in Simon English School. One of them is my best friend. His name is boyd.  　　He and I are both thirteen years old. but I am older than he, and I am fatter than he too. He is shorter than I, and he is thinner than I. He wears a pair of glasses but I dont.  　　\n" +
                        "He likes to eat pocket-food, and he is a gentleman in a sense that when he has pock-food he will share them with us.  　　\n" +
                        "He and I are in the same school and in the same class. So, we can help each other. We alway play in the school together. he likes to do thing I like. He lives in the Ningbo Jiangdong, so he hardly came to my home in Zhenghai but I alway go to his home on weekends and he sometimes will come to my home on weekends. Sometimes we will fight but we alway get along well.  \u3000\u3000 \n" +
                        "His mother is a doctor in the Li-Hui-Li hospital and I know where her office is. His father is a worker in the Bei-Lun power plant. He is a head of a group. So, his father has a lot of work to do.  \u3000\u3000 \n" +
                        "He and I are in the same school. We usually have a good time so he is my best friend.");
        // Starts the final run of three entries sharing a third argument. Its text is a single
        // paragraph with no newline characters.
        EnglishTypeBean bean19 = new EnglishTypeBean("20111035", "fix", "高中", "Chinese Culture",
                "For this part,you are allowed 30 minutes to write Chinese Culture.You can give one example or two to illustrate your point of view.You should write at least 120 words but no more than 180 words.",
                "Every year, the world is keeping their eyes on the Nobel Prize in literature, the winner will gain the fame and fortune and making his writing career reach the top. Chinese culture has more than 5 thousand years’ history and there are many great works that famous around the world. So why Chinese writers have such a long way to win the Nobel Prize. The most obvious factor is the language. English as the international language is accepted by the world and Chinese great works need to be translated into English, so as to be read by the judges. But the bad thing is that during the translation, the artistic conception has loss in some way and only the main meaning is left. So we don’t need to question about our literature, it is excellent and some day the world will see it.");
        // The text opens with three ASCII spaces and separates its paragraphs with U+2028 LINE
        // SEPARATOR, the second one followed by U+3000 indentation, so "\n"-based paragraph
        // splitting treats it as one block.
        EnglishTypeBean bean20 = new EnglishTypeBean("20111036", "fix", "高中", "Advice",
                "For this part,you are allowed 30 minutes to write Advice.You can give one example or two to illustrate your point of view.You should write at least 120 words but no more than 180 words.",
                "   Because of the severe competition in the job market, it’s quite difficult to get a decent job for a college graduate. Many college students complain that graduation means the coming of unemployment. To avoid this dilemma, I have some advice to the undergraduates.\u2028      To avoid unemployment after graduation, the undergraduates have to prepare themselves for the job-hunting long before their graduation. First, study as hard as you can. Surely an applicant with more high marks in his resume will be more likely to get a job. And a hard-working student can acquire more knowledge and pass interviews easily. Second, get a part-time ob which is related to the job you want to get in the future. Many college students like to find a part-time job, but most of them do this only for pocket money. Can this part-time job be written into your resume as a related job experience? Can this part-time job bring you new friends who are doing the very kind of job you want to do after graduation? Think it over and make full use of your part-time job.\u2028\u3000\u3000If the undergraduates prepare themselves well for the job-hunting, they ill have more chances to find a good job after graduation.");
        // Words are separated by U+2002 EN SPACE, with ordinary ASCII spaces in a few places, so a
        // tokenizer needs to handle both to split this text consistently.
        EnglishTypeBean bean21 = new EnglishTypeBean("20111037", "fix", "高中", "How to communicate with our parents",
                "For this part,you are allowed 30 minutes to write How to communicate with our parents.You can give one example or two to illustrate your point of view.You should write at least 120 words but no more than 180 words.",
                "With\u2002the\u2002improvement\u2002of\u2002our\u2002living\u2002standards,we\u2002are\u2002gradually\u2002learning\u2002that\u2002more\u2002and\u2002more\u2002problems\u2002was\u2002found\u2002when\u2002we\u2002communicate\u2002with\u2002our\u2002parents.It\u2002is\u2002difficult\u2002for\u2002us\u2002to\u2002communicate\u2002with\u2002our\u2002parents\u2002Sometimes.Generally,\u2002we\u2002named\u2002it\u2002as\u2002generation\u2002gap.\u2002 \n" +
                        "As\u2002far\u2002as\u2002I\u2002can\u2002see,\u2002generation\u2002gap\u2002is\u2002objective\u2002existence.The\u2002reason\u2002why\u2002it\u2002exists\u2002as\u2002follows.At\u2002the\u2002first\u2002of\u2002all,the\u2002growth\u2002surroundings\u2002of\u2002us\u2002and\u2002our\u2002parents\u2002are\u2002very\u2002different.Secondly,the\u2002education\u2002we\u2002and\u2002our\u2002parents\u2002accept\u2002is\u2002quite\u2002different.It\u2002cause\u2002that\u2002we\u2002with\u2002our\u2002parents\u2002have\u2002different\u2002views\u2002in\u2002the\u2002same\u2002thing.finally,we\u2002with\u2002our\u2002parents\u2002have\u2002different\u2002ideal\u2002for\u2002future.However,whatever\u2002they\u2002do,they\u2002all\u2002love\u2002us\u2002and\u2002hope\u2002us\u2002can\u2002have\u2002a\u2002bright\u2002future.\u2002\n" +
                        "To\u2002communicate\u2002with\u2002our\u2002parents\u2002more\u2002efficiently,we\u2002must\u2002try\u2002to\u2002bridge\u2002the\u2002generation\u2002gap\u2002between\u2002us\u2002and\u2002our\u2002parents.We\u2002should\u2002keep\u2002a\u2002peace\u2002mind\u2002to\u2002communicate\u2002with\u2002our\u2002parents\u2002and\u2002try\u2002to\u2002let\u2002they\u2002know\u2002what\u2002are\u2002our\u2002real\u2002thinkings.Otherwise,don't\u2002argue\u2002with\u2002them.Then\u2002you\u2002will\u2002find\u2002that\u2002communicate\u2002with\u2002your\u2002parents\u2002just\u2002a\u2002easy\u2002thing.");
        // The add order fixes the index of every entry and places entries with equal third
        // arguments next to each other. That adjacency is what getgradetype needs to return one
        // entry per group. Adding a new entry away from others with the same period makes
        // getgradetype return that period twice.
        listbean.add(zidingyi);
        listbean.add(bean1);
        listbean.add(bean2);
        listbean.add(bean3);
        listbean.add(bean4);
        listbean.add(bean5);
        listbean.add(bean6);
        listbean.add(bean7);
        listbean.add(bean8);
        listbean.add(bean9);
        listbean.add(bean10);
        listbean.add(bean11);
        listbean.add(bean12);
        listbean.add(bean13);
        listbean.add(bean14);
        listbean.add(bean15);
        listbean.add(bean16);
        listbean.add(bean17);
        listbean.add(bean18);
        listbean.add(bean19);
        listbean.add(bean20);
        listbean.add(bean21);
        // Returns a list of exactly 22 entries with the catch-all entry at index 0.
        return listbean;
    }


    /**
     * Builds a shorter catalogue of 14 entries. Its first arguments appear in the same order as
     * the first 14 entries of initEnglishBeanData, but the sample texts differ. Like the other
     * factory, every call allocates new beans and a new ArrayList, so the two catalogues and
     * successive calls never share bean objects.
     */
    public static List<EnglishTypeBean> initEnglishBeanNewData() {

        List<EnglishTypeBean> listbean = new ArrayList<>();

        // Constructed separately from the identical entry in the other factory, so changing one
        // list's catch-all bean does not affect the other list.
        EnglishTypeBean zidingyi = new EnglishTypeBean("0000", "custom", "自定义", "自定义", "", "");
        // Same first five arguments as the matching entry of the first catalogue, but the sample
        // text is one paragraph with no newlines rather than a multi-paragraph letter.
        EnglishTypeBean bean1 = new EnglishTypeBean("11", "fix", "高考", "Rail transport in China",
                "想乘坐火车旅行。请根据以下要点提示，写一封书信，介绍中国铁路系统。1.火车类型：高铁（HSR)(G)(300km/h);动车（CRH)(D)(200km/h);快车（Express)(T/Z/K)(100km/h);2.火车优点：安全，可以观堂沿途风景，省钱。注意：1.词数100左右；2.可以适当增加细节，以使行文连贯；3.开头和结尾已给出，不计入总词数。",
                "Firstly, I will introduct different trains for you. For example HSR, CRH and Express. The fastest trains is HSR. It's speed have 300 km/h. The faster trains is CRH. It's speed have 200 km/h. The last fast is Express. It's speed have 100 km/h.  What's more, I will introduct what advantage of the trains. Except the trains can see a lot of trees and seas and so on. Besides, the trains is not expensive, so you can lost money. I'm looking forward you reply.");
        // The sample text puts an ASCII space before each punctuation mark, so splitting on spaces
        // yields punctuation as separate tokens.
        EnglishTypeBean bean2 = new EnglishTypeBean("4260", "fix", "四级", "The role of the internet",
                "For this part,you are allowed 30 minutes to write an esssay commenting on the role of the Internet.You can give one example or two to illustrate your point of view.You should write at least 120 words but no more than 180 words.",
                "Nowdays , more and more people are using the Internet . But too many people were fell into the bottomless pit , unable to extricate themselves . The popularity of  Internet results from its great convenient and easy accessibility to information . E-mail is another contributing factor to its popularity . It can transmit your letter quickly and safely . Besides ,  Internet has some other uses . Doctors may use it to diagnose and treating their patients by discussing or exchanging experiences with doctors in other parts of the world . Students may obtain knowledge from the online educational system via  Internet . Finally , businessman can conduct E-business on the net . With so many adventages , there is no doubt more and more people will be wired to the Internet . ");
        // A single paragraph in which the closing and signature run on in the same line instead of
        // following a "\n" as in the first catalogue's letter.
        EnglishTypeBean bean3 = new EnglishTypeBean("4454", "fix", "四级", "Letter to apply for a position",
                "For this part,you are allowed 30 minutes to write Letter to apply for a position.You can give one example or two to illustrate your point of view.You should write at least 120 words but no more than 180 words.",
                "I am interested in a position in your company and I would like to apply to be a member of your team. My name is li Hua,  a graduation graduating from Bath university. During the university,  in orther to gain more knowledge,  I study hard,  and I get A in all of my examinations. What's more, I involved myself in business activities in my space time,  from which I benefit a lot such as gaining expeience and broaden horizons. In addition,  I have taken an active part in various organization activities so that my communication skill has been improved a lot. Last bust not least,   I have well and perseverance and patiance with which I think I can make more contribution for you. I would very appreciate it if you took my application into consideration. Looking forward to hearing from you.  yours sincerely, Li Hua");
        // Starts with a leading space and contains double spaces after commas. All the text sits
        // in one literal, so no concatenation spacing rules apply.
        EnglishTypeBean bean4 = new EnglishTypeBean("4625", "fix", "四级", "Diligence",
                "For this part,you are allowed 30 minutes to write Diligence.You can give one example or two to illustrate your point of view.You should write at least 120 words but no more than 180 words.",
                " Where there is a will,  there is a way'  is a famous saying,  which encourages people to stick to their dreams and they will make dreams come true finally with hard work.  As far as I am concerned,  although intelligence is a significant factors of success,  diligence is also indispensable on the road to success. If someone has great strength of will,  not only can he overcome all the obstacles on the road to success,  but also he is potential to climb to the top of another peak.   Ma Yun is just such a diligent person,  who has been a successful businessman in the world. When he was young,  he failed in the Gao Kao and entranced a normal college to major in English. After graduation,  he founded a translation agency but later he gave it up when it started to make money,  because he was so far-sighted that he notived the potention of Internet and set up the first interest business company. With his diligence and strong will,  he finally founded the biggest enterprise named Alibaba,  becoming a successful businessman.  All in all,  when there is a will,  there is a way. We shouldn't give up our dreams too easily but try to stick our dreams,  and the diligence will help us sucess.");
        // Paragraph breaks appear only as runs of three spaces; there is no newline character in
        // this text.
        EnglishTypeBean bean5 = new EnglishTypeBean("4723", "fix", "四级", "This modern life",
                "For this part,you are allowed 30 minutes to write This modern life.You can give one example or two to illustrate your point of view.You should write at least 120 words but no more than 180 words.",
                "The pictures show us a man play computer all the time, whether at work or at home, and even entertenment and sleep tiam also be occupied by computer.   What the cartoon represents is the mordon life which depend on computer or electronic product deeply. As most of people have experienced, we of feel anxious and faineant if we leave the phone or computer alone. I think we should face this problem seriously. There is not doubt that the invention of computer greatly improves our quality of life and work efficiency, it was honoursed as the greatest invention in the world.   However, nothing is better than nothing. although computer is useful, convenient and interesting,  we should use it legitimately and regard it as our assistant, we shouldn't think it as a whole life but a part of life. It is resignedly use computer at work, but we can choose apart from it in livelihood. We should go out and enjoy the nature world instead of facing computer always.");
        // Single-literal text with double spaces after commas and runs of three spaces between
        // paragraphs.
        EnglishTypeBean bean6 = new EnglishTypeBean("4923", "fix", "四级", "E-learning",
                "For this part,you are allowed 30 minutes to write E-learning.You can give one example or two to illustrate your point of view.You should write at least 120 words but no more than 180 words.",
                "Provided that more and more people study online instead of attending school,  we will be more convenient to acquire knowledge. At that moment,  our teachers may teach students at their home. As for student,  they can study whenever and wherever they are. For instance,  at home or in the office.   Form my perspective,  I can't agree more with this. The reasons go as follows. First,  by studying online,  not only can we make more friends,  but also we can broaden our horizons. What's more,  there is no doubt that it is more quicker than attending school. Last but not least,  you can study classes that you interested in.   In a word,  it is of significance for us to study online. With studiny online,  we can live a happy life.");
        // The sixth argument is an empty literal, unlike this entry's counterpart in the first
        // catalogue, so readers of this field get a zero-length string for this topic.
        EnglishTypeBean bean7 = new EnglishTypeBean("7358", "fix", "四级", "Charity",
                "For this part,you are allowed 30 minutes to write Charity.You can give one example or two to illustrate your point of view.You should write at least 120 words but no more than 180 words.", "");
        // Runs of three spaces separate the paragraphs of this single-line text.
        EnglishTypeBean bean8 = new EnglishTypeBean("6206", "fix", "四级", "Online games",
                "For this part,you are allowed 30 minutes to write Online games.You can give one example or two to illustrate your point of view.You should write at least 120 words but no more than 180 words.",
                "At the moment, more and more people are crazy about Online Games.   As my opinion, being fond of Online Games as a teenager is normal, but being addicted in it will do harm to you. Firstly, There is no doubt that Online Games can give you a good spirit. That is why person love it.  But it has a bad influence to our eyesight. As we all know, The teenager's eyesight is getting worse and worse. Online Games is a important reason. Then, it will waste a lot of precious time, which makes it difficult to realize our dreams. More seriously, quite a few people even use a great many money on Online games. To be honest, the virtual isn't the reality. I hope that everyone can distinguish the difference between the two.");
        // Single-literal text; paragraph breaks are runs of three spaces and clauses use double
        // spaces after commas.
        EnglishTypeBean bean9 = new EnglishTypeBean("4287", "fix", "六级", "E-books",
                "For this part,you are allowed 30 minutes to write E-books.You can give one example or two to illustrate your point of view.You should write at least 120 words but no more than 180 words.",
                "As far as I am concerned,  the emergence of E-books has made a great influence on the traditional books which are made of paper,  but they can not replace traditional books totally.  Though E-books like Kindle produced by Amazon give great user experience and the cost is very low compared with traditional books,  they can't reproduce the feeling of reading traditional books that affect the efficiency of study. The traditional books have the magic power that can touch your heart and let you remember the content deeply.   Meanwhile,  when we use E-books,  we read articles just like eating fast-food slovenly and carelessly,  and it makes reading meaningless from time to time. With the development of technology and science,  producers can reduce more dmage that E-books give to users' eyes.   In a word,  the convenience and low cost of E-books make them popular in this era,  but in sight of some vital disadvantages,  they can't replace the traditional books totally.");
        // The same passage as the first catalogue's entry for this topic, written as one literal
        // instead of concatenated pieces and without "\n" characters.
        EnglishTypeBean bean10 = new EnglishTypeBean("4512", "fix", "六级", "Life-long hard work",
                "For this part,you are allowed 30 minutes to write Life-long hard work.You can give one example or two to illustrate your point of view.You should write at least 120 words but no more than 180 words.",
                "Behind every great achievement in anyone's life lies perseverance.    We see this in every human endeavor. Outstanding sportsmen spend all their time practising. Their is beyond imagination. The British ex-prime minister Winston Churchill had a motto of '' . Never,  never,  never,  never give up . Nothing can substitute for hard work. Genius only means hard-working all one's life. The same is true of businessmen who build up fortunes. We can see their achievements usually,  but once we go behind the scenes,  we will find that they have put in a long time hard-working.   Meanwhile,  we all have read of great musicians,  writers and inventors who have created or discovered breakthroughs in human achievement. Invariably they have said that they owe all their success to perseverance. As to college students,  quite a big number of then,  have become successful language learners through hard working. However,  a certain group of them,  just stop half way and their previous efforts turn out to be fruitless.    In conclusion,  we know that success comes to anyone who keeps hard-working and lacking of hard-working can only result in frustration and failure.");
        // Written as one literal, like the previous entry, with runs of spaces where paragraphs
        // meet.
        EnglishTypeBean bean11 = new EnglishTypeBean("4650", "fix", "六级", "Sharing economy",
                "For this part,you are allowed 30 minutes to write Sharing economy.You can give one example or two to illustrate your point of view.You should write at least 120 words but no more than 180 words.",
                "There was once a time when people bought goods with the ticket from the government. At that time,  economy is planned while nowadays the public are confronted with the sharing economy,  which brings about prons and cons.   There is no doubt that sharing economy offers more opportunities to common citizens who not having abundant money. Taking advantage of such method,  they enjoy the freedom,  convenience and low cost,  pushing forward the development. Oppsitedly,  there is one more point I should attach on,  that is its disadvantage. During sharing economy,  the unstability and trust problem can not be ignored. On the one side sharing economy brings more individuals close,  on the other side more individuals have to confront with more threat together,  which may become a fail investion eventually.   In conclusion,  advantages and disadvantages go along with the sharing economy as the same as challenges come along with opportunities. The effection it make to society and how to find the modeth to increase advantages and reduce disadvantages are still set the public thinking.");
        // One literal containing the same passage that the first catalogue assembles from pieces.
        EnglishTypeBean bean12 = new EnglishTypeBean("6275", "fix", "六级", "Information technology",
                "For this part,you are allowed 30 minutes to write Information technology.You can give one example or two to illustrate your point of view.You should write at least 120 words but no more than 180 words.",
                "With the development of the  information technology,  more and more information is flooded with people's lives.   But it also makes it harder for people to get the information they want. For example,  when people want to find something on the Internet,  there are always some advertisements that interfere with our selection of effective information. And the more information we have about one thing,  the greater the interference we find in the target information.   In order to improve the speed of information retrieval,  we must first recognize that a large amount of information is not necessarily a good thing,  and secondly,  the quality of information is also a problem. Therefore,  we can choose to search information on some regular websites to avoid obtaining wrong information. In addition,  it is better for students to consult materials in the library.   In short,  we need to be aware of the spread of information There are both advantages and disadvantages. This time we need to improve our own judgment,  to face the information age.");
        // The sixth argument is again an empty literal, so this entry and the Charity entry are
        // the two in this catalogue without sample text.
        EnglishTypeBean bean13 = new EnglishTypeBean("7426", "fix", "六级", "Online shopping",
                "For this part,you are allowed 30 minutes to write Online shopping.You can give one example or two to illustrate your point of view.You should write at least 120 words but no more than 180 words.", "");
        // As in the first factory, entries with equal third arguments are added next to each other
        // so that getgradetype yields one entry per group. This catalogue has two such groups of
        // topic entries, after the catch-all and the single entry that precede them.
        listbean.add(zidingyi);
        listbean.add(bean1);
        listbean.add(bean2);
        listbean.add(bean3);
        listbean.add(bean4);
        listbean.add(bean5);
        listbean.add(bean6);
        listbean.add(bean7);
        listbean.add(bean8);
        listbean.add(bean9);
        listbean.add(bean10);
        listbean.add(bean11);
        listbean.add(bean12);
        listbean.add(bean13);
        // Returns exactly 14 entries with the catch-all entry at index 0.
        return listbean;
    }

    /**
     * Keeps the first entry of each run of consecutive entries whose learning periods are equal
     * ignoring case, preserving input order. Only adjacency counts: periods A, A, B, B, B, C give
     * indices 0, 2 and 5, while A, B, A gives all three indices and returns A twice. An empty list
     * gives an empty list. The result holds the same bean objects as the input, not copies.
     */
    public static List<EnglishTypeBean> getgradetype(List<EnglishTypeBean> l_type) {
        List<EnglishTypeBean> listbean = new ArrayList<>();
        // The empty sentinel means the first bean is always added unless its own period is the
        // empty string, in which case it is treated as already seen and skipped.
        String s = "";
        for (int i = 0; i < l_type.size(); i++) {
            EnglishTypeBean bean = l_type.get(i);
            String period = bean.getLearnperiod();
            // Comparing only against the previous kept period is what makes the result depend on
            // order. A null period compares unequal here, gets added and becomes s, and the next
            // iteration then throws NullPointerException on s. Periods must therefore be non-null.
            if (!s.equalsIgnoreCase(period)) {
                listbean.add(bean);
                // Updating s only when a new run starts is enough, because within a run every
                // period already equals s ignoring case.
                s = period;
            }
        }
        return listbean;
    }

    /**
     * Returns every entry whose learning period equals the given period ignoring case, in input
     * order and wherever they sit in the list, unlike getgradetype, which depends on adjacency. A
     * period with no match gives an empty list. The entries returned are the input's own objects.
     */
    public static List<EnglishTypeBean> getclasstype(List<EnglishTypeBean> l_type, String period) {
        List<EnglishTypeBean> listbean = new ArrayList<>();
        for (int i = 0; i < l_type.size(); i++) {
            EnglishTypeBean bean = l_type.get(i);
            String end = bean.getLearnperiod();
            // The call goes through the argument, so a null period throws NullPointerException on
            // the first iteration. With an empty list the loop never runs and null causes no
            // error. Entries whose own period is null never match, because equalsIgnoreCase
            // returns false for a null argument.
            if (period.equalsIgnoreCase(end)) {
                listbean.add(bean);
            }
        }
        return listbean;
    }

    /**
     * Looks up the topic text of the entry whose essay id equals id ignoring case. It returns ""
     * when nothing matches or the list is empty, so callers cannot tell "no such id" apart from an
     * entry whose topic is itself empty.
     */
    public static String getticai(List<EnglishTypeBean> l_type, String id) {
        String s = "";
        // The loop does not stop at a match, so it always visits every entry and the last matching
        // entry wins if ids repeat. Within each factory's list the first arguments are all
        // distinct, so at most one entry matches there.
        for (int i = 0; i < l_type.size(); i++) {
            EnglishTypeBean bean = l_type.get(i);
            String name = bean.getEssay_id();
            // Calling on id means a null id throws NullPointerException as soon as the list has an
            // entry. Ids are compared as strings, so "11" and "011" are different keys.
            if (id.equalsIgnoreCase(name)) {
                s = bean.getThesistopic();
            }
        }
        return s;
    }

    /**
     * Maps an error-category key such as "typo" to the description paired with it in
     * initenglisherrortype. The comparison ignores case, so "Typo" or "TYPO" give the same result.
     * An unknown key returns "". A null key also returns "", because equalsIgnoreCase returns
     * false for a null argument, provided getType returns non-null.
     */
    public static String getResultType(String s) {
        String type = "";
        // Rebuilds all 18 category beans on every call. Nothing is cached, so repeated lookups in
        // a loop repeat that allocation each time.
        List<EnglishErrorTypeBean> list = initenglisherrortype();
        for (EnglishErrorTypeBean bean : list) {
            // The scan continues after a match, so with duplicate keys the last one would win. The
            // 18 keys built below are all distinct, even when case is ignored.
            if (bean.getType().equalsIgnoreCase(s)) {
                type = bean.getTypedes();
            }
        }
        return type;
    }

    /**
     * Builds the fixed set of 18 grammar-error categories, each pairing a lowercase English key
     * with a Chinese description, and returns them in a new ArrayList on every call. getResultType
     * relies on these keys. Renaming a key here changes which incoming key strings resolve to a
     * description, and callers that rely on an unmatched key get "".
     */
    public static List<EnglishErrorTypeBean> initenglisherrortype() {
        List<EnglishErrorTypeBean> l_type = new ArrayList<>();

        // The variable bean is reassigned for each category, but every add receives a newly
        // constructed object, so the list holds 18 distinct beans rather than one bean repeated.
        EnglishErrorTypeBean bean = new EnglishErrorTypeBean("uppercase", "大小写错误");
        l_type.add(bean);

        bean = new EnglishErrorTypeBean("article", "冠词错误");
        l_type.add(bean);

        bean = new EnglishErrorTypeBean("singular-plural", "单复数错误");
        l_type.add(bean);

        bean = new EnglishErrorTypeBean("verb-form", "动词形式错误");
        l_type.add(bean);

        bean = new EnglishErrorTypeBean("preposition", "介词错误");
        l_type.add(bean);

        bean = new EnglishErrorTypeBean("typo", "拼写错误");
        l_type.add(bean);

        bean = new EnglishErrorTypeBean("pos-error", "词性错误");
        l_type.add(bean);

        bean = new EnglishErrorTypeBean("modal-verbs", "情态动词错误");
        l_type.add(bean);

        // Several keys share a prefix (deletion, deletion-multiple, deletion-conjunction, and
        // likewise insertion). getResultType compares whole strings, so "deletion" never matches
        // the longer keys.
        bean = new EnglishErrorTypeBean("deletion", "删除多余词");
        l_type.add(bean);

        bean = new EnglishErrorTypeBean("insertion", "丢失目标单词");
        l_type.add(bean);

        bean = new EnglishErrorTypeBean("punctuation", "标点错误");
        l_type.add(bean);

        bean = new EnglishErrorTypeBean("pronoun", "代词错误");
        l_type.add(bean);

        bean = new EnglishErrorTypeBean("deletion-multiple", "多词连续删除");
        l_type.add(bean);

        bean = new EnglishErrorTypeBean("substitution", "多词对多词替换");
        l_type.add(bean);

        bean = new EnglishErrorTypeBean("conjunction", "连词错误");
        l_type.add(bean);

        bean = new EnglishErrorTypeBean("deletion-conjunction", "删除连词");
        l_type.add(bean);

        bean = new EnglishErrorTypeBean("insertion-conjunction", "丢失目标连词");
        l_type.add(bean);

        // This catch-all category is added last and is returned only for the exact key "others".
        // Keys not listed anywhere here still map to "" in getResultType, not to this entry.
        bean = new EnglishErrorTypeBean("others", "其他错误");
        l_type.add(bean);

        // Returns exactly 18 entries, in the order they are added above.
        return l_type;
    }
}
