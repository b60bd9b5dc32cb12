/*
 * Marker interface adding no members to AdController, usable as a distinct type.
 */
package unnamed;

public interface ExpressAdCallback extends AdController {

}
