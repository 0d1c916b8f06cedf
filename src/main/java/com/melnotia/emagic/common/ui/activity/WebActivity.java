/*
 * Hosts one WebView that loads the url passed in the intent, which createIntent builds. onCreate
 * binds the views, sets the toolbar title, and configures the WebView's settings and both clients.
 * The chrome client drives the progress bar, and it sets the toolbar title when none was passed.
 * The WebView is destroyed with the activity.
 */
package com.melnotia.emagic.common.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnotia.emagic.common.ui.base.ToolBarActivity;
import com.melnotia.emagic.yxbang.R;

/**
 * Shows a web page under a toolbar titled with EXTRA_TITLE (or the page's own title when that is
 * empty). Links open inside the page, and back goes back through the page history first.
 */
public class WebActivity extends ToolBarActivity {
    public static final String EXTRA_URL = "extra:url";
    public static final String EXTRA_TITLE = "extra:title";

    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;

    /**
     * This is kept so that onReceivedTitle can tell whether the page's own title should replace
     * it: null or empty means it should.
     */
    private String title;

    public static Intent createIntent(Context context, String url, String title) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ButterKnife.bind(this);

        String url = getIntent().getStringExtra(EXTRA_URL);
        title = getIntent().getStringExtra(EXTRA_TITLE);
        // A missing title shows as empty until the page reports its own.
        setToolbarTitle(title == null ? "" : title);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A wide viewport with overview mode fits pages laid out for wider screens to the view's
        // width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only web links stay in the page; other schemes (tel:, mailto:...) are not loaded.
                return !(url.startsWith("http://") || url.startsWith("https://"));
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mProgressBar.setProgress(newProgress);
                // The bar stays visible while loading and hides once progress reaches 100.
                mProgressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                if (title == null || title.isEmpty()) {
                    setToolbarTitle(pageTitle);
                }
            }
        });
        // Without a url nothing is loaded and the page stays blank.
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed only while the page has history. Otherwise the default handling runs,
        // which normally finishes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Frees the WebView's resources. The view must not be used after this.
        webView.destroy();
        super.onDestroy();
    }
}
