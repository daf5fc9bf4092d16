/*
 * Built from Firebase Remote Config, a version code and a website URL; it has no methods.
 */
package com.fendadex.microid.corecommon.util;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class RemoteConfig {

  public RemoteConfig(FirebaseRemoteConfig firebaseRemoteConfig, int versionCode,
      String websiteUrl) {
  }
}
