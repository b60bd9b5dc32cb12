/*
 * Contract for an ad platform hook: code, validity, readiness, JSON events.
 */
package unnamed;

public interface AdCallback {

    public int getPlatformCode();
    public boolean isValid();
    public void notifyEvent(String eventJson);
    public boolean isReady();
}
