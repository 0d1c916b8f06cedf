package com.melnotia.emagic.yxbang.model;

import android.content.Context;

import com.melnotia.emagic.EmagicApplication;
import com.melnotia.emagic.yxbang.navigation.ActivityNavigator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Opens the screen a banner, a message or a push notification points at ("drills" into). The
 * target is named by a drill type (what it is) and a drill value (its id, or the url of a page);
 * drill kind "1" marks a web page whatever the type.
 */
public final class DrillNavigator {

    private static final String KIND_WEB = "1";

    private DrillNavigator() {
    }

    /**
     * Returns whether a screen was opened; an unknown type or kind opens nothing.
     */
    public static boolean navigate(Context context, String drillType, String drillKind, String drillValue) {
        ActivityNavigator navigator = EmagicApplication.getInstance().getDataComponent();
        if (KIND_WEB.equals(drillKind) || "web".equals(drillType)) {
            navigator.openWeb(context, drillValue, "");
            return true;
        }
        if ("circle".equals(drillType)) {
            navigator.openCircleDetail(context, drillValue);
        } else if ("market".equals(drillType)) {
            navigator.openMarketDetail(context, drillValue);
        } else if ("work".equals(drillType)) {
            // As the work-support list does for one order number: it stands for both ids.
            navigator.openWorkDetail(context, drillValue, drillValue, "");
        } else {
            return false;
        }
        return true;
    }

    /**
     * params is the extra JSON of a push notification, with the keys drillType, drillKind and
     * drillValue. A notification that points nowhere opens the main screen.
     */
    public static void open(Context context, String params) throws JSONException {
        JSONObject json = new JSONObject(params == null ? "{}" : params);
        if (!navigate(context, json.optString("drillType"), json.optString("drillKind"), json.optString("drillValue"))) {
            EmagicApplication.getInstance().getDataComponent().openMain(context);
        }
    }
}
