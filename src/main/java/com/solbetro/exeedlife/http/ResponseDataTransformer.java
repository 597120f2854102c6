/*
 * Builds an Rx transformer that runs the request on the io scheduler, delivers on the main thread,
 * and keeps the HttpData envelope only for code 200. Other codes become ApiException errors: 401
 * with an empty message, 403 and 510 with fixed texts, and any other code with the server's
 * message. Connection failures and HTTP 401 errors are mapped to ApiException before the code
 * check.
 */
package com.solbetro.exeedlife.http;

import com.solbetro.exeedlife.http.bean.ApiException;
import com.solbetro.exeedlife.http.bean.HttpData;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class ResponseDataTransformer {

    public static <T> ObservableTransformer<HttpData<T>, HttpData<T>> transformHttp() {
        return observable -> observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .flatMap((Function<HttpData<T>, ObservableSource<HttpData<T>>>) tHttpData -> {
                    int code = tHttpData.getCode();
                    String msg = tHttpData.getMessage();
                    if (code == 200) {
                        return Observable.just(tHttpData);
                    }else if(code == ParamsInterceptor.LOGIN_FAIL){
                        return Observable.error(new ApiException(code, ""));
                    } else if(code == ParamsInterceptor.NO_LOGIN){
                        return Observable.error(new ApiException(code, "请登录"));
                    }
                    else if(code == ParamsInterceptor.PERFECT_INFO){
                        return Observable.error(new ApiException(code, "请完善用户信息"));
                    } else {
                        return Observable.error(new ApiException(code, msg));
                    }
                });
    }

    private static class ErrorResumeFunction<T> implements Function<Throwable, ObservableSource<? extends HttpData<T>>> {
        ErrorResumeFunction() {
        }

        @Override
        public ObservableSource<? extends HttpData<T>> apply(Throwable throwable) throws Exception {
            // Matching is on the exception's message text, and String.valueOf turns a null message
            // into "null", so no null check is needed. For example, "Failed to connect to host"
            // becomes code 502, and any message containing "401 Unauthorized" becomes LOGIN_FAIL
            // with an empty message.
            if (String.valueOf(throwable.getMessage()).contains("Failed to connect to")) {
                throwable = new ApiException(502, "网络不可用");
            }else if (String.valueOf(throwable.getMessage()).contains("401 Unauthorized")){
                throwable = new ApiException(ParamsInterceptor.LOGIN_FAIL, "");
            }
            return Observable.error(throwable);
        }
    }
}
