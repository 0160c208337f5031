/*
 * Builds fixed in-memory catalogues of English writing topics and of grammar error types, and
 * offers simple list queries over them. Every method is static and keeps no state between calls,
 * so each builder returns a new ArrayList that the caller can change freely. The two topic
 * builders produce EnglishTypeBean lists. getgradetype and getclasstype filter such a list by
 * getLearnperiod: the first keeps one representative per run of equal periods, and the second
 * keeps every entry for a chosen period. getResultType turns an error-type code into its
 * description by scanning a list freshly built by initenglisherrortype.
 */
package com.sylenex.nhstudent.utils;

import com.sylenex.nhstudent.bean.EnglishErrorTypeBean;
import com.sylenex.nhstudent.bean.EnglishTypeBean;

import java.util.ArrayList;
import java.util.List;

public class EnglishDataUtils {

    List<EnglishTypeBean> l_type;

    /**
     * Builds the full topic list of twenty-two entries in a fixed order and returns a new list on
     * every call. The order matters to getgradetype, which keeps only the first bean of each run
     * of equal learn periods. When adding a topic, place it beside the entries that share its
     * learn period; putting it elsewhere makes getgradetype return an extra entry for that period.
     */
    public static  List<EnglishTypeBean> initEnglishBeanData(){
        // Created locally rather than kept in a field, which is why two calls yield two
        // independent lists holding distinct bean objects.
        List<EnglishTypeBean> list=new ArrayList<>();
        // This is the only entry whose second argument is "custom" rather than "fixed". Its id is
        // "0000", the same label fills both its third and fourth positions, and its last two
        // arguments are empty strings. Because it is added first, it sits at index zero of the
        // returned list.
        list.add(new EnglishTypeBean("0000","custom","自定义","自定义","",""));
        // The id "11" entry is the only topic whose fifth argument is written in Chinese. That
        // argument is joined at compile time from several literals, so the pieces meet with no
        // separator beyond the punctuation inside each literal. Its sixth argument is an English
        // passage.
        list.add(new EnglishTypeBean("11","fixed","高考","Rail transport in China",
                "想乘坐火车旅行。请根据以下要点提示，写一封书信，介绍中国铁路系统。" +
                        "1.火车类型：高铁（HSR)(G)(300km/h);动车（CRH)(D)(200km/h);快车（Express)(T/Z/K)(100km/h);" +
                        "2.火车优点：安全，可以观堂沿途风景，省钱。" +
                        "注意：" +
                        "1.词数100左右；" +
                        "2.可以适当增加细节，以使行文连贯；" +
                        "3.开头和结尾已给出，不计入总词数。",
                "Firstly, I will introduct different trains for you. For example HSR, CRH and Express. "+
                "The fastest trains is HSR. It's speed have 300 km/h. The faster trains is CRH. "+
                "It's speed have 200 km/h. The last fast is Express. It's speed have 100 km/h.  "+
                "What's more, I will introduct what advantage of the trains. Except the trains can see"+
                " a lot of trees and seas and so on. Besides, the trains is not expensive, so you can "+
                "lost money. I'm looking forward you reply."));
        // Unlike the fixed entries after it, this one's fifth argument does not repeat the title
        // word for word. Its fifth and sixth arguments are each a single literal rather than a
        // chain joined with +.
        list.add(new EnglishTypeBean("4260","fixed","四级","The role of the internet",
                "For this part,you are allowed 30 minutes to write an esssay commenting on the role of the Internet.You can give one example or two to illustrate your point of view.You should write at least 120 words but no more than 180 words.",
                "Nowdays , more and more people are using the Internet . But too many people were fell into the bottomless pit , unable to extricate themselves . The popularity of  Internet results from its great convenient and easy accessibility to information . E-mail is another contributing factor to its popularity . It can transmit your letter quickly and safely . Besides ,  Internet has some other uses . Doctors may use it to diagnose and treating their patients by discussing or exchanging experiences with doctors in other parts of the world . Students may obtain knowledge from the online educational system via  Internet . Finally , businessman can conduct E-business on the net . With so many adventages , there is no doubt more and more people will be wired to the Internet . "));
        // From this entry on, each fixed entry's fifth argument follows one English template that
        // embeds the fourth-argument title verbatim. The sixth argument is a longer English
        // passage joined from several literals with +.
        list.add(new EnglishTypeBean("4454","fixed","四级","Letter to apply for a position",
                "For this part,you are allowed 30 minutes to write Letter to apply for a position.You can give one example or two to illustrate your point of view.You should write at least 120 words but no more than 180 words.",
                "I am interested in a position in your company and I would like to apply to be a member of your team. "+
                "My name is li Hua,  a graduation graduating from Bath university. "+
                "During the university,  in orther to gain more knowledge,  I study hard,  and I get A in all of my examinations. "+
                "What's more, I involved myself in business activities in my space time,  from which I benefit a lot such as gaining expeience and broaden horizons. "+
                "In addition,  I have taken an active part in various organization activities so that my communication skill has been improved a lot. "+
                "Last bust not least,   I have well and perseverance and patiance with which I think I can make more contribution for you. "+
                "I would very appreciate it if you took my application into consideration. "+
                "Looking forward to hearing from you.  yours sincerely, Li Hua"));
        // The sixth argument starts with a leading space and uses double spaces after commas; the
        // strings are stored exactly as written, spacing included, so any word counting or display
        // sees those spaces too.
        list.add(new EnglishTypeBean("4625","fixed","四级","Diligence",
                "For this part,you are allowed 30 minutes to write Diligence.You can give one example or two to illustrate your point of view.You should write at least 120 words but no more than 180 words.",
                " Where there is a will,  there is a way'  is a famous saying,  which encourages people to stick to their dreams and they will make dreams come true finally with hard work.  "+
                "As far as I am concerned,  although intelligence is a significant factors of success,  diligence is also indispensable on the road to success. "+
                "If someone has great strength of will,  not only can he overcome all the obstacles on the road to success,  but also he is potential to climb to the top of another peak.   "+
                "Ma Yun is just such a diligent person,  who has been a successful businessman in the world. "+
                "When he was young,  he failed in the Gao Kao and entranced a normal college to major in English. "+
                "After graduation,  he founded a translation agency but later he gave it up when it started to make money,  "+
                "because he was so far-sighted that he notived the potention of Internet and set up the first interest business company. "+
                "With his diligence and strong will,  he finally founded the biggest enterprise named Alibaba,  "+
                "becoming a successful businessman.  "+
                "All in all,  when there is a will,  there is a way. We shouldn't give up our dreams too easily but try to stick our dreams,  and the diligence will help us sucess."));
        list.add(new EnglishTypeBean("4723","fixed","四级","This modern life",
                "For this part,you are allowed 30 minutes to write This modern life.You can give one example or two to illustrate your point of view.You should write at least 120 words but no more than 180 words.",
                "The pictures show us a man play computer all the time, whether at work or at home, and even entertenment and sleep tiam also be occupied by computer.   "+
                "What the cartoon represents is the mordon life which depend on computer or electronic product deeply. "+
                "As most of people have experienced, we of feel anxious and faineant if we leave the phone or computer alone. "+
                "I think we should face this problem seriously. "+
                "There is not doubt that the invention of computer greatly improves our quality of life and work efficiency, it was honoursed as the greatest invention in the world.   "+
                "However, nothing is better than nothing. although computer is useful, convenient and interesting,  "+
                "we should use it legitimately and regard it as our assistant, we shouldn't think it as a whole life but a part of life. "+
                "It is resignedly use computer at work, but we can choose apart from it in livelihood. "+
                "We should go out and enjoy the nature world instead of facing computer always."));
        list.add(new EnglishTypeBean("4923","fixed","四级","E-learning",
                "For this part,you are allowed 30 minutes to write E-learning.You can give one example or two to illustrate your point of view.You should write at least 120 words but no more than 180 words.",
                "Provided that more and more people study online instead of attending school,  we will be more convenient to acquire knowledge. "+
                "At that moment,  our teachers may teach students at their home. "+
                "As for student,  they can study whenever and wherever they are. "+
                "For instance,  at home or in the office.   "+
                "Form my perspective,  I can\'t agree more with this. "+
                "The reasons go as follows. "+
                "First,  by studying online,  not only can we make more friends,  but also we can broaden our horizons. "+
                "What's more,  there is no doubt that it is more quicker than attending school. "+
                "Last but not least,  you can study classes that you interested in.   "+
                "In a word,  it is of significance for us to study online. "+
                "With studiny online,  we can live a happy life."));
        // Charity passes an empty string as its last argument. So do 7426 and every entry from
        // 20101427 onward in this method, unlike the entries above, which carry a full passage.
        list.add(new EnglishTypeBean("7358","fixed","四级","Charity",
                "For this part,you are allowed 30 minutes to write Charity.You can give one example or two to illustrate your point of view.You should write at least 120 words but no more than 180 words.",
                ""));
        // Ids are not in ascending order within this run (6206 follows 7358), so any lookup by id
        // has to scan the list rather than rely on sort order.
        list.add(new EnglishTypeBean("6206","fixed","四级","Online games",
                "For this part,you are allowed 30 minutes to write Online games.You can give one example or two to illustrate your point of view.You should write at least 120 words but no more than 180 words.",
                "At the moment, more and more people are crazy about Online Games.  "+
                " As my opinion, being fond of Online Games as a teenager is normal,"+
                " but being addicted in it will do harm to you. "+
                "Firstly, There is no doubt that Online Games can give you a good spirit. "+
                "That is why person love it.  But it has a bad influence to our eyesight. "+
                "As we all know, The teenager's eyesight is getting worse and worse. "+
                "Online Games is a important reason. "+
                "Then, it will waste a lot of precious time, which makes it difficult to realize our dreams. "+
                "More seriously, quite a few people even use a great many money on Online games. "+
                "To be honest, the virtual isn't the reality. "+
                "I hope that everyone can distinguish the difference between the two."));
        // Begins a run of five entries whose third-argument label differs from the seven above;
        // the run ends at 7426. A new topic with this label belongs inside the run so that equal
        // learn periods stay adjacent.
        list.add(new EnglishTypeBean("4287","fixed","六级","E-books",
                "For this part,you are allowed 30 minutes to write E-books.You can give one example or two to illustrate your point of view.You should write at least 120 words but no more than 180 words.",
                "As far as I am concerned,  the emergence of E-books has made a great influence on the traditional books which are made of paper,  "+
                "but they can not replace traditional books totally.  "+
                "Though E-books like Kindle produced by Amazon give great user experience and the cost is very low compared with traditional books,  "+
                "they can\'t reproduce the feeling of reading traditional books that affect the efficiency of study. "+
                "The traditional books have the magic power that can touch your heart and let you remember the content deeply.   "+
                "Meanwhile,  when we use E-books,  we read articles just like eating fast-food slovenly and carelessly,  "+
                "and it makes reading meaningless from time to time. "+
                "With the development of technology and science,  producers can reduce more dmage that E-books give to users\' eyes.   "+
                "In a word,  the convenience and low cost of E-books make them popular in this era,  but in sight of some vital disadvantages,  they can\'t replace the traditional books totally."));
        // The \' escapes are legal but redundant inside a double-quoted Java string. Each yields a
        // plain apostrophe, so \'\' produces two apostrophes side by side.
        list.add(new EnglishTypeBean("4512","fixed","六级","Life-long hard work",
                "For this part,you are allowed 30 minutes to write Life-long hard work.You can give one example or two to illustrate your point of view.You should write at least 120 words but no more than 180 words.",
                "Behind every great achievement in anyone's life lies perseverance. "+
                "   We see this in every human endeavor. "+
                "Outstanding sportsmen spend all their time practising. "+
                "Their is beyond imagination. "+
                "The British ex-prime minister Winston Churchill had a motto of \'\' . "+
                "Never,  never,  never,  never give up . "+
                "Nothing can substitute for hard work. "+
                "Genius only means hard-working all one\'s life. "+
                "The same is true of businessmen who build up fortunes. "+
                "We can see their achievements usually,  but once we go behind the scenes,  we will find that they have put in a long time hard-working. "+
                "  Meanwhile,  we all have read of great musicians,  writers and inventors who have created or discovered breakthroughs in human achievement. "+
                "Invariably they have said that they owe all their success to perseverance. "+
                "As to college students,  quite a big number of then,  have become successful language learners through hard working. "+
                "However,  a certain group of them,  just stop half way and their previous efforts turn out to be fruitless.   "+
                " In conclusion,  we know that success comes to anyone who keeps hard-working and lacking of hard-working can only result in frustration and failure."));
        list.add(new EnglishTypeBean("4650","fixed","六级","Sharing economy",
                "For this part,you are allowed 30 minutes to write Sharing economy.You can give one example or two to illustrate your point of view.You should write at least 120 words but no more than 180 words.",
                "There was once a time when people bought goods with the ticket from the government. "+
                "At that time,  economy is planned while nowadays the public are confronted with the sharing economy,  "+
                "which brings about prons and cons.  "+
                " There is no doubt that sharing economy offers more opportunities to common citizens who not having abundant money. "+
                "Taking advantage of such method,  they enjoy the freedom,  convenience and low cost,  pushing forward the development. "+
                "Oppsitedly,  there is one more point I should attach on,  that is its disadvantage. "+
                "During sharing economy,  the unstability and trust problem can not be ignored. "+
                "On the one side sharing economy brings more individuals close,  "+
                "on the other side more individuals have to confront with more threat together,  which may become a fail investion eventually.   "+
                "In conclusion,  advantages and disadvantages go along with the sharing economy as the same as challenges come along with opportunities. "+
                "The effection it make to society and how to find the modeth to increase advantages and reduce disadvantages are still set the public thinking."));

        list.add(new EnglishTypeBean("6275","fixed","六级","Information technology",
                "For this part,you are allowed 30 minutes to write Information technology.You can give one example or two to illustrate your point of view.You should write at least 120 words but no more than 180 words.",
                "With the development of the  information technology,  more and more information is flooded with people\'s lives.   "+
                "But it also makes it harder for people to get the information they want. "+
                "For example,  when people want to find something on the Internet,  there are always some advertisements that interfere with our selection of effective information. "+
                "And the more information we have about one thing,  the greater the interference we find in the target information.   "+
                "In order to improve the speed of information retrieval,  we must first recognize that a large amount of information is not necessarily a good thing,  "+
                "and secondly,  the quality of information is also a problem. "+
                "Therefore,  we can choose to search information on some regular websites to avoid obtaining wrong information. "+
                "In addition,  it is better for students to consult materials in the library.   "+
                "In short,  we need to be aware of the spread of information "+
                "There are both advantages and disadvantages. "+
                "This time we need to improve our own judgment,  to face the information age."));
        // Ends the run of five that shares this entry's third-argument label; the entries with
        // eight-digit ids come after it.
        list.add(new EnglishTypeBean("7426","fixed","六级","Online shopping",
                "For this part,you are allowed 30 minutes to write Online shopping.You can give one example or two to illustrate your point of view.You should write at least 120 words but no more than 180 words.",
                ""));
        // Ids switch to eight digits here and the third-argument label changes again. These five
        // entries and the three after them appear only in this method, not in
        // initEnglishBeanNewData.
        list.add(new EnglishTypeBean("20101427","fixed","初中","My Favourite Story",
                "For this part,you are allowed 30 minutes to write My Favourite Story.You can give one example or two to illustrate your point of view.You should write at least 120 words but no more than 180 words.",
                ""));
        list.add(new EnglishTypeBean("20101428","fixed","初中","Let's help your parents do chores",
                "For this part,you are allowed 30 minutes to write Let's help your parents do chores.You can give one example or two to illustrate your point of view.You should write at least 120 words but no more than 180 words.",
                ""));
        list.add(new EnglishTypeBean("20101429","fixed","初中","How to keep Healthy",
                "For this part,you are allowed 30 minutes to write How to keep Healthy.You can give one example or two to illustrate your point of view.You should write at least 120 words but no more than 180 words.",
                ""));
        list.add(new EnglishTypeBean("20101430","fixed","初中","An unforgettable experience",
                "For this part,you are allowed 30 minutes to write An unforgettable experience.You can give one example or two to illustrate your point of view.You should write at least 120 words but no more than 180 words.",
                ""));
        list.add(new EnglishTypeBean("20101431","fixed","初中","My Best Friend",
                "For this part,you are allowed 30 minutes to write My Best Friend.You can give one example or two to illustrate your point of view.You should write at least 120 words but no more than 180 words.",
                ""));
        // Last run of three entries, each with its own title and a shared third-argument label,
        // placed together so that the run stays contiguous.
        list.add(new EnglishTypeBean("20111035","fixed","高中","Chinese Culture",
                "For this part,you are allowed 30 minutes to write Chinese Culture.You can give one example or two to illustrate your point of view.You should write at least 120 words but no more than 180 words.",
                ""));
        list.add(new EnglishTypeBean("20111036","fixed","高中","Adviceg",
                "For this part,you are allowed 30 minutes to write Adviceg.You can give one example or two to illustrate your point of view.You should write at least 120 words but no more than 180 words.",
                ""));
        list.add(new EnglishTypeBean("20111037","fixed","高中","How to communicate with our parents",
                "For this part,you are allowed 30 minutes to write How to communicate with our parents.You can give one example or two to illustrate your point of view.You should write at least 120 words but no more than 180 words.",
                ""));
        // Returns all twenty-two entries: one custom entry followed by twenty-one fixed ones.
        return list;
    }

    /**
     * Builds a shorter topic list made of the same first fourteen entries as initEnglishBeanData,
     * in the same order and with identical strings. It ends at 7426 and leaves out the eight
     * entries whose ids begin with 2010 or 2011. The two methods share no code, so a change to one
     * topic leaves the other list untouched; an edit meant for both has to be made twice.
     */
    public static  List<EnglishTypeBean> initEnglishBeanNewData(){
        List<EnglishTypeBean> list=new ArrayList<>();
        // Both builders start with this same custom entry at index zero.
        list.add(new EnglishTypeBean("0000","custom","自定义","自定义","",""));
        list.add(new EnglishTypeBean("11","fixed","高考","Rail transport in China",
                "想乘坐火车旅行。请根据以下要点提示，写一封书信，介绍中国铁路系统。" +
                        "1.火车类型：高铁（HSR)(G)(300km/h);动车（CRH)(D)(200km/h);快车（Express)(T/Z/K)(100km/h);" +
                        "2.火车优点：安全，可以观堂沿途风景，省钱。" +
                        "注意：" +
                        "1.词数100左右；" +
                        "2.可以适当增加细节，以使行文连贯；" +
                        "3.开头和结尾已给出，不计入总词数。",
                "Firstly, I will introduct different trains for you. For example HSR, CRH and Express. "+
                "The fastest trains is HSR. It's speed have 300 km/h. The faster trains is CRH. "+
                "It's speed have 200 km/h. The last fast is Express. It's speed have 100 km/h.  "+
                "What's more, I will introduct what advantage of the trains. Except the trains can see"+
                " a lot of trees and seas and so on. Besides, the trains is not expensive, so you can "+
                "lost money. I'm looking forward you reply."));
        // The rest of this list matches initEnglishBeanData entry for entry. Where continuation
        // lines are indented differently, as further below, the joined strings are still
        // identical.
        list.add(new EnglishTypeBean("4260","fixed","四级","The role of the internet",
                "For this part,you are allowed 30 minutes to write an esssay commenting on the role of the Internet.You can give one example or two to illustrate your point of view.You should write at least 120 words but no more than 180 words.",
                "Nowdays , more and more people are using the Internet . But too many people were fell into the bottomless pit , unable to extricate themselves . The popularity of  Internet results from its great convenient and easy accessibility to information . E-mail is another contributing factor to its popularity . It can transmit your letter quickly and safely . Besides ,  Internet has some other uses . Doctors may use it to diagnose and treating their patients by discussing or exchanging experiences with doctors in other parts of the world . Students may obtain knowledge from the online educational system via  Internet . Finally , businessman can conduct E-business on the net . With so many adventages , there is no doubt more and more people will be wired to the Internet . "));
        list.add(new EnglishTypeBean("4454","fixed","四级","Letter to apply for a position",
                "For this part,you are allowed 30 minutes to write Letter to apply for a position.You can give one example or two to illustrate your point of view.You should write at least 120 words but no more than 180 words.",
                "I am interested in a position in your company and I would like to apply to be a member of your team. "+
                "My name is li Hua,  a graduation graduating from Bath university. "+
                "During the university,  in orther to gain more knowledge,  I study hard,  and I get A in all of my examinations. "+
                "What's more, I involved myself in business activities in my space time,  from which I benefit a lot such as gaining expeience and broaden horizons. "+
                "In addition,  I have taken an active part in various organization activities so that my communication skill has been improved a lot. "+
                "Last bust not least,   I have well and perseverance and patiance with which I think I can make more contribution for you. "+
                "I would very appreciate it if you took my application into consideration. "+
                "Looking forward to hearing from you.  yours sincerely, Li Hua"));
        list.add(new EnglishTypeBean("4625","fixed","四级","Diligence",
                "For this part,you are allowed 30 minutes to write Diligence.You can give one example or two to illustrate your point of view.You should write at least 120 words but no more than 180 words.",
                " Where there is a will,  there is a way'  is a famous saying,  which encourages people to stick to their dreams and they will make dreams come true finally with hard work.  "+
                "As far as I am concerned,  although intelligence is a significant factors of success,  diligence is also indispensable on the road to success. "+
                "If someone has great strength of will,  not only can he overcome all the obstacles on the road to success,  but also he is potential to climb to the top of another peak.   "+
                "Ma Yun is just such a diligent person,  who has been a successful businessman in the world. "+
                "When he was young,  he failed in the Gao Kao and entranced a normal college to major in English. "+
                "After graduation,  he founded a translation agency but later he gave it up when it started to make money,  "+
                "because he was so far-sighted that he notived the potention of Internet and set up the first interest business company. "+
                "With his diligence and strong will,  he finally founded the biggest enterprise named Alibaba,  "+
                "becoming a successful businessman.  "+
                "All in all,  when there is a will,  there is a way. We shouldn't give up our dreams too easily but try to stick our dreams,  and the diligence will help us sucess."));
        list.add(new EnglishTypeBean("4723","fixed","四级","This modern life",
                "For this part,you are allowed 30 minutes to write This modern life.You can give one example or two to illustrate your point of view.You should write at least 120 words but no more than 180 words.",
                "The pictures show us a man play computer all the time, whether at work or at home, and even entertenment and sleep tiam also be occupied by computer.   "+
                "What the cartoon represents is the mordon life which depend on computer or electronic product deeply. "+
                "As most of people have experienced, we of feel anxious and faineant if we leave the phone or computer alone. "+
                "I think we should face this problem seriously. "+
                "There is not doubt that the invention of computer greatly improves our quality of life and work efficiency, it was honoursed as the greatest invention in the world.   "+
                "However, nothing is better than nothing. although computer is useful, convenient and interesting,  "+
                "we should use it legitimately and regard it as our assistant, we shouldn't think it as a whole life but a part of life. "+
                "It is resignedly use computer at work, but we can choose apart from it in livelihood. "+
                "We should go out and enjoy the nature world instead of facing computer always."));
        list.add(new EnglishTypeBean("4923","fixed","四级","E-learning",
                "For this part,you are allowed 30 minutes to write E-learning.You can give one example or two to illustrate your point of view.You should write at least 120 words but no more than 180 words.",
                "Provided that more and more people study online instead of attending school,  we will be more convenient to acquire knowledge. "+
                "At that moment,  our teachers may teach students at their home. "+
                "As for student,  they can study whenever and wherever they are. "+
                "For instance,  at home or in the office.   "+
                "Form my perspective,  I can\'t agree more with this. "+
                "The reasons go as follows. "+
                "First,  by studying online,  not only can we make more friends,  but also we can broaden our horizons. "+
                "What's more,  there is no doubt that it is more quicker than attending school. "+
                "Last but not least,  you can study classes that you interested in.   "+
                "In a word,  it is of significance for us to study online. "+
                "With studiny online,  we can live a happy life."));
        list.add(new EnglishTypeBean("7358","fixed","四级","Charity",
                "For this part,you are allowed 30 minutes to write Charity.You can give one example or two to illustrate your point of view.You should write at least 120 words but no more than 180 words.",
                ""));
        list.add(new EnglishTypeBean("6206","fixed","四级","Online games",
                "For this part,you are allowed 30 minutes to write Online games.You can give one example or two to illustrate your point of view.You should write at least 120 words but no more than 180 words.",
                "At the moment, more and more people are crazy about Online Games.  "+
                        " As my opinion, being fond of Online Games as a teenager is normal,"+
                        " but being addicted in it will do harm to you. "+
                        "Firstly, There is no doubt that Online Games can give you a good spirit. "+
                        "That is why person love it.  But it has a bad influence to our eyesight. "+
                        "As we all know, The teenager's eyesight is getting worse and worse. "+
                        "Online Games is a important reason. "+
                        "Then, it will waste a lot of precious time, which makes it difficult to realize our dreams. "+
                        "More seriously, quite a few people even use a great many money on Online games. "+
                        "To be honest, the virtual isn't the reality. "+
                        "I hope that everyone can distinguish the difference between the two."));
        list.add(new EnglishTypeBean("4287","fixed","六级","E-books",
                "For this part,you are allowed 30 minutes to write E-books.You can give one example or two to illustrate your point of view.You should write at least 120 words but no more than 180 words.",
                "As far as I am concerned,  the emergence of E-books has made a great influence on the traditional books which are made of paper,  "+
                        "but they can not replace traditional books totally.  "+
                        "Though E-books like Kindle produced by Amazon give great user experience and the cost is very low compared with traditional books,  "+
                        "they can\'t reproduce the feeling of reading traditional books that affect the efficiency of study. "+
                        "The traditional books have the magic power that can touch your heart and let you remember the content deeply.   "+
                        "Meanwhile,  when we use E-books,  we read articles just like eating fast-food slovenly and carelessly,  "+
                        "and it makes reading meaningless from time to time. "+
                        "With the development of technology and science,  producers can reduce more dmage that E-books give to users\' eyes.   "+
                        "In a word,  the convenience and low cost of E-books make them popular in this era,  but in sight of some vital disadvantages,  they can\'t replace the traditional books totally."));
        list.add(new EnglishTypeBean("4512","fixed","六级","Life-long hard work",
                "For this part,you are allowed 30 minutes to write Life-long hard work.You can give one example or two to illustrate your point of view.You should write at least 120 words but no more than 180 words.",
                "Behind every great achievement in anyone's life lies perseverance. "+
                        "   We see this in every human endeavor. "+
                        "Outstanding sportsmen spend all their time practising. "+
                        "Their is beyond imagination. "+
                        "The British ex-prime minister Winston Churchill had a motto of \'\' . "+
                        "Never,  never,  never,  never give up . "+
                        "Nothing can substitute for hard work. "+
                        "Genius only means hard-working all one\'s life. "+
                        "The same is true of businessmen who build up fortunes. "+
                        "We can see their achievements usually,  but once we go behind the scenes,  we will find that they have put in a long time hard-working. "+
                        "  Meanwhile,  we all have read of great musicians,  writers and inventors who have created or discovered breakthroughs in human achievement. "+
                        "Invariably they have said that they owe all their success to perseverance. "+
                        "As to college students,  quite a big number of then,  have become successful language learners through hard working. "+
                        "However,  a certain group of them,  just stop half way and their previous efforts turn out to be fruitless.   "+
                        " In conclusion,  we know that success comes to anyone who keeps hard-working and lacking of hard-working can only result in frustration and failure."));
        list.add(new EnglishTypeBean("4650","fixed","六级","Sharing economy",
                "For this part,you are allowed 30 minutes to write Sharing economy.You can give one example or two to illustrate your point of view.You should write at least 120 words but no more than 180 words.",
                "There was once a time when people bought goods with the ticket from the government. "+
                        "At that time,  economy is planned while nowadays the public are confronted with the sharing economy,  "+
                        "which brings about prons and cons.  "+
                        " There is no doubt that sharing economy offers more opportunities to common citizens who not having abundant money. "+
                        "Taking advantage of such method,  they enjoy the freedom,  convenience and low cost,  pushing forward the development. "+
                        "Oppsitedly,  there is one more point I should attach on,  that is its disadvantage. "+
                        "During sharing economy,  the unstability and trust problem can not be ignored. "+
                        "On the one side sharing economy brings more individuals close,  "+
                        "on the other side more individuals have to confront with more threat together,  which may become a fail investion eventually.   "+
                        "In conclusion,  advantages and disadvantages go along with the sharing economy as the same as challenges come along with opportunities. "+
                        "The effection it make to society and how to find the modeth to increase advantages and reduce disadvantages are still set the public thinking."));

        list.add(new EnglishTypeBean("6275","fixed","六级","Information technology",
                "For this part,you are allowed 30 minutes to write Information technology.You can give one example or two to illustrate your point of view.You should write at least 120 words but no more than 180 words.",
                "With the development of the  information technology,  more and more information is flooded with people\'s lives.   "+
                        "But it also makes it harder for people to get the information they want. "+
                        "For example,  when people want to find something on the Internet,  there are always some advertisements that interfere with our selection of effective information. "+
                        "And the more information we have about one thing,  the greater the interference we find in the target information.   "+
                        "In order to improve the speed of information retrieval,  we must first recognize that a large amount of information is not necessarily a good thing,  "+
                        "and secondly,  the quality of information is also a problem. "+
                        "Therefore,  we can choose to search information on some regular websites to avoid obtaining wrong information. "+
                        "In addition,  it is better for students to consult materials in the library.   "+
                        "In short,  we need to be aware of the spread of information "+
                        "There are both advantages and disadvantages. "+
                        "This time we need to improve our own judgment,  to face the information age."));
        // Final entry of this list. Since the entries sharing its third-argument label close the
        // list, appending a topic with a different label after it starts a new run.
        list.add(new EnglishTypeBean("7426","fixed","六级","Online shopping",
                "For this part,you are allowed 30 minutes to write Online shopping.You can give one example or two to illustrate your point of view.You should write at least 120 words but no more than 180 words.",
                ""));
        // Returns fourteen entries: the custom one and thirteen fixed ones.
        return list;
    }

    /**
     * Reduces a topic list to one representative per learn period. It keeps the first bean of each
     * run of consecutive entries whose getLearnperiod values are equal, ignoring case. It compares
     * only against the previous kept period, not against all periods seen, so repeats that are not
     * adjacent come back more than once. Example: periods [A, B, b, C, B] give the beans at
     * indexes 0, 1, 3 and 4, since B and b match ignoring case and the last B follows C. The input
     * must be non-null; it is read but not changed.
     */
    public static List<EnglishTypeBean> getgradetype(List<EnglishTypeBean> l_type) {
        List<EnglishTypeBean> list=new ArrayList<>();
        // Starts as the empty string, so the first bean is kept unless its own period equals the
        // empty string ignoring case; in that case it is skipped like a repeat.
        String last_period="";
        // Walks the input in list order, which is what makes "first of each run" well defined;
        // each bean is visited once.
        for(int i=0;i<l_type.size();i++){
            EnglishTypeBean itembean=l_type.get(i);
            String lp=itembean.getLearnperiod();
            // A bean is added only when its period differs from the last one recorded. On a match
            // nothing changes, so later beans in the same run are dropped and the first one stands
            // for the group.
            if(!last_period.equalsIgnoreCase(lp)){
                list.add(itembean);
                // Updated only when a bean is kept. Since a bean is kept exactly when the period
                // changes, this holds the period of the current run's first bean.
                last_period=lp;
            }
        }
       // The returned beans are the same objects as in the input, so a change to one shows up
       // through both lists. An empty input gives an empty list.
       return list;
    }

    /**
     * Returns every bean from l_type whose getLearnperiod equals learnperiod ignoring case, in
     * input order and with no deduplication. Example: periods [A, B, a, C] with learnperiod "a"
     * give the beans at indexes 0 and 2. No match, or an empty input, yields an empty list rather
     * than null. learnperiod is the receiver of equalsIgnoreCase, so it must be non-null; a bean
     * whose period is null fails the test and is left out.
     */
    public static List<EnglishTypeBean> getclasstype(List<EnglishTypeBean> l_type, String learnperiod) {
        List<EnglishTypeBean> list=new ArrayList<>();
        // Scans the whole list, so matching beans need not be adjacent, unlike the runs that
        // getgradetype depends on.
        for(int i=0;i<l_type.size();i++){
            EnglishTypeBean itembean=l_type.get(i);
            String lp=itembean.getLearnperiod();
            if(learnperiod.equalsIgnoreCase(lp)){
                list.add(itembean);
            }
        }
        // Like getgradetype, the result holds the input's bean objects themselves, not copies.
        return list;
    }

    /**
     * Maps an error-type code to its description by comparing it, ignoring case, with each entry
     * of a freshly built initenglisherrortype list. The loop does not stop at a match, so if two
     * entries shared a type the later description would win. A code with no match returns the
     * empty string. Each call rebuilds all eighteen entries before scanning them.
     */
    public static String getResultType(String type){
        // Stays the return value whenever no entry's type matches, so callers can test for an
        // empty string.
        String result="";
        // Iterates over a list built for this call alone, so changes another caller makes to its
        // own copy cannot affect this lookup.
        for(EnglishErrorTypeBean ite:initenglisherrortype()){
            // Whole-string comparison ignoring case: if an entry's type is "typo", then "Typo" and
            // "TYPO" also select it, while "typos" or "ty" do not.
            if(ite.getType().equalsIgnoreCase(type)){
                result=ite.getTypedes();
            }
        }
        return result;
    }

    /**
     * Builds the eighteen error-type entries and returns them in a new list per call. Each entry
     * pairs a lowercase ASCII code, some of them hyphenated, with a Chinese description. The
     * eighteen code strings are all distinct.
     */
    public static List<EnglishErrorTypeBean> initenglisherrortype(){
        List<EnglishErrorTypeBean> list=new ArrayList<>();
        list.add(new EnglishErrorTypeBean("uppercase","大小写错误"));
        list.add(new EnglishErrorTypeBean("article","冠词错误"));
        list.add(new EnglishErrorTypeBean("singular-plural","单复数错误"));
        list.add(new EnglishErrorTypeBean("verb-form","动词形式错误"));
        list.add(new EnglishErrorTypeBean("preposition","介词错误"));
        list.add(new EnglishErrorTypeBean("typo","拼写错误"));
        list.add(new EnglishErrorTypeBean("pos-error","词性错误"));
        list.add(new EnglishErrorTypeBean("modal-verbs","情态动词错误"));
        // Several codes share a prefix, such as deletion, deletion-multiple and
        // deletion-conjunction. getResultType compares whole strings, so each stays a separate
        // code and none matches another by prefix.
        list.add(new EnglishErrorTypeBean("deletion","删除多余词"));
        list.add(new EnglishErrorTypeBean("insertion","丢失目标单词"));
        list.add(new EnglishErrorTypeBean("punctuation","标点错误"));
        list.add(new EnglishErrorTypeBean("pronoun","代词错误"));
        list.add(new EnglishErrorTypeBean("deletion-multiple","多词连续删除"));
        list.add(new EnglishErrorTypeBean("substitution","多词对多词替换"));
        list.add(new EnglishErrorTypeBean("conjunction","连词错误"));
        list.add(new EnglishErrorTypeBean("deletion-conjunction","删除连词"));
        list.add(new EnglishErrorTypeBean("insertion-conjunction","丢失目标连词"));
        // "others" is the last entry, but getResultType does not fall back to it: an unmatched
        // code returns the empty string instead.
        list.add(new EnglishErrorTypeBean("others","其他错误"));
        // Returns a mutable list; changing it affects only this caller, since getResultType builds
        // its own list on every call.
        return list;
    }

}
