/*
 * Robolectric tests that drive the shared screens: the barcode scanner, the image cropper, the
 * full-screen photo pager, the photo picker with its camera entry and preview, and the ID-card
 * camera. One backend server is started once for the class and stopped after it, and every test
 * signs in against it with its own phone number. Robolectric only records the activities a screen
 * starts, so each test captures the started intent and builds the next screen from it. jpeg()
 * makes the solid-colour images used as stored objects, camera output and captured photos.
 * PhotoCamera replaces Camera.takePicture only for the test that names it in @Config.
 */
package com.melnotia.emagic.setting;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.GridView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.melnotia.emagic.Backend;
import com.melnotia.emagic.FakeMediaStore;
import com.melnotia.emagic.common.oss.OssService;
import com.melnotia.emagic.common.ui.activity.BarcodeScannerActivity;
import com.melnotia.emagic.common.ui.activity.ClipImageActivity;
import com.melnotia.emagic.common.ui.activity.PhotoViewPagerActivity;
import com.melnotia.emagic.common.ui.widgets.laevatein.Laevatein;
import com.melnotia.emagic.common.ui.widgets.laevatein.internal.ui.ImagePreviewActivity;
import com.melnotia.emagic.common.ui.widgets.laevatein.ui.PhotoSelectionActivity;
import com.melnotia.library.compat.photoview.PhotoView;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.modules.main.activity.MainActivity;
import com.melnotia.emagic.yxbang.modules.setting.activity.TakeIdCardPhotoActivity;
import com.melnotia.emagic.yxbang.modules.setting.activity.UploadIDCardActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.dm7.barcodescanner.zxing.ZXingScannerView;
import server.BackendServer;

import static com.melnotia.emagic.setting.Screens.first;
import static com.melnotia.emagic.setting.Screens.nextIntent;
import static com.melnotia.emagic.setting.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** C1-C3, C5 and T3: scanning, cropping, photos full screen, the picker's camera, the ID-card camera. */
@RunWith(RobolectricTestRunner.class)
public class SharedScreensTest {
    /**
     * Shared by every test in the class; set in startServer before any test runs and stopped in
     * stopServer after the last.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startServer() {
        server = Backend.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Builds a one-colour bitmap of the given size and returns it as JPEG bytes at quality 90; the
     * size sets its shape, so jpeg(200, 100, …) is wide and jpeg(100, 200, …) is tall, which is
     * what shapes() later reports.
     */
    static byte[] jpeg(int width, int height, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    @Test
    public void scanACode() {
        MainActivity main = Backend.signIn(server, "13710000701").get();
        // Request code 5 only has to be something the scanner can return under; nextIntent then
        // picks up the intent this call started.
        main.getNavigator().openBarcodeScannerForResult(main, 5);
        Intent request = nextIntent(main, BarcodeScannerActivity.class);
        BarcodeScannerActivity scanner = Robolectric.buildActivity(BarcodeScannerActivity.class, request).setup().get();
        // The scanner view must sit somewhere inside content_frame, or first() finds nothing and
        // the assertion fails.
        assertNotNull(first(scanner.findViewById(R.id.content_frame), ZXingScannerView.class));
        // what the scanner library hands over once it has decoded a frame
        scanner.handleResult(new Result("SN-20240001", null, null, BarcodeFormat.QR_CODE));
        assertTrue(scanner.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        // The decoded text comes back unchanged under the "extra:data" key.
        assertEquals("SN-20240001", shadowOf(scanner).getResultIntent().getStringExtra("extra:data"));

        // A second scanner built from the same request shows that leaving with back sets
        // RESULT_CANCELED rather than OK.
        BarcodeScannerActivity cancelled = Robolectric.buildActivity(BarcodeScannerActivity.class, request).setup().get();
        cancelled.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cancelled).getResultCode());
    }

    @Test
    public void cropAnImage() throws Exception {
        FakeMediaStore media = FakeMediaStore.install();
        // An 800x600 source, so the result being square proves the crop changed the shape as well
        // as the size.
        Uri photo = media.addPhoto(800, 600, 0xFF228844);
        Intent intent = ClipImageActivity.createIntent(RuntimeEnvironment.getApplication()).putExtra(ClipImageActivity.EXTRA_IMAGE_URI, photo);
        ClipImageActivity clip = Robolectric.buildActivity(ClipImageActivity.class, intent).setup().get();
        shadowOf(clip).clickMenuItem(R.id.action_clip);
        assertTrue(clip.isFinishing());
        // The cropped image comes back as a file path rather than as a bitmap in the intent.
        String path = shadowOf(clip).getResultIntent().getStringExtra("result_clipped_bitmap");
        Bitmap clipped = BitmapFactory.decodeFile(path);
        // The expected side is 60 dp in pixels: at density 1.0 that is 60, at 2.0 it is 120, with
        // Math.round covering fractional densities.
        int side = Math.round(60 * clip.getResources().getDisplayMetrics().density);
        assertEquals(side, clipped.getWidth());
        assertEquals(side, clipped.getHeight());
    }

    @Test
    public void photosFullScreen() {
        // Two stored objects of opposite shape, 200x100 and 100x200, so shapes() can tell which
        // one each page loaded.
        server.objects.put("mobile/c3_1.jpg", jpeg(200, 100, 0xFFAA0000));
        server.objects.put("mobile/c3_2.jpg", jpeg(100, 200, 0xFF0000AA));
        MainActivity main = Backend.signIn(server, "13710000702").get();
        // The list holds URLs built from the object keys, and start index 1 opens the viewer on
        // the second photo.
        main.getNavigator().openPhotoViewPager(main, new ArrayList<>(Arrays.asList(
                OssService.buildUrl("mobile/c3_1.jpg"), OssService.buildUrl("mobile/c3_2.jpg"))), 1);
        PhotoViewPagerActivity viewer = Screens.next(main, PhotoViewPagerActivity.class);
        // The counter is one-based, so index 1 of two shows "2/2".
        assertEquals("2/2", text(viewer, R.id.count));
        // The progress bar is hidden once a photo has loaded, so it is the signal that the first
        // load is done.
        Backend.await("the photo", () -> viewer.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        ViewPager pager = viewer.findViewById(R.id.pager);
        pager.setCurrentItem(0);
        assertEquals("1/2", text(viewer, R.id.count));
        // both photos loaded from the object store, each on its page
        Backend.await("both photos", () -> shapes(pager).containsAll(Arrays.asList("wide", "tall")));

        // a tap closes the viewer
        PhotoView first = first(pager.getChildAt(0), PhotoView.class);
        // A down and an up at the same point 50 ms apart make a single tap, not a drag.
        long now = SystemClock.uptimeMillis();
        first.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        first.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        // Moves the main looper on 500 ms so tap handling that is posted with a delay runs before
        // the finishing check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(viewer.isFinishing());
    }

    /** "wide" or "tall" for each page's loaded photo. */
    static List<String> shapes(ViewPager pager) {
        // Pages whose PhotoView has no drawable yet, or a drawable of height 0, are skipped, so
        // the list only grows as photos load.
        List<String> shapes = new ArrayList<>();
        for (int i = 0; i < pager.getChildCount(); i++) {
            PhotoView photo = first(pager.getChildAt(i), PhotoView.class);
            if (photo != null && photo.getDrawable() != null && photo.getDrawable().getIntrinsicHeight() > 0) {
                // Width greater than height gives "wide" and anything else gives "tall", so a
                // square photo counts as tall; 200x100 gives wide.
                shapes.add(photo.getDrawable().getIntrinsicWidth() > photo.getDrawable().getIntrinsicHeight() ? "wide" : "tall");
            }
        }
        return shapes;
    }

    @Test
    public void pickerCameraAndPreview() throws Exception {
        FakeMediaStore media = FakeMediaStore.install();
        // One photo in the gallery; the grid shows it plus the camera entry, which is why the
        // count waited for is 2.
        media.addPhoto(320, 200, 0xFF3366CC);
        // The picker needs read access to storage before it can list the gallery.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        // A resolvable ACTION_IMAGE_CAPTURE handler is registered so the picker has a camera app
        // to send its capture intent to.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "Camera";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);

        MainActivity main = Backend.signIn(server, "13710000703").get();
        main.getNavigator().openUploadIdCard(main, false);
        UploadIDCardActivity upload = Screens.next(main, UploadIDCardActivity.class);
        // Tapping the front-of-card slot is what starts the picker; its intent is captured instead
        // of being launched.
        upload.findViewById(R.id.id_idcard_front).performClick();
        Intent request = nextIntent(upload, PhotoSelectionActivity.class);
        PhotoSelectionActivity picker = Robolectric.buildActivity(PhotoSelectionActivity.class, request).setup().get();
        GridView grid = picker.findViewById(R.id.laevatein_grid);
        Backend.await("the gallery", () -> grid.getAdapter().getCount() == 2);

        // the camera is left without a photo: nothing is added and its empty entry is dropped
        grid.performItemClick(null, 0, 0);
        Intent shot = shadowOf(picker).getNextStartedActivityForResult().intent;
        Uri output = shot.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        shadowOf(picker).receiveResult(shot, Activity.RESULT_CANCELED, null);
        assertEquals(2, grid.getAdapter().getCount());
        // The uri handed to the camera has no row left in the media store, so an empty entry made
        // for a cancelled shot is removed.
        try (android.database.Cursor rows = media.query(output, null, null, null, null)) {
            assertEquals(0, rows.getCount());
        }

        // a photo taken is added first and chosen
        grid.performItemClick(null, 0, 0);
        shot = shadowOf(picker).getNextStartedActivityForResult().intent;
        Uri taken = shot.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The image is written to the output file before RESULT_OK arrives, as a real camera would
        // do, so the picker finds a real 640x400 file.
        java.nio.file.Files.write(media.fileOf(taken).toPath(), jpeg(640, 400, 0xFF999999));
        shadowOf(picker).receiveResult(shot, Activity.RESULT_OK, null);
        // Three items now: the camera entry, the new photo at position 1 ahead of the older one,
        // and the older photo.
        assertEquals(3, grid.getAdapter().getCount());
        assertEquals(taken, grid.getAdapter().getItem(1));

        // a long press previews it
        grid.getOnItemLongClickListener().onItemLongClick(grid, null, 1, 1);
        Intent preview = shadowOf(picker).getNextStartedActivity();
        assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(taken, preview.getParcelableExtra(ImagePreviewActivity.EXTRA_URI));
        // Building the preview from that intent checks that it can be set up with just this uri.
        Robolectric.buildActivity(ImagePreviewActivity.class, preview).setup();

        shadowOf(picker).clickMenuItem(R.id.laevatein_action_done);
        // Done returns only the photo taken, so it was chosen without being tapped.
        assertEquals(Arrays.asList(taken), Laevatein.obtainResult(shadowOf(picker).getResultIntent()));
    }

    /** The device's camera: a picture taken arrives a moment later as a JPEG of the scene. */
    @Implements(Camera.class)
    public static class PhotoCamera extends ShadowCamera {
        /**
         * Static, so the test sets it before building the screen and every shadowed Camera returns
         * the same bytes.
         */
        static byte[] scene;
        @RealObject
        Camera real;

        @Implementation
        @Override
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            // Posting to the main looper delivers the JPEG after takePicture returns and only when
            // the looper runs, as a real camera does; the shutter and raw callbacks are never
            // called.
            new Handler(Looper.getMainLooper()).post(() -> jpeg.onPictureTaken(scene, real));
        }
    }

    @Test
    @Config(shadows = PhotoCamera.class)
    public void takeTheIdCardPhoto() {
        // A back camera with orientation 90 is registered as camera 0 so the screen has a camera
        // to open and a rotation to apply.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 90;
        ShadowCamera.addCameraInfo(0, back);
        // A 1280x720 scene, wider than a card, so the crop to the card frame shows in the result's
        // proportions.
        PhotoCamera.scene = jpeg(1280, 720, 0xFF884422);

        TakeIdCardPhotoActivity screen = Robolectric.buildActivity(TakeIdCardPhotoActivity.class).setup().get();
        SurfaceView surface = first(screen.findViewById(R.id.cameraSurfaceView), SurfaceView.class);
        SurfaceHolder holder = surface.getHolder();
        // Robolectric never creates the surface itself, so surfaceCreated is called on each
        // callback by hand; iterating over a copy keeps callbacks that change the list during the
        // call from breaking the loop.
        for (SurfaceHolder.Callback callback : new ArrayList<>(shadowOf(surface).getFakeSurfaceHolder().getCallbacks())) {
            callback.surfaceCreated(holder);
        }
        screen.findViewById(R.id.takePic).performClick();
        // The picture is delivered through a posted callback, so the finish is waited for rather
        // than checked right after the click.
        Backend.await("the photo", screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        File photo = new File(shadowOf(screen).getResultIntent().getStringExtra("path"));
        Bitmap card = BitmapFactory.decodeFile(photo.getPath());
        // the part inside the card-shaped frame: as wide as 85.6 mm is to 54 mm high
        assertEquals(85.6 / 54, (double) card.getWidth() / card.getHeight(), 0.05);
    }
}
