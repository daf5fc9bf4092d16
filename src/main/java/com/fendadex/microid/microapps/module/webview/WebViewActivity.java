/*
 * Shows a web page and sends the page's Bookings, Feedback and Account actions to native screens,
 * choosing the screen by login state and, for bookings, by connectivity. `start` builds the page
 * address: social links are used as given, and any other link is appended to the operator's base
 * address. `openBookings` runs a blocking ping on a worker thread, then returns to the UI thread
 * to pick a screen. `sharedPreferenceAPI` is set only by `initDependencies`, so the login checks
 * rely on that injection having already run.
 */
package com.fendadex.microid.microapps.module.webview;

import android.content.Context;
import android.content.Intent;

import com.fendadex.microid.coreapi.SharedPreferenceAPI;
import com.fendadex.microid.coreui.webview.AbsWebViewActivity;
import com.fendadex.microid.microapps.App;
import com.fendadex.microid.microapps.R;
import com.fendadex.microid.microapps.module.home.FragmentHostingActivity;
import com.fendadex.microid.microapps.module.home.HomeContent;
import com.fendadex.microid.microapps.module.login.LoginActivity;
import com.fendadex.microid.microapps.module.myaccount.BookedTicketsActivity;

import java.io.IOException;

import javax.inject.Inject;

public class WebViewActivity extends AbsWebViewActivity {

  /**
   * This request code is passed to the login screen when Account is opened while logged out.
   */
  public static final int REQUEST_CODE_LOGIN_FROM_HOME = 1040;

  @Inject SharedPreferenceAPI sharedPreferenceAPI;

  public static void start(Context context, String title, String link, boolean isSocial) {
    Intent i = new Intent(context, WebViewActivity.class);
    // A relative link such as "faq" is appended to the base address. A null link with `isSocial`
    // false makes `concat` throw a NullPointerException.
    String url = isSocial ? link : "https://www.operator.example/".concat(link);
    i.putExtra("intent_page_url", url);
    i.putExtra("social_link", isSocial);
    i.putExtra("intent_page_title", title);
    context.startActivity(i);
  }

  public void showContentItem(HomeContent item) {
    FragmentHostingActivity.start(this, item);
  }

  @Override public void openBookings() {
    // The ping blocks until the process exits, so it runs here rather than on the main thread.
    new Thread(() -> {
      try {
        // Being offline or logged out both fall back to the My Bookings content item. An
        // exception from the ping becomes a toast.
        boolean online = isInternetAvailable();
        // The screen is started from the UI thread because this lambda otherwise runs on the
        // worker thread.
        runOnUiThread(() -> {
          if (online) {
            if (sharedPreferenceAPI.isLoggedIn()) {
              BookedTicketsActivity.start(this);
            } else {
              showContentItem(HomeContent.MyBookings);
            }
          } else {
            showContentItem(HomeContent.MyBookings);
          }
        });
      } catch (Exception e) {
        // Concatenating with an empty string shows the exception's class name and message.
        runOnUiThread(() -> showToast("" + e));
      }
    }).start();
  }

  @Override public void openFeedBack() {
    // `isSocial` is false here, so the feedback link resource is treated as a path under the base
    // address.
    start(this, getResources().getString(R.string.feedback), getResources().getString(R.string.feedback_link), false);
  }

  @Override public void openAccount() {
    if (!sharedPreferenceAPI.isLoggedIn()) {
      LoginActivity.start(this, REQUEST_CODE_LOGIN_FROM_HOME, null);
    } else {
      showContentItem(HomeContent.MyAccount);
    }
  }

  // Checks connectivity by pinging a public host once.
  public boolean isInternetAvailable() throws InterruptedException, IOException {
    String command = "ping -c 1 google.com";
    // Exit status 0 means the single ping got a reply. waitFor blocks the calling thread until
    // ping exits; destroy then closes its streams.
    Process process = Runtime.getRuntime().exec(command);
    try {
      // Any non-zero exit, such as no reply or an unresolved host, gives false. An interrupt while
      // waiting is thrown to the caller, after `finally` has destroyed the process.
      return (process.waitFor() == 0);
    } finally {
      process.destroy();
    }
  }

  @Override protected void initDependencies() {
    App.get(this).getComponent().inject(this);
  }
}
