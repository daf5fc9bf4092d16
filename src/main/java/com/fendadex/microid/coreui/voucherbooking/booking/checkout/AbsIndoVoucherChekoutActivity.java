/*
 * Runs a voucher payment inside a WebView. It reads the booking request, the gateway and the order
 * id from the launching Intent, POSTs them form-encoded to getPaymentUrl() and then watches each
 * navigation. Subclasses supply both URLs and the result step. The Intent must carry
 * intent_booking_request, because without it request.amount throws.
 */
package com.fendadex.microid.coreui.voucherbooking.booking.checkout;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.fendadex.microid.coreapi.model.IndoVoucherBookingRequest;
import com.fendadex.microid.microapps.R;

import java.nio.charset.StandardCharsets;

// The gateway sends the WebView back under getPgUrl(); a booking_id there means paid.
public abstract class AbsIndoVoucherChekoutActivity extends Activity {

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Intent intent = getIntent();
    IndoVoucherBookingRequest request =
        (IndoVoucherBookingRequest) intent.getSerializableExtra("intent_booking_request");
    String paymentGateway = intent.getStringExtra("intent_pg_details");
    // Uri.Builder is used only to URL-encode the form, which comes out as, for example,
    // order_id=ORD-1&payment_gateway=bca&app_version=…&amount=150000.
    String postData = new Uri.Builder()
        .appendQueryParameter("order_id", intent.getStringExtra("intent_order_id"))
        .appendQueryParameter("payment_gateway", paymentGateway)
        .appendQueryParameter("app_version", intent.getStringExtra("intent_app_version"))
        .appendQueryParameter("amount", String.valueOf(request.amount))
        .build()
        .getEncodedQuery();

    WebView webView = new WebView(this);
    webView.getSettings().setJavaScriptEnabled(true);
    webView.setWebViewClient(new WebViewClient() {
      @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning false lets the WebView load, on its own, every page that is not a return URL.
        if (!url.startsWith(getPgUrl())) {
          return false;
        }
        String bookingId = Uri.parse(url).getQueryParameter("booking_id");
        if (bookingId == null) {
          Toast.makeText(view.getContext(), R.string.payment_not_completed, Toast.LENGTH_SHORT)
              .show();
        } else {
          // The request's amount is also passed as totalAmount, and finish() then removes checkout
          // from the back stack.
          gotoBookingResult(request.amount, request, bookingId, paymentGateway);
          finish();
        }
        // Both branches return true, so the return page itself is never loaded.
        return true;
      }
    });
    setContentView(webView);
    // The client is set before this call so that even the first redirect is checked; the body is
    // the encoded form as UTF-8 bytes.
    webView.postUrl(getPaymentUrl(), postData.getBytes(StandardCharsets.UTF_8));
  }

  protected abstract void gotoBookingResult(int totalAmount, IndoVoucherBookingRequest request,
      String bookingId, String paySource);

  protected abstract String getPgUrl();

  protected abstract String getPaymentUrl();
}
