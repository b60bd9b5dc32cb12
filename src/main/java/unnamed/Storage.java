/*
 * Key-value store contract: get with a fallback value, put reporting success, int lookup,
 * timestamp and removal.
 */
package unnamed;

public interface Storage {
	
    public abstract <T> T get(String key, Object defValue);

    public abstract boolean put(String key, Object value);
    
    public abstract int getInt(String placeKey);

    public abstract long getTimestamp();

    public abstract void remove(String key);
}
