/*
 * Lazily created singleton holder plus a static helper that returns a device-derived ad token
 * through DeviceIdProvider, or an empty string when no context is given.
 */
package unnamed;

import android.content.Context;

public final class AppContextHelper {

    public static AppContextHelper getInstance() {
        return AppContextHelper.SingletonHolder.INSTANCE;
    }

    private static final class SingletonHolder {
        private static final AppContextHelper INSTANCE = new AppContextHelper();
    }

    /**
     * 获取标识
     *
     * @param context 上下文
     * @return 标识
     */
     public static String getSdkName(Context context) {
        if(context == null) {
            return "";
        }
      return new DeviceIdProvider().getAdToken(context);

    }

  }
