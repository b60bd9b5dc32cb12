/*
 * Caches strings as files in an external-storage directory resolved from
 * AdSdkConstants.lbrconPath, each named by joining group and key and appending a suffix.
 * canUseStorage checks whether external storage is usable, and isExpired tests a timestamp against
 * a one-day window. Failures are printed and reported as false or an empty string instead of being
 * thrown.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.lb.lbsdk.AdSdkConstants;

import java.io.File;

public final class StorageCache {
   public static boolean writeCache(String group, String key, String content, String suffix) {
      boolean written = false;

      try {
         // Writes are skipped when the available size reported by ExternalStorage is below 100.
         if(ExternalStorage.getAvailableSize() < 100L) {
            return false;
         }

         String dirPath = ExternalStorage.resolvePath(AdSdkConstants.lbrconPath);
         if(TextUtils.isEmpty(dirPath)) {
            return false;
         }

         File dir = new File(dirPath);
         if(!dir.exists()) {
            dir.mkdirs();
         }

         // readCache builds the same name, so content written with a given group, key and suffix
         // is found again only with those same three values.
         String fileName = ParamUtils.join(group, key) + suffix;
         written = FileUtils.writeFile(content, new File(dir, fileName));
      } catch (Throwable e) {
         e.printStackTrace();
      }

      return written;
   }

   public static String readCache(String group, String key, String suffix) {
      String content = "";

      try {
         String fileName = ParamUtils.join(group, key) + suffix;
         String dirPath = ExternalStorage.resolvePath(AdSdkConstants.lbrconPath);
         // A missing directory, a path that is a file, or an entry that is absent, a directory or
         // zero-length all give an empty string.
         boolean empty = StringUtils.isEmpty(dirPath);
         File file = null;
         if(!empty) {
            File dir = new File(dirPath);
            if(dir.exists() && !dir.isFile()) {
               File candidate = new File(dir, fileName);
               // Only a non-empty regular file counts as a cache hit
               if(candidate.exists() && !candidate.isDirectory() && candidate.length() > 0L) {
                  file = candidate;
               }
            }
         }

         if(file == null) {
            return "";
         }

         content = FileUtils.readFile(file);
      } catch (Throwable e) {
         e.printStackTrace();
      }

      return content;
   }

   public static boolean canUseStorage(Context context) {
      boolean usable = false;

      try {
         // Scoped storage turns the cache off regardless of permissions.
         if(StorageMode.isScopedStorage()) {
            return false;
         }

         // Both permissions are required only from API level 23; below that, a mounted volume is
         // enough.
         boolean needsRuntimePermission = SdkVersion.isSdkAtLeast(23);
         boolean granted = PermissionUtils.hasPermission(context, "android.permission.READ_EXTERNAL_STORAGE")
                 && PermissionUtils.hasPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE");
         if(needsRuntimePermission && !granted) {
            return false;
         }

         usable = ExternalStorage.isMounted();
      } catch (Throwable e) {
         e.printStackTrace();
      }

      return usable;
   }

   /**
    * Example: a time 25 hours in the past or future gives true, and a difference of exactly
    * 86400000 ms also counts.
    */
   public static boolean isExpired(long time) {
      // Expired once a full day has passed in either direction
      return Math.abs(System.currentTimeMillis() - time) >= 86400000L;
   }
}
