/*
 * Receives splash load failures, with or without a numeric error code.
 */
package unnamed;

public interface SplashLoadCallback {

    void onError(int errorCode, String errorMsg);

    void onFailure(String errorMsg);
}
