/*
 * Builds a white rounded card of avatar, name and signature in code during onCreate, sizes the
 * window to a fixed width, and then calls loadUser to request the profile. The RxJava subscription
 * kept in disposable fills the three views when the response arrives, or shows the error message
 * as a toast. The views are fields because that callback writes to them after onCreate has
 * returned, and dismiss disposes the subscription so a late response no longer reaches the closed
 * card.
 */
package com.solbetro.exeedlife.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.http.ResponseDataTransformer;
import com.solbetro.exeedlife.http.RetrofitUtil;
import com.solbetro.exeedlife.http.bean.HttpData;
import com.solbetro.exeedlife.mine.bean.OtherUserBean;
import com.solbetro.exeedlife.utils.ImageLoadUtils;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Another user's card: avatar, nickname and signature, fetched for userId from getOtherUserInfo
 * when the dialog opens. No layout file names this card, so its few views are built here. A tap
 * anywhere closes it; closing cancels a request still running.
 */
public class OtherUserInfoDialog extends Dialog {
    /**
     * Sent as the "userId" parameter of the profile request.
     */
    private final String userId;
    private ImageView ivHead;
    private TextView tvName;
    private TextView tvSignature;
    /**
     * Kept so that dismiss can dispose a request that is still running.
     */
    private Disposable disposable;

    public OtherUserInfoDialog(Context context, String userId) {
        super(context, R.style.dialogTheme);
        this.userId = userId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        // Converts the dp sizes below to pixels: at density 3, 24 dp of padding is 72 px.
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (24 * density);

        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setGravity(Gravity.CENTER_HORIZONTAL);
        card.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(8 * density);
        card.setBackground(background);

        ivHead = new ImageView(context);
        int headSize = (int) (64 * density);
        card.addView(ivHead, new LinearLayout.LayoutParams(headSize, headSize));
        // Called with no URL while the profile is unknown; loadUser calls it again with the user's
        // head URL.
        ImageLoadUtils.loadCircleImage(context, null, ivHead);

        tvName = new TextView(context);
        tvName.setTextSize(16);
        tvName.setTextColor(ContextCompat.getColor(context, R.color.color_0D1436));
        tvName.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        nameParams.topMargin = (int) (12 * density);
        card.addView(tvName, nameParams);

        tvSignature = new TextView(context);
        tvSignature.setTextSize(13);
        tvSignature.setTextColor(ContextCompat.getColor(context, R.color.color_990D1436));
        tvSignature.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams signParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        signParams.topMargin = (int) (8 * density);
        card.addView(tvSignature, signParams);

        // Tapping the card closes it; taps outside the card are handled by
        // setCanceledOnTouchOutside below.
        card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(card);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            // A fixed 280 dp, e.g. 840 px at density 3, with the height following the card's
            // content.
            params.width = (int) (280 * density);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
        setCanceledOnTouchOutside(true);
        // Must come after the views are built, because the success callback writes straight into
        // ivHead, tvName and tvSignature.
        loadUser();
    }

    private void loadUser() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        disposable = RetrofitUtil.Api().getOtherUserInfo(map)
                .compose(ResponseDataTransformer.transformHttp())
                .subscribe(new Consumer<HttpData<OtherUserBean>>() {
                    @Override
                    public void accept(HttpData<OtherUserBean> data) throws Exception {
                        OtherUserBean user = data.getData();
                        // A response without data leaves the card as built, with empty name and
                        // signature.
                        if (user == null) {
                            return;
                        }
                        ImageLoadUtils.loadCircleImage(getContext(), user.getHeadUrl(), ivHead);
                        tvName.setText(user.getNickName());
                        tvSignature.setText(user.getSignature());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed request only shows the throwable's message; the card stays
                        // open.
                        Toast.makeText(getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void dismiss() {
        // Skips a subscription that has already been disposed.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.dismiss();
    }
}
