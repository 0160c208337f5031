/*
 * Holds the result of an essay check as a tree of plain beans: the outer object carries a request
 * id, an error code, grade and title identifiers and one ResultBean. ResultBean holds the essay
 * text and its counts, overall and per-feature scores and advice, per-sentence feedback and a
 * detailed EssayReportBean. The per-sentence feedback lists ErrorInfo entries with start and end
 * positions. Every class implements Serializable and has a public no-argument constructor, with
 * Lombok generating most accessors, so the tree can be filled field by field through setters. No
 * method computes or validates anything; values are only stored and returned.
 */
package com.sylenex.nhstudent.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * No class here declares a serialVersionUID, so the JVM computes one from each class's shape, and
 * adding, removing or retyping a field makes previously serialized instances fail to deserialize.
 */
@Data
@NoArgsConstructor
public class NoteCheckTextEntity implements Serializable {

    /**
     * Lombok derives getRequestId and setRequestId from this field, so the capital first letter
     * does not change the accessor names.
     */
    private String RequestId;
    private String errorCode;
    /**
     * Null until set; every score, text and report lives under this one object.
     */
    private ResultBean result;
    private String nianji;
    private String titleId;

    @Data
    @NoArgsConstructor
    @ToString
    public static class ResultBean implements Serializable {

        private String rawEssay;
        private String callBackUrl;
        private AllFeatureAdviceBean allFeatureAdvice;
        private AllFeatureScoreBean allFeatureScore;
        private int sentNum;
        private String refEssay;
        private String uniqueKey;
        private String essayAdvice;
        private ExtraParamsBean extraParams;
        private double totalScore;
        private String essayLangName;
        private MajorScoreBean majorScore;
        private int paraNum;
        private EssayFeedbackBean essayFeedback;
        private int wordNum;
        /**
         * A primitive double reads 0.0 when never set, whereas EssayReportBean.fullScore is a
         * boxed Double and stays null, so an unset score looks different in the two places.
         */
        private double fullScore;
        private String reqSource;
        private String stLevel;
        private int conjWordNum;
        String totalEvaluation;
        int stLevelCode;
        String title;
        int writeModel;
        int writeType;
        int articleFormCode;
        EssayReportBean essayReport;
        String polishEssay;
        String polishReason;

        /**
         * Only getters and setters are generated here, so equals, hashCode and toString are those
         * of Object.
         */
        @Getter
        @Setter
        @NoArgsConstructor
        public static class AllFeatureAdviceBean implements Serializable {

            /**
             * The capitalized names still yield getWordNum, setWordNum and so on;
             * AllFeatureScoreBean reuses several of these names for numeric scores while here they
             * hold text.
             */
            private String WordNum;
            private String SentComplex;
            private String Spelling;
            private String Grammar;
            private List<ConjunctionBean> Conjunction;
            private String Topic;
            /**
             * Element types of these wildcard lists are open, so Java serialization of the tree
             * succeeds only if whatever objects are stored in them are Serializable; otherwise
             * writing throws NotSerializableException.
             */
            private List<?> lexicalSubs;
            private String Structure;
            private String WordDiversity;
            private List<?> GoodExpression;
            private List<?> AdvanceVocab;
            private List<?> AdvanceVocabLevel;

            @Getter
            @Setter
            @NoArgsConstructor
            public static class ConjunctionBean implements Serializable {

                private List<String> advice;
                private List<String> used;
            }
        }

        @Data
        @NoArgsConstructor
        public static class AllFeatureScoreBean implements Serializable {

            private double WordNum;
            private float Spelling;
            private double AdvanceVocab;
            private double SentComplex;
            private double Conjunction;
            private double Grammar;
            private int lexicalSubs;
            private int Topic;
            private double Structure;
            private double WordDiversity;
            private double NeuralScore;
        }

        @Getter
        @Setter
        @NoArgsConstructor
        public static class ExtraParamsBean implements Serializable {

            private String essayLang;
            private String stLevel;
            private String resultVersion;
            private String reqSource;
            private String topic;
            /**
             * apikey and apiKey are two separate properties; setting one leaves the other
             * unchanged, so callers must pick the right spelling.
             */
            private String apikey;
            private String comcontext;
            private String isNeedTypo;
            private String imei;
            private String solution;
            private String apiKey;

            // apiKey and apikey differ only in case, so their accessors are written out
            public String getApiKey() {
                return apiKey;
            }

            public String getApikey() {
                return apikey;
            }

            public void setApiKey(String apiKey) {
                this.apiKey = apiKey;
            }

            public void setApikey(String apikey) {
                this.apikey = apikey;
            }
        }

        @Getter
        @Setter
        @NoArgsConstructor
        public static class MajorScoreBean implements Serializable {

            private double grammarScore;
            private double structureScore;
            private double topicScore;
            private double wordScore;
        }

        @Getter
        @Setter
        @NoArgsConstructor
        public static class EssayFeedbackBean implements Serializable {
            /**
             * Null until set; each element describes one sentence, identified by its sentId and
             * paraId.
             */
            private List<SentsFeedbackBean> sentsFeedback;


            @Getter
            @Setter
            @NoArgsConstructor
            public static class SentsFeedbackBean implements Serializable {


                /**
                 * correctedSent
                 * rawSegSent
                 * rawSent
                 * sentFeedback
                 * isContainGrammarError
                 * sentStartPos
                 * errorPosInfos
                 * sentId
                 * isContainTypoError
                 * paraId
                 * sentScore
                 * isValidLangSent
                 */
                private String correctedSent;
                private String rawSegSent;
                private String rawSent;
                private String sentFeedback;
                private boolean isContainGrammarError;
                private int sentStartPos;
                /**
                 * Each ErrorInfo marks one flagged chunk of this sentence through its startPos and
                 * endPos.
                 */
                private List<ErrorInfo> errorPosInfos;
                private int sentId;
                private boolean isContainTypoError;
                private int paraId;
                private int sentScore;
                private boolean isValidLangSent;

                // Boolean accessors keep the "Is" in their names
                public boolean isIsContainGrammarError() {
                    // Under JavaBeans naming, isIsContainGrammarError and setIsContainGrammarError
                    // describe a property called isContainGrammarError, matching the field name,
                    // which a getter named isContainGrammarError would not.
                    return isContainGrammarError;
                }

                public boolean isIsContainTypoError() {
                    return isContainTypoError;
                }

                public boolean isIsValidLangSent() {
                    return isValidLangSent;
                }

                public void setIsContainGrammarError(boolean isContainGrammarError) {
                    this.isContainGrammarError = isContainGrammarError;
                }

                public void setIsContainTypoError(boolean isContainTypoError) {
                    this.isContainTypoError = isContainTypoError;
                }

                public void setIsValidLangSent(boolean isValidLangSent) {
                    this.isValidLangSent = isValidLangSent;
                }

                @Getter
                @Setter
                @NoArgsConstructor
                public static class ErrorInfo implements Serializable{
                    private String orgChunk;
                    private String correctChunk;
                    private String type;
                    String cardSubtitle;
                    String errorTypeTitle;
                    String knowledgeExp;
                    String reason;
                    String detailReason;

                    String errToBBasicType;
                    String errBaseInfo;
                    List<String> exampleCases;

                    /**
                     * The two positions are independent ints that both read 0 when unset; nothing
                     * here ties endPos to startPos.
                     */
                    private int endPos;
                    private int startPos;


                }


            }
        }

        @Data
        @NoArgsConstructor
        public static class EssayReportBean implements Serializable {

            private float avgSentLen;
            private String avgSentLenAdvice;
            private float avgWordLen;
            private String avgWordLenAdvice;
            private int charNum;
            private ConjAdvice conjAdvice;
            private int conjWordNum;
            private String essayAdvice;
            /**
             * Boxed, so it stays null when unset while the int and double counters beside it read
             * 0.
             */
            private Double fullScore;
            private GrammarErrorAdvice grammarErrorAdvice;
            private int grammarErrorNum;
            private double grammarErrorSentRatio;
            private LexicalDistribution lexicalDistribution;
            private MajorScore majorScore;
            private int notTrueGrammarErrorNum;
            private int paraNum;
            private int rawLength;
            private int readGrade;
            private int readability;
            /**
             * Typed as Object, so any value can be stored, but Java serialization of the report
             * only works if that value is Serializable.
             */
            private Object readabilityEvaluation;
            private ScoreBorders scoreBorders;
            private int simpleSentPercent;
            private String stdSentLenAdvice;
            private int sentNum;
            private double stdSentLen;
            private double totalScore;
            private int wordNum;
            private SentComplexInfo sentComplexInfo;
            private List<ConjTypeInfos> conjTypeInfos;
            /**
             * Each entry pairs an error name with its count, whereas
             * GrammarErrorAdvice.highFreqErrors keeps only plain strings.
             */
            private List<HighFreqErrors> highFreqErrors;


            @Data
            @NoArgsConstructor
            public static class HighFreqErrors implements Serializable {

                private int count;
                private String name;
            }

            @Data
            @NoArgsConstructor
            public static class ConjTypeInfos implements Serializable {

                private int count;
                private String name;
                private double percent;
            }

            @Data
            @NoArgsConstructor
            public static class SentComplexInfo implements Serializable {

                private int complexSentNum;
                private double complexSentPercent;
                private String sentenceStructureAdvice;
                private int simpleSentNum;
                private double simpleSentPercent;
            }

            @Data
            @NoArgsConstructor
            public static class ConjAdvice implements Serializable {

                private String original;
                private String placeholder;
                /**
                 * Same rule as readabilityEvaluation: the list accepts any object, and
                 * serialization needs every stored element to be Serializable.
                 */
                private List<Object> fillers;
            }

            @Data
            @NoArgsConstructor
            public static class GrammarErrorAdvice implements Serializable {

                private String advice;
                private String evaluation;
                private List<Errors> errors;
                private List<String> highFreqErrors;

                @Data
                @NoArgsConstructor
                public static class Errors implements Serializable {

                    private int count;
                    private String name;
                    private double percent;
                }
            }

            @Data
            @NoArgsConstructor
            public static class LexicalDistribution implements Serializable {

                private String advice;
                /**
                 * Each vocabulary level keeps a count and a percent as separate fields; nothing
                 * recomputes a percent from the counts, so both must be set together.
                 */
                private int primaryWordNum;
                private double primaryWordNumPercent;
                private int juniorWordNum;
                private double juniorWordNumPercent;
                private int seniorWordNum;
                private double seniorWordNumPercent;
                private int cet4WordNum;
                private double cet4WordNumPercent;
                private int cet6WordNum;
                private double cet6WordNumPercent;
                private int toeflAndIeltsWordNum;
                private double toeflAndIeltsWordNumPercent;

            }

            @Data
            @NoArgsConstructor
            public static class MajorScore implements Serializable {

                /**
                 * Differs from ResultBean.MajorScoreBean: this one carries an advice string next
                 * to three of its scores, stores grammarScore as a float and keeps wordScore as an
                 * int, so a fractional word score cannot be held here.
                 */
                private float grammarScore;
                private String grammarAdvice;
                private double topicScore;
                private int wordScore;
                private String wordAdvice;
                private double structureScore;
                private String structureAdvice;
            }

            @Data
            @NoArgsConstructor
            public static class ScoreBorders implements Serializable {

                /**
                 * Minimum and maximum bounds are stored as given; the class does not check that
                 * each minimum is below its maximum.
                 */
                private String stLevel;
                private String name;
                private double maxAvgWordsLen;
                private double minAvgWordsLen;
                private double maxAvgSentsLen;
                private double minAvgSentsLen;
                private double maxStdSentsLen;
                private double minStdSentsLen;
                private double maxPrimary;
                private double maxJunior;
                private double maxSenior;
                private double maxCET4;
                private double maxCET6;

            }


        }
    }


}
