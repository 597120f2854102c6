/*
 * Pairs a share id with an integer channel code; the constructor needs both values, and the
 * setters allow later changes.
 */
package com.solbetro.exeedlife.mine.bean;

public class UploadShareChannelBean {
    private String shareId;
    /**
     * channelCode is a primitive int, so it is never null and has no unset state.
     */
    private int channelCode;

    public UploadShareChannelBean(String shareId, int channelCode) {
        this.shareId = shareId;
        this.channelCode = channelCode;
    }

    public String getShareId() {
        return shareId;
    }

    public void setShareId(String shareId) {
        this.shareId = shareId;
    }

    public int getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(int channelCode) {
        this.channelCode = channelCode;
    }
}
