/*
 * Builds a key by appending a decimal index, e.g. "ad" and 2 give "ad2".
 */
package unnamed;

public final class KeyFormatter {

  public static String appendIndex(String baseKey, int index) {
    StringBuilder result = new StringBuilder();
    result.append(baseKey);
    result.append(index);
    return result.toString();
  }
}
