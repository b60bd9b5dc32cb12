/*
 * Hashes a string with the digest algorithm and charset named in AdStrings and returns the digest
 * as lowercase hex text.
 */
package unnamed;

import java.security.MessageDigest;

public final class Md5Util {
    public static String md5(String str) {
        String str2 = "";
        MessageDigest instance;
        try {
            // An unavailable or null algorithm gives an empty string. A failure while encoding
            // also leaves the result empty.
            instance = MessageDigest.getInstance(AdStrings.digestAlgorithm);
        } catch (Exception e) {
            System.out.println(e.toString());
            e.printStackTrace();
            return "";
        }
        if (instance == null) {
            return "";
        }
        try {
            byte[] digest = instance.digest(str.getBytes(AdStrings.charsetName));
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < digest.length; i++) {
                int i2 = digest[i] & 255;
                // Integer.toHexString gives one character for values under 16, so a padding
                // character goes first. For example, byte 0x0A yields the padding plus "a", which
                // keeps two characters per byte.
                if (i2 < 16) {
                    stringBuffer.append(new String(new byte[]{48}));
                }
                stringBuffer.append(Integer.toHexString(i2));
            }
            str2 = stringBuffer.toString();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        return str2;
    }
}
