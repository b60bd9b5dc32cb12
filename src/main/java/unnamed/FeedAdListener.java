package unnamed;

/**
 * Marks feed-ad listeners, adding nothing to AdInteractionListener's callbacks.
 */
public interface FeedAdListener extends AdInteractionListener {

}
