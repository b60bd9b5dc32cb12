/*
 * Static helpers for channel-name arrays. filterArray drops channels whose refresh is not yet due
 * according to stored state. reorderArray rotates an array so that it starts at a given index, and
 * can move package-matched entries to the end. logArray saves the joined array to preferences, and
 * indexOf finds a value's position.
 */
package unnamed;

import android.text.TextUtils;

import com.lb.lbsdk.AdSdkConstants;
import com.lb.lbsdk.LbSdkUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class StringArrayUtils {
    /**
     * 从数组中移除未通过 isRefreshDue 检查的渠道
     */
    public static String[] filterArray(Storage storage, String key, String[] originVals) {
        // The elements are copied into an ArrayList because the list returned by Arrays.asList is
        // fixed-size and does not support remove.
        List<String> stringList = new ArrayList<String>(Arrays.asList(originVals));
        for (String channel : originVals) {
            boolean isRefreshDue = LbSdkUtils.isRefreshDue(storage, key, channel);
            if (!isRefreshDue) {
                // remove deletes only the first equal element, so a duplicated channel loses one
                // copy for each time its check fails.
                stringList.remove(channel);
            }
        }
        String[] channelList;
        try {
            // If toArray throws, the copy is built by hand instead.
            channelList = stringList.toArray(new String[stringList.size()]);
        } catch (Exception e) {
            e.printStackTrace();
            channelList = toStringArray(stringList);
        }
        return channelList;
    }

    private static String[] toStringArray(List<String> itemList) {
        int size = itemList.size();
        String[] array = new String[size];
        for (int i = 0; i < size; i++) {
            array[i] = itemList.get(i);
        }
        return array;
    }

    /**
     * With index 2 on [A,B,C,D] and no excitation, the result is [C,D,A,B]. With excitation and D
     * matching pkgArr, the result is [C,A,B,D]. Empty entries are dropped. When index is 0 without
     * excitation, the same array is returned unchanged. An index outside the array throws on
     * items[index].
     */
    public static String[] reorderArray(int index, String[] items, boolean isExcitation) {
        if (index == 0 && !isExcitation) {
            return items;
        }

        int totalChannels = items.length;
        String firstKey = items[index];
        List<String> otherList = new ArrayList<>(totalChannels);
        List<String> firstList = new ArrayList<>(totalChannels);

        // 排列顺序: 依次填充 index ~ totalChannels
        for (int i = index; i < totalChannels; i++) {
            String channelKey = items[i];

            if (TextUtils.isEmpty(channelKey)) {
                continue;
            }

            // In this pass the entry at index stays in front even if it matches pkgArr. In the
            // wrap-around pass below, every match is moved to the end.
            if (isExcitation && !TextUtils.equals(firstKey, channelKey)
                    && StringUtils.containsString(channelKey, AdSdkConstants.pkgArr)) {
                firstList.add(channelKey);
                continue;
            }

            otherList.add(channelKey);
        }

        // 排列顺序: 依次填充 0 ~ index
        for (int i = 0; i < index; i++) {
            String channelKey = items[i];

            if (TextUtils.isEmpty(channelKey)) {
                continue;
            }

            if (isExcitation && StringUtils.containsString(channelKey, AdSdkConstants.pkgArr)) {
                firstList.add(channelKey);
                continue;
            }

            otherList.add(channelKey);
        }

        // 将匹配到的项追加到末尾
        if (isExcitation && !CollectionUtils.isEmpty(firstList)) {
            for (String needSwitchKey : firstList) {
                otherList.add(needSwitchKey);
            }
        }

        // 获取排列后的数组
        String[] array;
        int totalSize = otherList.size();
        try {
            array = otherList.toArray(new String[totalSize]);
        } catch (Exception e) {
            e.printStackTrace();
            array = toStringArray(otherList);
        }

        return array;
    }

    /**
     * Joins the elements with the list separator and stores the result under a key built from the
     * prefix and AdSdkConstants.adNames.
     */
    public static void logArray(String prefix, String[] array) {
        StringBuilder builder = new StringBuilder();

        int size = array.length;
        for (int i = 0; i < size; i++) {
            builder.append(array[i]);
            if (i < size - 1) {
                builder.append(SignConstants.listSeparator);
            }
        }

        String result = builder.toString();
        String key = ParamUtils.join(prefix, AdSdkConstants.adNames);
        PreferenceHelper.put(key, (Object) result, new String[0]);
    }

    /**
     * 获取指定字符串在数组中的索引
     */
    public static int indexOf(String target, String[] array) {
        // Returns the first matching position, or -1 if there is none. A null target throws.
        int length = array.length;
        for (int i = 0; i < length; i++) {
            if (target.equals(array[i])) {
                return i;
            }
        }

        return -1;
    }
}
