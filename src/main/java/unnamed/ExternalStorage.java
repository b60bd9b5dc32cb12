/*
 * Locates the primary external storage root and derives paths and free space from it; resolvePath
 * and getAvailableSize return null or 0 when storage is not mounted, because getExternalRoot
 * yields null then.
 */
package unnamed;

import android.os.Environment;
import android.os.StatFs;

import java.io.File;

public final class ExternalStorage {
    public static boolean isMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    private static String getExternalRoot() {
        String root;
        if (!isMounted()) {
            root = null;
        } else {
            File extRootDir = Environment.getExternalStorageDirectory();
            root = extRootDir.getAbsolutePath();
        }

        return root;
    }

    /**
     * Joins root and sub with one separator between them: root "/sdcard" and sub "Download" gives
     * "/sdcard/Download", and root "/sdcard/" with sub "/Download" drops one leading separator of
     * sub. An empty sub returns the root alone.
     */
    public static String resolvePath(String sub) {
        String result;
        String root = getExternalRoot();
        if (StringUtils.isEmpty(root)) {
            result = null;
        } else if (StringUtils.isEmpty(sub)) {
            result = root;
        } else {
            StringBuilder builder = new StringBuilder(root);
            if (root.endsWith(File.separator)) {
                String trimmed = sub;
                if (trimmed.startsWith(File.separator)) {
                    trimmed = trimmed.substring(1);
                }

                builder.append(trimmed);
            } else if (sub.startsWith(File.separator)) {
                builder.append(sub);
            } else {
                builder.append(File.separator).append(sub);
            }

            result = builder.toString();
        }

        return result;
    }

    public static long getAvailableSize() {
        long result;
        String root = getExternalRoot();
        StatFs fs = StringUtils.isEmpty(root) ? null : new StatFs(root);
        if (fs == null) {
            result = 0L;
        } else {
            // Keeping both values as long before multiplying stops the byte count from overflowing
            // int: 1,000,000 blocks of 4096 bytes is about 4.1 billion.
            long availableBlocks = fs.getAvailableBlocks();
            long blockSize = fs.getBlockSize();
            if (availableBlocks < 0L) {
                result = 0L;
            } else if (availableBlocks == 0L) {
                result = 0L;
            } else if (blockSize > 0L) {
                result = availableBlocks * blockSize;
            } else {
                result = availableBlocks;
            }
        }

        return result;
    }
}
