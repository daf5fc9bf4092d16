/*
 * Shows one web page whose title and URL come from the launching Intent, and routes the three menu
 * items to abstract actions that subclasses implement. initDependencies runs first in onCreate, so
 * a subclass can inject its dependencies before the page loads.
 */
package com.fendadex.microid.coreui.webview;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.Toast;

import com.fendadex.microid.microapps.R;

public abstract class AbsWebViewActivity extends Activity {

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initDependencies();
    setTitle(getIntent().getStringExtra("intent_page_title"));
    WebView webView = new WebView(this);
    setContentView(webView);
    webView.loadUrl(getIntent().getStringExtra("intent_page_url"));
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.web_view, menu);
    return true;
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    if (id == R.id.my_bookings) {
      openBookings();
    } else if (id == R.id.feedback) {
      openFeedBack();
    } else if (id == R.id.account) {
      openAccount();
    } else {
      // Any other item goes to Activity's own handling, while the three known items always report
      // the event as consumed.
      return super.onOptionsItemSelected(item);
    }
    return true;
  }

  public void showToast(String message) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
  }

  protected abstract void initDependencies();

  public abstract void openBookings();

  public abstract void openFeedBack();

  public abstract void openAccount();
}
