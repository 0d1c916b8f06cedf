// Stand-in for the Baidu location SDK (device location): not served by Maven Central; reports a position taken from system properties.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Once started, reports to its listeners, on the main looper, the position set by the system
 * properties location.latitude, location.longitude and location.address (and location.country,
 * location.province, location.city, location.district, location.street). With a scan span of
 * 1000 ms or more the report repeats at that interval until stop().
 */
public class LocationClient {
    private static final int MIN_SCAN_SPAN = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            BDLocation location = currentLocation();
            for (BDLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(location);
            }
            // A listener may have stopped the client while handling the report.
            if (started && option.getScanSpan() >= MIN_SCAN_SPAN) {
                handler.postDelayed(this, option.getScanSpan());
            }
        }
    };

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        handler.post(report);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(report);
    }

    private static BDLocation currentLocation() {
        BDLocation location = new BDLocation();
        location.setLatitude(Double.parseDouble(System.getProperty("location.latitude", "39.9087")));
        location.setLongitude(Double.parseDouble(System.getProperty("location.longitude", "116.3975")));
        location.setAddrStr(System.getProperty("location.address", "北京市东城区东长安街"));
        location.setCountry(System.getProperty("location.country", "中国"));
        location.setProvince(System.getProperty("location.province", "北京市"));
        location.setCity(System.getProperty("location.city", "北京市"));
        location.setDistrict(System.getProperty("location.district", "东城区"));
        location.setStreet(System.getProperty("location.street", "东长安街"));
        return location;
    }
}
