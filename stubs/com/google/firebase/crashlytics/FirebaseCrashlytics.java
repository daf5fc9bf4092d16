// Stand-in for Firebase Crashlytics (no registry serves it): logs what it is handed.
package com.google.firebase.crashlytics;

import android.util.Log;

public final class FirebaseCrashlytics {

  private static final String TAG = "FirebaseCrashlytics";
  private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

  public static FirebaseCrashlytics getInstance() {
    return INSTANCE;
  }

  public void setCrashlyticsCollectionEnabled(boolean enabled) {
    Log.i(TAG, "collection enabled: " + enabled);
  }

  /**
   * Only logs; real Crashlytics keeps these messages for its crash reports.
   */
  public void log(String message) {
    Log.i(TAG, message);
  }

  public void recordException(Throwable throwable) {
    Log.e(TAG, "exception", throwable);
  }
}
