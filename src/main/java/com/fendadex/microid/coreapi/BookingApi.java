/*
 * Built from the bus data store, an inventory, the microsite service, the preference API and an
 * agent id; it has no methods.
 */
package com.fendadex.microid.coreapi;

import com.fendadex.microid.coreapi.local.BusDataStore;
import com.fendadex.microid.coreapi.remote.MicrositeService;
import com.fendadex.microid.inventory.core.Inventory;

public class BookingApi {

  public BookingApi(BusDataStore dataStore, Inventory inventory, MicrositeService microsite,
      PreferenceApi preferenceApi, int agentId) {
  }
}
