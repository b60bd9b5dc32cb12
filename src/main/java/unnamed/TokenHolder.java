/*
 * Contract for storing and reading a token and for reporting a failure message.
 */
package unnamed;

public interface TokenHolder {
    String getToken();

    void reportFailure(final String str);

    void setToken(final String str);
}
