/*
 * Marker interface adding no members to Ad's own contract.
 */
package unnamed;

public interface AdCallback2 extends Ad {
}
