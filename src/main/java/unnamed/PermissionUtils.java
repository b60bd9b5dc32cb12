/*
 * Checks whether runtime permissions are granted, either singly or as a group.
 */
package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class PermissionUtils {
      public static boolean hasPermission(Context context, String permission) {
          // 0 is PackageManager.PERMISSION_GRANTED.
          return ContextCompat.checkSelfPermission(context, permission) == 0;
      }

      public static boolean hasPermissions(Context context, String[] permissions) {
          // An empty array counts as not granted, so it cannot be used to mean that nothing is
          // required.
          if (ArrayUtils.isEmpty(permissions)) {
              return false;
          }

          try {
              for (String permission : permissions) {
                  // Returns false at the first permission that is not granted.
                  if (ContextCompat.checkSelfPermission(context, permission) != 0) {
                      return false;
                  }
              }
          } catch (Exception e) {
              e.printStackTrace();
          }

          return true;
      }
}
