/*
 * Contract that turns an integer code into a name string.
 */
package unnamed;

public interface StringResolver {
    String resolveName(final int i);
}
