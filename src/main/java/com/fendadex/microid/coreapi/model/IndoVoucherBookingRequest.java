/*
 * Carries the voucher amount and is Serializable so it can travel in an Intent extra.
 */
package com.fendadex.microid.coreapi.model;

import java.io.Serializable;

public class IndoVoucherBookingRequest implements Serializable {

  public final int amount;

  public IndoVoucherBookingRequest(int amount) {
    this.amount = amount;
  }
}
