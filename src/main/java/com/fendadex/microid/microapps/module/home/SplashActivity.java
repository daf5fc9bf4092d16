/*
 * Opens WebViewActivity with the app name as its title, then finishes so that Back from that
 * screen does not return here.
 */
package com.fendadex.microid.microapps.module.home;

import android.app.Activity;
import android.os.Bundle;

import com.fendadex.microid.microapps.R;
import com.fendadex.microid.microapps.module.webview.WebViewActivity;

public class SplashActivity extends Activity {

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    WebViewActivity.start(this, getString(R.string.app_name), "", false);
    finish();
  }
}
