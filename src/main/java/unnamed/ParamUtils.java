/*
 * Builds string keys by joining parts with the shared separator, wraps a value in a single-entry
 * map under the transaction-id key, and reads a preference stored under a joined key.
 */
package unnamed;

import com.lb.lbsdk.AdSdkConstants;

import java.util.HashMap;
import java.util.Map;

public final class ParamUtils {
    public static Map<String, Object> toMap(Object a) {
        Map<String, Object> map = new HashMap<>(1);
        map.put(AdSdkConstants.transIdKey, a);
        return map;
    }

    /**
     * Joins in argument order, giving a, separator, b, separator, c.
     */
    public static String joinThree(String a, String b, String c) {
        return join(a + StringConstants.separator + b, c);
    }

    public static String join(String a, String b) {
        return a + StringConstants.separator + b;
    }

    public static String joinFour(String a, String b, String c, String d) {
        return a + StringConstants.separator + b + StringConstants.separator + c + StringConstants.separator + d;
    }

    public static String wrap(String a) {
        // Reads the preference whose key is a, the separator, then seKeyC.
        return PreferenceHelper.getString(join(a, AdSdkConstants.seKeyC));
    }

    /**
     * Uses only b[0] and b[1] and puts a last, so ("x", "p", "q") gives "p", separator, "q",
     * separator, "x"; fewer than two varargs throws ArrayIndexOutOfBoundsException.
     */
    public static String joinAll(String a, String... b) {
        String a2 = StringConstants.separator;
        StringBuilder sb = new StringBuilder();
        for (int i = 0;i<2;i++) {
            sb.append(b[i]);
            sb.append(a2);
        }
        sb.append(a);
        return sb.toString();
    }
}
