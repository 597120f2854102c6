/*
 * Holds one goods card as plain fields with getters and setters. Prices stay as text, and nothing
 * here checks that they agree with payModel.
 */
package com.solbetro.exeedlife.shop.bean;

/**
 * A goods card. payModel: how it is paid (points, cash or both); integral is the points price,
 * price the cash price (text).
 */
public class HomeGoodsBean {
    private String id;
    /**
     * Kept apart from id; the two are set and read independently and never compared.
     */
    private String goodsId;
    private String name;
    private String brand;
    /**
     * Picture address of the card, stored and returned as given.
     */
    private String picturePath;
    /**
     * Kept as text, so pay models are matched as strings.
     */
    private String payModel;
    /**
     * Points price stored as a String like price, so any sum or comparison needs parsing first.
     */
    private String integral;
    private String price;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getPicturePath() {
        return picturePath;
    }

    public void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
    }

    public String getPayModel() {
        return payModel;
    }

    public void setPayModel(String payModel) {
        this.payModel = payModel;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
