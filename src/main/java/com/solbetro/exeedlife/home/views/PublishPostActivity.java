/*
 * Lets the user write and publish a post with a title, body, picked images, an optional location
 * and a topic, plate or club chosen from three lists. initData injects the routing extras and asks
 * the presenter for the three channel lists. Each list callback fills its adapter and preselects
 * the channel passed in when type matches. Clicking an item in one list clears the other two, and
 * publishCommit reads whichever item is marked. Publishing first uploads every chosen image, and
 * uploadImageSuccess sends the post once the number of returned paths equals the number of images.
 * The image and location pickers report back through PictureSelector callbacks and through request
 * codes 1 to 3 in onActivityResult.
 */
package com.solbetro.exeedlife.home.views;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.mapapi.search.core.PoiInfo;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.SandboxFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnCallbackIndexListener;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.SandboxTransformUtils;
import com.solbetro.exeedlife.Base.BaseActivity;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.databinding.ActivityPublishPostBinding;
import com.solbetro.exeedlife.home.adapter.GridImageAdapter;
import com.solbetro.exeedlife.home.adapter.PublishPostMineClubAdapter;
import com.solbetro.exeedlife.home.adapter.PublishPostTopicAdapter;
import com.solbetro.exeedlife.home.interfaces.IPublishPostView;
import com.solbetro.exeedlife.home.model.BaseHomeModel;
import com.solbetro.exeedlife.home.model.ChannelModel;
import com.solbetro.exeedlife.home.presenter.PublishPostPresenter;
import com.solbetro.exeedlife.utils.AndroidUtils;
import com.solbetro.exeedlife.utils.GlideEngine;
import com.solbetro.exeedlife.utils.GridSpacingItemDecoration;
import com.solbetro.exeedlife.utils.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

public class PublishPostActivity extends BaseActivity<PublishPostPresenter> implements View.OnClickListener, IPublishPostView, EasyPermissions.PermissionCallbacks {
    private ActivityPublishPostBinding mBinding;
    /**
     * Adapter for the plate list (rvPlate), filled by plateSuccess and by request code 3, and
     * preselected when type is 1.
     */
    private PublishPostTopicAdapter publishPostPlateAdapter;
    /**
     * Adapter for the club list, filled by mineClubSuccess and preselected when type is 3.
     */
    private PublishPostMineClubAdapter publishPostMineClubAdapter;
    private GridImageAdapter gridImageAdapter;
    /**
     * Media chosen in the picker, replaced as a whole by each picker result. Its size is the count
     * that uploadImageSuccess waits for before publishing.
     */
    private List<LocalMedia> selectImageList = new ArrayList<>();
    /**
     * 上传后的图片路径
     */
    private List<String> imageResultList = new ArrayList<>();
    /**
     * Topic list adapter, filled by topicAdapter's callbacks and request code 1 and preselected
     * when type is 2. The same adapter class also backs publishPostPlateAdapter.
     */
    private PublishPostTopicAdapter topicAdapter;
    /**
     * 发布标题
     */
    private String publishTitle;
    /**
     * 发布内容
     */
    private String publishContent;
    /**
     * gps
     */
    private String lngLat;
    /**
     * 位置名称
     */
    private String locationAddress;
    /**
     * 标识：1 板块，2 话题，3 俱乐部
     */
    int type;
    /**
     * 多类型跳转使用
     */
    ChannelModel channelModel;
    /**
     * 发布时选中的话题、板块或俱乐部 id
     */
    private String id;


    @Override
    public PublishPostPresenter createP() {
        return new PublishPostPresenter();
    }

    @Override
    public int statusBarColor() {
        return R.color.color_f6f8f8;
    }

    @Override
    public boolean noStatusBar() {
        return false;
    }

    @Override
    public View getLayoutView() {
        // Every view access in this class goes through mBinding, which is set here.
        mBinding = ActivityPublishPostBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initEvent() {
        // All six clicks go to onClick, which switches on the view id.
        mBinding.icTop.ivBack.setOnClickListener(this);
        mBinding.ivPublishImage.setOnClickListener(this);
        mBinding.icTop.btPublish.setOnClickListener(this);
        mBinding.ivPublishLocation.setOnClickListener(this);
        mBinding.ivMore.setOnClickListener(this);
        mBinding.ivPlateMore.setOnClickListener(this);
        //话题处理
        FlexboxLayoutManager manager = new FlexboxLayoutManager(getContext());
        // Items run left to right, wrap onto new lines and pack toward the start of each line.
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setJustifyContent(JustifyContent.FLEX_START); // 主轴起点对齐
        mBinding.rvTopic.setLayoutManager(manager);
        topicAdapter = new PublishPostTopicAdapter();
        // Selecting a topic clears the plate and club selections, so at most one of the three
        // lists has a marked item for publishCommit. The other adapters are read at click time,
        // and all three are assigned by the end of this method.
        topicAdapter.setOnItemClickListener((adapter, view, position) -> {
            publishPostMineClubAdapter.setAllFalse();
            publishPostPlateAdapter.setAllFalse();
            topicAdapter.setSelect(position);
        });
        mBinding.rvTopic.setAdapter(topicAdapter);
        //板块
        FlexboxLayoutManager plateLayoutManager = new FlexboxLayoutManager(getContext());
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setJustifyContent(JustifyContent.FLEX_START); // 主轴起点对齐
        mBinding.rvPlate.setLayoutManager(plateLayoutManager);
        publishPostPlateAdapter = new PublishPostTopicAdapter();
        publishPostPlateAdapter.setOnItemClickListener((adapter, view, position) -> {
            publishPostMineClubAdapter.setAllFalse();
            topicAdapter.setAllFalse();
            publishPostPlateAdapter.setSelect(position);
        });
        mBinding.rvPlate.setAdapter(publishPostPlateAdapter);
        //俱乐部
        FlexboxLayoutManager clubLayoutManager = new FlexboxLayoutManager(getContext());
        clubLayoutManager.setFlexDirection(FlexDirection.ROW);
        clubLayoutManager.setJustifyContent(JustifyContent.FLEX_START); // 主轴起点对齐
        mBinding.rvMineClub.setNestedScrollingEnabled(false);
        mBinding.rvMineClub.setLayoutManager(clubLayoutManager);
        publishPostMineClubAdapter = new PublishPostMineClubAdapter();
        publishPostMineClubAdapter.setOnItemClickListener((adapter, view, position) -> {
            publishPostPlateAdapter.setAllFalse();
            topicAdapter.setAllFalse();
            publishPostMineClubAdapter.setSelect(position);

        });
        mBinding.rvMineClub.setAdapter(publishPostMineClubAdapter);
        //图片列表
        mBinding.rvImage.setNestedScrollingEnabled(false);
        // Three columns per row, with the spacing given in dp and converted to pixels.
        mBinding.rvImage.setLayoutManager(new GridLayoutManager(getContext(), 3));//每行3张图片
        mBinding.rvImage.addItemDecoration(new GridSpacingItemDecoration(3, AndroidUtils.dip2px(12), false));
        gridImageAdapter = new GridImageAdapter(getContext());
        gridImageAdapter.setmOnAddPicClickListener(new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                // Same permission set as the image button in onClick. The outcome arrives in
                // onPermissionsGranted or onPermissionsDenied.
                String[] perms = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                if (EasyPermissions.hasPermissions(getContext(), perms)) {
                    showSelectImageDialog();
                } else {
                    EasyPermissions.requestPermissions(PublishPostActivity.this, "星途APP正常使用所需权限", 0, perms);
                }
            }
        });
        gridImageAdapter.setmItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Opens a preview of a copy of the selection at the tapped position. Working on a
                // copy keeps the preview's list apart from selectImageList, which the delete
                // callback edits itself.
                PictureSelector.create(PublishPostActivity.this)
                        .openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                            @Override
                            public void onPreviewDelete(int position) {
                                // A deleted image is removed from the selection and all uploaded
                                // paths are dropped. The next publish therefore uploads the
                                // remaining images again.
                                selectImageList.remove(position);
                                imageResultList.clear();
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
        mBinding.rvImage.setAdapter(gridImageAdapter);
    }

    @Override
    public void initData() {
        // Injection runs first so that type and channelModel are set before the three list
        // callbacks compare against them.
        ARouter.getInstance().inject(this);
        // The three requests are independent. Each reply fills only its own adapter, so the order
        // in which they arrive does not matter.
        getTopic();
        getMineClub();
        getPlate();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful returns are handled. A cancelled picker leaves all state untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // A topic picked in SearchTopicActivity, which onClick launches with request code
                // 1.
                case 1://添加话题
                    if (data != null) {
                        ChannelModel model = (ChannelModel) data.getSerializableExtra("data");
                        if (model == null) {
                            return;
                        }
                        // The other two lists are cleared first so the returned topic becomes the
                        // only selection.
                        publishPostPlateAdapter.setAllFalse();
                        publishPostMineClubAdapter.setAllFalse();
                        List<ChannelModel> list = topicAdapter.getData();
                        boolean isTag = false;
                        // Matches by id, so a topic that is already listed is reselected instead
                        // of being added twice.
                        for (int i = 0; i < list.size(); i++) {
                            ChannelModel channelModel = list.get(i);
                            if (channelModel.getId().equals(model.getId())) {
                                topicAdapter.setSelect(i);
                                isTag = true;
                            }
                        }
                        // The index is read after addData. With the adapter's data list growing in
                        // place, four topics become five and index 4, the new one, is selected.
                        if (!isTag) {
                            topicAdapter.addData(model);
                            topicAdapter.setSelect(list.size() - 1);
                        }
                    }
                    break;
                // A location picked in SearchAddressActivity. A result without coordinates clears
                // the stored location and hides the address line.
                case 2: //添加定位
                    if (data != null) {
                        PoiInfo poiInfo = data.getParcelableExtra("data");
                        if (poiInfo.getLocation() == null) {
                            locationAddress = null;
                            lngLat = null;
                            mBinding.tvAddress.setVisibility(View.GONE);
                        } else {
                            locationAddress = poiInfo.address;
                            // Stored as longitude then latitude, joined by a comma. For example,
                            // longitude 116.4 and latitude 39.9 give "116.4,39.9".
                            lngLat = poiInfo.getLocation().longitude + "," + poiInfo.getLocation().latitude;
                            mBinding.tvAddress.setVisibility(View.VISIBLE);
                            mBinding.tvAddress.setText(locationAddress);
                        }
                    }
                    break;
                // Same flow as case 1, applied to the plate list and launched with request code 3.
                case 3://添加板块
                    if (data != null) {
                        ChannelModel model = (ChannelModel) data.getSerializableExtra("data");
                        if (model == null) {
                            return;
                        }
                        topicAdapter.setAllFalse();
                        publishPostMineClubAdapter.setAllFalse();
                        List<ChannelModel> list = publishPostPlateAdapter.getData();
                        boolean isTag = false;
                        for (int i = 0; i < list.size(); i++) {
                            ChannelModel channelModel = list.get(i);
                            if (channelModel.getId().equals(model.getId())) {
                                publishPostPlateAdapter.setSelect(i);
                                isTag = true;
                            }
                        }
                        if (!isTag) {
                            publishPostPlateAdapter.addData(model);
                            publishPostPlateAdapter.setSelect(list.size() - 1);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * 我的俱乐部
     */
    private void getMineClub() {
        // All parameters are sent as strings. The presenter answers through mineClubSuccess, or
        // through Fail on error.
        Map<String, String> map = new HashMap<>();
        map.put("type", "4");
        map.put("isJoinClub", "1");
        getPresenter().getMineClub(map);
    }

    /**
     * 话题
     */
    private void getTopic() {
        // Requests a page of five. The reply arrives in topicSuccess.
        Map<String, String> map = new HashMap<>();
        map.put("type", "3");
        map.put("hotFlag", "1");
        map.put("pageSize", "5");
        getPresenter().getTopic(map);
    }

    /**
     * 板块
     */
    private void getPlate() {
        // Requests a page of five. The reply arrives in plateSuccess.
        Map<String, String> map = new HashMap<>();
        map.put("type", "2");
        map.put("hotFlag", "1");
        map.put("pageSize", "5");
        getPresenter().getPlate(map);
    }

    @Override
    public void onDataLoading() {
        // Shows the progress dialog. Each success callback, dynamicSubmit and Fail hide it again.
        showDialog();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_more:
                // The result comes back under request code 1, which onActivityResult treats as a
                // topic.
                ARouter.getInstance().build("/solbetro/exeedlife/home/views/SearchTopicActivity").withInt("type", 0).navigation(PublishPostActivity.this, 1);
                break;
            case R.id.iv_plate_more:
                // The result comes back under request code 3, which onActivityResult treats as a
                // plate.
                ARouter.getInstance().build("/solbetro/exeedlife/home/views/SearchTopicActivity").withInt("type", 1).navigation(PublishPostActivity.this, 3);
                break;
            case R.id.iv_publish_image:
                // When permissions are missing, EasyPermissions requests them with code 0. The
                // outcome arrives in onPermissionsGranted or onPermissionsDenied.
                String[] perms = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                if (EasyPermissions.hasPermissions(getContext(), perms)) {
                    showSelectImageDialog();
                } else {
                    EasyPermissions.requestPermissions(this, "星途APP正常使用所需权限", 0, perms);
                }
                break;
            case R.id.bt_publish:
                // Title and content are both required. Text made only of whitespace counts as
                // empty.
                publishTitle = mBinding.etTitle.getText().toString();
                publishContent = mBinding.etContent.getText().toString();
                if (publishTitle.trim().isEmpty()) {
                    showToast("请填写发布标题");
                    return;
                }
                if (publishContent.trim().isEmpty()) {
                    showToast("请填写发布内容");
                    return;
                }
                // Uploads start only when images are selected and fewer paths are held than
                // images, for example 3 selected and 0 or 2 uploaded. The held paths are cleared,
                // so every image is sent again. With no images, or with all 3 already uploaded,
                // the post is sent directly.
                if (selectImageList != null && selectImageList.size() > 0 && imageResultList.size() < selectImageList.size()) {
                    imageResultList.clear();
                    showDialog();
                    // Every upload is fired in this loop. Paths are stored in the order their
                    // replies arrive, not in selection order.
                    for (LocalMedia image : selectImageList) {
                        String path;
                        if (image.isCut() && !image.isCompressed()) {
                            // 裁剪过
                            path = image.getCutPath();
                        } else if (image.isCompressed() || (image.isCut() && image.isCompressed())) {
                            // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                            path = image.getCompressPath();
                        } else {
                            // 原图
                            path = image.getPath();
                            if (image.isToSandboxPath()) {
                                // 开启了沙盒,则返回沙盒内路径
                                path = image.getSandboxPath();
                            }
                        }
                        // Each result arrives through uploadImageSuccess, or through Fail on
                        // error.
                        getPresenter().uploadImage(path);
                    }
                } else {
                    publishCommit();
                }
                break;
            case R.id.iv_publish_location:
                // Location needs both fine and coarse permission. If either is missing, both are
                // requested with code 1001 and the method returns, so the picker opens only on a
                // later tap.
                if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED
                        || ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1001);
                    return;
                }
                // The result comes back under request code 2.
                ARouter.getInstance().build("/solbetro/exeedlife/home/views/SearchAddressActivity").navigation(PublishPostActivity.this, 2);
                break;
        }
    }

    /**
     * Builds the publish request from the title and content read in onClick and from the collected
     * upload paths. Optional keys are added only when their values are present.
     */
    private void publishCommit() {
        Map<String, String> map = new HashMap<>();
        map.put("title", publishTitle);
        map.put("content", publishContent);
        if (imageResultList != null && selectImageList.size() > 0) {
            // Uploaded paths are joined with commas. For example, paths a and b become "a,b".
            map.put("images", TextUtils.join(imageResultList, ","));
        }
        // The location is sent only as a complete address and coordinate pair.
        if (locationAddress != null && lngLat != null) {
            map.put("locationAddress", locationAddress);
            map.put("lngLat", lngLat);
        }
        // Scans plates, then topics, then clubs. A later marked item overwrites id, so a club
        // beats a topic and a topic beats a plate.
        for (ChannelModel channelModel : publishPostPlateAdapter.getData()) {
            if (channelModel.isSelected()) {
                id = channelModel.getId();
            }
        }
        for (ChannelModel channelModel : topicAdapter.getData()) {
            if (channelModel.isSelected()) {
                id = channelModel.getId();
            }
        }
        for (ChannelModel channelModel : publishPostMineClubAdapter.getData()) {
            if (channelModel.isSelected()) {
                id = channelModel.getId();
            }
        }
        // channelIds is sent only when id is non-empty.
        if (!com.solbetro.exeedlife.utils.TextUtils.isEmpty(id)) {
            map.put("channelIds", id);
        }
        // Success comes back through dynamicSubmit and errors through Fail.
        getPresenter().PublishPost(map);
    }

    /**
     * 选择图片弹框
     */
    private void showSelectImageDialog() {
        // A bottom sheet with three actions: camera, gallery and cancel.
        BottomSheetDialog imageDialog = new BottomSheetDialog(getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_publish_select_image_item, null);
        view.findViewById(R.id.take_photo_take).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageDialog.dismiss();
                // The current selection is passed in, and the returned list replaces
                // selectImageList as a whole.
                PictureSelector.create(PublishPostActivity.this)
                        .openCamera(SelectMimeType.ofImage())
                        .setSelectedData(selectImageList)
                        .setSandboxFileEngine(new MeSandboxFileEngine())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                selectImageList = result;
                                // Any change to the selection discards the uploaded paths, so the
                                // next publish uploads again.
                                imageResultList.clear();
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
                // The gallery is capped at 20 selected images and uses Glide for thumbnails.
                PictureSelector.create(PublishPostActivity.this)
                        .openGallery(SelectMimeType.ofImage())
                        .setSelectedData(selectImageList)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setMaxSelectNum(20)
                        .setSandboxFileEngine(new MeSandboxFileEngine())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                selectImageList = result;
                                imageResultList.clear();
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
        // Makes the library's sheet container transparent, so only the inflated layout's own
        // background shows.
        FrameLayout bottomSheet = imageDialog.getDelegate().findViewById(com.google.android.material.R.id.design_bottom_sheet);
        bottomSheet.setBackgroundColor(getContext().getColor(android.R.color.transparent));
        imageDialog.show();
    }

    @Override
    public void dynamicSubmit(Map<String, String> map) {
        // Closes the loading dialog opened for the last upload or publish step.
        hideDialog();
        String toastIntegral = map.get("toastIntegral");
        // A positive toastIntegral fills the R.string.get_integral message. For example, "5" shows
        // that message with 5, while a missing value or "0" shows the plain success toast. The
        // screen closes in both cases.
        if (toastIntegral != null && Integer.parseInt(toastIntegral) > 0) {
            showToast(getString(R.string.get_integral, toastIntegral));
        } else {
            showToast("发布成功");
        }
        finish();
    }

    @Override
    public void uploadImageSuccess(String data) {
        // Counts the replies. With 3 images selected, the third successful reply hides the dialog
        // and publishes. A failed upload goes to Fail instead, and because the count stays short,
        // the next tap re-uploads every image.
        imageResultList.add(data);
        if (imageResultList.size() == selectImageList.size()) {
            hideDialog();
            publishCommit();
        }
    }

    @Override
    public void topicSuccess(BaseHomeModel<ChannelModel> model) {
        hideDialog();
        boolean isTrue = false;
        if (model != null && model.getList() != null) {
            for (ChannelModel channelModel : model.getList()) {
                // The fetched item is marked before addData, so the selection shows on the object
                // the list actually holds.
                if (type == 2 && this.channelModel != null && channelModel.getId().equals(this.channelModel.getId())) {
                    channelModel.setSelected(true);
                    isTrue = true;
                }
            }
            topicAdapter.addData(model.getList());
        }
        if (isTrue == false && type == 2 && this.channelModel != null) {
            this.channelModel.setSelected(true);
            topicAdapter.addData(this.channelModel);
        }
        if (topicAdapter.getData().size() == 0) {
            mBinding.llTopic.setVisibility(View.GONE);
        } else {
            mBinding.llTopic.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void plateSuccess(BaseHomeModel<ChannelModel> model) {
        hideDialog();
        boolean isTrue = false;
        if (model != null && model.getList() != null) {
            for (ChannelModel channelModel : model.getList()) {
                if (type == 1 && this.channelModel != null && channelModel.getId().equals(this.channelModel.getId())) {
                    channelModel.setSelected(true);
                    isTrue = true;
                }
            }
            publishPostPlateAdapter.addData(model.getList());
        }
        if (!isTrue && type == 1 && this.channelModel != null) {
            this.channelModel.setSelected(true);
            publishPostPlateAdapter.addData(this.channelModel);
        }
        if (publishPostPlateAdapter.getData().size() == 0) {
            mBinding.llPlate.setVisibility(View.GONE);
        } else {
            mBinding.llPlate.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void mineClubSuccess(BaseHomeModel<ChannelModel> model) {
        hideDialog();
        boolean isTrue = false;
        if (model != null && model.getList() != null) {
            for (ChannelModel channelModel : model.getList()) {
                if (type == 3 && this.channelModel != null && channelModel.getId().equals(this.channelModel.getId())) {
                    channelModel.setSelected(true);
                    isTrue = true;
                }
            }
            publishPostMineClubAdapter.addData(model.getList());
        }
        if (isTrue == false && type == 3 && this.channelModel != null) {
            this.channelModel.setSelected(true);
            publishPostMineClubAdapter.addData(this.channelModel);
        }
        if (publishPostMineClubAdapter.getData().size() == 0) {
            mBinding.llMineClub.setVisibility(View.GONE);
        } else {
            mBinding.llMineClub.setVisibility(View.VISIBLE);
        }

    }


    @Override
    public void Fail(String err) {
        Log.e("TAG", "err==" + err);
        hideDialog();
        showToast(err);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Passes the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied. The location request (code 1001) also passes through here.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Rechecks all three image permissions, because this callback fires with whatever subset
        // was granted. The picker opens only once all three are held.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            showSelectImageDialog();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Opens the picker only if all three image permissions are held. Otherwise it shows a
        // toast asking for them.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            showSelectImageDialog();
        } else {
            showToast("开启权限才能正常使用");
        }
    }

    /**
     * Copies picked media into the library's sandbox storage, then reports each item back to
     * PictureSelector with the index it was given.
     */
    private static class MeSandboxFileEngine implements SandboxFileEngine {

        @Override
        public void onStartSandboxFileTransform(Context context, boolean isAndroidQ, int call, LocalMedia media,
                                                OnCallbackIndexListener<LocalMedia> callbackIndexListener) {
            // content:// 路径先复制到沙盒
            if (PictureMimeType.isContent(media.getAvailablePath())) {
                String sandboxPath = SandboxTransformUtils.copyPathToSandbox(context, media.getPath(),
                        media.getMimeType());
                media.setSandboxPath(sandboxPath);
            }
            // When isAndroidQ is set, a second copy becomes the original path. The original flag
            // is set only when that copy produced a non-empty path.
            if (isAndroidQ) {
                // 再复制一份作为原图路径
                String originalSandboxPath = SandboxTransformUtils.copyPathToSandbox(context, media.getPath(),
                        media.getMimeType());
                media.setOriginalPath(originalSandboxPath);
                media.setOriginal(!TextUtils.isEmpty(originalSandboxPath));
            }
            // Called for every item, copied or not, so the library can go on with index call.
            callbackIndexListener.onCall(media, call);
        }
    }
}
