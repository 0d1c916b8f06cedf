/*
 * Form screen for publishing a goods listing: title, description, up to three photos, location, a
 * sell or buy type and an optional price and quantity. onCreate wires things in order: attach the
 * presenter, set up a Baidu LocationClient that fills the location field once per start, set up
 * the photo grid that launches the Laevatein picker and takes its result in onActivityResult, then
 * the remaining listeners. The send button validates the fields, packs them with the stored
 * latitude, longitude and goodsType into ReleaseGoodsParams, and asks the presenter to upload the
 * photos and release. On success showRelease posts a BankCardChangedEvent and closes the screen.
 */
package com.melnotia.emagic.yxbang.modules.market.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.melnotia.emagic.EmagicApplication;
import com.melnotia.emagic.common.permission.PermissionHelper;
import com.melnotia.emagic.common.ui.adapter.PhotoGridAdapter;
import com.melnotia.emagic.common.ui.base.ToolBarActivity;
import com.melnotia.emagic.common.ui.widgets.laevatein.Laevatein;
import com.melnotia.emagic.common.ui.widgets.laevatein.MimeType;
import com.melnotia.emagic.common.utils.ToastUtils;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.event.BankCardChangedEvent;
import com.melnotia.emagic.yxbang.data.entities.request.ReleaseGoodsParams;
import com.melnotia.emagic.yxbang.data.entities.response.ReleaseGoodsResponse;
import com.melnotia.emagic.yxbang.modules.market.dialog.BottomSheetDialog;
import com.melnotia.emagic.yxbang.modules.market.presenter.MarketReleasePresenter;
import com.melnotia.emagic.yxbang.modules.market.view.ReleaseGoodsView;
import com.melnotia.emagic.yxbang.utils.DecimalInputFilter;
import com.melnotia.library.rx.RxBus;
import com.melnotia.library.rx.ViewClicks;

import java.util.List;

import javax.inject.Inject;

public class ReleaseGoodsActivity extends ToolBarActivity implements ReleaseGoodsView {

    /**
     * Ties the picker launch in initPhotoGrid to the result check in onActivityResult.
     */
    private static final int REQUEST_CODE_CHOOSE_PHOTO = 1002;
    @BindView(R.id.id_release_title)
    EditText et_releaseTitle;
    @BindView(R.id.id_release_intro)
    EditText er_releaseIntro;
    @BindView(R.id.id_choosePhoto)
    GridView ex_photo;
    private PhotoGridAdapter photoAdapter;
    @BindView(R.id.id_release_location)
    TextView tv_location;
    @BindView(R.id.id_release_type)
    TextView tv_releasrType;
    @BindView(R.id.id_rela_type)
    RelativeLayout rela_type;
    @BindView(R.id.layout_price_num)
    LinearLayout priceNumLayout;//填写价格和数量的布局
    @BindView(R.id.rg_price_type)
    RadioGroup priceRadioGroup;
    @BindView(R.id.id_negotiated_price)
    RadioButton rbNegotiatedPrice;
    @BindView(R.id.id_display_price_num)
    RadioButton rbDisplayPriceNum;
    @BindView(R.id.id_input_pirce)
    EditText et_price;
    @BindView(R.id.id_input_postage)
    EditText et_postage;
    @BindView(R.id.id_confirm_send)
    TextView tv_send;
    @BindView(R.id.id_input_num)
    EditText et_num;
    @Inject
    MarketReleasePresenter presenter;
    private ProgressDialog progressDialog;
    /**
     * Stays empty until the type dialog stores "sell" or "buy", and is sent as it stands.
     */
    private String goodsType = "";
    /**
     * Filled as strings by LocationReceiver; if no fix arrives they are sent empty.
     */
    private String latitude = "";
    private String longitude = "";
    public LocationClient locationClient = null;
    /**
     * Created with the activity so initLocation can register it before the client starts.
     */
    private LocationReceiver locationListener = new LocationReceiver();

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, ReleaseGoodsActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release_goods);
        ButterKnife.bind(this);
        presenter.attachView(this);
        initLocation();
        initPhotoGrid();
        initListeners();
    }

    private void initLocation() {
        locationClient = new LocationClient(EmagicApplication.getInstance().getApplicationContext());
        locationClient.registerLocationListener(locationListener);    //注册监听函数

        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置定位模式：高精度
        option.setCoorType("");//设置返回的定位结果坐标系

        // No repeating interval is set here; each start is paired with the stop in
        // LocationReceiver after the first result.
        int span = 0;
        option.setScanSpan(span);//设置发起定位请求的间隔

        option.setOpenGps(true);

        option.setLocationNotify(true);

        option.setIgnoreKillProcess(false);

        option.SetIgnoreCacheException(false);

        option.setIsNeedAddress(true);//需要地址信息

        option.setEnableSimulateGps(false);

        locationClient.setLocOption(option);

        // The client starts and the loading view appears only inside the permission callback;
        // onLoadingComplete in the receiver hides that view again.
        PermissionHelper.requestPermissions(ReleaseGoodsActivity.this, v -> {
            locationClient.start();
            showLoadingView();
        }, new String[]{});
    }

    private void initPhotoGrid() {
        setToolbarTitle("");
        photoAdapter = new PhotoGridAdapter(this);
        ex_photo.setAdapter(photoAdapter);
        ex_photo.setOnItemClickListener((parent, view, position, id) -> {
            // Only the add cell opens the picker; taps on photo cells do nothing here.
            if (photoAdapter.isAddItem(position)) {
                PermissionHelper.requestPermissions(this, v -> {
                    // The picker allows 0 to 3 JPEG or PNG images, camera capture and portrait
                    // only, and is resumed with the current uris so earlier picks stay selected.
                    Laevatein.from(ReleaseGoodsActivity.this)
                            .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                            .count(0, 3)
                            .quality(300_000,Integer.MAX_VALUE)
                            .capture(true)
                            .enableSelectedView(true)
                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                            .resume(photoAdapter.getUris())
                            .forResult(REQUEST_CODE_CHOOSE_PHOTO);
                }, new String[]{});

            }
        });
    }

    private void initListeners() {
        //获取当前位置
        ViewClicks.clicksThrottled(tv_location, 1000L, v -> {
            // Tapping the location text requests another fix, which the receiver writes back
            // before stopping the client again.
            if (locationClient != null) {
                locationClient.start();
            }
        });

        ViewClicks.clicksThrottled(rela_type, 1000L, v -> {
            // The callback stores the option value as goodsType and shows its label in the type
            // field.
            BottomSheetDialog dialog = new BottomSheetDialog(this, option -> {
                goodsType = option.getValue();
                tv_releasrType.setText(option.getLabel());
            });
            dialog.setOptions(
                    new BottomSheetDialog.Option("", "sell"),
                    new BottomSheetDialog.Option("", "buy"));
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
        });
        DecimalInputFilter.applyDecimalFilter(et_price);
        // Choosing negotiated price hides the price and quantity row and clears both fields;
        // validateInput checks them only while the row is visible.
        priceRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.id_display_price_num:
                    priceNumLayout.setVisibility(View.VISIBLE);
                    break;
                case R.id.id_negotiated_price:
                    priceNumLayout.setVisibility(View.GONE);
                    et_price.setText("");
                    et_num.setText("");
                    break;
            }
        });

        ViewClicks.clicksThrottled(tv_send, 1000L, v -> {
            //参数验证
            String title = et_releaseTitle.getText().toString();
            String content = er_releaseIntro.getText().toString();
            String price = et_price.getText().toString();
            String num = et_num.getText().toString();
            String location = tv_location.getText().toString();
            if (!validateInput(title, content, location, price, num, photoAdapter.getUris())) {
                return;
            }
            String userId = EmagicApplication.getInstance().getSessionToken();
            ReleaseGoodsParams params = new ReleaseGoodsParams();
            params.setUserId(userId);
            params.setTitle(title);
            params.setContent(content);
            params.setLatitude(latitude);
            params.setLongitude(longitude);
            params.setLocation(location);
            params.setType(goodsType);
            // Empty price or count become "0", which is always the case once negotiated price has
            // cleared the row.
            params.setPrice(TextUtils.isEmpty(price) ? "0" : price);
            params.setCount(TextUtils.isEmpty(num) ? "0" : num);
            // Params must be set on the presenter before releaseGoods, which receives only the
            // photo uris.
            presenter.setParams(params);
            presenter.releaseGoods(photoAdapter.getUris());
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker was resumed with the earlier uris and returns the whole selection, so the
        // grid is cleared and refilled rather than appended to.
        if (requestCode == REQUEST_CODE_CHOOSE_PHOTO && resultCode == Activity.RESULT_OK && data != null) {
            List<Uri> uris = Laevatein.obtainResult(data);
            photoAdapter.clearItems();
            photoAdapter.addUris(uris);
        }
    }

    /**
     * Checks title, description and at least one photo, then price and count only while the price
     * row is visible; the first failure shows a toast and returns false.
     */
    private boolean validateInput(String title, String content, String location, String price, String num, List<Uri> uriList) {
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showToast(this, "");
            return false;
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToast(this, "");
            return false;
        }
        if (uriList.size() == 0) {
            ToastUtils.showToast(this, "");
            return false;
        }

        if (priceNumLayout.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(price)) {
                ToastUtils.showToast(this, "");
                return false;
            }
            // The text is compared with "0" exactly, so "0" is refused while "0.5" passes.
            if ("0".equals(price)) {
                ToastUtils.showToast(this, "商品单价不正确");
                return false;
            }
            if (TextUtils.isEmpty(num)) {
                ToastUtils.showToast(this, "");
                return false;
            }
            // Any count starting with 0 is refused, such as "0" or "05", while "10" passes.
            if (num.startsWith("0")) {
                ToastUtils.showToast(this, "商品数量不正确");
                return false;
            }
        }
        return true;
    }

    /***
     * 监听函数有更新位置的时候，格式化成字符串，输出到屏幕中
     */
    public class LocationReceiver implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Hides the loading view shown at start, stores the coordinates and address, then
            // stops so each start yields one update.
            onLoadingComplete();
            String address = location.getAddrStr();
            latitude = String.valueOf(location.getLatitude());
            longitude = String.valueOf(location.getLongitude());
            tv_location.setText(address);
            locationClient.stop();
        }
    }

    @Override
    public void showRelease(ReleaseGoodsResponse releaseGoodsResponse) {
        // Success path: toast, a BankCardChangedEvent for bus subscribers, then the screen closes.
        Toast.makeText(this, "", Toast.LENGTH_SHORT).show();
        RxBus.getInstance().post(new BankCardChangedEvent());
        finish();
    }

    @Override
    public void showProgressDialog() {
        // Built once and reused; it cannot be cancelled by back or outside touches, so only
        // hideProgressDialog closes it.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("");
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.show();
    }

    @Override
    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }
}
