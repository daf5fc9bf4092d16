/*
 * install keeps the given bus-hire graph in a static field and replaces any graph set earlier.
 */
package com.microapps.bushire;

public final class BusHireApp {

  private static BusHireDependencyGraph dependencyGraph;

  public static void install(BusHireDependencyGraph graph) {
    dependencyGraph = graph;
  }

  public interface BusHireDependencyGraph {
    BusHireComponent busHireComponent();
  }
}
