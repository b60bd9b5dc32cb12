package unnamed;

public final class ArrayUtils {

    /**
     * 判断数组是否为空
     * @param array String 型数组
     * @return boolean
     */
    public static boolean isEmpty(String[] array) {
        // Null counts as empty; length is never negative, so this is a zero-length check.
        return array == null || array.length <= 0;
    }


    /**
     * 数组中是否包含指定字符串
     *
     * @param value String
     * @param array String pool
     * @return boolean
     */
    public static boolean contains(String value, String[] array) {
        // Calls s.equals(value), so the array and its elements must not be null.
        for (String s : array) {
            if (s.equals(value)) {
                return true;
            }
        }
        return false;
    }


    public static boolean contains(int value, int[] array) {
        for (int v : array) {
            if (v == value) {
                return true;
            }
        }
        return false;
    }
}
