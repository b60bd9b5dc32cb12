/*
 * Runnable that calls storage on the given DailyCounter with its target string, printing any
 * Throwable instead of letting it escape the thread.
 */
package unnamed;

final class ReportTask implements Runnable {
    final DailyCounter owner;
    final String target;

    ReportTask(DailyCounter owner, String target) {
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void run() {
        try {
            this.owner.storage(this.target);
        } catch (Throwable t) {
            t.printStackTrace();
        }

    }
}
