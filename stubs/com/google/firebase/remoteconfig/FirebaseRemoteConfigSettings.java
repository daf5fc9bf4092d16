// Stand-in for Firebase Remote Config's settings (no registry serves it).
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfigSettings {

  boolean developerModeEnabled;

  public static final class Builder {

    private final FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings();

    public Builder setDeveloperModeEnabled(boolean enabled) {
      settings.developerModeEnabled = enabled;
      return this;
    }

    public FirebaseRemoteConfigSettings build() {
      // Returns the builder's single shared instance, so later setter calls change settings
      // already built; Firebase's build() creates a new instance each call.
      return settings;
    }
  }
}
