/*
 * Marker interface that adds nothing to AdInteractionListener; implementers satisfy both types.
 */
package unnamed;

public interface AdEventListener extends AdInteractionListener {
}
