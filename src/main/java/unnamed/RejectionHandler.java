package unnamed;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Shared by every pool from ExecutorFactory. The submitting caller never receives a
 * RejectedExecutionException.
 */
final class RejectionHandler implements RejectedExecutionHandler {
    RejectionHandler() {

    }

    // The message is built but not used; rejected tasks are dropped.
    @Override public final void rejectedExecution(Runnable runnable, ThreadPoolExecutor threadPoolExecutor) {
        new StringBuilder()
                .append(Constants.REJECTED_MESSAGE)
                .append(threadPoolExecutor.toString());
    }
}
