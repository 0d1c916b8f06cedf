/*
 * Holds the details of one market listing: seller identity and photos, listing images, product
 * name, price, carriage, stock, read and comment counts, and follow and auth flags. It implements
 * Serializable so a whole instance can go through Java serialization; every field is a String, int
 * or double, all of which serialize. Accessors read or assign fields with no checks.
 */
package com.melnotia.emagic.yxbang.data.entities.response;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape; adding, removing or
 * retyping a field changes it, and earlier serialized copies then fail to read with
 * InvalidClassException.
 */
public class MarketDetailResponse implements Serializable {
    /**
     * marketId
     * marketImgs: "市场图片1,市场图片2"
     * publishTime
     * carriage
     * location
     * marketImg: "市场头像地址",
     * headPhoto: "用户头像地址",
     * authDay: "认证时间",
     * type: "市场类型",
     * stocks: "库存".
     * content
     * authContent
     * prodName
     * price
     * readNum
     * nickName
     * isAuth
     * userId  发布者id
     * isAttention: 0没有关注，1：已关注
     * prodPicture：发布者头像
     * comments     评论数
     */

    private int marketId;
    /**
     * A comma-joined image list, as the sample "市场图片1,市场图片2" shows, splitting into two entries,
     * while marketImg holds a single image string.
     */
    private String marketImgs;
    private String publishTime;
    /**
     * carriage and price are doubles, so sums carry binary rounding: 0.1 + 0.2 evaluates to
     * 0.30000000000000004, and totals need formatting to fixed decimals before display.
     */
    private double carriage;
    private String location;
    private String marketImg;
    private String headPhoto;
    private String authDay;
    private String type;
    /**
     * stocks, readNum, userId and comments are ints that read 0 when never set, which looks the
     * same as a real zero.
     */
    private int stocks;
    private String content;
    private String authContent;
    private String prodName;
    private double price;
    private int readNum;
    private String nickName;
    private String isAuth;
    /**
     * The only field with a starting value: it reads "" rather than null before setIsAttention
     * runs, so "1".equals(getIsAttention()) is false for a listing never filled in, as it is for
     * "0".
     */
    private String isAttention= "";
    private int userId;
    private String prodPicture;
    private int comments;


    public String getIsAttention() {
        return isAttention;
    }

    public void setIsAttention(String isAttention) {
        this.isAttention = isAttention;
    }



    public int getMarketId() {
        return marketId;
    }

    public void setMarketId(int marketId) {
        this.marketId = marketId;
    }

    public String getMarketImgs() {
        return marketImgs;
    }

    public void setMarketImgs(String marketImgs) {
        this.marketImgs = marketImgs;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public double getCarriage() {
        return carriage;
    }

    public void setCarriage(double carriage) {
        this.carriage = carriage;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getMarketImg() {
        return marketImg;
    }

    public void setMarketImg(String marketImg) {
        this.marketImg = marketImg;
    }

    public String getHeadPhoto() {
        return headPhoto;
    }

    public void setHeadPhoto(String headPhoto) {
        this.headPhoto = headPhoto;
    }

    public String getAuthDay() {
        return authDay;
    }

    public void setAuthDay(String authDay) {
        this.authDay = authDay;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getStocks() {
        return stocks;
    }

    public void setStocks(int stocks) {
        this.stocks = stocks;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAuthContent() {
        return authContent;
    }

    public void setAuthContent(String authContent) {
        this.authContent = authContent;
    }

    public String getProdName() {
        return prodName;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getReadNum() {
        return readNum;
    }

    public void setReadNum(int readNum) {
        this.readNum = readNum;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getIsAuth() {
        return isAuth;
    }

    public void setIsAuth(String isAuth) {
        this.isAuth = isAuth;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getProdPicture() {
        return prodPicture;
    }

    public void setProdPicture(String prodPicture) {
        this.prodPicture = prodPicture;
    }

    public int getComments() {
        return comments;
    }

    public void setComments(int comments) {
        this.comments = comments;
    }
}
