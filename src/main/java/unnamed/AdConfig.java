/*
 * Holds one ad source's id and eight integer settings, set only through the constructor and read
 * back through getters, with no setters.
 */
package unnamed;

public final class AdConfig {
    private String adId;
    private int weight;
    private int limit;
    private int interval;
    private int delay;
    private int retry;
    private int floor;
    private int cap;
    private int rank;

    /**
     * Leaves the id null and every integer at zero.
     */
    public AdConfig() {
    }

    /**
     * Each argument is stored as given, with no range or null checks, so the values are bound by
     * parameter position alone.
     */
    public AdConfig(
            String id,
            int weightValue,
            int limitValue,
            int intervalValue,
            int delayValue,
            int retryValue,
            int floorValue,
            int capValue,
            int rankValue
    ) {
        this.adId = id;
        this.weight = weightValue;
        this.limit = limitValue;
        this.interval = intervalValue;
        this.delay = delayValue;
        this.retry = retryValue;
        this.floor = floorValue;
        this.cap = capValue;
        this.rank = rankValue;
    }

    public final int getRank() {
        return this.rank;
    }

    public final int getWeight() {
        return this.weight;
    }

    public final int getLimit() {
        return this.limit;
    }

    public final int getInterval() {
        return this.delay;
    }

    public final int getDelay() {
        return this.interval;
    }

    public final String getAdId() {
        return this.adId;
    }

    public final int getRetry() {
        return this.retry;
    }

    public final int getFloor() {
        return this.floor;
    }

    public final int getCap() {
        return this.cap;
    }
}
