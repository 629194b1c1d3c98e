/*
 * Shows a page in a WebView, taking its address and app bar title from intent extras that the
 * companion factories write. createIntent checks connectivity first and, when offline, returns the
 * offline screen's intent titled with the feedback string. createFileIntent skips that check and
 * stores its filename under the same URL key, so onCreate loads it exactly like an address.
 */
package com.melsatro.national.mobile;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import unnamed.AuthStateChecker;
import unnamed.NavigationIcon;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WebViewActivity extends HybridActivity {

  @SuppressLint({"SetJavaScriptEnabled"})
  private final void loadWebView(String url) {
    // The view comes from activity_send_feedback, which onCreate sets as the content view before
    // calling this method.
    View view = this.findViewById(R.id.webView);
    WebView webView = (WebView) view;
    WebSettings settings = webView.getSettings();
    settings.setDefaultTextEncodingName("UTF-8");
    webView.loadUrl(url);
    // Settings are fetched again after loadUrl and configureWebView have run, and JavaScript is
    // switched on only then.
    this.configureWebView(webView);
    settings = webView.getSettings();
    settings.setJavaScriptEnabled(true);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.activity_send_feedback);
    this.setupAppBar(this.getIntent().getStringExtra(INTENT_APP_BAR_TITLE_KEY), NavigationIcon.BACK_ARROW);
    // A missing extra yields null, which is passed to loadWebView unchanged.
    String url = this.getIntent().getStringExtra(INTENT_URL_KEY);
    this.loadWebView(url);
  }

  /**
   * Both companion factories write these keys and onCreate reads them, so all three must use the
   * same names.
   */
  public static String INTENT_URL_KEY = "URL";
  public static String INTENT_APP_BAR_TITLE_KEY = "APP_BAR_TITLE";
  public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

  public static final class Companion {
    /**
     * Builds an intent for this screen, or for the offline screen when not online.
     */
    public final Intent createIntent(BaseActivity activityContext, String url, String appBarTitle) {
      if (!(AuthStateChecker.Companion.isOnline(activityContext))) {
        return OfflineActivity.Companion.createIntent(activityContext, activityContext.getString(R.string.send_us_feedback));
      } else {
        Intent intent;
        intent = new Intent(activityContext, WebViewActivity.class);
        intent.putExtra(WebViewActivity.INTENT_URL_KEY, url);
        intent.putExtra(WebViewActivity.INTENT_APP_BAR_TITLE_KEY, appBarTitle);
        return intent;
      }
    }

    public final Intent createFileIntent(String filename, String screenTitle, Context context) {
      Intent intent = new Intent(context, WebViewActivity.class);
      intent.putExtra(WebViewActivity.INTENT_URL_KEY, filename);
      intent.putExtra(WebViewActivity.INTENT_APP_BAR_TITLE_KEY, screenTitle);
      return intent;
    }

    public Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
