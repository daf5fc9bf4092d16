/*
 * Built from the bus data store, the preference API, an agent id, the microsite service and an
 * inventory; it has no methods.
 */
package com.fendadex.microid.coreapi;

import com.fendadex.microid.coreapi.local.BusDataStore;
import com.fendadex.microid.coreapi.remote.MicrositeService;
import com.fendadex.microid.inventory.core.Inventory;

public class RouteApi {

  public RouteApi(BusDataStore dataStore, PreferenceApi preferenceApi, int agentId,
      MicrositeService microsite, Inventory inventory) {
  }
}
