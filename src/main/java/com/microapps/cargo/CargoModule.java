/*
 * A Dagger module that takes a website URL, a base URL and an agent id, and has no providers.
 */
package com.microapps.cargo;

import dagger.Module;

@Module public class CargoModule {

  public CargoModule(String websiteUrl, String baseUrl, int agentId) {
  }
}
