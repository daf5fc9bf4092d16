/*
 * A Dagger module that takes a website URL and declares no provider methods.
 */
package com.microapps.bushire;

import dagger.Module;

@Module public class BusHireModule {

  public BusHireModule(String websiteUrl) {
  }
}
