/*
 * Mirrors the badge reply in three nested levels. Data holds the totals and a list of AllBadgeList
 * families, and each family holds its BadgeList entries. The top-level status is an int. All
 * fields are read through getters only; no level has a setter or a constructor beyond the default
 * one.
 */
package com.sylenex.nhstudent.bean;

import java.util.List;

public class BadgeBean {

    int status;
    Data data;

    public int getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        int badgeCount;
        int totalAward;
        int unGetBadgeStatus;
        /**
         * May be null when the reply has no families, so callers should check it before iterating.
         */
        List<AllBadgeList> allBadgeList;

        public int getBadgeCount() {
            return badgeCount;
        }

        public int getTotalAward() {
            return totalAward;
        }

        public int getUnGetBadgeStatus() {
            return unGetBadgeStatus;
        }

        public List<AllBadgeList> getAllBadgeList() {
            return allBadgeList;
        }

        /**
         * One badge family: type 1 login days, 2 Chinese corrections, 3 English corrections, 4
         * points spent, 5 weekly shares, 6 badges owned.
         */
        public static class AllBadgeList {

            int type;
            String typeName;
            int count;
            /**
             * May be null for a family with no entries, so callers should check it before
             * iterating.
             */
            List<BadgeList> badgeList;

            public int getType() {
                return type;
            }

            public String getTypeName() {
                return typeName;
            }

            public int getCount() {
                return count;
            }

            public List<BadgeList> getBadgeList() {
                return badgeList;
            }

            /**
             * status 1: earned but not yet claimed.
             */
            public static class BadgeList {

                String id;
                String name;
                int type;
                int status;
                String content;
                /**
                 * award is a String while Data's totalAward is an int, so adding awards together
                 * needs parsing first.
                 */
                String award;
                String imgUrl;
                /**
                 * Free text kept as sent; nothing here reads or checks it.
                 */
                String remark;

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public int getType() {
                    return type;
                }

                public int getStatus() {
                    return status;
                }

                public String getContent() {
                    return content;
                }

                public String getAward() {
                    return award;
                }

                public String getImgUrl() {
                    return imgUrl;
                }

                public String getRemark() {
                    return remark;
                }
            }
        }
    }
}
