/*
 * Its start helper opens this screen for a result under the caller's request code, so the outcome
 * goes back to that caller's onActivityResult.
 */
package com.fendadex.microid.microapps.module.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

// Sign-in itself is not in this code.
public class LoginActivity extends Activity {

  public static void start(Activity activity, int requestCode, Bundle options) {
    activity.startActivityForResult(new Intent(activity, LoginActivity.class), requestCode, options);
  }
}
