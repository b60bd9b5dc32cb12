/*
 * Lazily created singleton with a static encode that returns an empty string for empty or null
 * input, and otherwise AdStringDecoder's normalize result.
 */
package unnamed;

import android.text.TextUtils;

/**
 * 字符串helper
 */

public final class TextHelper {

    private TextHelper() {

    }

    /**
     * The holder class is initialized only when getInstance first reads INSTANCE, so the instance
     * is created on first use.
     */
    private static final class SingletonHolder {
        private static final TextHelper INSTANCE = new TextHelper();
    }

    public static TextHelper getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * enc
     */
    public static String encode(String content) {
        if (TextUtils.isEmpty(content)) return "";

        return new AdStringDecoder().normalize(content);
    }

}
