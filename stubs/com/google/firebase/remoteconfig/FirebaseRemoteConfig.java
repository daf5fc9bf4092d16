// Stand-in for Firebase Remote Config (no registry serves it): logs its settings.
package com.google.firebase.remoteconfig;

import android.util.Log;

public final class FirebaseRemoteConfig {

  private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

  public static FirebaseRemoteConfig getInstance() {
    return INSTANCE;
  }

  /**
   * Only logs; the real class applies the settings.
   */
  public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
    Log.i("FirebaseRemoteConfig", "developer mode: " + settings.developerModeEnabled);
  }
}
