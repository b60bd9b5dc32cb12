/*
 * Ad controller that can also report whether its ad is ready.
 */
package unnamed;

public interface ReadyAdController extends AdController {
    boolean isReady();
}
