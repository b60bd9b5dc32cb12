/*
 * Runnable that saves a fixed count under a fixed key in a DailyCounter when run, printing any
 * exception instead of propagating it.
 */
package unnamed;

/**
 * 以给定的键和数量执行计数器的任务
 */
final class DelayedAdTask implements Runnable {

     final DailyCounter counter;
     final String key;
     final int count;

    DelayedAdTask (DailyCounter counter, String key, int count) {
        this.counter = counter;
        this.key = key;
        this.count = count;
    }

    @Override
    public final void run() {
        try {
            DailyCounter.saveCount(counter, key, count);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
