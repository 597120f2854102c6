package com.solbetro.exeedlife.http;

import android.net.Uri;

/**
 *  retrofit配置的基本参数，咱们项目中需要的配置都放在这里
 */
public class NetContent {

    public static final int MINI_APP = 0;

    /**
     * Base URL for every ApiService call; RetrofitUtil sets it. The system property
     * exeedlife.appurl points it elsewhere (the backend replacement on this machine).
     */
    public static final String APPURL = System.getProperty("exeedlife.appurl", "https://api.sample-app.example");

    public static final String APP_H5_URL = "https://h5.sample-app.example";

    /**
     * True when the url lies on this app's API or H5 host. Only such pages get the login token.
     */
    public static boolean isAppHost(String url) {
        final String host = url == null ? null : Uri.parse(url).getHost();
        return host != null && (host.equals(Uri.parse(APPURL).getHost()) || host.equals(Uri.parse(APP_H5_URL).getHost()));
    }

}
