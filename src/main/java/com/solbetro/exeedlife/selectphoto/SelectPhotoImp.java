/*
 * Keeps a list of picked images shown in a three-column RecyclerView grid. Images are added
 * through a bottom-sheet offering camera or gallery via PictureSelector, and previewed with delete
 * support. Gallery picks are compressed with Luban before they return, and both pickers copy
 * content-URI media into the app sandbox. selectImageList is the shared state: picker results
 * replace it, preview deletions shrink it, and the upload chain reads it by index. uploadImg
 * starts at index 0. oneUpImage picks the file path, and shangChuanImg posts it as multipart. On
 * success it reports the URL and calls oneUpImage with the next index, stopping once the index
 * reaches the list size or after the first failure.
 */
package com.solbetro.exeedlife.selectphoto;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressEngine;
import com.luck.picture.lib.engine.SandboxFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnCallbackIndexListener;
import com.luck.picture.lib.interfaces.OnCallbackListener;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.DateUtils;
import com.luck.picture.lib.utils.SandboxTransformUtils;
import com.luck.picture.lib.utils.SdkVersionUtils;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.home.adapter.GridImageAdapter;
import com.solbetro.exeedlife.http.ResponseDataTransformer;
import com.solbetro.exeedlife.http.RetrofitUtil;
import com.solbetro.exeedlife.http.bean.HttpData;
import com.solbetro.exeedlife.mine.bean.UploadImageBean;
import com.solbetro.exeedlife.utils.AndroidUtils;
import com.solbetro.exeedlife.utils.GlideEngine;
import com.solbetro.exeedlife.utils.GridSpacingItemDecoration;
import com.solbetro.exeedlife.utils.TextUtils;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.OnRenameListener;

public class SelectPhotoImp implements SelectPhotoPresenter {
    /**
     * Current selection. Each picker result swaps it for a new list, and preview deletions remove
     * entries from it.
     */
    private List<LocalMedia> selectImageList;
    private Context context;
    private GridImageAdapter gridImageAdapter;
    /**
     * Cap on picked images; the constructor always overwrites this default with its Max argument,
     * which also goes to the adapter.
     */
    private int max = 9;
    /**
     * Receives add-picture taps, the empty-selection notice, each uploaded URL and upload
     * failures.
     */
    private SelectPhotoView selectPhotoView;

    /**
     * Wires the grid and its adapter at once, so the RecyclerView must be in place before
     * construction; the selection starts empty.
     */
    public SelectPhotoImp(Context context, RecyclerView RvImage, int Max, SelectPhotoView selectPhotoView) {
        this.selectPhotoView = selectPhotoView;
        selectImageList = new ArrayList<>();
        this.context = context;
        max=Max;
        // Turning off nested scrolling lets the grid scroll together with an enclosing scrolling
        // parent.
        RvImage.setNestedScrollingEnabled(false);
        RvImage.setLayoutManager(new GridLayoutManager(context, 3));
        // The span count of 3 here matches the GridLayoutManager above; the spacing is 12dp
        // converted to pixels.
        RvImage.addItemDecoration(new GridSpacingItemDecoration(3, AndroidUtils.dip2px(12), false));
        gridImageAdapter = new GridImageAdapter(context);
        gridImageAdapter.setSelectMax(Max);
        // The add tile only forwards to the view, which decides when to call
        // showSelectImageDialog.
        gridImageAdapter.setmOnAddPicClickListener(new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                selectPhotoView.onAddPicClick();
            }
        });
        gridImageAdapter.setmItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // The preview gets a copy of the selection, so its own removals do not touch
                // selectImageList; deletions are mirrored through onPreviewDelete instead.
                PictureSelector.create(context)
                        .openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                            @Override
                            public void onPreviewDelete(int position) {

                                // Removing the same index keeps the upload chain from sending a
                                // deleted image, and the adapter is told which row went away.
                                selectImageList.remove(position);
                                gridImageAdapter.notifyItemRemoved(position);
                            }

                            @Override
                            public boolean onLongPressDownload(LocalMedia media) {
                                return false;
                            }
                        })
                        .startActivityPreview(position, true, new ArrayList<>(selectImageList));

            }
        });
        RvImage.setAdapter(gridImageAdapter);
    }

    @Override
    public void showSelectImageDialog() {
        // Three actions share one bottom sheet: camera, gallery, and dismiss; each dismisses the
        // sheet first.
        BottomSheetDialog imageDialog = new BottomSheetDialog(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_publish_select_image_item, null);
        view.findViewById(R.id.take_photo_take).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageDialog.dismiss();
                // Camera capture passes the current picks as selected data and uses the sandbox
                // engine; unlike the gallery branch it sets no compress engine.
                PictureSelector.create(context)
                        .openCamera(SelectMimeType.ofImage())
                        .setSelectedData(selectImageList)
                        .setSandboxFileEngine(new MeSandboxFileEngine())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                // The result replaces the whole selection and redraws the grid.
                                selectImageList = result;
                                gridImageAdapter.setList(selectImageList);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }
        });
        view.findViewById(R.id.take_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageDialog.dismiss();

                // Gallery picking is capped at max and runs every result through the compress
                // engine below before forResult fires.
                PictureSelector.create(context).openGallery(SelectMimeType.ofImage())
                        .setSelectedData(selectImageList)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setMaxSelectNum(max)
                        .setSandboxFileEngine(new MeSandboxFileEngine())
                        .setCompressEngine(new CompressEngine() {
                            @Override
                            public void onStartCompress(Context context, ArrayList<LocalMedia> list, OnCallbackListener<ArrayList<LocalMedia>> call) {
                                // Builds one source Uri per item, in list order, so Luban's index
                                // i later maps straight back to list.get(i): content and http
                                // paths are parsed as they are, anything else such as a plain file
                                // path becomes a file Uri.
                                List<Uri> compressSource = new ArrayList<>();
                                for (int i = 0; i < list.size(); i++) {
                                    LocalMedia media = list.get(i);
                                    String availablePath = media.getAvailablePath();
                                    Uri sourceUri = PictureMimeType.isContent(availablePath) || PictureMimeType.isHasHttp(availablePath)
                                            ? Uri.parse(availablePath) : Uri.fromFile(new File(availablePath));
                                    compressSource.add(sourceUri);
                                }
                                // Completion below fires only when the last index reports, so an
                                // empty list must be handed back here or the picker would get no
                                // answer.
                                if (compressSource.size() == 0) {
                                    call.onCall(list);
                                    return;
                                }
                                // Luban's ignoreBy threshold of 2048 (KB) is the size at or under
                                // which a file is not shrunk.
                                Luban.with(context).load(compressSource).ignoreBy(2048)
                                        .filter(new CompressionPredicate() {
                                            @Override
                                            public boolean apply(String path) {
                                                // Only local image paths are compressed; anything
                                                // with an http prefix is left out.
                                                return PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(path);
                                            }
                                        }).setRenameListener(new OnRenameListener() {
                                            @Override
                                            public String rename(String filePath) {
                                                // Keeps the source extension and falls back to .jpg
                                                // when the path has no dot, e.g. photo.png becomes a
                                                // CMP_ DateUtils name plus .png.
                                                int i = filePath.lastIndexOf(".");
                                                String extension = i != -1 ? filePath.substring(i) : ".jpg";
                                                return DateUtils.getCreateFileName("CMP_") + extension;
                                            }
                                        })
                                        .setCompressListener(new OnCompressListener() {
                                            @Override
                                            public void onStart() {

                                            }

                                            @Override
                                            public void onSuccess(int i, File compressFile) {
                                                // Marks the item compressed only when the output
                                                // file exists and has a path; on Android Q and later
                                                // the compressed file also becomes its sandbox path,
                                                // otherwise the sandbox path is cleared.
                                                LocalMedia media = list.get(i);
                                                if (compressFile.exists() && !TextUtils.isEmpty(compressFile.getAbsolutePath())) {
                                                    media.setCompressed(true);
                                                    media.setCompressPath(compressFile.getAbsolutePath());
                                                    media.setSandboxPath(SdkVersionUtils.isQ() ? media.getCompressPath() : null);
                                                }
                                                // The list is handed back when the item at the last
                                                // index reports, whether by success here or by error
                                                // below.
                                                if (i == list.size() - 1) {
                                                    call.onCall(list);
                                                }
                                            }

                                            @Override
                                            public void onError(int i, Throwable throwable) {
                                                // An index of -1 is ignored here; only errors tied
                                                // to an item clear that item's compression data.
                                                if (i != -1) {
                                                    LocalMedia media = list.get(i);
                                                    media.setCompressed(false);
                                                    media.setCompressPath(null);
                                                    media.setSandboxPath(null);
                                                    if (i == list.size() - 1) {
                                                        call.onCall(list);
                                                    }
                                                }

                                            }
                                        }).launch();


                            }

                        })
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                selectImageList = result;
                                gridImageAdapter.setList(selectImageList);
                            }

                            @Override
                            public void onCancel() {
                            }

                        });

            }
        });
        view.findViewById(R.id.take_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageDialog.dismiss();
            }
        });
        imageDialog.setContentView(view);
        // Makes the Material bottom-sheet container transparent, so only the inflated layout's own
        // background shows.
        imageDialog.getDelegate().findViewById(R.id.design_bottom_sheet).setBackgroundColor(context.getColor(android.R.color.transparent));
        imageDialog.show();
    }

    /**
     * Copies content-URI media into the app sandbox and records it as sandboxPath. When
     * original-image mode is on it copies again, stores the originalPath and sets the original
     * flag only if the copy returned a non-empty path. It always calls back with the same index so
     * the picker can go on.
     */
    private static class MeSandboxFileEngine implements SandboxFileEngine {

        @Override
        public void onStartSandboxFileTransform(Context context, boolean isOriginalImage, int index, LocalMedia media, OnCallbackIndexListener<LocalMedia> call) {
            String path;
            if (PictureMimeType.isContent(media.getAvailablePath())) {
                path = SandboxTransformUtils.copyPathToSandbox(context, media.getPath(), media.getMimeType());
                media.setSandboxPath(path);
            }
            if (isOriginalImage) {
                path = SandboxTransformUtils.copyPathToSandbox(context, media.getPath(), media.getMimeType());
                media.setOriginalPath(path);
                media.setOriginal(!TextUtils.isEmpty(path));
            }
            call.onCall(media, index);
        }
    }

    //图片上传
    @Override
    public void uploadImg() {
        // A null or empty selection never starts the chain; the view is told through haveNotPhoto
        // instead.
        if (selectImageList != null && selectImageList.size() > 0) {
            oneUpImage(0);
        } else {
            selectPhotoView.haveNotPhoto();
        }
    }

    /**
     * Uploads the image at index i, or does nothing once i reaches the list size, which is how the
     * chain ends. The path is the cut path if the image was cut but not compressed. It is the
     * compressed path for any compressed image. Otherwise it is the original path, replaced by the
     * sandbox path when the item is in sandbox mode. With three images the calls run 0, 1, 2, then
     * 3 stops.
     */
    public void oneUpImage(int i) {
        String path = "";
        if (i < selectImageList.size()) {
            if (selectImageList.get(i).isCut() && !selectImageList.get(i).isCompressed()) {
                // 裁剪过,
                path = selectImageList.get(i).getCutPath();
            } else if (selectImageList.get(i).isCompressed() || (selectImageList.get(i).isCut() && selectImageList.get(i).isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = selectImageList.get(i).getCompressPath();
            } else {
                // 原图
                path = selectImageList.get(i).getPath();
                // 沙盒模式
                if (selectImageList.get(i).isToSandboxPath()) {
                    path = selectImageList.get(i).getSandboxPath();
                }
            }
            // Passes i + 1 so the success handler knows which index to send next.
            shangChuanImg(path, i + 1);
        }
    }

    /**
     * Always labels the part image/jpeg under the form field file, whatever the real extension,
     * and uses the file's own name.
     */
    public void shangChuanImg(String path, int num) {

        File file = new File(path);
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        RetrofitUtil.Api().uploadImg(body)
                .compose(ResponseDataTransformer.transformHttp())
                .subscribe(new Consumer<HttpData<UploadImageBean>>() {
                    @Override
                    public void accept(HttpData<UploadImageBean> data) throws Exception {
                        // The second argument is the total selection size, not the position just
                        // uploaded; the next upload starts only after this one succeeds.
                        selectPhotoView.getImageUrl(data.getData().getUrl(),selectImageList.size());
                        oneUpImage(num);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failure does not call oneUpImage, so the remaining images are not sent
                        // and the caller must start uploadImg again from index 0.
                        selectPhotoView.upDataFail("图片上传失败");
                    }
                });
    }


}
