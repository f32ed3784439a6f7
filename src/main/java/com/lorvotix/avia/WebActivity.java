/*
 * Shows a payment page, either raw HTML from web_page or a URL from redirect_url, and reports how
 * it ended through the result_payment extra. It checks each navigation as it starts: reaching the
 * partner failure or success page finishes with 802 or 801, and Back finishes with 803.
 * openRedirect starts it with request code 709, which PaymentActivity.onActivityResult reads.
 */
package com.lorvotix.avia;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import ua.lorvotix.avia.R;

@SuppressLint("SetJavaScriptEnabled")
public class WebActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_activity);
        WebView webView = (WebView) findViewById(R.id.webView);
        // Without extras nothing is configured or loaded, and the page stays blank.
        if (getIntent() != null && getIntent().getExtras() != null) {
            String webPage = getIntent().getExtras().getString("web_page");
            String url = getIntent().getExtras().getString("redirect_url");
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebChromeClient(new WebChromeClient());
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    // The result is set before finish so the caller receives it;
                    // super.onPageStarted still runs after finish has been requested.
                    findViewById(R.id.progressBar).setVisibility(View.VISIBLE);

                    if (isPartnerPage(url, "http://partner.merchant.example/fail.php")) {
                        Intent intent = new Intent();
                        intent.putExtra("result_payment", 802);
                        setResult(Activity.RESULT_OK, intent);

                        finish();
                    } else if (isPartnerPage(url, "http://partner.merchant.example/success.php")) {
                        Intent intent = new Intent();
                        intent.putExtra("result_payment", 801);
                        setResult(Activity.RESULT_OK, intent);

                        finish();
                    }
                    super.onPageStarted(view, url, favicon);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    findViewById(R.id.progressBar).setVisibility(View.GONE);
                }
            });
            // HTML in web_page wins when both extras are present. It loads with a null base URL,
            // so relative links in it have no page address to resolve against.
            if (!TextUtils.isEmpty(webPage)) {

                webView.loadDataWithBaseURL(null, webPage, "text/html", "UTF-8", null);
            } else if (!TextUtils.isEmpty(url)) {

                webView.loadUrl(url);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back always ends the activity with 803 instead of going back in the WebView history, and
        // super is not called.
        Intent intent = new Intent();
        intent.putExtra("result_payment", 803);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private static boolean isPartnerPage(String url, String expected) {
        if (url == null) {
            return false;
        }
        Uri actual = Uri.parse(url);
        Uri target = Uri.parse(expected);
        // Scheme and host are compared case-insensitively, port and path exactly, and the query
        // and fragment are ignored. The success page with ?order=5 appended still matches, but the
        // same page with an explicit :80 gives port 80 against -1 and does not.
        return target.getScheme().equalsIgnoreCase(actual.getScheme())
                && target.getHost().equalsIgnoreCase(actual.getHost())
                && target.getPort() == actual.getPort()
                && target.getPath().equals(actual.getPath());
    }

    public static void openRedirect(Context context, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("redirect_url", url);
        ((AppCompatActivity) context).startActivityForResult(intent, 709);
    }
}
