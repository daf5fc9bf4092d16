/*
 * Is built from one Dao per table of the local bus database (recent searches, bus bookings, city
 * pairs, past passengers and voucher bookings) and has no methods of its own.
 */
package com.fendadex.microid.coreapi.local;

import com.fendadex.microid.coreapi.local.dao.Dao;
import com.fendadex.microid.coreapi.local.entity.BusBooking;
import com.fendadex.microid.coreapi.local.entity.CityPairTable;
import com.fendadex.microid.coreapi.local.entity.PastPassengerHistory;
import com.fendadex.microid.coreapi.local.entity.RecentSearch;
import com.fendadex.microid.coreapi.local.entity.VoucherBooking;

public class BusDataStore {

  public BusDataStore(Dao<RecentSearch> recentSearchDao, Dao<BusBooking> busBookingDao,
      Dao<CityPairTable> cityPairDao, Dao<PastPassengerHistory> pastPassengerHistoryDao,
      Dao<VoucherBooking> voucherBookingDao) {
  }
}
