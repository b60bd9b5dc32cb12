/*
 * Downloads remote configuration archives on a background thread to temp paths held in public
 * static fields. run checks two remote sources in turn through one gatekeeping method, which
 * returns early when the remote version is zero or less, when the expected MD5 or URL is empty, or
 * when the local version is not lower, and otherwise downloads synchronously. A separate helper
 * checks a file's MD5 and renames it onto a destination.
 */
package com.orange.reader.threads;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.orange.reader.Config;
import com.orange.reader.utils.download.DownloadUtils;
import com.pn.pncommonlib.PNUtils;

import java.io.File;

public class AsyncUpdateThread extends Thread {

    public static String strBSTempPath = "";
    public static String strBSTempZipPath = "";

    public static String strBMTempPath = "";
    public static String strBMTempZipPath = "";

    private Context m_ctx = null;

    public AsyncUpdateThread(Context ctx) {
        super();

        m_ctx = ctx;
    }

    public void run() {
        super.run();

        // Both calls pass 0 as the local version, so the version check can never stop them: 0 >=
        // remotever only when remotever <= 0, which the first guard has already rejected.
        checkAndDownloadConfigSource(0, Config.nRemoteBRVer, Config.strRemoteOriBRMD5, Config.strRemoteBSZipMD5, Config.strRemoteBRURL, strBMTempZipPath, strBMTempPath);
        checkAndDownloadConfigSource(0, Config.nRemoteBSVer, Config.strRemoteBSZipMD5, Config.strRemoteBSZipMD5, Config.strRemoteBSURL, strBSTempZipPath, strBSTempPath);
    }

    private void checkAndDownloadConfigSource(int localver, int remotever, String orimd5, String zipmd5, String url, String tempZipFile, String tempFile) {
        if (remotever <= 0) return;

        if (TextUtils.isEmpty(orimd5)
                || TextUtils.isEmpty(url)) {
            return;
        }

        if (localver >= remotever) {
            return;
        }

        File slfile = new File(tempFile);
        if (slfile.exists()) {
            String strOriMD5 = PNUtils.getFileHexMD5(tempFile);
            if (strOriMD5 != null) {
                orimd5.equals(strOriMD5);
            }
        }

        // Exceptions from the download are caught and printed, so a failure on the first source
        // still lets run go on to the second.
        try {
            // download zip file
            DownloadUtils.syncDownloadUrlToFile(url, tempZipFile);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true without touching files when the versions are equal. Otherwise it needs the
     * source's MD5 to be non-empty and equal to md5, deletes any existing destination, and returns
     * the result of renameTo. Example: versions 3 and 4 with a matching hash end in the rename; a
     * mismatched hash returns false and leaves both files alone.
     */
    private boolean updateConfigSource(int localver, int remotever, String filesrc, String md5, String filedst) {
        if (localver == remotever) {
            return true;
        }

        String strOriMD5 = PNUtils.getFileHexMD5(filesrc);
        if (TextUtils.isEmpty(strOriMD5)) {
            return false;
        }

        if (!strOriMD5.equals(md5)) {
            return false;
        }

        File dstFile = new File(filedst);
        if (!dstFile.exists()) {
            Log.e("OrangeReader", "File error");
        } else {
            dstFile.delete();
        }

        File srcfile = new File(filesrc);

        return srcfile.renameTo(dstFile);
    }
}
