/*
 * Drives the post-publishing screen: each public method checks for an attached view, shows
 * loading, starts one request through RetrofitUtil.Api() and sends the unwrapped result or the
 * error message back to the view. The topic, plate and club lookups all call the same channelList
 * endpoint. The map the caller builds decides which list comes back, and only the view callback
 * that receives it differs. Image upload first checks the local path, then sends the file as a
 * multipart form and passes on the URL from the reply.
 */
package com.solbetro.exeedlife.home.presenter;

import com.solbetro.exeedlife.Base.presenter.BasePresenter;
import com.solbetro.exeedlife.home.interfaces.IPublishPostPresenter;
import com.solbetro.exeedlife.home.interfaces.IPublishPostView;
import com.solbetro.exeedlife.http.ResponseDataTransformer;
import com.solbetro.exeedlife.http.RetrofitUtil;
import com.solbetro.exeedlife.utils.TextUtils;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PublishPostPresenter extends BasePresenter<IPublishPostView> implements IPublishPostPresenter {
    @Override
    public void PublishPost(Map<String, String> map) {
        // With no view there is nothing to show a spinner or a result on, so the request is never
        // sent.
        if (getView() == null) {
            return;
        }
        getView().onDataLoading();
        // The subscription is registered through addDisposable from BasePresenter rather than kept
        // in a field here. The map is sent unchanged as the fields of the submitted post.
        addDisposable(RetrofitUtil.Api().dynamicSubmit(map)
                .compose(ResponseDataTransformer.transformHttp())
                .subscribe(data -> {
                    // Checked again because the reply arrives later, and the view may have been
                    // detached in the meantime.
                    if (getView() == null) {
                        return;
                    }
                    getView().dynamicSubmit(data.getData());
                }, e -> {
                    if (getView() == null) {
                        return;
                    }
                    getView().Fail(e.getMessage());
                }));
    }

    @Override
    public void getTopic(Map<String, String> map) {
        if (getView() == null) {
            return;
        }
        getView().onDataLoading();
        // Uses the same endpoint as getPlate and getMineClub; here the result goes to
        // topicSuccess.
        addDisposable(RetrofitUtil.Api().channelList(map)
                .compose(ResponseDataTransformer.transformHttp())
                .subscribe(data -> {
                    if (getView() == null) {
                        return;
                    }
                    getView().topicSuccess(data.getData());
                }, e -> {
                    getView().Fail(e.getMessage());
                }));
    }

    @Override
    public void getPlate(Map<String, String> map) {
        if (getView() == null) {
            return;
        }
        getView().onDataLoading();
        addDisposable(RetrofitUtil.Api().channelList(map)
                .compose(ResponseDataTransformer.transformHttp())
                .subscribe(data -> {
                    if (getView() == null) {
                        return;
                    }
                    getView().plateSuccess(data.getData());
                }, e -> {
                    getView().Fail(e.getMessage());
                }));
    }

    @Override
    public void getMineClub(Map<String, String> map) {
        if (getView() == null) {
            return;
        }
        getView().onDataLoading();
        addDisposable(RetrofitUtil.Api().channelList(map)
                .compose(ResponseDataTransformer.transformHttp())
                .subscribe(data -> {
                    if (getView() == null) {
                        return;
                    }
                    getView().mineClubSuccess(data.getData());
                }, e -> {
                    getView().Fail(e.getMessage());
                }));
    }

    @Override
    public void uploadImage(String path) {
        if (getView() == null) {
            return;
        }
        // A null or empty path is rejected before any File is built, so the view gets a failure
        // message and no request is made.
        if (TextUtils.isEmpty(path)) {
            getView().Fail("文件路径不存在");
            return;
        }
        File file = new File(path);
        // A path that names no existing file also ends here with a failure message and no upload.
        if (!file.exists()) {
            getView().Fail("文件不存在");
            return;
        }
        RequestBody fileBody =
                RequestBody.create(MediaType.parse("text/plain;charset=utf-8"), file);
        // The file is sent under the form field named file, with its own name as the filename; for
        // /sdcard/a.jpg that name is a.jpg.
        MultipartBody multipartBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), fileBody)
                .build();
        addDisposable(RetrofitUtil.Api().uploadImgNew(multipartBody)
                .compose(ResponseDataTransformer.transformHttp())
                .subscribe(data -> {
                    if (getView() == null) {
                        return;
                    }
                    // Only the url entry of the returned map is passed on; if the reply has no
                    // such key, the view receives null.
                    getView().uploadImageSuccess(data.getData().get("url"));
                }, e -> {
                    getView().Fail(e.getMessage());
                }));
    }
}
