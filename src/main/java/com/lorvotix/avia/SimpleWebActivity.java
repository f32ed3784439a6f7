/*
 * Shows the page named by the web_page extra in a WebView with JavaScript and wide viewport
 * enabled. It shows a loading message when a page starts, then hides the message and the progress
 * bar when the page finishes.
 */
package com.lorvotix.avia;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.ButterKnife;

import ua.lorvotix.avia.R;

@SuppressLint("SetJavaScriptEnabled")
public class SimpleWebActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.web_activity);
        ButterKnife.bind(this);

        final String webViewURl = getIntent().getStringExtra("web_page");
        // start() never sets desktopMode, so pages opened through it keep the WebView's default
        // user agent; only an intent carrying desktopMode true switches to the string below.
        boolean isDesktopMode = getIntent().getBooleanExtra("desktopMode", false);
        WebView webView = (WebView) findViewById(R.id.webView);

        if (isDesktopMode) {
            String newUserAgent = "Mozilla/5.0 (X11; U; Linux i686; en-US; rv:1.9.0.4) Gecko/20100101 Firefox/4.0";
            webView.getSettings().setUserAgentString(newUserAgent);
        }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                showMessage(getString(R.string.loading_information_message));
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // This pairs with the showMessage call in onPageStarted, so each started page
                // clears its own loading message.
                hideMessage();
                findViewById(R.id.progressBar).setVisibility(View.GONE);
            }
        });
        webView.loadUrl(webViewURl);
    }

    public static void start(Context context, String webPage) {
        Intent intent = new Intent(context, SimpleWebActivity.class);
        intent.putExtra("web_page", webPage);
        context.startActivity(intent);
    }
}
