/*
 * Hashes a string with the algorithm named by HashConstants.ALGORITHM and returns lowercase hex,
 * or an empty string on any exception.
 */
package unnamed;

import java.security.MessageDigest;

public final class HashUtils {

	public static String md5(String str) {
		try {
			MessageDigest md5 = MessageDigest.getInstance(HashConstants.ALGORITHM);
			md5.reset();
			md5.update(str.getBytes());
			byte[] hashBytes = md5.digest();
			StringBuilder sb = new StringBuilder();
			int i = 0;
			for (; i < hashBytes.length; i++) {
				int token = hashBytes[i] & 0xff;
				String hashToken = Integer.toHexString(token);
				// Byte 0x0a gives "a", padded to "0a", so every byte yields two characters.
				if (hashToken.length() == 1)
					sb.append('0');
				sb.append(hashToken);
			}
			return sb.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}
}
