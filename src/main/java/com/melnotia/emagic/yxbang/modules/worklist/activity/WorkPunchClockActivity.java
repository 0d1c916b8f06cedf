/*
 * Shows the user's current position on a map and lets them punch the clock for one work item at
 * that spot. onCreate binds the views, attaches the activity to the presenter, reads the work id
 * and sets up a location client. Its listener recenters the map, marks the point and fills the
 * address labels, and it remembers the latest fix. A timer fires every second and hands off to a
 * main-thread Handler that refreshes the clock text. Tapping the clock view sends the last fix's
 * coordinates with the session token and work id. onDestroy stops the presenter, map, timer and
 * location client.
 */
package com.melnotia.emagic.yxbang.modules.worklist.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.melnotia.emagic.EmagicApplication;
import com.melnotia.emagic.common.permission.PermissionHelper;
import com.melnotia.emagic.common.ui.base.ToolBarActivity;
import com.melnotia.emagic.common.utils.ToastUtils;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.data.entities.request.WorkPunchClockParams;
import com.melnotia.emagic.yxbang.data.entities.response.Empty;
import com.melnotia.emagic.yxbang.modules.worklist.view.WorkPunchClockView;
import com.melnotia.emagic.yxbang.modules.worklist.presenter.WorkPunchClockPresenter;
import com.melnotia.library.rx.ViewClicks;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

/**
 * 打卡
 */


public class WorkPunchClockActivity extends ToolBarActivity implements WorkPunchClockView {

    @BindView(R.id.id_baidumap_punch)
    MapView mapView;

    @BindView(R.id.id_address_name)
    TextView tv_addressName;

    @BindView(R.id.id_address_detail)
    TextView tv_addressDetail;

    @Inject
    WorkPunchClockPresenter presenter;


    /**
     * Shows the running time and also acts as the punch button.
     */
    @BindView(R.id.id_punch_clock_time)
    TextView tv_punch;

    private ProgressDialog progressDialog;

    //定位
    private LocationClient locationClient = null;
    private PunchLocationListener locationListener = new PunchLocationListener();
    private BaiduMap baiduMap;
    /**
     * Latest fix from the listener; it stays null until the first one arrives, and punch taps are
     * ignored until then.
     */
    private BDLocation lastLocation;

    /**
     * Read from the "extra:workId" extra; a punch is not sent while it is empty.
     */
    private String workId;

    public static Intent createIntent(Context context, String workId) {
        Intent intent = new Intent(context, WorkPunchClockActivity.class);
        intent.putExtra("extra:workId",workId);
        return intent;
    }

    private SimpleDateFormat timeFormat;
    /**
     * The Timer runs its task on its own background thread, so the task only posts a message and
     * leaves view work to uiHandler.
     */
    private Timer timer;
    private TimerTask timerTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_punch_clock);
        ButterKnife.bind(this);
        initData();
        bindPunchClick();
    }

    private void initData() {
        setToolbarTitle("");
        presenter.attachView(this);
        workId = getIntent().getStringExtra("extra:workId");
        // initMap needs mapView, so it runs after ButterKnife.bind in onCreate.
        initMap();
        timeFormat = new SimpleDateFormat("", Locale.getDefault());
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 0;
                uiHandler.sendMessage(message);
            }
        };
        // The first tick runs at once, then one every 1000 ms until onDestroy cancels the timer.
        timer.schedule(timerTask, 0, 1000);
    }

    private void initMap() {
        baiduMap = mapView.getMap();
        // Gestures are off, so the user cannot pan or zoom the map away from the located point.
        baiduMap.getUiSettings().setAllGesturesEnabled(false);
        locationClient = new LocationClient(getApplicationContext());
        // The listener is registered before the client is started, so it receives the first fix.
        locationClient.registerLocationListener(locationListener);

        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置定位模式 高精度，低功耗，仅设备
        option.setCoorType("");
        // Asks for a new fix every 10000 ms, each of which calls onReceiveLocation again.
        option.setScanSpan(10000);//设置发起定位请求的间隔时间为10000ms
        option.setOpenGps(true);//使用GPS
        option.setLocationNotify(true);//可选，设置是否当GPS有效时按照1S/1次频率输出GPS结果，默认false
        option.setIgnoreKillProcess(false);//可选，定位SDK内部是一个service，并放到了独立进程。设置是否在stop的时候杀死这个进程，默认（建议）不杀死，即setIgnoreKillProcess(true)
        option.SetIgnoreCacheException(false);//可选，设置是否收集Crash信息，默认收集，即参数为false
        option.setEnableSimulateGps(false);//可选，设置是否需要过滤GPS仿真结果，默认需要，即参数为false
        // Requests address details, which the listener reads into the two address labels.
        option.setIsNeedAddress(true);
        locationClient.setLocOption(option);

        //请求权限
        PermissionHelper.requestPermissions(WorkPunchClockActivity.this,
                o -> locationClient.start(), new String[]{

                });
    }

    private void bindPunchClick() {
        ViewClicks.clicksThrottled(tv_punch, 1000, v -> {
            // Taps before the first fix arrives do nothing.
            if (lastLocation != null) {
                String userId = EmagicApplication.getInstance().getSessionToken();
                // With no session token or no work id the tap is dropped without any message.
                if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(workId)) {
                    WorkPunchClockParams params = new WorkPunchClockParams();
                    params.setUserId(userId);
                    params.setWorkId(workId);
                    // Coordinates are sent as the string form of the fix's doubles.
                    params.setLatitude(String.valueOf(lastLocation.getLatitude()));
                    params.setLongitude(String.valueOf(lastLocation.getLongitude()));
                    presenter.setParams(params);
                    presenter.submit();
                }
            }
        });
    }

    @Override
    public void showProgressDialog() {
        // Created once and reused; with cancel disabled, neither back nor an outside touch can
        // dismiss it.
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
        // Does nothing if the dialog was never created or is already hidden.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onPunchSuccess(Empty empty) {
        //打卡成功
        ToastUtils.show(WorkPunchClockActivity.this,"");
        // Closes the screen after the presenter reports a successful punch.
        finish();
    }

    private void updateTime() {
        // Called only from uiHandler, so the view is written on the main thread.
        tv_punch.setText(String.format("",timeFormat.format(new Date())));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
        // The map view is destroyed along with the activity.
        mapView.onDestroy();
        if (timer != null) {
            // Stops further ticks, so timerTask posts no more messages to uiHandler.
            timer.cancel();
        }
        if (locationClient != null) {
            // Stops location updates, so the listener no longer touches this activity's views.
            locationClient.stop();
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    updateTime();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * An inner class rather than a static one, so it can write lastLocation and this activity's
     * map and labels.
     */
    public class PunchLocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {

            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            // Stored before the map work, so a tap that follows can punch with this fix.
            lastLocation = location;

            //1.先地图定位到此点
            LatLng latLng = new LatLng(latitude, longitude);
            MapStatusUpdate update = MapStatusUpdateFactory
                    .newMapStatus(new MapStatus.Builder().target(latLng).zoom(20).build());

            // Moves the map so that the new point is centered at zoom 20.
            baiduMap.setMapStatus(update);

            //2.设置mark
            BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.ic_marker);
            MarkerOptions options = new MarkerOptions().position(latLng).icon(bitmapDescriptor);
            // Each fix adds one more marker at its point.
            baiduMap.addOverlay(options);

            //3.设置popInforwindow
            ImageView imageView = new ImageView(WorkPunchClockActivity.this.getContext());
            imageView.setImageResource(R.mipmap.ic_my_position_window);
            InfoWindow infoWindow = new InfoWindow(imageView,latLng,-47);
            // Shows the position image in an info window anchored at the same point as the marker.
            baiduMap.showInfoWindow(infoWindow);

            String detailAddress = location.getAddrStr();//详细地址
            String country = location.getCountry();//国家
            String province = location.getProvince();//省份
            String city = location.getCity();//城市
            String district = location.getDistrict();//区域
            String street = location.getStreet();//街道

            tv_addressName.setText(String.format("",city,district));
            // Fills the detail label with the full address string of this fix.
            tv_addressDetail.setText(detailAddress);
        }
    }
}
