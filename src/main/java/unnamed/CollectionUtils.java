package unnamed;

import java.util.Collection;
import java.util.Map;

public final class CollectionUtils {

    /**
     * 判断集合是否为空
     *
     * @param collection 集合
     * @return 如果集合的size小于1，那么返回true，否则返回false
     */
    public static boolean isEmpty(Collection<?> collection) {
        // A null collection counts as empty, so callers need no separate null check.
        return collection == null || collection.isEmpty();
    }

    /**
     * 判断Map是否为空
     *
     * @param map Map
     * @return 如果Map的size小于1，那么返回true，否则返回false
     */
    public static boolean isEmpty(Map<?, ?> map) {
        // Same rule for maps: null or size zero both give true.
        return map == null || map.size() == 0;
    }
}
