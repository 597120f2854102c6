package com.solbetro.exeedlife.http;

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

}
