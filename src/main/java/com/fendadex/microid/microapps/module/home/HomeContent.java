/*
 * The screens that FragmentHostingActivity can host; each constant's name becomes that screen's
 * title.
 */
package com.fendadex.microid.microapps.module.home;

public enum HomeContent {
  MyBookings,
  MyAccount
}
