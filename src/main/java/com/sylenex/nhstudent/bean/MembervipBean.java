/*
 * Holds the membership reply: the user's membership flag and a list of products, each with names,
 * prices as text, rights and a selection flag. VipType is a separate tab model. Product selection
 * (isselected) and tab selection (selected) are separate mutable flags that nothing here keeps in
 * step, so a caller that wants only one chosen item must clear the previous one itself.
 */
package com.sylenex.nhstudent.bean;

import java.util.List;

/**
 * Membership products and the user's membership.
 */
public class MembervipBean {

    int status;
    Data data;

    public int getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        String isVip;
        List<VipInfoBean> vipInfo;

        public String getIsVip() {
            return isVip;
        }

        public List<VipInfoBean> getVipInfo() {
            return vipInfo;
        }

        /**
         * product_type matches VipType.vipType; product_id "-100" is the placeholder entry.
         */
        public static class VipInfoBean {

            String product_id;
            String product_name;
            String product_type;
            /**
             * Both prices are text; parse them before comparing or doing arithmetic such as
             * original minus discount.
             */
            String original_price;
            String discount_price;
            Rights rights;
            boolean isselected;

            public String getProduct_id() {
                return product_id;
            }

            public String getProduct_name() {
                return product_name;
            }

            public String getProduct_type() {
                return product_type;
            }

            public String getOriginal_price() {
                return original_price;
            }

            public String getDiscount_price() {
                return discount_price;
            }

            public Rights getRights() {
                return rights;
            }

            public boolean isIsselected() {
                return isselected;
            }

            public void setIsselected(boolean isselected) {
                this.isselected = isselected;
            }

            public static class Rights {

                String gift;
                String judge_discount;

                public String getGift() {
                    return gift;
                }

                public String getJudge_discount() {
                    return judge_discount;
                }
            }
        }
    }

    /**
     * A membership kind shown as a tab: its label and the product_type it selects.
     */
    public static class VipType {

        String name;
        String vipType;
        boolean selected;

        /**
         * The caller supplies the initial selected value; this class has no getter for name or
         * selected, so only vipType can be read back.
         */
        public VipType(String name, String vipType, boolean selected) {
            this.name = name;
            this.vipType = vipType;
            this.selected = selected;
        }

        public String getVipType() {
            return vipType;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
