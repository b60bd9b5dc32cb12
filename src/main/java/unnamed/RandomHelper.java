/*
 * Holds one RandomHelper and one shared Random; the nested holder class is initialized on first
 * use of either getter, and the JVM makes that initialization thread-safe.
 */
package unnamed;

import java.util.Random;

public final class RandomHelper {
    private RandomHelper() {

    }

    private static final class InstanceHolder {
		private static final RandomHelper INSTANCE = new RandomHelper();
		private static final Random random = new Random();
	}

    public static RandomHelper getInstance() {
    	return InstanceHolder.INSTANCE;
    }

    public static Random getRandom() {
    	return InstanceHolder.random;
    }
}
