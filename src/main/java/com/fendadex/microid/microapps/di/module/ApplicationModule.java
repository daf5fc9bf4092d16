/*
 * Dagger module that supplies the app-wide object graph, with every provider scoped @Singleton so
 * the component hands out one shared instance of each. The graph starts from the Application
 * passed to the constructor. That Application yields two private preference files and a SQLite
 * helper. The helper is wrapped by SqlBrite into a reactive database, which five table Daos share
 * and BusDataStore bundles. A single OkHttp client backs six Retrofit service interfaces on four
 * base URLs. These services and the store feed the CRS-backed Inventory and the Booking, Route and
 * Company APIs, each of which is tagged with BuildConfig.AGENT_ID.
 */
package com.fendadex.microid.microapps.di.module;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;
import com.fendadex.microid.coreapi.BookingApi;
import com.fendadex.microid.coreapi.CompanyApi;
import com.fendadex.microid.coreapi.PreferenceApi;
import com.fendadex.microid.coreapi.RouteApi;
import com.fendadex.microid.coreapi.SharedPreferenceAPI;
import com.fendadex.microid.coreapi.local.BusDataStore;
import com.fendadex.microid.coreapi.local.BusDbHelper;
import com.fendadex.microid.coreapi.local.dao.Dao;
import com.fendadex.microid.coreapi.local.entity.BusBooking;
import com.fendadex.microid.coreapi.local.entity.CityPairTable;
import com.fendadex.microid.coreapi.local.entity.PastPassengerHistory;
import com.fendadex.microid.coreapi.local.entity.RecentSearch;
import com.fendadex.microid.coreapi.local.entity.VoucherBooking;
import com.fendadex.microid.coreapi.remote.MicrositeService;
import com.fendadex.microid.coreapi.remote.TokenService;
import com.fendadex.microid.corecommon.util.RemoteConfig;
import com.fendadex.microid.inventory.core.Inventory;
import com.fendadex.microid.inventory.crs.CrsInventory;
import com.fendadex.microid.inventory.crs.remote.CrsMicrositeService;
import com.fendadex.microid.inventory.crs.remote.CrsService;
import com.fendadex.microid.inventory.crs.remote.CrsStagingService;
import com.fendadex.microid.inventory.crs.remote.MicroSiteHoldService;
import com.fendadex.microid.microapps.BuildConfig;
import com.squareup.sqlbrite.BriteDatabase;
import com.squareup.sqlbrite.SqlBrite;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Provides application-level dependencies, mostly singletons.
 */
@Module public class ApplicationModule {

  /**
   * The one externally supplied instance; anything that needs a Context reaches it through
   * provideApplication.
   */
  private final Application mApplication;

  public ApplicationModule(Application application) {
    mApplication = application;
  }

  @Provides @Singleton Application provideApplication() {
    return mApplication;
  }

  /**
   * Renaming this file name would leave previously saved values in the old file, unseen by the
   * app.
   */
  @Provides @Singleton SharedPreferences provideSharedPreferences(Application application) {
    return application.getSharedPreferences("microid_file_name", Context.MODE_PRIVATE);
  }

  @Provides @Singleton PreferenceApi providePreferenceManager(
      SharedPreferences sharedPreferences) {
    return new PreferenceApi(sharedPreferences);
  }

  /**
   * Uses a separate file from the general preferences above, so keys in the two cannot collide.
   */
  @Provides @Singleton SharedPreferenceAPI provideLoginPreferenceManager(Application application) {
    SharedPreferences sPrefs = application.getSharedPreferences(
        "microid_file_login", Context.MODE_PRIVATE);
    return new SharedPreferenceAPI(sPrefs);
  }

  /**
   * Shared by every Retrofit service, so these settings apply to all network calls: connect, read
   * and write each time out at 60000 ms, that is 60 s. At level NONE the interceptor writes
   * nothing; raising it turns on logging for every service at once.
   */
  @Provides @Singleton OkHttpClient provideOkHttpClient() {
    HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
    httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
    return new OkHttpClient.Builder().writeTimeout(60000, TimeUnit.MILLISECONDS)
        .connectTimeout(60000, TimeUnit.MILLISECONDS)
        .readTimeout(60000, TimeUnit.MILLISECONDS)
        .addInterceptor(httpLoggingInterceptor)
        .build();
  }

  /**
   * Each provider builds its own Retrofit and Gson instance. Retrofit requires the base URL to end
   * in "/", which all the base URLs here do.
   */
  @Provides @Singleton CrsService provideCrsService(OkHttpClient okHttpClient) {
    return new Retrofit.Builder().baseUrl(BuildConfig.BASE_URL)
        .client(okHttpClient)
        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(new Gson()))
        .build()
        .create(CrsService.class);
  }

  /**
   * This host is fixed here instead of taken from BuildConfig, so it stays the same across builds.
   */
  @Provides @Singleton
  CrsStagingService provideCrsStagingService(OkHttpClient okHttpClient){
    return new Retrofit.Builder()
        .baseUrl("https://stagingcrsapi.reservations.example/Service.svc/")
        .client(okHttpClient)
        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(new Gson()))
        .build()
        .create(CrsStagingService.class);
  }

  /**
   * These three services share WEBSITE_URL but are still separate Retrofit instances.
   */
  @Provides @Singleton
  MicroSiteHoldService provideMicroSiteHoldService(OkHttpClient okHttpClient) {
    return new Retrofit.Builder().baseUrl(BuildConfig.WEBSITE_URL)
        .client(okHttpClient)
        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(new Gson()))
        .build()
        .create(MicroSiteHoldService.class);
  }
  @Provides @Singleton MicrositeService provideMicrositeService(OkHttpClient okHttpClient) {
    return new Retrofit.Builder().baseUrl(BuildConfig.WEBSITE_URL)
        .client(okHttpClient)
        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(new Gson()))
        .build()
        .create(MicrositeService.class);
  }

  @Provides @Singleton TokenService provideTokenService(OkHttpClient okHttpClient) {
    return new Retrofit.Builder().baseUrl(BuildConfig.WEBSITE_URL)
        .client(okHttpClient)
        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(new Gson()))
        .build()
        .create(TokenService.class);
  }

  /**
   * This host is also fixed here, not read from BuildConfig.
   */
  @Provides @Singleton CrsMicrositeService provideCrsMicrositeService(OkHttpClient okHttpClient) {
    return new Retrofit.Builder().baseUrl("https://crsapi.reservations.example/Service.svc/")
        .client(okHttpClient)
        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(new Gson()))
        .build()
        .create(CrsMicrositeService.class);
  }


  /**
   * Changing the database file name would open a new, empty database.
   */
  @Provides @Singleton SQLiteOpenHelper provideOpenHelper(Application application) {
    return new BusDbHelper(application, "microid.bus");
  }

  @Provides @Singleton SqlBrite provideSqlBrite() {
    // Routes SqlBrite's messages to Timber at verbose level under the tag "Database".
    return new SqlBrite.Builder().logger(message -> Timber.tag("Database").v(message)).build();
  }

  @Provides @Singleton BriteDatabase provideDatabase(SqlBrite sqlBrite, SQLiteOpenHelper helper) {
    // Query notifications from the wrapped database are emitted on RxJava's io scheduler.
    BriteDatabase db = sqlBrite.wrapDatabaseHelper(helper, Schedulers.io());
    // Logging is enabled on every build, including those where BuildConfig.DEBUG is false;
    // messages go through the logger set above.
    db.setLoggingEnabled(true);
    return db;
  }

  /**
   * Each Dao pairs a table name with a row mapper; the name has to match a table in the database
   * that the helper opens.
   */
  @Provides @Singleton Dao<RecentSearch> provideRecentSearchDao(BriteDatabase db) {
    return new Dao<>(db, "recent_search", RecentSearch.mapper());
  }

  @Provides @Singleton Dao<BusBooking> provideBusBookingDao(BriteDatabase db) {
    return new Dao<>(db, "bus_booking", BusBooking.mapper());
  }

  @Provides @Singleton Dao<CityPairTable> provideCityPairDao(BriteDatabase db) {
    return new Dao<>(db, "city_pair_table", CityPairTable.mapper());
  }

  @Provides @Singleton Dao<PastPassengerHistory> providePastPassengerHistoryDao(BriteDatabase db) {
    return new Dao<>(db, "past_passenger_history", PastPassengerHistory.mapper());
  }

  @Provides @Singleton Dao<VoucherBooking> provideVoucherBookingDao(BriteDatabase db) {
    return new Dao<>(db, "voucher_booking", VoucherBooking.mapper());
  }

  /**
   * All five Daos wrap the same BriteDatabase, so they share one connection and one scheduler.
   */
  @Provides @Singleton BusDataStore provideBusDataStore(Dao<RecentSearch> recentSearchDao,
      Dao<BusBooking> busBookingDao, Dao<CityPairTable> cityPairDao,
      Dao<PastPassengerHistory> pastPassDao, Dao<VoucherBooking> vouBookDao) {
    return new BusDataStore(recentSearchDao, busBookingDao, cityPairDao, pastPassDao, vouBookDao);
  }

  /**
   * The constructor takes microsite before preferenceApi, which is the reverse of this method's
   * parameter order.
   */
  @Provides @Singleton BookingApi provideBookingApi(BusDataStore dataStore, Inventory inventory,
      PreferenceApi preferenceApi, MicrositeService microsite) {
    return new BookingApi(dataStore, inventory, microsite, preferenceApi, BuildConfig.AGENT_ID);
  }

  /**
   * CrsInventory receives all four CRS-side services plus the agent id; which service serves which
   * call is decided inside it.
   */
  @Provides @Singleton Inventory provideInventory(CrsService crsService,
      CrsStagingService stagingService, MicroSiteHoldService holdService,
      CrsMicrositeService micrositeService) {
    return new CrsInventory(crsService, stagingService, holdService, micrositeService,
        BuildConfig.AGENT_ID);
  }

  @Provides @Singleton RouteApi provideRouteApi(BusDataStore dataStore, PreferenceApi preferenceApi,
      MicrositeService microsite, Inventory inventory) {
    return new RouteApi(dataStore, preferenceApi, BuildConfig.AGENT_ID, microsite, inventory);
  }

  @Provides @Singleton CompanyApi provideCompanyApi(BusDataStore dataStore,
      MicrositeService microsite, TokenService tokenService, PreferenceApi preferenceApi) {
    return new CompanyApi(dataStore, microsite, tokenService, preferenceApi, BuildConfig.AGENT_ID);
  }

  /**
   * getInstance returns the process-wide instance, so this settings call also affects any other
   * code that uses remote config.
   */
  @Provides @Singleton FirebaseRemoteConfig provideFirebaseRemoteConfig() {
    FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
    firebaseRemoteConfig.setConfigSettings(
        new FirebaseRemoteConfigSettings.Builder().setDeveloperModeEnabled(false)
            .build());
    return firebaseRemoteConfig;
  }

  @Provides @Singleton RemoteConfig provideRemoteConfig(FirebaseRemoteConfig firebaseRemoteConfig) {
    // Receives the build's version code, 17210200, together with the website URL.
    return new RemoteConfig(firebaseRemoteConfig, BuildConfig.VERSION_CODE, BuildConfig.WEBSITE_URL);
  }
}
