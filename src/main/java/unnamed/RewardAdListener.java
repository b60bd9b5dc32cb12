/*
 * Marker interface that extends AdController with no members of its own.
 */
package unnamed;

public interface RewardAdListener extends AdController {
}
