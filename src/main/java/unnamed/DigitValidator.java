/*
 * Tests whether a whole string matches a regex assembled from a byte array.
 */
package unnamed;

import java.util.regex.Pattern;

public final class DigitValidator {
    public static boolean isDigits(String s) {
        String regex = new String(new byte[]{0x5e, 0x5b, 0x30, 0x2d, 0x39, 0x5d, 0x2b, 0x24});
        return matchesPattern(s, regex);
    }

    /**
     * Compiles the pattern on every call; any exception, such as from a null input, is printed and
     * reported as false.
     */
    private static boolean matchesPattern(String s, String pattern) {
        boolean result;
        try {
            result = Pattern.compile(pattern).matcher(s).matches();
        } catch (Exception e) {
            e.printStackTrace();
            result = false;
        }

        return result;
    }
}
