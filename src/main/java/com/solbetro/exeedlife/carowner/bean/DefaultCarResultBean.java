package com.solbetro.exeedlife.carowner.bean;

/**
 * The result of setting a default car, handed to the view through Success.
 */
public class DefaultCarResultBean {
    private Boolean result;

    public DefaultCarResultBean(Boolean result) {
        this.result = result;
    }

    public Boolean getResult() {
        return result;
    }

    public void setResult(Boolean result) {
        this.result = result;
    }
}
