/*
 * Reporting hook: record a key, optionally with an int, and query a count per key.
 */
package unnamed;

public interface AdReportCallback {

  void report(String key);

  void report(String key, int value);

  int countOf(String key);
}
