/*
 * Declares no methods and serves as the type of CrsInventory's hold argument.
 */
package com.fendadex.microid.inventory.crs.remote;

public interface MicroSiteHoldService {
}
