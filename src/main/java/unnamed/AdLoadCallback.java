/*
 * Marker interface that adds nothing to AdInteractionListener's callbacks.
 */
package unnamed;

public interface AdLoadCallback extends AdInteractionListener {
}
