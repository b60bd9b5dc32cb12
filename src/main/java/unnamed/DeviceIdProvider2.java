/*
 * Contract for supplying a device identifier string from an Android Context.
 */
package unnamed;

import android.content.Context;

/**
 * 设备ID提供接口
 */
public interface DeviceIdProvider2 {
    String getDeviceId(Context context);
}
