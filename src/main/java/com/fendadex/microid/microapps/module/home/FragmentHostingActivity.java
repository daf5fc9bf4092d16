/*
 * A screen for one HomeContent value: start packs the value into the Intent, and onCreate sets the
 * title to the constant's name, for example MyBookings.
 */
package com.fendadex.microid.microapps.module.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class FragmentHostingActivity extends Activity {

  public static void start(Context context, HomeContent item) {
    Intent i = new Intent(context, FragmentHostingActivity.class);
    i.putExtra("intent_home_content", item);
    context.startActivity(i);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without the extra, the cast gives null and name() throws.
    setTitle(((HomeContent) getIntent().getSerializableExtra("intent_home_content")).name());
  }
}
