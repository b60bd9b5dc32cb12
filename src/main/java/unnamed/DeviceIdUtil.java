/*
 * Gathers hardware-style identifiers for the device from several sources: Wi-Fi connection info,
 * the output of child processes, a file, and the hardware addresses of network interfaces. Output
 * from a child process is read line by line from its standard output. Most public methods catch
 * their own errors and return an empty string or null instead of throwing, and only
 * getProcessorSerial uses execAndFindLine.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.Reader;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

public final class DeviceIdUtil {
    /**
     * Tries sources in order and returns the first non-empty one: the Wi-Fi MAC (only below M),
     * the trimmed first line printed by DeviceIdStrings.shellCommand, then an upper-cased
     * fixed-length prefix of the file at DeviceIdStrings.addressFilePath, else an empty string.
     */
    public static String getDeviceId(Context ctx) {
        String ret;
        String deviceId = "";
        // On M and later the Wi-Fi source is never tried; below M an empty Wi-Fi result falls
        // through to the command.
        if (SdkVersion.isSdkBelow(Build.VERSION_CODES.M)) {
            String wifimac = getWifiMacAddress(ctx);
            if (!TextUtils.isEmpty(wifimac)) {
                return wifimac;
            }
        }
        try {
            Process pp = Runtime.getRuntime().exec(DeviceIdStrings.shellCommand);
            InputStreamReader ir = new InputStreamReader(pp.getInputStream());
            LineNumberReader input = new LineNumberReader(ir);
            String line = "";
            ret = deviceId;
            // only the first line of the output is used
            while (line != null) {
                line = input.readLine();
                if (line != null) {
                    ret = line.trim();
                    break;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // Any failure starting or reading the process resets the result to empty so the file
            // fallback below runs.
            ret = deviceId;
        }
        if (ret == null || "".equals(ret)) {
            try {
                FileReader fstream = new FileReader(DeviceIdStrings.addressFilePath);
                String contents = readAll(fstream);
                fstream.close();
                // substring throws when the file is shorter than the requested length; that is
                // caught below and the empty result is returned.
                String uid = contents.toUpperCase().substring(0, 17);
                return uid;
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        return ret;
    }

    /**
     * Asks WifiManager only when the caller holds ACCESS_WIFI_STATE; without it, or if the lookup
     * throws, the result is an empty string.
     */
    private static String getWifiMacAddress(Context context) {
        if (context.checkCallingOrSelfPermission("android.permission.ACCESS_WIFI_STATE") == PackageManager.PERMISSION_GRANTED) {
            WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            try {
                WifiInfo info = wifi.getConnectionInfo();
                String macAddress = info.getMacAddress();
                return macAddress;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    private static String readAll(Reader input) throws Exception {
        StringBuilder sb = new StringBuilder();
        char[] b = new char[4096];
        // read returns -1 at end of stream, ending the loop; the caller closes the reader.
        for (int n = input.read(b); n >= 0; n = input.read(b)) {
            sb.append(b, 0, n);
        }
        return sb.toString();
    }

    /**
     * Walks the interfaces in order and returns the formatted address of the first one that has
     * hardware bytes; returns null if none has any or the interface list cannot be read.
     */
    public static String getLocalMacAddress() {
        Enumeration<NetworkInterface> en = null;
        try {
            en = NetworkInterface.getNetworkInterfaces();
        } catch (SocketException e1) {
            e1.printStackTrace();
        }
        if (en == null) {
            return null;
        }
        String macAddress = null;
        while (en.hasMoreElements()) {
            try {
                NetworkInterface nif = en.nextElement();
                byte[] mac = nif.getHardwareAddress();
                if (mac == null || mac.length == 0) {
                    macAddress = null;
                } else {
                    StringBuilder builder = new StringBuilder();
                    for (byte b : mac) {
                        builder.append(String.format(new String(new byte[]{}), Byte.valueOf(b)));
                    }
                    if (builder.length() > 0) {
                        builder.deleteCharAt(builder.length() - 1);
                    }
                    macAddress = builder.toString();
                }
                if (macAddress != null) {
                    return macAddress;
                }
            } catch (SocketException e) {
                e.printStackTrace();
            }
        }
        return macAddress;
    }

    /**
     * Formats the hardware address of the interface owning the address from getLocalInetAddress as
     * upper-case hex pairs joined by colons, e.g. bytes 0x0a, 0xff give "0A:FF"; any exception
     * yields null.
     */
    public static String getMacAddressByLocalIp() {
        String macAddress = null;
        try {
            InetAddress inetAddress = getLocalInetAddress();
            NetworkInterface networkInterface = NetworkInterface.getByInetAddress(inetAddress);
            byte[] mac = networkInterface.getHardwareAddress();
            StringBuffer buf = new StringBuffer();
            for (int i = 0; i < mac.length; i++) {
                if (i != 0) {
                    buf.append(':');
                }
                // Masking with 255 maps the signed byte to 0..255, so -1 prints as "ff", not
                // "ffffffff"; single digits get a leading zero.
                String s = Integer.toHexString(mac[i] & 255);
                buf.append(s.length() == 1 ? "0" + s : s);
            }
            macAddress = buf.toString().toUpperCase();
        } catch (Exception e) {
        }
        return macAddress;
    }

    private static InetAddress getLocalInetAddress() {
        InetAddress ip = null;
        try {
            Enumeration<NetworkInterface> en_netInterface = NetworkInterface.getNetworkInterfaces();
            while (en_netInterface.hasMoreElements()) {
                NetworkInterface ni = en_netInterface.nextElement();
                for (Enumeration<InetAddress> ipAddresses = ni.getInetAddresses(); ipAddresses.hasMoreElements(); ipAddresses = ipAddresses) {
                    ip = ipAddresses.nextElement();
                    // A match leaves ip set and ends the inner loop; the outer loop then stops on
                    // the non-null ip.
                    if (!ip.isLoopbackAddress() && ip.getHostAddress().indexOf(new String(new byte[]{58})) == -1) {
                        break;
                    }
                    // Clearing a rejected candidate keeps an interface with no match from leaking
                    // its last address into the result.
                    ip = null;
                }
                if (ip != null) {
                    break;
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return ip;
    }

    public static String getProcessorSerial() {
        String cpuSerial = execAndFindLine(new String(new byte[]{}), new String(new byte[]{}));
        if (cpuSerial == null) {
            return new String(new byte[]{});
        }
        if (cpuSerial.length() > 0 && cpuSerial.contains(new String(new byte[]{}))) {
            cpuSerial = cpuSerial.substring(cpuSerial.indexOf(new String(new byte[]{})) + 6, cpuSerial.length() - 1);
        }
        return cpuSerial;
    }

    /**
     * Returns the first output line containing matchingStr, or null when output ends without a
     * match; if starting or reading the process fails, returns the lines read so far concatenated.
     */
    private static String execAndFindLine(String cmd, String matchingStr) {
        String str;
        String str2 = "";
        try {
            Process pp = Runtime.getRuntime().exec(cmd);
            InputStreamReader ir = new InputStreamReader(pp.getInputStream());
            BufferedReader input = new BufferedReader(ir);
            String line = "";
            while (true) {
                line = input.readLine();
                if (line == null || line.contains(matchingStr)) {
                    break;
                }
                str2 = str2 + line;
            }
            return line;
        } catch (Exception e) {
            e.printStackTrace();
            str = str2;
        }
        return str;
    }
}
