/*
 * Static helpers for an Android app. They compute MD5 digests of files on disk or in the APK
 * assets, as lowercase hex, and copy an asset to a file path or read it as text. They also read
 * manifest meta-data, such as the channel and ad type, saving the first result in
 * SharedPreferences, and convert screen pixels to dp. The hex variants call the byte-array
 * digesters and turn their null failure result into an empty string. Most errors are caught and
 * printed, then returned as null, false or a fallback value rather than thrown.
 */
package com.pn.pncommonlib;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.MessageDigest;

public class PNUtils {
    /**
     * Returns "" when the file is missing or the digest fails.
     */
    public static String getFileHexMD5(String filePath) {
        byte[] md5 = getFileMD5(filePath);
        if (md5 != null) {
            return byte2hex(md5);
        } else {
            return "";
        }
    }
    /**
     * Returns the 16-byte digest, or null on any exception; the asset stream is closed in finally
     * on both paths.
     */
    public static byte[] getAssetFileMD5(Context ctx,String assetFile) {
        MessageDigest md5;
        InputStream is = null;
        try {
            AssetManager assets = ctx.getAssets();
            md5 = MessageDigest.getInstance("MD5");
            int bytesRead;
            is = assets.open(assetFile);
            // Reads in 1 MiB chunks, so large assets are hashed without loading them fully into
            // memory.
            byte[] buffer = new byte[1024 * 1024];

            while ((bytesRead = is.read(buffer)) != -1) {
                md5.update(buffer, 0, bytesRead);
            }
            return md5.digest();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }
    /**
     * Returns null straight away when the path does not exist, and null when any exception is
     * caught.
     */
    public static byte[] getFileMD5(String filePath) {
        MessageDigest md5;
        try {
            File targetFile = new File(filePath);
            if (!targetFile.exists())
                return null;

            int bytesRead;
            FileInputStream fis = new FileInputStream(filePath);
            byte[] buffer = new byte[1024 * 1024];
            md5 = MessageDigest.getInstance("MD5");

            while ((bytesRead = fis.read(buffer)) > 0) {
                md5.update(buffer, 0, bytesRead);
            }

            fis.close();

            return md5.digest();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }

    /**
     * Returns "" when the asset cannot be opened or hashed.
     */
    public static String getAssetFileHexMD5(Context ctx,String assetFile) {
        byte[] md5 = getAssetFileMD5(ctx,assetFile);
        if (md5 != null) {
            return byte2hex(md5);
        } else {
            return "";
        }
    }

    /**
     * Each byte becomes two lowercase hex digits, zero-padded; for example, byte -1 gives "ff" and
     * byte 10 gives "0a". An MD5 digest of 16 bytes gives 32 characters, and an empty array gives
     * "".
     */
    public static String byte2hex(byte[] bytes) {
        StringBuilder sign = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            sign.append(String.format("%02x", bytes[i]));
        }
        return sign.toString();
    }

    /**
     * Returns false for an empty source or destination path, or if the destination already exists,
     * so an existing file is never overwritten.
     */
    public static boolean copyFileFromAsset(Context context, String sourceFilePath, String destFilePath)
    {
        if (TextUtils.isEmpty(sourceFilePath)== true)
            return false;

        if (TextUtils.isEmpty(destFilePath)== true)
            return false;

        File file = new File(destFilePath);
        if (file.exists() == true) {
            return false;
        }

        AssetManager assetManager = context.getAssets();

        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        try {
            inputStream = assetManager.open(sourceFilePath);
            outputStream = new FileOutputStream(file);

            int byteCount;
            byte[] buffer = new byte[1024*1024];
            while ((byteCount = inputStream.read(buffer)) != -1){
                outputStream.write(buffer, 0, byteCount);
            }
            outputStream.flush();
        }
        catch (IOException e) {
            e.printStackTrace();
            // Removes the partly written destination, so a later call is not refused by the exists
            // check.
            file.delete();
            return false;
        }
        finally {
            try{
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    /**
     * Returns null only for a null context; a missing or empty value comes back as "Unknown".
     */
    static public String getMetaData(Context context, String key) {
        if (context == null) {
            return null;
        }
        String value = null;

        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(
                        context.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null) {
                    if (applicationInfo.metaData != null) {
                        Object info = applicationInfo.metaData.get(key);
                        // String concatenation turns non-string meta-data into text; for example,
                        // an integer 5 becomes "5".
                        value = info != null ? info + "" : null;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(value)) {
            value = "Unknown";
        }
        return value;
    }

    /**
     * Reads the "UMENG_CHANNEL" meta-data key, so it gets getMetaData's "Unknown" fallback.
     */
    public static String getAPKChannel(Context _ctx)
    {
        return getMetaData(_ctx, "UMENG_CHANNEL");
    }

    /**
     * The first value read is saved and returned from then on, even if the manifest value changes.
     * Because getAPKChannel returns "Unknown" instead of an empty string, "Unknown" can be saved
     * as well.
     */
    public static String getAPKFirstChannel(Context _ctx)
    {
        SharedPreferences sp = _ctx.getSharedPreferences("channel", Context.MODE_PRIVATE);
        String channel = sp.getString("channel", "");
        if (TextUtils.isEmpty(channel))
        {
            channel = getAPKChannel(_ctx);
            if (TextUtils.isEmpty(channel) == false) {
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("channel", channel);
                editor.apply();
            }
        }
        return channel;
    }

    /**
     * A saved value wins. Otherwise the AD_TYPE meta-data is read and saved. When AD_TYPE is
     * absent, the default "common" is returned but not saved, so the lookup runs again on the next
     * call.
     */
    public static String getAPKADType(Context context)
    {
        String adType = "common";
        try {
            SharedPreferences sp = context.getSharedPreferences("adtype", Context.MODE_PRIVATE);
            String adtype_cache = sp.getString("adtype", "");
            if (TextUtils.isEmpty(adtype_cache) == false)
            {
                adType = adtype_cache;
            }
            else {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager != null) {
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(
                            context.getPackageName(), PackageManager.GET_META_DATA);
                    if (applicationInfo.metaData != null) {
                        Object info = applicationInfo.metaData.get("AD_TYPE");
                        if (info != null) {
                            adType = info + "";
                            SharedPreferences.Editor editor = sp.edit();
                            editor.putString("adtype", adType);
                            editor.apply();
                        }
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return adType;
    }


    /**
     * Reads the asset with the platform default charset and ends every line with "\n", including
     * the last one; returns null for an empty path or on an I/O failure.
     */
    public static String readTxtFileFromAsset(Context context,String filePath)
    {
        if (TextUtils.isEmpty(filePath)== true)
            return null;

        StringBuilder sb = new StringBuilder();
        AssetManager assetManager = context.getAssets();

        InputStream inputStream = null;
        InputStreamReader inputStreamReader = null;
        BufferedReader br = null;
        try {
            inputStream = assetManager.open(filePath);
            inputStreamReader = new InputStreamReader(inputStream);
            br = new BufferedReader(inputStreamReader);

            String line = "";
            while ((line = br.readLine()) != null) { sb.append(line + "\n"); }
            return sb.toString();
        }
        catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        finally {
            try {
                // Closes the streams from the outermost reader inwards; closing the BufferedReader
                // already closes the streams beneath it.
                if (br != null) {
                    br.close();
                }
                if (inputStreamReader != null) {
                    inputStreamReader.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
            }
            catch (IOException ee) {
                ee.printStackTrace();
            }
        }
    }

    /**
     * Adding 0.5 before the int cast rounds to the nearest value; for example, 301 px at density
     * 2.0 gives 150.5 + 0.5 = 151.
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 获取屏幕宽度DP
     */
    public static float getScreenWidthDp(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // A density of zero or less is replaced by 1, which prevents division by zero.
        float dence = density <= 0 ? 1 : density;
        float width = context.getResources().getDisplayMetrics().widthPixels / dence;
        // Adds 0.5 but returns a float without truncating; for example, 1080 px at density 3.0
        // returns 360.5. getScreenHeightDp instead returns a whole number.
        return width + 0.5f;
    }

    /**
     * 获取屏幕高度DP
     */
    public static float getScreenHeightDp(Context context) {
        // Goes through px2dip, so the height is a rounded integer returned as a float, unlike the
        // width.
        return px2dip(context, context.getResources().getDisplayMetrics().heightPixels);
    }

}
