package com.solbetro.exeedlife.login.bean;

/**
 * The sign-in answer: the access token that callers store as "Bearer " + access_token.
 */
public class TokenBean {
    private String access_token;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }
}
