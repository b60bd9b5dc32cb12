/*
 * String helpers for null-or-empty checks, exact membership in an array, and literal splitting
 * into a list; whitespace-only text counts as non-empty.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public final class StringUtils {
    public static boolean isEmpty(String str) {
        return str == null || "".equals(str);
    }

    public static boolean containsString(String text, String[] textArray) {
        String[] array = textArray;
        int length = array.length;
        int index;
        for(index = 0; index < length; ++index) {
            // Calls equals on each element, so a null element or null array throws
            // NullPointerException, while a null text simply matches nothing.
            if(array[index].equals(text)) {
                return true;
            }
        }

        return false;
    }

    public static List<String> splitToList(String text, String regex) {
        List<String> list = new ArrayList<>();
        // The separator is literal: with no occurrence the whole text is the only item,
        // Pattern.quote keeps regex characters inert, and split drops trailing empties, so "a,b,,"
        // with "," gives [a, b].
        if(!text.contains(regex)) {
            list.add(text);
            return list;
        }

        try {
            String[] parts = text.split(Pattern.quote(regex));
            if(ArrayUtils.isEmpty(parts)) {
                return list;
            }

            String[] array = parts;
            int length = array.length;
            int index;
            for(index = 0; index < length; ++index) {
                list.add(array[index]);
            }
        } catch(Exception e) {
            e.printStackTrace();
        }

        return list;
    }

}
