/*
 * Marker interface for draw ads, adding nothing to Ad.
 */
package unnamed;

public interface DrawAdApi extends Ad {
}
