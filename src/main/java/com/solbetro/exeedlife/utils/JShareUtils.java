/*
 * Builds JShare ShareParams and passes them, with the caller's listener, to JShareInterface.share.
 * The image methods take a bitmap, either given or drawn from a view by BitmapUtil, and write it
 * through save to hb.png in the app's external cache directory. If that file exists they share it
 * by path; otherwise they attach the bitmap itself. The link methods share a webpage, and most
 * first load a picture with Glide, so their share happens later in Glide's callback rather than
 * during the call. Every image method writes the same hb.png, so each call replaces the file left
 * by the one before.
 */
package com.solbetro.exeedlife.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.qqmodel.QQ;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;
import cn.jiguang.share.weibo.SinaWeibo;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solbetro.exeedlife.Base.ExeeoLifeApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Objects;

public class JShareUtils {
    /**
     * Passes imagePath through unchanged, with no check that the file exists or that the target
     * client app is installed.
     */
    public static void ShareImagePath(final String platformName, final String imagePath, final PlatActionListener listener){
        final ShareParams shareParams = new ShareParams();
        shareParams.setShareType(2);//设置分享的消息类型为图片
        shareParams.setImagePath(imagePath);
        JShareInterface.share(platformName, shareParams, listener);
    }

    public static void ShareImageData(final String platformName, final Bitmap bitmap, final PlatActionListener listener){
        final ShareParams shareParams = new ShareParams();
        shareParams.setShareType(2);//设置分享的消息类型为图片
        try {
            // Objects.requireNonNull throws NullPointerException here if getApp() returns null. An
            // IOException from save is only printed, and the code carries on to the existence
            // check below.
            save(Objects.requireNonNull(ExeeoLifeApplication.getApp()).getExternalCacheDir()+ File.separator+"hb.png",bitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }
        File imgFile = new File(Objects.requireNonNull(ExeeoLifeApplication.getApp()).getExternalCacheDir() + File.separator + "hb.png");
        // save deletes the old hb.png before writing, so a write that fails after that step leaves
        // no file, and the share falls back to the in-memory bitmap.
        if (imgFile.exists()) {
            shareParams.setImagePath(imgFile.getPath());
        }else {
            shareParams.setImageData(bitmap);;
        }
        JShareInterface.share(platformName, shareParams, listener);
    }

    public static void ShareViewImageBlackbg(final String platformName,final View view, final PlatActionListener listener){
        final ShareParams shareParams = new ShareParams();
        shareParams.setShareType(2);//设置分享的消息类型为图片
        try {
            // Same flow as ShareImageData, except the bitmap comes from
            // BitmapUtil.createBitmapBlackTran(view) instead of the caller.
            save(Objects.requireNonNull(ExeeoLifeApplication.getApp()).getExternalCacheDir()+ File.separator+"hb.png", BitmapUtil.createBitmapBlackTran(view));
        } catch (IOException e) {
            e.printStackTrace();
        }
        File imgFile = new File(Objects.requireNonNull(ExeeoLifeApplication.getApp()).getExternalCacheDir() + File.separator + "hb.png");
        if (imgFile.exists()) {
            shareParams.setImagePath(imgFile.getPath());
        }else {
            // This fallback calls createBitmapBlackTran again and draws the view a second time
            // instead of reusing the first bitmap.
            shareParams.setImageData(BitmapUtil.createBitmapBlackTran(view));;
        }
        JShareInterface.share(platformName, shareParams, listener);
    }
    public static void ShareViewImage(final String platformName,final View view, final PlatActionListener listener){
        final ShareParams shareParams = new ShareParams();
        shareParams.setShareType(2);//设置分享的消息类型为图片
        try {
            save(Objects.requireNonNull(ExeeoLifeApplication.getApp()).getExternalCacheDir()+ File.separator+"hb.png", BitmapUtil.createBitmap(view));
        } catch (IOException e) {
            e.printStackTrace();
        }
        File imgFile = new File(Objects.requireNonNull(ExeeoLifeApplication.getApp()).getExternalCacheDir() + File.separator + "hb.png");
        if (imgFile.exists()) {
            shareParams.setImagePath(imgFile.getPath());
        }else {
            shareParams.setImageData(BitmapUtil.createBitmap(view));;
        }
        JShareInterface.share(platformName, shareParams, listener);
    }
    public static void ShareViewImage(Context context, final String platformName, final View view, final String text, final PlatActionListener listener){
        // Only WeChat (chat and Moments), QQ and Weibo are checked; any other platform name skips
        // these checks. On a failed check the user sees a toast and the method returns before
        // sharing, so the listener is never called.
        if ((platformName.equals(Wechat.Name) || platformName.equals(WechatMoments.Name)) && !AndroidUtils.isWeixinInstalled(context)) {
            ToastUtils.showToast(context,"请先安装微信");
            return;
        }
        if (platformName.equals(QQ.Name) && !AndroidUtils.isQQClientInstalled(context)) {
            ToastUtils.showToast(context,"请先安装QQ");
            return;
        }
        if (platformName.equals(SinaWeibo.Name) && !AndroidUtils.isWeiboInstalled(context)) {
            ToastUtils.showToast(context,"请先安装微博");
            return;
        }
        final ShareParams shareParams = new ShareParams();
        shareParams.setShareType(2);//设置分享的消息类型为图片
        // Text is set next to the image; the share type stays 2 (image) as in the other image
        // methods.
        shareParams.setText(text);
        try {
            save(Objects.requireNonNull(ExeeoLifeApplication.getApp()).getExternalCacheDir()+ File.separator+"hb.png", BitmapUtil.createBitmap(view));
        } catch (IOException e) {
            e.printStackTrace();
        }
        File imgFile = new File(Objects.requireNonNull(ExeeoLifeApplication.getApp()).getExternalCacheDir() + File.separator + "hb.png");
        if (imgFile.exists()) {
            shareParams.setImagePath(imgFile.getPath());
        }else {
            shareParams.setImageData(BitmapUtil.createBitmap(view));;
        }
        JShareInterface.share(platformName, shareParams, listener);
    }

    /**
     * Compresses the bitmap to PNG in memory, then replaces the file at path with those bytes.
     * IOException is thrown to the caller; every caller in this class only prints it.
     */
    public static void save(String path, Bitmap bitmap) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so Android ignores the quality value 100 for this format.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] bytes = baos.toByteArray();
        if (bytes != null) {
            File file = new File(path);
            if (file.exists()) {
                // The old file is removed first so the new bytes replace it entirely.
                file.delete();//删除旧缓存
            }
            OutputStream fos = new FileOutputStream(file);
            // The finally block closes the stream even if write throws, and the exception still
            // reaches the caller.
            try {
                fos.write(bytes);
            } finally {
                fos.close();
            }
        }
    }
    public static void ShareLink(final String platformName,final String url, final PlatActionListener listener){
        final ShareParams shareParams = new ShareParams();
        // Only the URL is set: this overload has no title, text or thumbnail.
        shareParams.setShareType(Platform.SHARE_WEBPAGE);//设置分享的消息类型为网页
        shareParams.setUrl(url);
        JShareInterface.share(platformName, shareParams, listener);
    }
    public static void ShareLink(Context context, String platformName, String url, String title, String text, String imgUrl, PlatActionListener shareActionListener) {

        if (LogUtil.sIsDebug) LogUtil.d("图片地址" + imgUrl.replace("'", ""));

        // Glide loads the picture in the background and the share starts only in onResourceReady.
        // Only that callback is overridden, so if loading fails nothing is shared and the listener
        // is never called.
        Glide.with(context)
                .asBitmap()
                .load(imgUrl.replace("'", ""))
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        //获取成功
                        ShareParams shareParams = new ShareParams();
                        shareParams.setShareType(Platform.SHARE_WEBPAGE);
                        shareParams.setUrl(url);
                        shareParams.setTitle(title);
                        shareParams.setText(text);
                        // setImageUrl gets imgUrl as passed in, quotes included, while the loaded
                        // bitmap is also attached as image data.
                        shareParams.setImageUrl(imgUrl);
                        shareParams.setImageData(bitmap);
                        JShareInterface.share(platformName, shareParams, shareActionListener);
                    }
                });
    }
    public static void ShareLinkVideo(Context context, String platformName, String url, String title, String text, String imgUrl, PlatActionListener shareActionListener) {

        if (LogUtil.sIsDebug) LogUtil.d("图片地址111111" + imgUrl.replace("'", ""));

        // Builds the same webpage share as the String-image ShareLink; only the debug log text
        // differs.
        Glide.with(context)
                .asBitmap()
                .load(imgUrl.replace("'", ""))
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        //获取成功
                        ShareParams shareParams = new ShareParams();
                        shareParams.setShareType(Platform.SHARE_WEBPAGE);
                        shareParams.setUrl(url);
                        shareParams.setTitle(title);
                        shareParams.setText(text);
                        shareParams.setImageUrl(imgUrl);
                        shareParams.setImageData(bitmap);
                        JShareInterface.share(platformName, shareParams, shareActionListener);
                    }
                });
    }


    /**
     * In this overload imageRes is an int resource id, which Glide loads directly. thumbnail(0.1f)
     * asks Glide for a 10%-scale version alongside the full image.
     */
    public static void ShareLink(Context context, String platformName, String url, String title, String text, int imageRes, PlatActionListener shareActionListener) {
        Glide.with(context)
                .asBitmap()
                .load(imageRes)
                .thumbnail(0.1f)
                .into(new SimpleTarget<Bitmap>() {
                    // With thumbnail(0.1f), onResourceReady can run more than once, first with the
                    // small image and then with the full one. This flag makes only the first
                    // delivery start a share, so the image sent is whichever bitmap arrives first.
                    private boolean shared;

                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        if (shared) {
                            return;
                        }
                        shared = true;
                        //获取成功
                        ShareParams shareParams = new ShareParams();
                        shareParams.setShareType(Platform.SHARE_WEBPAGE);
                        shareParams.setUrl(url);
                        shareParams.setTitle(title);
                        shareParams.setText(text);
                        shareParams.setImageData(bitmap);
                        JShareInterface.share(platformName, shareParams, shareActionListener);
                    }
                });
    }

}
