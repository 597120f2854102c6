package com.solbetro.exeedlife.mine.bean;

/**
 * The answer to signing in for the day: the points granted and the page that shows the sign-in
 * calendar.
 */
public class SignBean {
    private int rewardNumber;
    private String url;

    public int getRewardNumber() {
        return rewardNumber;
    }

    public void setRewardNumber(int rewardNumber) {
        this.rewardNumber = rewardNumber;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
