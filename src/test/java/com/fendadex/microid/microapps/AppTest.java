/*
 * Robolectric tests that start the app the way the launcher would, then walk the chain of screens.
 * At each hop, next takes the Intent a screen started, checks it by class name and builds that
 * activity with setup(). The tests cover start-up side effects, the home page, the three menu
 * items and both outcomes of a voucher payment.
 */
package com.fendadex.microid.microapps;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.fendadex.microid.coreapi.model.IndoVoucherBookingRequest;
import com.fendadex.microid.corecommon.util.CrashlyticsTree;
import com.fendadex.microid.microapps.module.home.FragmentHostingActivity;
import com.fendadex.microid.microapps.module.login.LoginActivity;
import com.fendadex.microid.microapps.module.voucherbooking.booking.bookingresult.IndoVoucherBookingResultActivity;
import com.fendadex.microid.microapps.module.voucherbooking.booking.checkout.IndoVoucherCheckoutActivity;
import com.fendadex.microid.microapps.module.webview.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import timber.log.Timber;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

  /**
   * Robolectric builds the application from the manifest, so this cast fails unless App is the
   * configured application class.
   */
  private final App app = (App) RuntimeEnvironment.getApplication();

  private WebViewActivity launch() throws Exception {
    Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setPackage(app.getPackageName());
    // The launcher activity is resolved from the manifest instead of being named here, and
    // setClassName makes the Intent explicit so that activity can be built from it.
    String entry = app.getPackageManager().resolveActivity(main, 0).activityInfo.name;
    Activity splash = Robolectric.buildActivity(
        Class.forName(entry).asSubclass(Activity.class), main.setClassName(app, entry)).setup().get();
    return next(splash, WebViewActivity.class);
  }

  private WebViewActivity launchAndClick(int menuItem) throws Exception {
    WebViewActivity home = launch();
    shadowOf(home).clickMenuItem(menuItem);
    return home;
  }

  /**
   * getNextStartedActivity removes the Intent it returns, so each started screen can be taken only
   * once; if nothing was started, getComponent throws.
   */
  private static <T extends Activity> T next(Activity from, Class<T> screen) {
    Intent intent = shadowOf(from).getNextStartedActivity();
    assertEquals(screen.getName(), intent.getComponent().getClassName());
    return Robolectric.buildActivity(screen, intent).setup().get();
  }

  /**
   * The first child of the content frame is the view that was given to setContentView.
   */
  private static View content(Activity activity) {
    return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
  }

  private static String loadedUrl(Activity activity) {
    return shadowOf((WebView) content(activity)).getLastLoadedUrl();
  }

  @Test public void startSetsUpTheApp() {
    assertNotNull(app.getSystemService(NotificationManager.class)
        .getNotificationChannel(app.getString(R.string.app_name)));
    assertTrue(Timber.forest().stream().anyMatch(tree -> tree instanceof CrashlyticsTree));
    // The analytics class in stubs writes each event to the log, so this check reads Robolectric's
    // captured log; the .* on both sides allows for any key order in the Bundle.
    assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream()
        .anyMatch(log -> log.msg.matches("app_opened .*version_code=17210200.*")));
    assertNotNull(app.busHireComponent());
    assertNotNull(app.cargoComponent());
  }

  // Also the README's start command: prints what the first screen shows.
  @Test public void launcherOpensTheSiteHomePageAndSocialLinksAsGiven() throws Exception {
    WebViewActivity home = launch();
    System.out.println("Screen: " + home.getTitle() + "\nPage: " + loadedUrl(home));
    assertEquals(app.getString(R.string.app_name), home.getTitle());
    assertEquals("https://www.operator.example/", loadedUrl(home));
    // start is called directly on the home screen, and next then builds the page from the Intent
    // that call queued.
    WebViewActivity.start(home, "Social", "https://social.example/a", true);
    assertEquals("https://social.example/a", loadedUrl(next(home, WebViewActivity.class)));
  }

  @Test public void bookingsOfflineOpenTheMyBookingsItem() throws Exception {
    WebViewActivity home = launchAndClick(R.id.my_bookings);
    // The bookings item starts nothing right away; peek, unlike next, leaves the queue unchanged.
    assertNull(shadowOf(home).peekNextStartedActivity());
    // Polls at most 3000 times with a 10 ms sleep each time, about 30 seconds in all, running
    // queued main-thread work each round until a started screen appears.
    for (int i = 0; i < 3000 && shadowOf(home).peekNextStartedActivity() == null; i++) {
      Thread.sleep(10);
      ShadowLooper.idleMainLooper();
    }
    assertEquals("MyBookings", next(home, FragmentHostingActivity.class).getTitle());
  }

  @Test public void feedbackOpensTheFeedbackPage() throws Exception {
    WebViewActivity feedback = next(launchAndClick(R.id.feedback), WebViewActivity.class);
    assertEquals("Feedback", feedback.getTitle());
    assertEquals("https://www.operator.example/feedback", loadedUrl(feedback));
  }

  @Test public void accountAsksLoggedOutUsersToLogIn() throws Exception {
    WebViewActivity home = launchAndClick(R.id.account);
    IntentForResult login = shadowOf(home).getNextStartedActivityForResult();
    assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
    assertEquals(WebViewActivity.REQUEST_CODE_LOGIN_FROM_HOME, login.requestCode);

    // commit writes synchronously, so the second click already sees the user as logged in and
    // opens the account screen.
    app.getSharedPreferences("microid_file_login", Context.MODE_PRIVATE).edit()
        .putBoolean("is_logged_in", true).commit();
    shadowOf(home).clickMenuItem(R.id.account);
    assertEquals("MyAccount", next(home, FragmentHostingActivity.class).getTitle());
  }

  // The gateway is not rebuilt: the tests send the checkout's WebView back as it would.
  private static IndoVoucherCheckoutActivity payAndReturnTo(String url) {
    // A bare Activity acts as the caller, so the checkout Intent is the only one queued on it.
    Activity from = Robolectric.buildActivity(Activity.class).setup().get();
    IndoVoucherCheckoutActivity.start(from, new IndoVoucherBookingRequest(150000), "bca", "ORD-1");
    IndoVoucherCheckoutActivity checkout = next(from, IndoVoucherCheckoutActivity.class);
    WebView webView = (WebView) content(checkout);
    // Calls the client the way the WebView would on a redirect; its return value is ignored, and
    // the tests check only the effects.
    shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, url);
    return checkout;
  }

  @Test public void paidVoucherOpensTheBookingResult() {
    // For this to reach the result screen, the URL must begin with the getPgUrl() of the checkout
    // subclass.
    Activity checkout = payAndReturnTo("https://www.operator.example/voucher?booking_id=VB-77");
    TextView shown = (TextView) content(next(checkout, IndoVoucherBookingResultActivity.class));
    // 150000 comes from the request, VB-77 from the URL's booking_id, and bca from the gateway
    // given to start.
    assertEquals("Booking VB-77\nAmount 150000\nPaid with bca", shown.getText().toString());
  }

  @Test public void unpaidVoucherStaysOnCheckoutWithAToast() {
    // There is no booking_id, so the client shows the payment_not_completed toast and neither
    // finishes nor starts a screen.
    Activity checkout = payAndReturnTo("https://www.operator.example/voucher?status=failed");
    assertFalse(checkout.isFinishing());
    assertEquals("Payment not completed", ShadowToast.getTextOfLatestToast());
    assertNull(shadowOf(checkout).getNextStartedActivity());
  }
}
