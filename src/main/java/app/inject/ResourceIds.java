/*
 * Holds six fixed integer resource identifiers in an array that is filled once when the class
 * loads.
 */
package app.inject;

public abstract class ResourceIds {
  public static final int[] values;

  static {
    values =
        new int[] {
          2130903437,
          2130903438,
          2130903439,
          2130903440,
          2130903441,
          2130903442
        };
  }
}
