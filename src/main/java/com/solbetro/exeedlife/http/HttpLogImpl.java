/*
 * Implements OkHttp's logging callback for RetrofitUtil's interceptor; log leaves every message
 * unrecorded.
 */
package com.solbetro.exeedlife.http;

import okhttp3.logging.HttpLoggingInterceptor;

public class HttpLogImpl implements HttpLoggingInterceptor.Logger {
    private static final String TAG = "HttpLogImpl";

    @Override
    public void log(String message) {
    }
}
