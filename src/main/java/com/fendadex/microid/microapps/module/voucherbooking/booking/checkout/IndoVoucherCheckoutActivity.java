/*
 * Opens the voucher checkout screen and fills in what the shared checkout base class leaves open.
 * `start` packs the booking request, payment gateway, app version and reserved order id into the
 * intent under string keys. The overrides pass the finished booking on to the result screen and
 * return two fixed addresses for the payment gateway and the payment call.
 */
package com.fendadex.microid.microapps.module.voucherbooking.booking.checkout;

import android.app.Activity;
import android.content.Intent;

import com.fendadex.microid.coreapi.model.IndoVoucherBookingRequest;
import com.fendadex.microid.coreui.voucherbooking.booking.checkout.AbsIndoVoucherChekoutActivity;
import com.fendadex.microid.microapps.BuildConfig;
import com.fendadex.microid.microapps.module.voucherbooking.booking.bookingresult.IndoVoucherBookingResultActivity;

public class IndoVoucherCheckoutActivity extends AbsIndoVoucherChekoutActivity {

  /**
   * Extra keys are plain strings.
   */
  public static void start(Activity activity, IndoVoucherBookingRequest request, String paymentGateWay, String reservedOrderID) {
    Intent i = new Intent(activity, IndoVoucherCheckoutActivity.class);
    i.putExtra("intent_booking_request", request);
    i.putExtra("intent_pg_details", paymentGateWay);
    // The version is read from the build config at launch, so callers never supply it.
    i.putExtra("intent_app_version", BuildConfig.VERSION_NAME);
    i.putExtra("intent_order_id", reservedOrderID);
    activity.startActivity(i);
  }

  @Override
  protected void gotoBookingResult(int totalAmount, IndoVoucherBookingRequest request, String bookingId, String paySource) {
    // The argument order changes here: the total amount moves from first to third, after this
    // activity and the request.
    IndoVoucherBookingResultActivity.start(this, request, totalAmount, bookingId, paySource);
  }

  @Override
  protected String getPgUrl() {
    return "https://www.operator.example/";
  }

  @Override
  protected String getPaymentUrl() {
    // This is a full API path, unlike the bare site root returned by `getPgUrl`.
    return "https://www.operator.example/api/payment/makePaymentAPPVouvher";
  }
}
