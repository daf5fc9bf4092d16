/*
 * Built from the bus data store, the microsite and token services, the preference API and an agent
 * id; it has no methods.
 */
package com.fendadex.microid.coreapi;

import com.fendadex.microid.coreapi.local.BusDataStore;
import com.fendadex.microid.coreapi.remote.MicrositeService;
import com.fendadex.microid.coreapi.remote.TokenService;

public class CompanyApi {

  public CompanyApi(BusDataStore dataStore, MicrositeService microsite, TokenService tokenService,
      PreferenceApi preferenceApi, int agentId) {
  }
}
