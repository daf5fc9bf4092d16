/*
 * Declares no methods; CrsInventory implements it and the API classes take it as an argument.
 */
package com.fendadex.microid.inventory.core;

public interface Inventory {
}
