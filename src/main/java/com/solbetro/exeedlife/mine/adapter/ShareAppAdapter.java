/*
 * Fills a share-app card: title and description text, a poster loaded with Glide and scaled to fit
 * inside the view, and a QR code bitmap drawn from the item's QR content.
 */
package com.solbetro.exeedlife.mine.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.mine.share.bean.ShareAppBean;
import com.solbetro.exeedlife.utils.QRCodeUtil;

import java.util.List;

public class ShareAppAdapter extends BaseQuickAdapter<ShareAppBean, BaseViewHolder> {
    public ShareAppAdapter(int layoutResId, List<ShareAppBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareAppBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_content, item.getDescrib());
        // mContext is the context kept by the base adapter, so none is passed to the constructor.
        Glide.with(mContext).load(item.getPosterImgUrl())
                .fitCenter()
                .into((ImageView) helper.getView(R.id.iv_image));
        // A fresh 500 by 500 QR bitmap is generated on every bind, including when a row is reused
        // for the same item.
        helper.setImageBitmap(R.id.iv_code, QRCodeUtil.createQRCodeBitmap(item.getQrCode(), 500, 500));
    }
}
