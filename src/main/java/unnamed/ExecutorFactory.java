/*
 * Builds thread pools whose threads come from NamedThreadFactory, with RejectionHandler for
 * refused tasks and an unbounded LinkedBlockingQueue; the default pool takes its size from the
 * processor count.
 */
package unnamed;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ExecutorFactory {
    private ExecutorFactory() {
        // Only the static factories are meant for use, so constructing one throws.
        throw new RuntimeException(Constants.NO_INSTANCE_MESSAGE);
    }

    public static Executor newDefaultExecutor() {
        int availableProcessors;
        try {
            availableProcessors = Runtime.getRuntime().availableProcessors();
        } catch (Throwable e) {
            e.printStackTrace();
            availableProcessors = 3;
        }
        // One thread more than the processors: 4 cores give a pool of 5, and if the count cannot
        // be read the fallback of 3 gives 4.
        availableProcessors+=1;
        return newExecutor(availableProcessors, availableProcessors, TimeUnit.SECONDS);
    }

    public static Executor newExecutor(int corePoolSize, int maxPoolSize, TimeUnit timeUnit) {
        ThreadFactory threadFactory = new NamedThreadFactory();
        RejectedExecutionHandler rejectionHandler = new RejectionHandler();
        BlockingQueue<Runnable> sBlockingQueue = new LinkedBlockingQueue<>();
        // The queue is unbounded, so the pool never starts threads past corePoolSize and extra
        // tasks wait in the queue; maxPoolSize and the 10-unit keep-alive then have no effect.
        return new ThreadPoolExecutor(corePoolSize, maxPoolSize, 10L, timeUnit, sBlockingQueue, threadFactory, rejectionHandler);
    }
}
