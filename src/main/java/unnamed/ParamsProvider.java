/*
 * Turns a parameter map into a signature and a query string.
 */
package unnamed;

import java.util.Map;

public interface ParamsProvider {

    String buildSign(Map<String, String> params);

    String buildQuery(Map<String, String> params);
}
