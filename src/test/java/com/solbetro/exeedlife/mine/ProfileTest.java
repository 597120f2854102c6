/*
 * Tests the profile editing screen, InformationActivity: choosing, cropping and uploading an
 * avatar; editing the nickname, the signature and four pickers; and checking that saving writes
 * each field to the server store and that the mine tab shows the new nickname. Other tests cover
 * the hobby screen's limit of three, the permission request before the photo chooser, and the
 * refusal of an empty nickname. Robolectric only records activities started for result, so those
 * are built by hand from the recorded intent and their result is handed back with receiveResult.
 * Users come from MineTest.user, with a different phone for each test.
 */
package com.solbetro.exeedlife.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.solbetro.exeedlife.mine.MineTest.clickRow;
import static com.solbetro.exeedlife.mine.MineTest.user;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.solbetro.exeedlife.AppTest;
import com.solbetro.exeedlife.R;
import com.solbetro.exeedlife.widget.dialog.PickerDialog;
import com.yalantis.ucrop.UCrop;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

public class ProfileTest extends AppTest {

    static InformationActivity profile() {
        // Opens the profile screen by its ARouter path rather than from the mine tab, for tests
        // that need only the screen itself.
        ARouter.getInstance().build("/solbetro/exeedlife/mine/InformationActivity").navigation();
        return next(null);
    }

    /** Clicks a picker row until its dialog opens (its list loads first), then confirms the first choice. */
    static void pickFirst(Activity a, int row) {
        // The click is repeated inside the wait because a click made before the choice list has
        // loaded opens no dialog, so a single click could leave nothing to confirm.
        waitFor(() -> {
            a.findViewById(row).performClick();
            idle();
            return ShadowDialog.getLatestDialog() instanceof PickerDialog && ShadowDialog.getLatestDialog().isShowing();
        });
        // Confirming without moving the picker keeps its first choice, which the saved values then
        // reflect, for example sex 1 and city 北京市.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        idle();
    }

    @Test
    public void editedProfileIsSavedAndShownOnTheMineTab() throws Exception {
        String id = user("13917000181");
        mineTab().findViewById(R.id.ll_nick_name).performClick();
        InformationActivity info = next(main);

        // Permissions are granted before the avatar tap, so the tap starts the chooser at once
        // instead of asking first.
        grantPhotoPermissions();
        info.findViewById(R.id.rl_head).performClick();
        ShadowActivity.IntentForResult chooser = shadowOf(info).getNextStartedActivityForResult();
        File photo = new File(info.getCacheDir(), "photo.jpg");
        // The picked photo is a five-byte file. The cropped file is three bytes ending in 9, and
        // the upload wait uses that to tell the two apart.
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        shadowOf(info).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Returning the chosen Uri makes the screen start UCrop for result, which is checked by
        // its request code.
        ShadowActivity.IntentForResult crop = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(UCrop.REQUEST_CROP, crop.requestCode);
        Uri out = crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // UCrop does not run here, so the test writes the cropped output itself at the path the
        // crop intent names, creating its folders first.
        new File(out.getPath()).getParentFile().mkdirs();
        Files.write(new File(out.getPath()).toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 9});
        shadowOf(info).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, out));
        // Only a three-byte file whose last byte is 9 matches, so the wait ends when the cropped
        // image, not the original, has been uploaded.
        waitFor(() -> server.store().files.values().stream().anyMatch(b -> b.length == 3 && b[2] == 9));

        ((EditText) info.findViewById(R.id.et_nickname)).setText("新昵称");
        ((EditText) info.findViewById(R.id.et_sign)).setText("天天向上");
        // Each picker row takes its first choice, and each one waits for its own list to load.
        pickFirst(info, R.id.custom_sex);
        pickFirst(info, R.id.custom_birthday);
        pickFirst(info, R.id.custom_city);
        pickFirst(info, R.id.custom_career);
        // The city row shows the province and the city run together, here both 北京市.
        assertEquals("北京市北京市", content(info, R.id.custom_city));
        // tv_right saves, and the screen finishes only after the save, so the store checks come
        // after that wait.
        info.findViewById(R.id.tv_right).performClick();
        waitFor(info::isFinishing);

        JsonObject u = server.store().user(id);
        assertEquals("新昵称", u.get("nickName").getAsString());
        assertEquals("天天向上", u.get("signature").getAsString());
        // The stored values match the first choices: sex 1, province 北京市, career 工程师. Birthday is
        // checked only for being set.
        assertEquals(1, u.get("sex").getAsInt());
        assertEquals("北京市", u.get("province").getAsString());
        assertEquals("工程师", u.get("career").getAsString());
        assertFalse(u.get("birthday").getAsString().isEmpty());
        // The avatar URL points at the test server's files path, which shows that the upload's URL
        // was saved.
        assertTrue(u.get("headUrl").getAsString().startsWith(server.url() + "/files/"));
        assertEquals("新昵称", text(mineTab().findViewById(R.id.tv_nick_name)));
    }

    @Test
    public void hobbiesPickAtMostThreeAndReturnToTheProfile() {
        user("13917000182");
        InformationActivity info = profile();
        info.findViewById(R.id.custom_hobbies).performClick();
        // The hobby screen is recorded as started for result, so it is built from that intent and
        // its result can be handed back.
        Intent open = shadowOf(info).getNextStartedActivityForResult().intent;
        HobbyActivity hobby = Robolectric.buildActivity(HobbyActivity.class, open).setup().get();
        RecyclerView rv = hobby.findViewById(R.id.rv_hobby);
        // Four hobbies are offered, and the wait covers their load.
        waitFor(() -> rv.getAdapter().getItemCount() == 4);
        // Confirming with nothing chosen is refused with a toast.
        hobby.findViewById(R.id.tv_ok).performClick();
        assertEquals("请选择爱好", ShadowToast.getTextOfLatestToast());
        // All four labels are tapped, and the fourth is refused because the limit is three, which
        // leaves the counter at 3/3.
        for (int i = 0; i < 4; i++) {
            clickRow(rv, i, R.id.tv_label);
        }
        assertEquals("最多选择3个", ShadowToast.getTextOfLatestToast());
        assertEquals("已选择(3/3)", text(hobby.findViewById(R.id.tv_right)));
        hobby.findViewById(R.id.tv_ok).performClick();
        assertTrue(hobby.isFinishing());
        // Handing the result back fills the row with the three names, joined by a full-width
        // comma, in the order they were tapped.
        shadowOf(info).receiveResult(open, shadowOf(hobby).getResultCode(), shadowOf(hobby).getResultIntent());
        idle();
        assertEquals("自驾，摄影，运动", content(info, R.id.custom_hobbies));
    }

    @Test
    public void avatarOpensThePhotoChooserOnceItsPermissionsAreGranted() {
        user("13917000184");
        InformationActivity info = profile();
        info.findViewById(R.id.rl_head).performClick();
        // A tap before any grant only records a permission request, and its request code and
        // permissions are reused in the answer.
        ShadowActivity.PermissionsRequest asked = shadowOf(info).getLastRequestedPermission();
        grantPhotoPermissions();
        // Each of the three results is 0, the value of PackageManager.PERMISSION_GRANTED, after
        // which the screen starts an ACTION_CHOOSER intent.
        info.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{0, 0, 0});
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(info).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void emptyNicknameIsRefusedAndTheScreenStaysOpen() {
        String id = user("13917000183");
        InformationActivity info = profile();
        String name = server.store().user(id).get("nickName").getAsString();
        ((EditText) info.findViewById(R.id.et_nickname)).setText("");
        // Saving with an empty nickname shows a dialog that then closes. The screen stays open,
        // and the stored nickname keeps its earlier value.
        info.findViewById(R.id.tv_right).performClick();
        assertTrue(info.isShowDialog());
        waitFor(() -> !info.isShowDialog());
        assertFalse(info.isFinishing());
        assertEquals(name, server.store().user(id).get("nickName").getAsString());
    }
}
