/*
 * Names each thread Constants.THREAD_NAME_PREFIX plus a counter starting at 1; the atomic
 * getAndIncrement gives distinct numbers even when threads are created concurrently.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

final class NamedThreadFactory implements ThreadFactory {
    private final AtomicInteger threadNumber;

    NamedThreadFactory() {
        super();
        this.threadNumber = new AtomicInteger(1);
    }

    @Override public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, new StringBuilder(Constants.THREAD_NAME_PREFIX).append(threadNumber.getAndIncrement()).toString());
    }
}
