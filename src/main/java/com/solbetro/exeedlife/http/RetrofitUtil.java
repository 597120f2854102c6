/*
 * Holds the single ApiService built by initRxRetrofit. It uses OkHttp with 30-second connect,
 * write and read timeouts, ParamsInterceptor followed by a body-level logging interceptor, Gson
 * conversion and RxJava2 call adapters, all rooted at NetContent.APPURL. initRxRetrofit must run
 * before Api(), which otherwise throws IllegalStateException; calling it again replaces the shared
 * service. transformer() only sets threads: io for the work and the main thread for results.
 */
package com.solbetro.exeedlife.http;

import com.solbetro.exeedlife.http.bean.HttpData;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitUtil {
    private static final RetrofitUtil INSTANCE = new RetrofitUtil();

    private RetrofitUtil() {
        super();
    }

    /**
     * Static and written only by initRxRetrofit, so every caller of Api() shares the same
     * instance.
     */
    private static ApiService apiService;

    public void initRxRetrofit() {
        //创建okhttp构造者
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder().connectTimeout(30,TimeUnit.SECONDS).
                writeTimeout(30, TimeUnit.SECONDS).
                readTimeout(30, TimeUnit.SECONDS);
          HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLogImpl());

        interceptor.level(HttpLoggingInterceptor.Level.BODY);
        httpClient.addInterceptor(new ParamsInterceptor());
        // Added after ParamsInterceptor, the logger sees requests that already carry the
        // Authorization and client headers.
        httpClient.addInterceptor(interceptor);
        OkHttpClient okHttpClient = httpClient.build();
        Retrofit retrofitApi = new Retrofit.Builder()
                .baseUrl(NetContent.APPURL)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        apiService = retrofitApi.create(ApiService.class);
    }

    public static RetrofitUtil getInstance() {
        return INSTANCE;
    }

    public static ApiService Api() {
        if (apiService == null) {
            throw new IllegalStateException("需要APPLICATION中初始化");
        }
        return apiService;
    }

    public static <T> ObservableTransformer<HttpData<T>, HttpData<T>> transformer() {
        return observable -> observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
