/*
 * Holds the grading service's constant tables: a flat list of grades and a two-level tree of
 * article types, where each top-level entry in all holds its own list of child types. Each node
 * carries id, name and text. The reply carries both a numeric code and a success flag beside msg.
 */
package com.sylenex.nhstudent.bean;

import java.util.List;

/**
 * Grades and article types of the Liqi grading service; code 200 is success.
 */
public class LiqiBaseConstantBean {

    int code;
    String msg;
    boolean success;
    Entity entity;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public Entity getEntity() {
        return entity;
    }

    public static class Entity {

        List<Grade> grade;
        ArticleType articleType;

        public List<Grade> getGrade() {
            return grade;
        }

        public ArticleType getArticleType() {
            return articleType;
        }

        public static class Grade {

            String name;
            String text;

            public String getName() {
                return name;
            }

            public String getText() {
                return text;
            }
        }

        public static class ArticleType {

            /**
             * all and child are the lowercase names of the nested classes; a field of type all
             * that is itself named all is legal Java, because field names and type names are
             * looked up separately.
             */
            List<all> all;

            public List<all> getAll() {
                return all;
            }

            public static class all {

                String id;
                String name;
                String text;
                /**
                 * An unassigned child list stays null, so guard it before iterating.
                 */
                List<child> child;

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getText() {
                    return text;
                }

                public List<child> getChild() {
                    return child;
                }

                public static class child {

                    String id;
                    String name;
                    String text;

                    public String getId() {
                        return id;
                    }

                    public String getName() {
                        return name;
                    }

                    public String getText() {
                        return text;
                    }
                }
            }
        }
    }
}
