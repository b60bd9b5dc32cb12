/*
 * Encrypts and decrypts strings with javax.crypto Cipher, taking transformation, algorithm and
 * charset from CryptoConfig. The public methods take a Base64 key. Encrypting goes text to bytes
 * in the charset, through the cipher, then to Base64; decrypting reverses those steps. Any failure
 * is printed and yields null rather than an exception.
 */
package unnamed;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 对称加解密工具
 */
public final class AesCrypto {

    /**
     * 加密
     *
     * @param data 待加密内容
     * @param key  加密的密钥
     * @return 加密后的数据
     */
    private static byte[] encrypt(byte[] data, byte[] key) {
        try {
            // A new Cipher is made per call, so calls share no cipher state.
            Cipher cipher = Cipher.getInstance(CryptoConfig.transformation);
            SecretKeySpec keySpec = new SecretKeySpec(key, CryptoConfig.algorithm);
            cipher.init(Cipher.ENCRYPT_MODE, keySpec);
            return cipher.doFinal(data);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 解密
     *
     * @param data 待解密内容
     * @param key  解密的密钥
     * @return 解密后的数据
     */
    private static byte[] decrypt(byte[] data, byte[] key) {
        try {
            Cipher cipher = Cipher.getInstance(CryptoConfig.transformation);
            SecretKeySpec keySpec = new SecretKeySpec(key, CryptoConfig.algorithm);
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return cipher.doFinal(data);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 加密数据
     *
     * @param content 加密的内容
     * @param key     密钥
     * @return 加密后的数据
     */
    public static String encryptToBase64(String content, String key) {
        String encryptStr = null;
        try {
            // The key string is Base64-decoded first; if its decoded length does not suit the
            // algorithm, init fails inside encrypt and null comes back.
            byte[] body = encrypt(content.getBytes(CryptoConfig.charset), Base64.decode(key, Base64.DEFAULT));
            // If encrypt returned null, this call throws on the null array, and the catch leaves
            // the result null. DEFAULT flags add line breaks to the output.
            encryptStr = Base64.encodeToString(body, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return encryptStr;
    }

    /**
     * 解密数据
     *
     * @param content 解密的内容
     * @param key     密钥
     * @return 解密后的数据
     */
    public static String decryptFromBase64(String content, String key) {
        String decryptStr = null;
        try {
            // The content must be Base64 text. A bad key or padding makes decrypt return null.
            byte[] body = decrypt(Base64.decode(content, Base64.DEFAULT), Base64.decode(key, Base64.DEFAULT));
            // Needed because building a String from a null array would throw.
            if (body == null) {
                return null;
            }

            decryptStr = new String(body, CryptoConfig.charset);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return decryptStr;
    }
}
