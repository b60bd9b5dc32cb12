/*
 * Picks a random host string from one of two constant arrays, chosen by type.
 */
package unnamed;

import com.lb.lbsdk.AdSdkConstants;

import java.util.Random;

public final class RandomText {

    public static String getRandomText(int type) {
        // Type 1 uses the deep array and 2 the main array; any other value gives an empty string.
        return type == 1 ? pickRandom(AdSdkConstants.host_arr_deep) : (type == 2 ? pickRandom(AdSdkConstants.host_arr_main) : "");
    }

    private static String pickRandom(String[] items) {
        return items[new Random().nextInt(items.length)];
    }
}
