/*
 * Runs the process-wide startup: it registers a job creator, turns on crash collection, creates
 * the notification channel, plants a logging tree and builds the Dagger application graph. It then
 * installs the bus-hire and cargo features, passing itself as their dependency graph; those
 * features get their subcomponents from `busHireComponent` and `cargoComponent`, which read the
 * graph built just before. Finally it records an app-open analytics event with the package version
 * code and SDK level, and skips only that event when the package lookup fails.
 */
package com.fendadex.microid.microapps;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.multidex.MultiDexApplication;

import com.evernote.android.job.JobManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.fendadex.microid.corecommon.analytics.Analytics;
import com.fendadex.microid.corecommon.util.CrashlyticsTree;
import com.fendadex.microid.coreui.viewbooking.GPSJobCreator;
import com.fendadex.microid.microapps.di.component.ApplicationComponent;
import com.fendadex.microid.microapps.di.component.DaggerApplicationComponent;
import com.fendadex.microid.microapps.di.module.ApplicationModule;
import com.microapps.bushire.BusHireApp;
import com.microapps.bushire.BusHireComponent;
import com.microapps.bushire.BusHireModule;
import com.microapps.cargo.CargoApp;
import com.microapps.cargo.CargoComponent;
import com.microapps.cargo.CargoModule;

import timber.log.Timber;

public class App extends MultiDexApplication
        implements BusHireApp.BusHireDependencyGraph,
        CargoApp.CargoDependencyGraph {

    /**
     * Casts the application context, so it works only when the manifest names this class as the
     * application; any other application class gives a ClassCastException.
     */
    public static App get(Context context) {
        return (App) context.getApplicationContext();
    }

    /**
     * Assigned once in onCreate and null before then, so the graph accessors below must not be
     * called earlier.
     */
    private ApplicationComponent applicationComponent;

    @Override public void onCreate() {
        super.onCreate();
        JobManager.create(this).addJobCreator(new GPSJobCreator());
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        createNotificationChannel();
        Timber.plant(new CrashlyticsTree(getPackageName()));

        // Must run before the two install calls, because the subcomponent methods they may call
        // dereference this field.
        applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();

        // Passes this object, which implements both dependency-graph interfaces, to each feature.
        BusHireApp.install(this);
        CargoApp.install(this);

        PackageInfo info;
        try {
            info = getPackageManager().getPackageInfo(
                    getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Returning here skips only the analytics event; all setup above has already run.
            Timber.e(e);
            return;
        }

        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this);
        Analytics.trackAppOpened(info.versionCode, Build.VERSION.SDK_INT, getPackageName(), analytics);
    }

    private void createNotificationChannel() {
        // Notification channels exist only from API 26; on older devices nothing is created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = getResources().getString(R.string.app_name);
            // The app_name string serves as both the channel id and its visible name, so if that
            // string is translated, the channel id differs by locale.
            String id = getResources().getString(R.string.app_name);
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel =
                    new NotificationChannel(id, name, importance);
            channel.setDescription("Notification for all Important app Bookings and Updates");
            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);
        }
    }

    public ApplicationComponent getComponent() {
        return applicationComponent;
    }

    /**
     * Builds a new subcomponent with a fresh module on every call; nothing is cached here.
     */
    @Override public BusHireComponent busHireComponent() {
        return applicationComponent.getBusHireComponent(new BusHireModule(BuildConfig.WEBSITE_URL));
    }

    @Override public CargoComponent cargoComponent() {
        return applicationComponent.getCargoComponent(new CargoModule(BuildConfig.WEBSITE_URL, BuildConfig.BASE_URL, BuildConfig.AGENT_ID));
    }
}
