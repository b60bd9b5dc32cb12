/*
 * Guards external-storage access with the same checks: scoped storage must be off, and on SDK
 * level 23 and above both read and write permissions must be granted. readCacheFile also needs
 * mounted storage and returns a fixed-name file's content or an empty string. fetchFileAsync hands
 * its string to a FileDownloadTask on a new thread.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.lb.lbsdk.AdSdkConstants;

import java.io.File;

/**
 * 外部存储文件工具
 */
public final class StorageUtils {

    /**
     * 从外部存储目录读取文件内容
     * @param context 上下文
     * @return 文件内容，不可用时为空串
     */
    public static String readCacheFile(Context context) {
        // content stays empty if FileUtils.readFile throws, because the catch below returns it
        // unchanged.
        String content = "";
        try {
            if (StorageMode.isScopedStorage()) {
                return "";
            }

            boolean needPermissionCheck = SdkVersion.isSdkAtLeast(23);
            boolean hasPermission = PermissionUtils.hasPermission(context, "android.permission.READ_EXTERNAL_STORAGE")
                    && PermissionUtils.hasPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE");

            // Below SDK level 23 the permission result is ignored, and reading goes ahead.
            if (needPermissionCheck && !hasPermission) {
                return "";
            }

            if (!ExternalStorage.isMounted()) {
                return "";
            }

            String baseDir = ExternalStorage.resolvePath(AdSdkConstants.configDirName);
            File targetFile = null;

            if (!StringUtils.isEmpty(baseDir)) {
                File dir = new File(baseDir);
                // The base path must exist as a directory. A plain file at that path counts as
                // absent.
                if (dir.exists() && !dir.isFile()) {
                    File file = new File(dir, AdSdkConstants.pkgSuffixB);
                    // A zero-length file is treated the same as a missing one, so the result is an
                    // empty string.
                    if (file.exists() && !file.isDirectory() && file.length() > 0L) {
                        targetFile = file;
                    }
                }
            }

            if (targetFile == null) {
                return "";
            }

            content = FileUtils.readFile(targetFile);
        } catch (Throwable e) {
            // Throwable is caught, so errors as well as exceptions end in the empty result.
            e.printStackTrace();
        }
        return content;
    }

    /**
     * 在后台线程中执行 FileDownloadTask（需外部存储读写权限）
     * @param context 上下文
     * @param remoteUrl 交给任务的字符串
     */
    public static void fetchFileAsync(Context context, String remoteUrl) {
        if (context == null || TextUtils.isEmpty(remoteUrl)) {
            return;
        }
        if (StorageMode.isScopedStorage()) {
            return;
        }

        boolean needPermissionCheck = SdkVersion.isSdkAtLeast(23);
        boolean hasPermission = PermissionUtils.hasPermission(context, "android.permission.READ_EXTERNAL_STORAGE")
                && PermissionUtils.hasPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE");

        if (needPermissionCheck && !hasPermission) {
            return;
        }

        // No reference to the thread is kept. The caller can't wait for it or see its outcome.
        new Thread(new FileDownloadTask(remoteUrl)).start();
    }
}
