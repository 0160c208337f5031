/*
 * Request body filled only through setters, which fill every field: one entry per product with its
 * sub-id and quantity, plus the address, contact details, totals and payment type. It has no
 * getters.
 */
package com.sylenex.nhstudent.bean;

import java.util.List;

/**
 * Request body that turns the shop cart into an order.
 */
public class CreateOrderForDingdingRequestBean {

    /**
     * One entry per cart item, each pairing a product sub-id with the quantity to order.
     */
    List<AppMallOrderGoodsProductIdSums> appMallOrderGoodsProductIdSums;
    String addressId;
    String detail;
    String phone;
    String userName;
    /**
     * Plain ints default to 0, so a total or payment type that is never set holds 0 rather than
     * being absent.
     */
    int sum;
    /**
     * Prices are whole ints here, so fractional amounts cannot be carried.
     */
    int totalPrice;
    int actualPay;
    int paymentType;

    public void setAppMallOrderGoodsProductIdSums(List<AppMallOrderGoodsProductIdSums> appMallOrderGoodsProductIdSums) {
        this.appMallOrderGoodsProductIdSums = appMallOrderGoodsProductIdSums;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setSum(int sum) {
        this.sum = sum;
    }

    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setActualPay(int actualPay) {
        this.actualPay = actualPay;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public static class AppMallOrderGoodsProductIdSums {

        String goodsProductSonId;
        int sum;

        public void setGoodsProductSonId(String goodsProductSonId) {
            this.goodsProductSonId = goodsProductSonId;
        }

        public void setSum(int sum) {
            this.sum = sum;
        }
    }
}
