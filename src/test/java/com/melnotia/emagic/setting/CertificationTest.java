/*
 * Covers real-name certification and the avatar change against a class-wide backend server, with a
 * fake media store giving the photo picker a gallery before each test. Helpers reach my settings
 * from the mine tab and run the in-app photo picker as a separately built activity, handing its
 * result back to the calling screen by hand. Certification is checked both ways: the upload form's
 * client and server refusals before a successful send, and a review written straight into the
 * server store and then read back on the detail and form screens. The avatar test stops at uCrop,
 * writing the crop output itself before replying.
 */
package com.melnotia.emagic.setting;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.GridView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melnotia.emagic.Backend;
import com.melnotia.emagic.FakeMediaStore;
import com.melnotia.emagic.EmagicApplication;
import com.melnotia.emagic.common.ui.widgets.laevatein.ui.PhotoSelectionActivity;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.modules.main.activity.MainActivity;
import com.melnotia.emagic.yxbang.modules.setting.activity.MyDetailInfoActivity;
import com.melnotia.emagic.yxbang.modules.setting.activity.MySettingActivity;
import com.melnotia.emagic.yxbang.modules.setting.activity.UploadIDCardActivity;
import com.yalantis.ucrop.UCropActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import server.Accounts;
import server.BackendServer;
import server.Settings;

import static com.melnotia.emagic.setting.Screens.next;
import static com.melnotia.emagic.setting.Screens.nextIntent;
import static com.melnotia.emagic.setting.Screens.text;
import static com.melnotia.emagic.setting.Screens.toast;
import static com.melnotia.emagic.setting.Screens.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** T2, T4 and T5: real-name certification with the card's photos, what its review shows, the avatar. */
@RunWith(RobolectricTestRunner.class)
public class CertificationTest {
    private static BackendServer server;
    /**
     * Replaced before each test by a freshly installed fake store.
     */
    private FakeMediaStore media;

    @BeforeClass
    public static void startServer() {
        server = Backend.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void gallery() throws Exception {
        // Two gallery photos give the picker positions 1 and 2 after the camera cell; the storage
        // read permission is granted so the picker can list them.
        media = FakeMediaStore.install();
        media.addPhoto(320, 200, 0xFF3366CC);
        media.addPhoto(320, 200, 0xFFCC6633);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** My settings, opened from the mine tab once the profile is loaded. */
    static MySettingActivity mySettings(BackendServer server, String phone) {
        // Builds on SettingsTest.mineTab, so the profile is loaded before the settings icon is
        // clicked.
        MainActivity main = SettingsTest.mineTab(server, phone);
        main.findViewById(R.id.id_setting).performClick();
        return next(main, MySettingActivity.class);
    }

    /**
     * Taps the image, picks the gallery's photo at this position in the picker (nothing if the position is
     * negative) and returns the choice to the screen.
     */
    static void pickPhoto(Activity screen, int imageId, int position) {
        // The picker is built from the intent the screen queued, since Robolectric does not start
        // activities itself; its result is then delivered through receiveResult with that same
        // request intent, so the screen can match it to its request.
        screen.findViewById(imageId).performClick();
        Intent request = nextIntent(screen, PhotoSelectionActivity.class);
        PhotoSelectionActivity picker = Robolectric.buildActivity(PhotoSelectionActivity.class, request).setup().get();
        if (position >= 0) {
            GridView grid = picker.findViewById(R.id.laevatein_grid);
            // Waits until the grid holds more cells than the position, so position 1 needs at
            // least two cells.
            Backend.await("the gallery", () -> grid.getAdapter().getCount() > position);
            grid.performItemClick(null, position, position);
        }
        // Done is pressed even when nothing was picked, so the screen still receives a result for
        // a closed picker.
        shadowOf(picker).clickMenuItem(R.id.laevatein_action_done);
        shadowOf(screen).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void certifyWithBothPhotos() throws Exception {
        MySettingActivity settings = mySettings(server, "13710000301");
        Accounts.User user = server.accounts.findByMobile("13710000301");
        settings.findViewById(R.id.id_user_info_rela).performClick();
        UploadIDCardActivity upload = next(settings, UploadIDCardActivity.class);
        // A hidden check layout means the form opens with no earlier review to show.
        assertEquals(View.GONE, upload.findViewById(R.id.layout_check).getVisibility());

        type(upload, R.id.id_name, "王小明");
        type(upload, R.id.id_idcard_num, "110105194912310021");
        upload.findViewById(R.id.id_confirm_upload).performClick();
        // Name and number alone are refused before any photo is chosen.
        toast("信息填写不完整");
        // a picker closed with nothing chosen leaves the card as it was
        pickPhoto(upload, R.id.id_idcard_behind, -1);
        // the camera cell comes first, then the gallery's photos
        pickPhoto(upload, R.id.id_idcard_front, 1);
        // a front picked twice still lacks the back (the image takes a tap a second)
        Thread.sleep(1100);
        pickPhoto(upload, R.id.id_idcard_front, 1);
        // The toast count is taken before tapping, so clickUntil stops at the first new toast and
        // the check reads that toast rather than an older one with the same text.
        int toasts = ShadowToast.shownToastCount();
        Screens.clickUntil("the refusal", upload.findViewById(R.id.id_confirm_upload), () -> ShadowToast.shownToastCount() > toasts);
        assertEquals("信息填写不完整", ShadowToast.getTextOfLatestToast());
        pickPhoto(upload, R.id.id_idcard_behind, 2);
        // a wrong check digit is refused by the server, after the photos were uploaded
        View confirm = upload.findViewById(R.id.id_confirm_upload);
        // clickUntil repeats the tap, spaced over a second apart, until the server's refusal toast
        // appears; the null check after it confirms no certification was stored.
        Screens.clickUntil("the refusal", confirm, () -> ShadowToast.showedToast("身份证号不正确"));
        toast("身份证号不正确");
        assertNull(server.settings.certifications.get(user.userId));

        // The same number with a lowercase final character; the stored certification has it
        // uppercased.
        type(upload, R.id.id_idcard_num, "11010519491231002x");
        Screens.clickUntil("the certification", confirm, upload::isFinishing);
        Settings.Certification sent = server.settings.certifications.get(user.userId);
        assertEquals("王小明", sent.userName);
        assertEquals("11010519491231002X", sent.idCard);
        // Both the server's user and the app's cached user info move to state "0" after sending.
        assertEquals("0", user.idCardState);
        // Each photo was uploaded to the server's object store as its own non-empty object, with
        // distinct keys for front and back.
        assertTrue(server.objects.get(sent.imgFront).length > 0);
        assertFalse(sent.imgFront.equals(sent.imgReverse));
        assertEquals("0", EmagicApplication.getInstance().getUserInfo().getIdCardState());
    }

    @Test
    public void reviewShownInMyDetailInfo() {
        // Certification and refusal are written directly into the server before signing in, so the
        // screens only have to read them.
        Accounts.User user = server.accounts.addUser("13710000302");
        Settings.Certification certification = new Settings.Certification();
        certification.userName = "赵工";
        certification.idCard = "440305199003071236";
        server.settings.certifications.put(user.userId, certification);
        // Set to pending first, then reviewIdCard refuses it with a reason.
        user.idCardState = "0";
        server.settings.reviewIdCard(user, false, "照片模糊");

        MySettingActivity settings = mySettings(server, "13710000302");
        settings.findViewById(R.id.id_user_info_rela).performClick();
        MyDetailInfoActivity detail = next(settings, MyDetailInfoActivity.class);
        // The detail screen loads asynchronously; waiting on the name ensures the other fields are
        // filled before they are read.
        Backend.await("the certification", () -> "赵工".equals(text(detail, R.id.tv_name)));
        assertEquals("440305199003071236", text(detail, R.id.tv_idcard_num));
        assertEquals("审核未通过", text(detail, R.id.tv_status));
        assertEquals("照片模糊", text(detail, R.id.tv_reason));

        // a refused one is sent again from the form, which shows why it was refused
        detail.findViewById(R.id.tv_recertify).performClick();
        UploadIDCardActivity upload = next(detail, UploadIDCardActivity.class);
        Backend.await("the refusal", () -> "照片模糊".equals(text(upload, R.id.id_reason)));
        assertEquals(View.VISIBLE, upload.findViewById(R.id.layout_reason).getVisibility());
        assertEquals("赵工", text(upload, R.id.id_name));

        // once approved, the form can no longer be sent
        server.settings.reviewIdCard(user, true, null);
        // A fresh form built after the approval shows the approved state and hides its send
        // button.
        UploadIDCardActivity approved = Robolectric.buildActivity(UploadIDCardActivity.class,
                UploadIDCardActivity.getStartIntent(settings, false)).setup().get();
        Backend.await("the approval", () -> "审核通过".equals(text(approved, R.id.id_shenhezhuangtai)));
        assertEquals(View.GONE, approved.findViewById(R.id.id_confirm_upload).getVisibility());
    }

    @Test
    public void changeTheAvatar() throws Exception {
        // A third photo, added before the screen opens, is the one returned from the system
        // picker.
        Uri photo = media.addPhoto(400, 300, 0xFF55AA55);
        MySettingActivity settings = mySettings(server, "13710000303");
        Accounts.User user = server.accounts.findByMobile("13710000303");
        settings.findViewById(R.id.id_userinfo_avata).performClick();
        // The avatar choice dialog has two rows; the second opens the system gallery, as the
        // ACTION_PICK check below confirms.
        MaterialDialog chooser = (MaterialDialog) ShadowDialog.getLatestDialog();
        Backend.await("the choices", () -> chooser.getRecyclerView().getChildCount() == 2);
        chooser.getRecyclerView().getChildAt(1).performClick();
        Backend.await("the gallery", () -> shadowOf(settings).peekNextStartedActivity() != null);
        Intent pick = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The pick is answered directly with the photo's URI, as the gallery would.
        shadowOf(settings).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));

        // the picked photo goes to uCrop as a copy; its native cropper does not run here, so the
        // test writes the square it would and answers as it does
        Intent crop = nextIntent(settings, UCropActivity.class);
        // uCrop's input extra must point at a non-empty file.
        assertTrue(new File(((Uri) crop.getParcelableExtra("com.yalantis.ucrop.InputUri")).getPath()).length() > 0);
        Uri cropped = crop.getParcelableExtra("com.yalantis.ucrop.OutputUri");
        // A 200 by 200 image is written at the output URI before replying, so the app uploads real
        // bytes that can be compared.
        FakeMediaStore.write(new File(cropped.getPath()), 200, 200, 0xFF55AA55);
        shadowOf(settings).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("com.yalantis.ucrop.OutputUri", cropped));
        toast("修改成功");
        // The icon URL is the server's base URL followed by the object key; stripping the prefix
        // gives the key, whose stored bytes must equal the cropped file.
        String key = user.icon.substring(server.getUrl().length());
        assertArrayEquals(Files.readAllBytes(new File(cropped.getPath()).toPath()), server.objects.get(key));
        assertEquals(user.icon, EmagicApplication.getInstance().getUserInfo().getIcon());
    }
}
