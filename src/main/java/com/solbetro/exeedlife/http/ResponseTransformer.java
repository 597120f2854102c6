/*
 * Rx transformers that unwrap HttpData to its data payload. handleResult accepts only code 200 and
 * handleOCRResult only code 0; any other code becomes an ApiException carrying the server message.
 * Connection failures are turned into code 502 first. No schedulers are set here, so threading is
 * left to the caller, for instance with RetrofitUtil.transformer().
 */
package com.solbetro.exeedlife.http;

import com.solbetro.exeedlife.http.bean.ApiException;
import com.solbetro.exeedlife.http.bean.HttpData;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

public class ResponseTransformer {

    public static <T> ObservableTransformer<HttpData<T>, T> handleResult() {
        return observable -> observable.onErrorResumeNext(new ErrorResumeFunction<>())
                .flatMap(new ResponseFunction<>());
    }

    public static <T> ObservableTransformer<HttpData<T>, T> handleOCRResult() {
        return observable -> observable.onErrorResumeNext(new ErrorResumeFunction<>())
                .flatMap(new ResponseOCRFunction<>());
    }

    private static class ResponseOCRFunction<T> implements Function<HttpData<T>, ObservableSource<T>> {
        @Override
        public ObservableSource<T> apply(HttpData<T> httpResult) throws Exception {
            int code = httpResult.getCode();
            String msg = httpResult.getMessage();
            if (code == 0) {
                return Observable.just(httpResult.getData());
            } else {
                return Observable.error(new ApiException(code, msg));
            }
        }
    }

    private static class ResponseFunction<T> implements Function<HttpData<T>, ObservableSource<T>> {
        @Override
        public ObservableSource<T> apply(HttpData<T> httpResult) throws Exception {
            int code = httpResult.getCode();
            String msg = httpResult.getMessage();
            // Observable.just rejects null, so an accepted code with no data ends in an error
            // rather than an emission; the same holds in the OCR variant.
            if (code == 200) {
                return Observable.just(httpResult.getData());
            }else{
                return Observable.error(new ApiException(code, msg));
            }
        }
    }

    private static class ErrorResumeFunction<T> implements Function<Throwable, ObservableSource<? extends HttpData<T>>> {
        @Override
        public ObservableSource<? extends HttpData<T>> apply(Throwable throwable) throws Exception {
            // Unlike ResponseDataTransformer's version, a null message is checked explicitly and
            // HTTP 401 is not remapped.
            if (throwable.getMessage() != null && throwable.getMessage().contains("Failed to connect to")) {
                return Observable.error(new ApiException(502, "网络不可用"));
            }
            return Observable.error(throwable);
        }
    }
}
