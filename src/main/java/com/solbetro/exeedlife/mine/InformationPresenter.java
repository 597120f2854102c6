/*
 * Runs the network requests and picker dialogs for the profile screen and reports each outcome
 * through IInformationView. Saving calls updateUser, whose success starts getUserinfo; that stores
 * the fresh profile under "user_profile" and then calls getUserSuccess. The avatar goes from
 * getPhoto (gallery chooser with a camera option) to startCropActivity (square crop, at most 450
 * px) to uploadImg (multipart upload) and ends in getImageUrl. Each picker is built on first use
 * and kept in a field for later calls, and every request is registered with addDisposable.
 */
package com.solbetro.exeedlife.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.format.DateFormat;

import com.solbetro.exeedlife.Base.presenter.BasePresenter;
import com.solbetro.exeedlife.carowner.bean.AreaItemBean;
import com.solbetro.exeedlife.http.ResponseDataTransformer;
import com.solbetro.exeedlife.http.RetrofitUtil;
import com.solbetro.exeedlife.http.bean.HttpData;
import com.solbetro.exeedlife.login.bean.UserBean;
import com.solbetro.exeedlife.mine.bean.SexPickerBean;
import com.solbetro.exeedlife.mine.bean.UploadImageBean;
import com.solbetro.exeedlife.mine.interfaces.IInformationPresenter;
import com.solbetro.exeedlife.mine.interfaces.IInformationView;
import com.solbetro.exeedlife.order.bean.DictionariesBean;
import com.solbetro.exeedlife.order.bean.ReasonForReturnBean;
import com.solbetro.exeedlife.utils.SharedPreferencesUtils;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.jaaksi.pickerview.dataset.OptionDataSet;
import org.jaaksi.pickerview.picker.OptionPicker;
import org.jaaksi.pickerview.picker.TimePicker;

public class InformationPresenter extends BasePresenter<IInformationView> implements IInformationPresenter {
    /**
     * Pickers are created on first use and reused; each keeps the Context passed on the call that
     * built it.
     */
    private OptionPicker opOccupation;
    private OptionPicker opSex;
    private TimePicker tpBirthday;
    private OptionPicker opCity;

    @Override
    public void updateUser(Map<String, String> map) {
        if (getView() == null) {
            return;
        }
        // The loading state is not cleared here: the chained getUserinfo ends in getUserSuccess or
        // Fail, and both hide the view's dialog.
        getView().onDataLoading();
        addDisposable(
                RetrofitUtil.Api().updateUser(map)
                        .compose(ResponseDataTransformer.transformHttp())
                        .subscribe(new Consumer<HttpData<String>>() {
                            @Override
                            public void accept(HttpData<String> result) throws Exception {
                                if (getView() == null) {
                                    return;
                                }
                                getView().updateSuccess(result.getMessage());
                                // Reloads the profile so the cache holds what the server stored
                                // rather than the submitted map.
                                getUserinfo();
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (getView() == null) {
                                    return;
                                }
                                getView().Fail(throwable.getMessage());
                            }
                        })
        );
    }

    @Override
    public void getUserinfo() {
        addDisposable(
                RetrofitUtil.Api().getUserinfo()
                        .compose(ResponseDataTransformer.transformHttp())
                        .subscribe(new Consumer<HttpData<UserBean>>() {
                            @Override
                            public void accept(HttpData<UserBean> result) throws Exception {
                                // The cache is written before the view check, so the profile is
                                // updated even when the screen has gone.
                                SharedPreferencesUtils.getInstance().putObject("user_profile", result.getData());
                                if (getView() == null) {
                                    return;
                                }
                                getView().getUserSuccess(result.getMessage());
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (getView() == null) {
                                    return;
                                }
                                getView().Fail(throwable.getMessage());
                            }
                        })
        );
    }

    @Override
    public void getPhoto(Activity activity, int requestCode) {

        if (getView() == null) {
            return;
        }
        // The capture file goes to the public Pictures directory on external storage, named after
        // the current time.
        String filePath = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_PICTURES + File.separator;
        // "HH" is the 24-hour hour, so 13:05:09 ends in "_130509.jpg" and 01:05:09 in
        // "_010509.jpg".
        String fileName = "IMG_" + DateFormat.format("yyyyMMdd_HHmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
        // A file URI passed to the camera through EXTRA_OUTPUT; the view keeps it because the
        // capture result may not return it.
        Uri uri = Uri.fromFile(new File(filePath + fileName));
        getView().getImageUri(uri);
        Intent in = new Intent("android.media.action.IMAGE_CAPTURE");//启动MediaStore相机应用程序的意图
        in.putExtra(MediaStore.EXTRA_OUTPUT, uri);//指定照片保存的路径

        // The chooser shows the gallery picker and offers the camera as an extra initial intent.
        // Either result returns under requestCode.
        Intent picker = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);//选择图片
        // The chooser is given an empty title.
        Intent chooser = Intent.createChooser(picker, "");
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Parcelable[]{in});
        activity.startActivityForResult(chooser, requestCode);
    }

    @Override
    public void startCropActivity(Uri uri, Activity activity) {
        String filePath = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_PICTURES + File.separator;
        // A new timestamped name keeps the crop output apart from the camera file; names have
        // one-second resolution.
        String fileName = "IMG_" + DateFormat.format("yyyyMMdd_HHmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
        Uri resultUri = Uri.fromFile(new File(filePath + fileName));
        UCrop uCrop = UCrop.of(uri, resultUri);
        // A 1:1 ratio with a 450 x 450 limit gives a square avatar no larger than 450 px on a
        // side.
        uCrop = uCrop.withAspectRatio(1, 1);
        uCrop = uCrop.withMaxResultSize(450, 450);
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        // JPEG at quality 100, which matches the image/jpeg type used by uploadImg.
        options.setCompressionQuality(100);
        options.setToolbarColor(Color.BLACK);
        options.setStatusBarColor(Color.BLACK);
        options.setToolbarWidgetColor(Color.WHITE);
        // Zero grid rows and columns hide the guide lines inside the crop frame.
        options.setCropGridColumnCount(0);
        options.setCropGridRowCount(0);
        options.setToolbarTitle("选取");
        // The three arguments set the gestures for uCrop's scale, rotate and aspect-ratio tabs in
        // that order: scaling on the first and third, none on the second.
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.NONE, UCropActivity.SCALE);
        options.setHideBottomControls(true);
        uCrop.withOptions(options);
        // Starts uCrop under UCrop.REQUEST_CROP; the activity's onActivityResult picks up the
        // result.
        uCrop.start(activity);
    }

    @Override
    public void uploadImg(String filePath) {
        if (getView() == null) {
            return;
        }
        getView().onDataLoading();
        File file = new File(filePath);
        // The file is sent as a multipart part named "file", with its own file name and the
        // image/jpeg type.
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        addDisposable(RetrofitUtil.Api().uploadImg(body)
                .compose(ResponseDataTransformer.transformHttp())
                .subscribe(new Consumer<HttpData<UploadImageBean>>() {
                    @Override
                    public void accept(HttpData<UploadImageBean> result) throws Exception {
                        if (getView() == null) {
                            return;
                        }
                        getView().getImageUrl(result.getData().getUrl());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getView() == null) {
                            return;
                        }
                        getView().Fail(throwable.getMessage());
                    }
                }));

    }

    @Override
    public void selectSex(Context mContext) {
        if (opSex == null) {
            // Options are built once: "女" with id "1" and "男" with id "2"; the listener passes the
            // picked label and id to getSex.
            List<SexPickerBean> items = new ArrayList<>();
            // The second argument is the number of linked columns: one here, two in selectCity for
            // province and city.
            opSex = new OptionPicker.Builder(mContext, 1, new OptionPicker.OnOptionSelectListener() {
                @Override
                public void onOptionSelect(OptionPicker picker, int[] position, OptionDataSet[] optionDataSets) {
                    getView().getSex(optionDataSets[0].getCharSequence().toString(), optionDataSets[0].getValue());

                }
            }).create();
            SexPickerBean item;
            item = new SexPickerBean();
            item.setSex("女");
            item.setId("1");
            items.add(item);
            item = new SexPickerBean();
            item.setSex("男");
            item.setId("2");
            items.add(item);
            opSex.setData(items);
        }
        opSex.show();
    }

    @Override
    public void selectBirthday(final Context mContext) {
        if (getView() == null) {
            return;
        }
        if (tpBirthday == null) {
            // 7：年、月、日
            tpBirthday = new TimePicker.Builder(mContext, 7, new TimePicker.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(TimePicker picker, Date date) {
                    getView().getBirthday(getTime(date));
                }
            }).create();
        }
        tpBirthday.show();
    }

    @Override
    public void selectCity(final Context mContext, List<AreaItemBean> areaItemBeanList) {
        if (opCity == null) {
            opCity = new OptionPicker.Builder(mContext, 2, new OptionPicker.OnOptionSelectListener() {
                @Override
                public void onOptionSelect(OptionPicker picker, int[] position, OptionDataSet[] optionDataSets) {
                    // The first column gives the province and the second the city, read from the
                    // two picked data sets.
                    getView().getCity(optionDataSets[0].getCharSequence().toString(), optionDataSets[1].getCharSequence().toString());
                }
            }).create();
            // The list is bound only when the picker is first built; the activity passes the same
            // list instance on every call.
            opCity.setData(areaItemBeanList);
        }
        opCity.show();
    }

    @Override
    public void DictCarListType(String types) {
        // Called with "PROFESSIONAL", it sends {"types": ["PROFESSIONAL"]}, and only the
        // professional part of the reply is passed on.
        Map<String, Object> map = new HashMap<>();
        List<String> list = new ArrayList<>();
        list.add(types);
        map.put("types", list);
        addDisposable(
                RetrofitUtil.Api().DictCarListType(map)
                        .compose(ResponseDataTransformer.transformHttp())
                        .subscribe(new Consumer<HttpData<DictionariesBean>>() {
                            @Override
                            public void accept(HttpData<DictionariesBean> result) throws Exception {
                                if (getView() == null) {
                                    return;
                                }
                                // The career list replaces the activity's copy through
                                // ResultOccupation.
                                getView().ResultOccupation(result.getData().getProfessional());
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (getView() == null) {
                                    return;
                                }
                                getView().Fail(throwable.getMessage());
                            }
                        })
        );
    }

    @Override
    public void selectOccupation(final Context mContext, List<ReasonForReturnBean> list) {
        if (opOccupation == null) {
            opOccupation = new OptionPicker.Builder(mContext, 1, new OptionPicker.OnOptionSelectListener() {
                @Override
                public void onOptionSelect(OptionPicker picker, int[] position, OptionDataSet[] optionDataSets) {
                    getView().getOccupation(optionDataSets[0].getCharSequence().toString(), optionDataSets[0].getValue());
                }
            }).create();
        }
        // Data is set on every call, so the picker shows the latest career list even when it is
        // reused.
        opOccupation.setData(list);
        opOccupation.show();

    }

    @Override
    public void getAreaList() {
        // Runs without a loading state; the activity calls it at start and again when the city
        // field is tapped with an empty list.
        addDisposable(
                RetrofitUtil.Api().getAreaList()
                        .compose(ResponseDataTransformer.transformHttp())
                        .subscribe(new Consumer<HttpData<List<AreaItemBean>>>() {
                            @Override
                            public void accept(HttpData<List<AreaItemBean>> result) throws Exception {
                                if (getView() == null) {
                                    return;
                                }
                                getView().AreaList(result.getData());
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (getView() == null) {
                                    return;
                                }
                                getView().Fail(throwable.getMessage());
                            }
                        })
        );
    }

    /**
     * Formats a picked date as four-digit year, two-digit month and two-digit day joined by
     * hyphens; a new formatter is built on each call.
     */
    private String getTime(Date date) {//yyyy-MM-dd
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }
}
