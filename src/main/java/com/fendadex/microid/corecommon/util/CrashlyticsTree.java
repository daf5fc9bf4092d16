/*
 * A Timber tree that sends every log call, whatever its priority, to Crashlytics and records any
 * attached throwable as an exception.
 */
package com.fendadex.microid.corecommon.util;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import timber.log.Timber;

public class CrashlyticsTree extends Timber.Tree {

  private final String packageName;

  public CrashlyticsTree(String packageName) {
    this.packageName = packageName;
  }

  @Override protected void log(int priority, String tag, String message, Throwable t) {
    FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
    // For package a.b, tag Net and message down, this logs a.b/Net: down.
    crashlytics.log(packageName + "/" + tag + ": " + message);
    if (t != null) {
      crashlytics.recordException(t);
    }
  }
}
