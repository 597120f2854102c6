/*
 * Screen for writing a review of an ordered item, with optional photos and an anonymous toggle.
 * Pressing release disables the button and asks SelectPhotoImp to upload the chosen pictures. The
 * SelectPhotoView callbacks then either collect returned URLs until all have arrived or report
 * there are no photos. Both paths build a CommentInsertBean from the text, the intent extras and
 * the anonymous flag, and send it through OrderEvaluatePresenter. Camera and storage permissions
 * are checked with EasyPermissions before the picker opens. Success shows the server message and
 * closes; both failure callbacks re-enable release.
 */
package com.solbetro.exeedlife.order;

import android.Manifest;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solbetro.exeedlife.Base.BaseActivity;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.databinding.ActivityOrderEvaluateBinding;
import com.solbetro.exeedlife.order.bean.CommentInsertBean;
import com.solbetro.exeedlife.order.interfaces.IOrderEvaluateView;
import com.solbetro.exeedlife.selectphoto.SelectPhotoImp;
import com.solbetro.exeedlife.selectphoto.SelectPhotoPresenter;
import com.solbetro.exeedlife.selectphoto.SelectPhotoView;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 评价订单
 * */
public class OrderEvaluateActivity  extends BaseActivity<OrderEvaluatePresenter> implements IOrderEvaluateView,View.OnClickListener, EasyPermissions.PermissionCallbacks, SelectPhotoView {

    private ActivityOrderEvaluateBinding mBinding;
    /**
     * Handles picking photos, showing them in rvPhoto and uploading them, and calls back into this
     * activity as its SelectPhotoView.
     */
    private SelectPhotoPresenter selectPhotoPresenter;
    /**
     * URLs of uploaded photos in arrival order; getImageUrl compares its size with the expected
     * count.
     */
    private List<String> listImage;
    @Override
    public boolean noStatusBar() {
        return false;
    }

    @Override
    public int statusBarColor() {
        return 0;
    }

    @Override
    public OrderEvaluatePresenter createP() {
        return new OrderEvaluatePresenter();
    }

    @Override
    public View getLayoutView() {
        mBinding = ActivityOrderEvaluateBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initEvent() {
        mBinding.ivBack.setOnClickListener(this);
        mBinding.tvRelease.setOnClickListener(this);
        mBinding.ivSelect.setOnClickListener(this);
        listImage = new ArrayList<>();
        selectPhotoPresenter = new SelectPhotoImp(this,mBinding.rvPhoto,9,this);
    }

    @Override
    public void initData() {
        ARouter.getInstance().inject(this);
    }

    @Override
    public void onDataLoading() {
        showDialog();
    }

    @Override
    public void reComment(String message) {
        hideDialog();
        showToast(message);
        // Success closes the screen after showing the message returned by the server.
        finish();
    }

    @Override
    public void Fail(String message) {
        // Re-enabling release lets the user retry after the request fails.
        mBinding.tvRelease.setEnabled(true);
        hideDialog();
        showToast(message);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_release:
                // Release stays disabled until a failure callback re-enables it, which blocks a
                // second submission while one is in progress.
                mBinding.tvRelease.setEnabled(false);
                // A fresh list drops URLs collected by an earlier attempt, so the count check in
                // getImageUrl starts from zero.
                listImage = new ArrayList<>();
                selectPhotoPresenter.uploadImg();
                showDialog();
                break;
            case R.id.iv_select://匿名评价
                // The selected state of this icon is the anonymous flag. It is read when the
                // comment is built, as "1" when selected and "0" otherwise.
                if(mBinding.ivSelect.isSelected()) {
                    mBinding.ivSelect.setSelected(false);
                } else {
                    mBinding.ivSelect.setSelected(true);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing the result to EasyPermissions lets it call onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // The granted callback can list only some of the permissions, so the picker opens only
        // once all three are held.
        if (EasyPermissions.hasPermissions(this,
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)) {
            selectPhotoPresenter.showSelectImageDialog();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Even on denial the picker opens if all three permissions are held; otherwise the user is
        // told the permissions must be enabled.
        if (EasyPermissions.hasPermissions(this,
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)) {
            selectPhotoPresenter.showSelectImageDialog();
        } else {
            showToast("开启权限才能正常使用");
        }
    }

    @Override
    public void onAddPicClick() {
        String[] perms = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(getContext(), perms)) {
            selectPhotoPresenter.showSelectImageDialog();
        } else {
            // Request code 0 is passed; the result comes back through onRequestPermissionsResult
            // above.
            EasyPermissions.requestPermissions(this, "星途APP正常使用所需权限", 0, perms);
        }
    }

    @Override
    public void getImageUrl(String url, int number) {
        listImage.add(url);
        // Submission waits for the last URL. With number 3, the first two calls only append and
        // the third builds and sends the comment.
        if (listImage.size() == number) {
            CommentInsertBean commentInsertBean = new CommentInsertBean();
            commentInsertBean.setContent(mBinding.etContent.getText().toString());
            commentInsertBean.setGoodsId(getIntent().getStringExtra("goodsId"));
            commentInsertBean.setGoodsSkuId(getIntent().getStringExtra("goodsSkuId"));
            commentInsertBean.setOrderId(getIntent().getStringExtra("orderId"));
            commentInsertBean.setOrderNo(getIntent().getStringExtra("orderNo"));
            // The list itself is attached to the bean, holding every URL received in this attempt.
            commentInsertBean.setCommentPictures(listImage);
            if (mBinding.ivSelect.isSelected()) {
                commentInsertBean.setAnonymous("1");
            } else {
                commentInsertBean.setAnonymous("0");
            }
            getPresenter().CommentInsert(commentInsertBean);
        }
    }

    /**
     * Builds the same bean as getImageUrl but sets no pictures.
     */
    @Override
    public void haveNotPhoto() {
        CommentInsertBean commentInsertBean = new CommentInsertBean();
        commentInsertBean.setContent(mBinding.etContent.getText().toString());
        commentInsertBean.setGoodsId(getIntent().getStringExtra("goodsId"));
        commentInsertBean.setGoodsSkuId(getIntent().getStringExtra("goodsSkuId"));
        commentInsertBean.setOrderId(getIntent().getStringExtra("orderId"));
        commentInsertBean.setOrderNo(getIntent().getStringExtra("orderNo"));
        if (mBinding.ivSelect.isSelected()) {
            commentInsertBean.setAnonymous("1");
        } else {
            commentInsertBean.setAnonymous("0");
        }
        getPresenter().CommentInsert(commentInsertBean);
    }

    @Override
    public void upDataFail(String message) {
        // Upload failure re-enables release and hides the dialog just as Fail does, so the user
        // can retry.
        mBinding.tvRelease.setEnabled(true);
        hideDialog();
        showToast(message);
    }
}
