/*
 * install keeps the given cargo graph in a static field and replaces any graph set earlier.
 */
package com.microapps.cargo;

public final class CargoApp {

  private static CargoDependencyGraph dependencyGraph;

  public static void install(CargoDependencyGraph graph) {
    dependencyGraph = graph;
  }

  public interface CargoDependencyGraph {
    CargoComponent cargoComponent();
  }
}
