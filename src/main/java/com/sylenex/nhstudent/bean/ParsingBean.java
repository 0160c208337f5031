/*
 * Nests the option record two levels deep as ParsingBean.data.kegaun, and the outer classes hold
 * no fields. A kegaun comes either from the no-argument constructor or from code that passes the
 * choice, its text, correctness, the right answer and the student's choice.
 */
package com.sylenex.nhstudent.bean;

/**
 * Analysis of an objective question: each option (kegaun) with its text, whether it is right, the
 * right answer and the student's choice.
 */
public class ParsingBean {
    public static class data {
        public static class kegaun implements ITypeBean {
            private String choice;
            private String choice_content;
            private boolean istrue;
            private String mychoice;
            private String str_right;
            /**
             * Neither constructor sets this, so getType returns 0 unless the field is written
             * directly.
             */
            private int type;

            public kegaun() {
            }

            /**
             * The parameters put str_right before mychoice, the reverse of the field order;
             * passing them the other way round silently swaps the right answer and the student's
             * choice.
             */
            public kegaun(String choice, String choice_content, boolean istrue, String str_right, String mychoice) {
                this.choice = choice;
                this.choice_content = choice_content;
                this.istrue = istrue;
                this.str_right = str_right;
                this.mychoice = mychoice;
            }

            public String getChoice() {
                return choice;
            }

            public String getChoice_content() {
                return choice_content;
            }

            public boolean isIstrue() {
                return istrue;
            }

            public String getMychoice() {
                return mychoice;
            }

            public String getStr_right() {
                return str_right;
            }

            public int getType() {
                return type;
            }
        }
    }
}
