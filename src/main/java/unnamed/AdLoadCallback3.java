/*
 * Callback for showing a message and reading or setting a loaded flag.
 */
package unnamed;

public interface AdLoadCallback3 {
    void showMessage(String message);

    void setLoaded(boolean loaded);

    boolean isLoaded();
}
