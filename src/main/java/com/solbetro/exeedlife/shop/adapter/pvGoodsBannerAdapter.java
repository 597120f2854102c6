/*
 * Binds each gallery entry of a product detail page as either a video player or a still image.
 * Type "2" loads the path into the JzvdStd player, reuses the same path as its thumbnail, hides
 * the fullscreen button and adds a mute toggle that writes the device music stream volume
 * directly. Every other type shows a center-cropped image. The mVolumeInitialized flag belongs to
 * the adapter, so the volume preset is applied once per adapter instance across all its video
 * rows.
 */
package com.solbetro.exeedlife.shop.adapter;

import android.content.Context;
import android.media.AudioManager;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.jiguang.share.android.api.AbsPlatform;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.shop.bean.GoodsPictures;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * 商品视频图片适配器
 */
public class pvGoodsBannerAdapter extends BaseQuickAdapter<GoodsPictures, BaseViewHolder> {

        private Context context;
        private boolean mVolumeInitialized;

    public pvGoodsBannerAdapter(Context context, int layoutResId, @Nullable List<GoodsPictures> data) {
        super(layoutResId, data);
        this.context=context;
    }
    @Override
    protected void convert(@NotNull BaseViewHolder helper, GoodsPictures item) {
        JzvdStd jz = helper.getView(R.id.jzvd);
        if (item.getType().equals("2")){
            // Clearing this static player flag on every video bind lets the Wi-Fi tip dialog
            // appear again.
            JzvdStd.WIFI_TIP_DIALOG_SHOWED = false;
            jz.fullscreenButton.setVisibility(View.INVISIBLE);
            jz.setUp(item.getPicturePath(), "");
            Glide.with(context).load(item.getPicturePath()).into(jz.thumbImageView);
            // The video container and image view are mutually exclusive: this branch shows
            // rl_video and hides iv_goods, and the else branch does the opposite, because rows are
            // recycled between the two types.
            helper.setGone(R.id.rl_video,true);
            helper.setGone(R.id.iv_goods,false);
            //音量控制
            AudioManager mAudioManager = (AudioManager) AbsPlatform.getApplicationContext().
                    getSystemService(Context.AUDIO_SERVICE);
            // Every video bind requests transient audio focus; the first bind sets the device-wide
            // music volume to half of maximum, using integer division: a maximum of 15 gives 7.
            mAudioManager.requestAudioFocus(Jzvd.onAudioFocusChangeListener,
                    AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            int mGestureDownVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 2;
            if (!mVolumeInitialized) {
                mVolumeInitialized = true;
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mGestureDownVolume, 0);
            }
            // Selected means sound on. A tap while on sets the music stream to 0; a tap while off
            // restores the half-maximum level computed in this bind, not any earlier user volume.
            ImageView iv_voice;
            //声音控制
            (iv_voice=helper.getView(R.id.iv_voice)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iv_voice.isSelected()){
                        iv_voice.setSelected(false);
                        iv_voice.setImageResource(R.drawable.jz_close_volume);
                        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
                    }else {
                        helper.getView(R.id.iv_voice).setSelected(true);
                        iv_voice.setImageResource(R.drawable.jz_add_volume);
                        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mGestureDownVolume, 0);
                    }
                }
            });
            // After the listener is attached, the icon and selected state are synced to the actual
            // stream volume, so a row bound while muted shows the muted icon.
            boolean soundOn = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC) > 0;
            iv_voice.setSelected(soundOn);
            iv_voice.setImageResource(soundOn ? R.drawable.jz_add_volume : R.drawable.jz_close_volume);
        }else {
            helper.setGone(R.id.rl_video,false);
            helper.setGone(R.id.iv_goods,true);
            Glide.with(context)
                    .load(item.getPicturePath())
                    .centerCrop()
                    .into(((ImageView) helper.getView(R.id.iv_goods)));
        }
    }
}
