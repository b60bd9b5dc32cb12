/*
 * Binds a key and IV to StorageCache access by tag: encrypt reads the cached value and decrypt
 * writes one, both under the class lock, so every instance serializes its cache access.
 */
package unnamed;

public class CipherHelper {
	private String key;
	private String iv;
    private long ttlMillis = 24 * 60 * 60 * 1000L;
	
	public CipherHelper(String key, String iv) {
		this.key = key;
		this.iv = iv;
	}

	public final String encrypt(String cacheTag) {
		synchronized (CipherHelper.class) {
			return StorageCache.readCache(key, iv, cacheTag);
		}
	}

	public final boolean decrypt(String cacheTag, String value) {
		synchronized (CipherHelper.class) {
			return StorageCache.writeCache(key, iv, value, cacheTag);
		}
	}
	
}
