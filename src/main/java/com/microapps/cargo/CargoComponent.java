/*
 * A Dagger subcomponent built on CargoModule; it exposes no bindings.
 */
package com.microapps.cargo;

import dagger.Subcomponent;

@Subcomponent(modules = CargoModule.class)
public interface CargoComponent {
}
