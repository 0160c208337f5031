/*
 * Models a server response about an essay: a status code, message and success flag wrapping an
 * Entity, which carries scoring details in Rmap, paragraph lists and a list of HistoryList
 * entries. All classes are plain mutable holders whose getters return, and whose setters store,
 * the very references given, so lists and arrays are shared with the caller. Three small types
 * nested in Rmap also implement Parcelable, writing and reading their fields in a fixed order so
 * they can travel through Android parcels.
 */
package com.sylenex.nhstudent.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ZuowenDesInfoBean {

    /**
     * Code and success are separate fields; no code here derives one from the other, so each must
     * be read on its own.
     */
    int code;
    /**
     * Null until setEntity is called; getEntity returns it as is, so callers check for null before
     * reading nested data.
     */
    Entity entity;
    String msg;
    boolean success;

    public int getCode() {
        return code;
    }

    public Entity getEntity() {
        return entity;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setEntity(Entity entity) {
        this.entity = entity;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Static nested class, so it can be created without an enclosing ZuowenDesInfoBean instance,
     * unlike HistoryList inside it.
     */
    public static class Entity {

        String ex;
        Rmap rmap;
        int scoreKind;
        String serverDate;
        /**
         * The field keeps the is prefix, while isHomework and setHomework follow the bean
         * convention for a boolean property named homework, so field-based and accessor-based
         * mapping see different names.
         */
        boolean isHomework;
        List<ParagraphList> paragraphList;
        List<HistoryList> historyList;

        public String getEx() {
            return ex;
        }

        public List<HistoryList> getHistoryList() {
            return historyList;
        }

        public List<ParagraphList> getParagraphList() {
            return paragraphList;
        }

        public Rmap getRmap() {
            return rmap;
        }

        public int getScoreKind() {
            return scoreKind;
        }

        public String getServerDate() {
            return serverDate;
        }

        public boolean isHomework() {
            return isHomework;
        }

        public void setEx(String ex) {
            this.ex = ex;
        }

        public void setHistoryList(List<HistoryList> historyList) {
            this.historyList = historyList;
        }

        public void setHomework(boolean homework) {
            isHomework = homework;
        }

        public void setParagraphList(List<ParagraphList> paragraphList) {
            this.paragraphList = paragraphList;
        }

        public void setRmap(Rmap rmap) {
            this.rmap = rmap;
        }

        public void setScoreKind(int scoreKind) {
            this.scoreKind = scoreKind;
        }

        public void setServerDate(String serverDate) {
            this.serverDate = serverDate;
        }

        /**
         * Every reference field here, the boxed scores included, defaults to null, and none of
         * these enclosing classes implements Parcelable; only the three nested types do.
         */
        public static class Rmap {

            /**
             * Double rather than double, so an absent value stays null; auto-unboxing a null, as
             * in double d = getScore(), throws NullPointerException.
             */
            Double category3Score;
            Ideation ideation;
            String remark;
            Double score;
            /**
             * Arrays of boxed values, so individual elements may be null; no length is enforced
             * here.
             */
            Double[] category1ItemList;
            Double[] category2ItemList;
            Double[] category3ItemList;
            List<Enhances> enhances;
            /**
             * Same element type as Entity.paragraphList, so code written for one list also handles
             * the other.
             */
            List<ParagraphList> paragraphMarkEntityList;
            List<ParagraphRemarkEntityList> paragraphRemarkEntityList;
            List<Suggestions> suggestions;

            public Double[] getCategory1ItemList() {
                return category1ItemList;
            }

            public Double[] getCategory2ItemList() {
                return category2ItemList;
            }

            public Double[] getCategory3ItemList() {
                return category3ItemList;
            }

            public Double getCategory3Score() {
                return category3Score;
            }

            public List<Enhances> getEnhances() {
                return enhances;
            }

            public Ideation getIdeation() {
                return ideation;
            }

            public List<ParagraphList> getParagraphMarkEntityList() {
                return paragraphMarkEntityList;
            }

            public List<ParagraphRemarkEntityList> getParagraphRemarkEntityList() {
                return paragraphRemarkEntityList;
            }

            public String getRemark() {
                return remark;
            }

            public Double getScore() {
                return score;
            }

            public List<Suggestions> getSuggestions() {
                return suggestions;
            }

            public void setCategory1ItemList(Double[] category1ItemList) {
                this.category1ItemList = category1ItemList;
            }

            public void setCategory2ItemList(Double[] category2ItemList) {
                this.category2ItemList = category2ItemList;
            }

            public void setCategory3ItemList(Double[] category3ItemList) {
                this.category3ItemList = category3ItemList;
            }

            public void setCategory3Score(Double category3Score) {
                this.category3Score = category3Score;
            }

            public void setEnhances(List<Enhances> enhances) {
                this.enhances = enhances;
            }

            public void setIdeation(Ideation ideation) {
                this.ideation = ideation;
            }

            public void setParagraphMarkEntityList(List<ParagraphList> paragraphMarkEntityList) {
                this.paragraphMarkEntityList = paragraphMarkEntityList;
            }

            public void setParagraphRemarkEntityList(List<ParagraphRemarkEntityList> paragraphRemarkEntityList) {
                this.paragraphRemarkEntityList = paragraphRemarkEntityList;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setScore(Double score) {
                this.score = score;
            }

            public void setSuggestions(List<Suggestions> suggestions) {
                this.suggestions = suggestions;
            }

            /**
             * The parcel layout is question first, then answer; writeToParcel, readFromParcel and
             * the Parcel constructor must all keep that order, or the two strings come back
             * swapped.
             */
            public static class Ideation implements Parcelable {

                String answer;
                String question;

                public String getAnswer() {
                    return answer;
                }

                public String getQuestion() {
                    return question;
                }

                public void setAnswer(String answer) {
                    this.answer = answer;
                }

                public void setQuestion(String question) {
                    this.question = question;
                }

                /**
                 * Zero because these objects hold only strings, with no file descriptors that need
                 * special marshalling.
                 */
                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.question);
                    dest.writeString(this.answer);
                }

                /**
                 * Refills an existing instance instead of creating a new one, reading in the same
                 * order that writeToParcel writes.
                 */
                public void readFromParcel(Parcel source) {
                    this.question = source.readString();
                    this.answer = source.readString();
                }

                public Ideation() {
                }

                /**
                 * Called by CREATOR.createFromParcel to rebuild an instance from a parcel
                 * positioned at its data.
                 */
                protected Ideation(Parcel in) {
                    this.question = in.readString();
                    this.answer = in.readString();
                }

                /**
                 * The static field must be named CREATOR so Android can find it when unparcelling
                 * Ideation objects, including those inside typed lists and arrays.
                 */
                public static final Parcelable.Creator<Ideation> CREATOR = new Parcelable.Creator<Ideation>() {
                    @Override
                    public Ideation createFromParcel(Parcel source) {
                        return new Ideation(source);
                    }

                    @Override
                    public Ideation[] newArray(int size) {
                        return new Ideation[size];
                    }
                };
            }

            /**
             * Follows the same Parcelable pattern as Ideation, but with the layout detail then
             * tips, which all three read and write paths share.
             */
            public static class Enhances implements Parcelable {

                String detail;
                String tips;

                public String getDetail() {
                    return detail;
                }

                public String getTips() {
                    return tips;
                }

                public void setDetail(String detail) {
                    this.detail = detail;
                }

                public void setTips(String tips) {
                    this.tips = tips;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // Example: detail "A" and tips "B" are written as A then B, and the Parcel
                    // constructor reads them back into detail and tips in that same order.
                    dest.writeString(this.detail);
                    dest.writeString(this.tips);
                }

                public void readFromParcel(Parcel source) {
                    this.detail = source.readString();
                    this.tips = source.readString();
                }

                public Enhances() {
                }

                protected Enhances(Parcel in) {
                    this.detail = in.readString();
                    this.tips = in.readString();
                }

                public static final Parcelable.Creator<Enhances> CREATOR = new Parcelable.Creator<Enhances>() {
                    @Override
                    public Enhances createFromParcel(Parcel source) {
                        return new Enhances(source);
                    }

                    @Override
                    public Enhances[] newArray(int size) {
                        return new Enhances[size];
                    }
                };
            }

            /**
             * Per-paragraph remark keyed by an int paragraph number; its parcel layout is an int
             * followed by a string.
             */
            public static class ParagraphRemarkEntityList implements Parcelable {

                /**
                 * Primitive, so it defaults to 0 when never set rather than null.
                 */
                int pNo;
                String remark;

                public String getRemark() {
                    return remark;
                }

                public int getpNo() {
                    return pNo;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }

                public void setpNo(int pNo) {
                    this.pNo = pNo;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // A reader must call readInt before readString to match this layout, as
                    // readFromParcel and the constructor do.
                    dest.writeInt(this.pNo);
                    dest.writeString(this.remark);
                }

                public void readFromParcel(Parcel source) {
                    this.pNo = source.readInt();
                    this.remark = source.readString();
                }

                public ParagraphRemarkEntityList() {
                }

                protected ParagraphRemarkEntityList(Parcel in) {
                    this.pNo = in.readInt();
                    this.remark = in.readString();
                }

                /**
                 * Rebuilds instances through the Parcel constructor, which reads pNo and then
                 * remark.
                 */
                public static final Parcelable.Creator<ParagraphRemarkEntityList> CREATOR = new Parcelable.Creator<ParagraphRemarkEntityList>() {
                    @Override
                    public ParagraphRemarkEntityList createFromParcel(Parcel source) {
                        return new ParagraphRemarkEntityList(source);
                    }

                    @Override
                    public ParagraphRemarkEntityList[] newArray(int size) {
                        return new ParagraphRemarkEntityList[size];
                    }
                };
            }
        }

        /**
         * Declared without static, so each instance is bound to an enclosing Entity and must be
         * created as entity.new HistoryList(); it does not implement Parcelable, unlike the nested
         * types in Rmap.
         */
        public class HistoryList {
            String id;
            int no;
            /**
             * The boxed score may be null, while no is a primitive int that defaults to 0.
             */
            Double score;
            String time;

            public String getId() {
                return id;
            }

            public int getNo() {
                return no;
            }

            public Double getScore() {
                return score;
            }

            public String getTime() {
                return time;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setNo(int no) {
                this.no = no;
            }

            public void setScore(Double score) {
                this.score = score;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }

    }
}
