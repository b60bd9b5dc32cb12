/*
 * Callback contract that adds an error notification, keyed by ad type, to AdController.
 */
package unnamed;

public interface AdLoadCallback2 extends AdController {

  void onError(int adType);
}
