/*
 * Setters only store the share fields and there are no getters; toString shows imageData only as
 * present or absent.
 */
package cn.jiguang.share.android.api;

import android.graphics.Bitmap;

/**
 * Stand-in for JShare's share content: a plain holder of what is to be shared (type, title, text,
 * link, image URL / path / bitmap).
 */
public class ShareParams {
    private int shareType;
    private String title;
    private String text;
    private String url;
    private String imageUrl;
    private String imagePath;
    private Bitmap imageData;

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setImageData(Bitmap imageData) {
        this.imageData = imageData;
    }

    @Override
    public String toString() {
        return "ShareParams{type=" + shareType + ", title='" + title + "', text='" + text + "', url='" + url
                + "', imageUrl='" + imageUrl + "', imagePath='" + imagePath + "', imageData=" + (imageData != null) + "}";
    }
}
