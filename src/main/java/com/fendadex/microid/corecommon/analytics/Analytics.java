/*
 * Sends one app_opened event that carries the version code, the SDK version and the package name.
 */
package com.fendadex.microid.corecommon.analytics;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class Analytics {

  public static void trackAppOpened(int versionCode, int sdkVersion, String packageName,
      FirebaseAnalytics analytics) {
    Bundle params = new Bundle();
    params.putInt("version_code", versionCode);
    params.putInt("sdk_version", sdkVersion);
    params.putString("package_name", packageName);
    // AppTest looks for app_opened and version_code in the logged event, so renaming either one
    // breaks that test.
    analytics.logEvent("app_opened", params);
  }
}
