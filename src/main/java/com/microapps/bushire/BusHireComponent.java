/*
 * A Dagger subcomponent built on BusHireModule; it exposes no bindings.
 */
package com.microapps.bushire;

import dagger.Subcomponent;

@Subcomponent(modules = BusHireModule.class)
public interface BusHireComponent {
}
