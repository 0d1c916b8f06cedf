/*
 * Shows a customer's position on a Baidu map. createIntent packs latitude and longitude into the
 * Intent, and onCreate binds the MapView and reads them back. showLocation then centres the map on
 * that point at zoom 18 and drops a marker there. The lifecycle callbacks forward resume, pause
 * and destroy to the MapView.
 */
package com.melnotia.emagic.yxbang.modules.worklist.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.melnotia.emagic.common.ui.base.ToolBarActivity;
import com.melnotia.emagic.yxbang.R;

public class CustomerLocationActivity extends ToolBarActivity {

    @BindView(R.id.id_baidumap_customer)
    MapView mapView;
    private BaiduMap baiduMap;

    /**
     * The extra keys must match those read in initLocation; changing one without the other
     * silently yields 0.
     */
    public static Intent createIntent(Context context, double latitude, double longitude){
        Intent intent = new Intent(context, CustomerLocationActivity.class);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_location);
        // ButterKnife.bind has to run before initLocation, since showLocation uses mapView.
        ButterKnife.bind(this);

        initLocation();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        // MapView is paused before the activity's own onPause, the reverse of onResume, where it
        // is resumed after super.
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }

    private void initLocation() {
        setToolbarTitle("客户地址");
        // A missing extra defaults to 0, so an Intent not built by createIntent puts the marker at
        // latitude 0, longitude 0.
        double latitude = getIntent().getDoubleExtra("latitude", 0);
        double longitude = getIntent().getDoubleExtra("longitude", 0);
        showLocation(latitude, longitude);
    }

    private void showLocation(double latitude, double longitude) {
        baiduMap = mapView.getMap();
        LatLng locationPoint = new LatLng(latitude, longitude);
        //定义地图的状态
        MapStatus mapStatus = new MapStatus.Builder().target(locationPoint).zoom(18).build();
        //定义MapStatusUpdate对象，以便描述地图状态将要发生的变化
        MapStatusUpdate update = MapStatusUpdateFactory.newMapStatus(mapStatus);
        //改变地图状态
        baiduMap.setMapStatus(update);

        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.ic_marker);
        MarkerOptions options = new MarkerOptions()
                .position(locationPoint)
                .icon(bitmapDescriptor);

        baiduMap.addOverlay(options);
    }
}
