/*
 * Static helpers that fill a shared ErrorView for four states: empty, network unavailable, load
 * failed and server error. Each helper sets a title, subtitle and image, then applies the caller's
 * config when one is given, then sets the retry listener. Because the config is applied after the
 * defaults, any of these values it sets take precedence.
 */
package com.melnotia.emagic.common.ui.base;

import com.melnotia.emagic.yxbang.R;
import com.melnotia.library.compat.errorview.ErrorView;

public class ErrorViewHelper {

    public static void showEmptyState(ErrorView errorView, ErrorView.Config config, ErrorView.OnRetryListener onRetryListener) {
        errorView.setTitle("");
        errorView.setSubtitle("暂无数据");
        errorView.setImage(R.mipmap.empty_image);
        // A null config keeps the default text and image set above.
        if (config != null) {
            errorView.setConfig(config);
        }
        // Set on every call, even when null, so the listener from an earlier state is replaced
        // rather than kept.
        errorView.setOnRetryListener(onRetryListener);
    }

    public static void showNetworkError(ErrorView errorView, ErrorView.Config config, ErrorView.OnRetryListener onRetryListener) {
        // Only showNetworkError sets a non-empty title here; the other helpers clear the title
        // and set a subtitle and image.
        errorView.setTitle("网络无法连接");
        errorView.setSubtitle("请检查您的手机是否联网");
        errorView.setImage(R.mipmap.error_image_network_unavailable);
        if (config != null) {
            errorView.setConfig(config);
        }
        errorView.setOnRetryListener(onRetryListener);
    }

    public static void showLoadFailed(ErrorView errorView, ErrorView.Config config, ErrorView.OnRetryListener onRetryListener) {
        errorView.setTitle("");
        errorView.setSubtitle("加载失败");
        errorView.setImage(R.mipmap.error_image_load_faild);
        if (config != null) {
            errorView.setConfig(config);
        }
        errorView.setOnRetryListener(onRetryListener);
    }

    public static void showServerError(ErrorView errorView, ErrorView.Config config, ErrorView.OnRetryListener onRetryListener) {
        errorView.setTitle("");
        errorView.setSubtitle("服务器异常");
        errorView.setImage(R.mipmap.error_image_server);
        if (config != null) {
            errorView.setConfig(config);
        }
        errorView.setOnRetryListener(onRetryListener);
    }
}
