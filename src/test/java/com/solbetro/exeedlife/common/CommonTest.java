package com.solbetro.exeedlife.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.dialog.PictureCommonDialog;
import com.luck.picture.lib.photoview.PhotoView;
import com.luck.picture.lib.photoview.PhotoViewAttacher;
import com.solbetro.exeedlife.AppTest;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.login.LoginPhoneActivity;
import com.solbetro.exeedlife.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;

/** The photo grid's preview, saving a share card to the album and the rules of the network layer. */
public class CommonTest extends AppTest {

    /** Two photos picked for a review; one is deleted in the preview, so the grid and the upload send one. */
    @Test
    public void previewDeletesFromGridAndUpload() throws Exception {
        signIn("13800000001");
        grantPhotoPermissions();
        server.store().setOrderStatus("701", "4");
        Activity e = open("/solbetro/exeedlife/order/OrderEvaluateActivity", "orderId", "701", "goodsId", "602");
        RecyclerView grid = e.findViewById(R.id.rv_photo);
        shownRow(grid, 0).findViewById(R.id.fiv).performClick();
        idle();
        resetDoubleClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.take_photo).performClick();
        idle();
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(photos(2));
        idle();
        assertEquals(3, grid.getAdapter().getItemCount());

        resetDoubleClick();
        shownRow(grid, 0).performClick();
        Activity preview = next(e);
        preview.findViewById(com.luck.picture.lib.R.id.ps_iv_delete).performClick();
        idle();
        assertEquals(2, grid.getAdapter().getItemCount());
        // a long press on the photo left offers the library's own download (PhotoView hands long presses to
        // its attacher's gesture detector, which needs a decoded image: call the listener the holder gave it)
        PhotoView image = preview.findViewById(com.luck.picture.lib.R.id.preview_image);
        Field lc = PhotoViewAttacher.class.getDeclaredField("mLongClickListener");
        lc.setAccessible(true);
        ((View.OnLongClickListener) lc.get(image.getAttacher())).onLongClick(image);
        idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PictureCommonDialog && ShadowDialog.getLatestDialog().isShowing());

        ((EditText) e.findViewById(R.id.et_content)).setText("图一拍糊了");
        e.findViewById(R.id.tv_release).performClick();
        waitFor(e::isFinishing);
        assertEquals(1, server.store().first("goodsComments", x -> x.has("orderId")
                && "701".equals(x.get("orderId").getAsString())).getAsJsonArray("commentPictures").size());
    }

    /** The goods share card is drawn and written to the album from the share popup's download. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void goodsShareCardSavedToAlbum() throws Exception {
        Activity d = open("/solbetro/exeedlife/shop/GoodsDetailsActivity", "id", "602");
        waitFor(() -> !text(d.findViewById(R.id.tv_money)).isEmpty());
        ByteArrayOutputStream png = new ByteArrayOutputStream(); // what the album's first picture is given
        shadowOf(d.getContentResolver()).registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), png);
        d.findViewById(R.id.iv_share).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.ll_share_down).performClick();
        idle();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        ContentValues saved = shadowOf(d.getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertEquals("image/png", saved.getAsString(MediaStore.Images.Media.MIME_TYPE));
        assertTrue(saved.getAsString(MediaStore.Images.Media.DISPLAY_NAME).startsWith("exeed_"));
        assertEquals(server.url() + "/h5/goods?id=602", qrCode(BitmapFactory.decodeByteArray(png.toByteArray(), 0, png.size())));
    }

    /** A 403 answer (another user's order) drops the token and asks for login; the screen says "请登录". */
    @Test
    public void answer403ClearsTokenAndAsksForLogin() {
        signIn("13800000002");
        Activity d = open("/solbetro/exeedlife/mine/GoodsOrderDetailsActivity", "id", "701");
        waitFor(() -> "请登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", SharedPreferencesUtils.getInstance().getString("token_key"));
        boolean login = false;
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            login |= LoginPhoneActivity.class.getName().equals(i.getComponent().getClassName());
        }
        assertTrue(login);
    }

    // ------------------------------------------------------------------ helpers

}
