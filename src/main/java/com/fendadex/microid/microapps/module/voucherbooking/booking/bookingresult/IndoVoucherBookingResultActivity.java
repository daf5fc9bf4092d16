/*
 * Shows the outcome of a voucher payment: start puts the total, the booking id and the pay source
 * into the Intent, and onCreate formats them into one TextView with the booking_result string.
 */
package com.fendadex.microid.microapps.module.voucherbooking.booking.bookingresult;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.fendadex.microid.coreapi.model.IndoVoucherBookingRequest;
import com.fendadex.microid.microapps.R;

public class IndoVoucherBookingResultActivity extends Activity {

  public static void start(Activity activity, IndoVoucherBookingRequest request, int totalAmount,
      String bookingId, String paySource) {
    Intent i = new Intent(activity, IndoVoucherBookingResultActivity.class);
    i.putExtra("intent_total_amount", totalAmount);
    i.putExtra("intent_booking_id", bookingId);
    i.putExtra("intent_pay_source", paySource);
    activity.startActivity(i);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Intent i = getIntent();
    TextView text = new TextView(this);
    // With booking VB-77, total 150000 and bca, this shows Booking VB-77, Amount 150000 and Paid
    // with bca on three lines; a missing total shows 0.
    text.setText(getString(R.string.booking_result, i.getStringExtra("intent_booking_id"),
        i.getIntExtra("intent_total_amount", 0), i.getStringExtra("intent_pay_source")));
    setContentView(text);
  }
}
