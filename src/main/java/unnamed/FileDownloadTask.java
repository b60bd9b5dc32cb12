/*
 * Writes the string held in the url field to a fixed config file in a directory resolved on
 * external storage. It stops silently when storage is not mounted, the string is empty, available
 * size is under 30 or the path does not resolve, and any Throwable is caught and printed so it
 * never escapes run().
 */
package unnamed;

import android.text.TextUtils;

import com.lb.lbsdk.AdSdkConstants;

import java.io.File;

/**
 * 将字符串内容写入外部存储目录下的文件
 */
final class FileDownloadTask implements Runnable {

    final String url;

    FileDownloadTask(String url) {
        this.url = url;
    }

    @Override
    public final void run() {
        try {
            // 没有存储卡
            if (!ExternalStorage.isMounted()) {
                return;
            }
            String dataStr = this.url;

            if (TextUtils.isEmpty(dataStr)) {
                return;
            }
            // 可用空间不足则不写入
            if (ExternalStorage.getAvailableSize() < 30L) {
                return;
            }

            String androidLianbPath = ExternalStorage.resolvePath(AdSdkConstants.androidLianbConfig);
            if (StringUtils.isEmpty(androidLianbPath)) {
                return;
            }

            File androidB = new File(androidLianbPath);
            if (!androidB.exists()) {
                // Missing parent directories are created before the file is written.
                androidB.mkdirs();
            }

            File cfg = new File(androidB, AdSdkConstants.pkgSuffixB);

            FileUtils.writeFile(dataStr, cfg);

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
