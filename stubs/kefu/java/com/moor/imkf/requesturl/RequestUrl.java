package com.moor.imkf.requesturl;

/**
 * Stand-in for the 7moor SDK's server choice: only records which server family was chosen; the
 * customer-service servers are not contacted (see KfStartHelper).
 */
public class RequestUrl {
    public static final int ALIYUN_REQUEST = 1;

    private static int requestBasic;

    private RequestUrl() {
    }

    public static void setRequestBasic(int basic) {
        requestBasic = basic;
    }
}
