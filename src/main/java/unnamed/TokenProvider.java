/*
 * Supplies a token string on demand through its single getToken method.
 */
package unnamed;

public interface TokenProvider {
   String getToken();
}
