/*
 * Hosts a ZXing camera scanner inside the layout's content frame and returns the first decoded
 * text to the caller as a RESULT_OK intent under "extra:data"; back or home returns
 * RESULT_CANCELED with no data. Flash, auto-focus, camera id and the selected format indices live
 * in fields that onCreate restores from saved state, onResume applies to the camera, the options
 * menu toggles, and onSaveInstanceState writes back. The camera is started in onResume and stopped
 * in onPause and again in onDestroy. A nested view finder draws a square framing rect in the upper
 * part of the view with a hint line beneath it.
 */
package com.melnotia.emagic.common.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.MenuItemCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.zxing.Result;
import com.melnotia.emagic.common.ui.base.ToolBarActivity;
import com.melnotia.emagic.yxbang.R;

import java.util.ArrayList;
import java.util.List;

import me.dm7.barcodescanner.core.IViewFinder;
import me.dm7.barcodescanner.core.ViewFinderView;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class BarcodeScannerActivity extends ToolBarActivity implements ZXingScannerView.ResultHandler {

    /**
     * Only used to tag Timber in onCreate.
     */
    private static final String TAG = BarcodeScannerActivity.class.getSimpleName();

    @BindView(R.id.content_frame)
    FrameLayout contentFrame;

    private ZXingScannerView scannerView;

    private static final String STATE_FLASH = "FLASH_STATE";
    private static final String STATE_AUTO_FOCUS = "AUTO_FOCUS_STATE";
    private static final String STATE_SELECTED_FORMATS = "SELECTED_FORMATS";
    private static final String STATE_CAMERA_ID = "CAMERA_ID";

    private boolean flashOn;
    private boolean autoFocusOn;
    /**
     * Holds indices into ZXingScannerView.ALL_FORMATS rather than formats; stays null until
     * setupScanner fills it on a fresh start.
     */
    private ArrayList<Integer> selectedFormats;
    /**
     * -1 is kept when nothing is restored; no code in this class assigns any other value.
     */
    private int cameraId = -1;

    /**
     * Carries no extras; start it for a result to receive the scanned text.
     */
    public static Intent createIntent(Context context){
        return new Intent(context, BarcodeScannerActivity.class);
    }

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        // The defaults read from the bundle match the fresh-start branch: flash off, auto-focus
        // on, no format selection, camera -1.
        if(state != null) {
            flashOn = state.getBoolean(STATE_FLASH, false);
            autoFocusOn = state.getBoolean(STATE_AUTO_FOCUS, true);
            selectedFormats = state.getIntegerArrayList(STATE_SELECTED_FORMATS);
            cameraId = state.getInt(STATE_CAMERA_ID, -1);
        } else {
            flashOn = false;
            autoFocusOn = true;
            selectedFormats = null;
            cameraId = -1;
        }
        // The layout must be set and bound before setupScanner, which adds the scanner to
        // contentFrame.
        setContentView(R.layout.activity_barcode_scanner);
        ButterKnife.bind(this);

        timber.log.Timber.tag(TAG);
        setupScanner();
    }

    private void setupScanner() {
        setToolbarTitle("二维码扫描");
        // The anonymous subclass swaps the library's default view finder for FramingScannerView.
        scannerView = new ZXingScannerView(this) {
            @Override
            protected IViewFinder createViewFinderView(Context context) {
                return new FramingScannerView(context);
            }
        };

        List formats = new ArrayList<>();
        // A missing or empty selection means every format, as indices 0..size-1 of ALL_FORMATS.
        // Selections are stored as indices into that list, so saved state depends on its order.
        if(selectedFormats == null || selectedFormats.isEmpty()) {
            selectedFormats = new ArrayList<>();
            for(int i = 0; i < ZXingScannerView.ALL_FORMATS.size(); i++) {
                selectedFormats.add(i);
            }
        }

        // For example a saved selection of [0, 3] yields ALL_FORMATS.get(0) and
        // ALL_FORMATS.get(3).
        for(int index : selectedFormats) {
            formats.add(ZXingScannerView.ALL_FORMATS.get(index));
        }

        if(scannerView != null) {
            scannerView.setFormats(formats);
        }

        contentFrame.addView(scannerView);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases the camera while the activity is not visible; onResume starts it again.
        scannerView.stopCamera();
    }

    /**
     * The handler, camera id, flash and auto-focus are applied again on every resume, after
     * onPause has called scannerView.stopCamera().
     */
    @Override
    public void onResume() {
        super.onResume();
        scannerView.setResultHandler(this);
        scannerView.startCamera(cameraId);
        scannerView.setFlash(flashOn);
        scannerView.setAutoFocus(autoFocusOn);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(STATE_FLASH, flashOn);
        outState.putBoolean(STATE_AUTO_FOCUS, autoFocusOn);
        outState.putIntegerArrayList(STATE_SELECTED_FORMATS, selectedFormats);
        outState.putInt(STATE_CAMERA_ID, cameraId);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Titles are chosen from the current flag values; onOptionsItemSelected later updates them
        // in place.
        MenuItem menuItem;
        if(flashOn) {
            menuItem = menu.add(0, R.id.menu_flash, 0, R.string.flash_on);
        } else {
            menuItem = menu.add(0, R.id.menu_flash, 0, R.string.flash_off);
        }
        // 0 means never show as an action, so both items go to the overflow menu.
        MenuItemCompat.setShowAsAction(menuItem, 0);
        if(autoFocusOn) {
            menuItem = menu.add(0, R.id.menu_auto_focus, 0, R.string.auto_focus_on);
        } else {
            menuItem = menu.add(0, R.id.menu_auto_focus, 0, R.string.auto_focus_off);
        }
        MenuItemCompat.setShowAsAction(menuItem, 0);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                setResult(Activity.RESULT_CANCELED);
                finish();
                break;
            case R.id.menu_flash:
                // The field is flipped first so the new value is also saved and reapplied on the
                // next resume.
                flashOn = !flashOn;
                if(flashOn) {
                    item.setTitle(R.string.flash_on);
                } else {
                    item.setTitle(R.string.flash_off);
                }
                scannerView.setFlash(flashOn);
                break;
            case R.id.menu_auto_focus:
                autoFocusOn = !autoFocusOn;
                if(autoFocusOn) {
                    item.setTitle(R.string.auto_focus_on);
                } else {
                    item.setTitle(R.string.auto_focus_off);
                }
                scannerView.setAutoFocus(autoFocusOn);
                break;
            default:
                handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    public void onBackPressed() {
        // Back behaves like the home button: cancelled result, no intent data.
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // stopCameraPreview() and then stopCamera() run on the scanner before the reference is dropped.
        scannerView.stopCameraPreview();
        scannerView.stopCamera();
        scannerView = null;
    }

    @Override
    public void handleResult(Result result) {
        Intent resultIntent = new Intent();
        // The decoded text goes under "extra:data" and the activity finishes after this first
        // result.
        resultIntent.putExtra("extra:data", result.getText());
        setResult(Activity.RESULT_OK, resultIntent);
        finish();
    }

    /**
     * View finder that keeps the library's drawing, replaces the framing rect bounds, and adds a
     * white hint line below the rect.
     */
    private static class FramingScannerView extends ViewFinderView {

        public static final String HINT_TEXT = "将取景框对准二维码即可自动识别";

        /**
         * Size in sp; initView converts it to pixels for the current display.
         */
        public static final int HINT_TEXT_SIZE = 14;

        public final Paint paint = new Paint();

        public FramingScannerView(Context context) {
            super(context);
            initView(context);
        }

        public FramingScannerView(Context context, AttributeSet attrs) {
            super(context, attrs);
            initView(context);
        }

        @Override
        public synchronized void updateFramingRect() {
            // centres the framing rect horizontally and places it in the upper third of the view
            final Point viewResolution = new Point(getWidth(), getHeight());

            // Worked example for a 1080x1920 view: width = 1080*0.625 = 675, height = 1920*0.625 =
            // 1200 clamped to 675.
            final int width = clampSize(0.625f, viewResolution.x, 240, 1200);
            final int height = clampSize(0.625f, viewResolution.y, 240, 675);
            // The rect is square; the clamped height caps its side, so it fits a wide view.
            final int side = Math.min(width, height);

            int leftOffset = (viewResolution.x - side) / 2;
            // With the same view: left = (1080-675)/2 = 202, top = (1920-675)/3 = 415, so the rect
            // is 202,415 to 877,1090.
            int topOffset = (viewResolution.y - height) / 3;

            // super.updateFramingRect() runs first, so these bounds replace whatever it set.
            super.updateFramingRect();
            super.getFramingRect().set(leftOffset, topOffset, leftOffset + side, topOffset + side);
        }


        private void initView(Context context) {
            setBorderColor(ContextCompat.getColor(context, R.color.colorPrimary));

            paint.setColor(Color.WHITE);
            paint.setAntiAlias(true);
            // Converts 14 sp to pixels with the display metrics, e.g. 42 px at a scaled density of
            // 3.
            float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, HINT_TEXT_SIZE, getResources().getDisplayMetrics());
            paint.setTextSize(textSize);
        }

        @Override
        public void onDraw(Canvas canvas){
            super.onDraw(canvas);
            drawHint(canvas);
        }

        /**
         * With a rect the baseline sits 10 px plus one text size below its bottom, left-aligned
         * with it: bottom 1090 and 42 px text give y = 1142; without a rect y stays 10.
         */
        private void drawHint(Canvas canvas) {
            Rect framingRect = getFramingRect();
            float x = 10, y = 10;
            if (framingRect != null) {
                y += framingRect.bottom + paint.getTextSize();
                x = framingRect.left;
            } else {
                x = canvas.getHeight() - paint.getTextSize() - 10;
            }
            canvas.drawText(HINT_TEXT, x, y, paint);
        }

        /**
         * Truncates resolution*ratio to an int, then bounds it: 300*0.625 = 187 becomes 240,
         * 2000*0.625 = 1250 becomes 1200 when max is 1200.
         */
        private static int clampSize(float ratio, int resolution, int min, int max) {
            int size = (int) (resolution * ratio);
            if (size < min) {
                return min;
            }
            if (size > max) {
                return max;
            }
            return size;
        }
    }
}
