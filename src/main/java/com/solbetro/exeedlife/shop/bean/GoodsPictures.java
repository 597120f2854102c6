package com.solbetro.exeedlife.shop.bean;

/**
 * A picture or video of a goods: type "2" is a video, else a picture.
 */
public class GoodsPictures {
    private String type;
    private String picturePath;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPicturePath() {
        return picturePath;
    }

    public void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
    }
}
