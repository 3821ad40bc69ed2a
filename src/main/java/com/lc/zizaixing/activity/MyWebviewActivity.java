/*
 * Creates a WebView in code with JavaScript on and uses it as the whole screen. The title comes
 * from the "title" extra when present. The page comes from url(), which reads the "url" extra by
 * default and which DdlWebviewActivity overrides.
 */
package com.lc.zizaixing.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A web page: the "url" extra, titled by the "title" extra.
 */
public class MyWebviewActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link taps in this WebView instead of passing them to another
        // app.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            setTitleName(title);
        }
        // url() is called last, after the view and title are set.
        webView.loadUrl(url());
    }

    protected String url() {
        return getIntent().getStringExtra("url");
    }
}
