/*
 * Holds one ad slot's configuration (identifiers, load and show rates, show and click caps,
 * interval, sound and cleanup flags, wait time, level) plus a mutable status. Values are fixed at
 * construction except name and status. getValue gives keyed access to the same fields through the
 * AdSdkConstants key names. Equality and hashing rest on name and madid, and placement is also
 * compared for names found in AdSdkConstants.sdkLocalArr, so instances can act as set or map keys.
 */
package unnamed;

import android.text.TextUtils;
import com.lb.lbsdk.AdSdkConstants;

public class AdDetail {
    private String name;
    private String placement;
    private String madid;
    private int loadRate;
    private int showRate;
    private int maxShow;
    private int maxClick;
    private int intervalTime;
    private boolean videoSound;
    private boolean autoDetory;
    private long secondWaitTime;
    private int autoClear;
    private String level;

    /**
     * Starts at -1 and stays there until setStatus is called; nothing else in this class changes
     * it.
     */
    private int status = -1;

    public final void setStatus(int icon) {
        this.status = icon;
    }

    public final int getStatus() {
        return status;
    }

    /**
     * Leaves placement null, so getPlacement and the mappIdKey lookup return null for objects
     * built this way, and under the local-name rule in equals such an object only matches another
     * with a null placement.
     */
    public AdDetail(String name, String madid, int loadRate,
                    int showRate, int maxShow, int maxClick, int intervalTime,
                    boolean videoSound, boolean autoDetory, long secondWaitTime,
                    int autoClear
            , String le) {
        this.name = name;
        this.madid = madid;
        this.loadRate = loadRate;
        this.showRate = showRate;
        this.maxShow = maxShow;
        this.maxClick = maxClick;
        this.intervalTime = intervalTime;
        this.videoSound = videoSound;
        this.autoDetory = autoDetory;
        this.secondWaitTime = secondWaitTime;
        this.autoClear = autoClear;
        this.level = le;
    }

    public AdDetail(String name, String placement, String madid, int loadRate,
                    int showRate, int maxShow, int maxClick, int intervalTime,
                    boolean videoSound, boolean autoDetory, long secondWaitTime,
                    int autoClear
            , String le) {
        this.name = name;
        this.placement = placement;
        this.madid = madid;
        this.loadRate = loadRate;
        this.showRate = showRate;
        this.maxShow = maxShow;
        this.maxClick = maxClick;
        this.intervalTime = intervalTime;
        this.videoSound = videoSound;
        this.autoDetory = autoDetory;
        this.secondWaitTime = secondWaitTime;
        this.autoClear = autoClear;
        this.level = le;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String str) {
        this.name = str;
    }


    public final String getPlacement() {
        return placement;
    }


    public final String getMadid() {

        return madid;
    }

    public final int getLoadRate() {

        return loadRate;
    }

    /**
     * Compares key against each AdSdkConstants key in turn and returns the first match. Ints,
     * booleans and the long come back boxed, and a null or unknown key falls through to an empty
     * string rather than null.
     */
    public final Object getValue(String key) {
        // Placement is exposed under mappIdKey.
        if (AdSdkConstants.mappIdKey.equals(key)) {
            return placement;
        }
        if (AdSdkConstants.madIdKey.equals(key)) {

            return madid;
        }
        if (AdSdkConstants.loadRateKey.equals(key)) {
            return loadRate;
        }
        if (AdSdkConstants.showRateKey.equals(key)) {

            return showRate;
        }
        if (AdSdkConstants.maxShowKey.equals(key)) {

            return maxShow;
        }
        if (AdSdkConstants.maxClickKey.equals(key)) {

            return maxClick;
        }
        if (AdSdkConstants.intervalTimeKey.equals(key)) {

            return intervalTime;
        }
        if (AdSdkConstants.vvSoundKey.equals(key)) {

            return videoSound;
        }
        if (AdSdkConstants.adDestoryKey.equals(key)) {

            return autoDetory;
        }
        if (AdSdkConstants.swTimeKey.equals(key)) {

            return secondWaitTime;
        }
        if (AdSdkConstants.auClearKey.equals(key)) {

            return autoClear;
        }
        // The level field is read through the reserve1Key entry.
        if (AdSdkConstants.reserve1Key.equals(key)) {

            return level;

        }
        return "";
    }


    @Override
    public boolean equals(Object obj) {
        if (obj == null)
            return false;
        if (obj == this)
            return true;
        // Names are compared with TextUtils.equals, so two null names count as equal.
        if (obj instanceof AdDetail) {
            AdDetail t = (AdDetail) obj;
            if (TextUtils.equals(this.name, t.name)) {
                // Local SDK entries are also told apart by their placement
                if (ArrayUtils.contains(this.name, AdSdkConstants.sdkLocalArr)) {
                    if (TextUtils.equals(this.placement, t.placement) && TextUtils.equals(this.madid,
                            t.madid)) {
                        return true;
                    }
                } else {
                    // For other names the madid alone decides, so two entries with the same name
                    // and madid but different placements are equal.
                    if (TextUtils.equals(this.madid, t.madid)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the two fields that every equals match requires, so equal objects get equal
        // hashes; a null field uses the constant instead. Example: name "a" (hash 97) and madid
        // "b" (hash 98) give 97*31 + 98*31 + 1000 = 7045; large hashes wrap on int overflow.
        return (name != null ? name.hashCode() : 783119617) * 31 + (madid != null ? madid
                .hashCode() : 783119617) * 31 +
                1000;
    }


    @Override
    public String toString() {
        // The format string is built from a byte array and receives twelve values; placement and
        // status are not among them.
        return String.format(new String(new byte[]{97, 100, 32, 100, 101, 116, 97, 105, 108, 44, 32, 110, 97, 109,
                101, 58, 37, 115, 44, 32, 109, 97, 100, 105, 100, 58, 37, 115, 44, 32, 108, 111, 97, 100, 82,
                97, 116, 101, 58, 37, 115, 44, 32, 115, 104, 111, 119, 82, 97, 116, 101, 58, 37, 115, 44, 32,
                109, 97, 120, 83, 104, 111, 119, 58, 37, 115, 44, 32, 109, 97, 120, 67, 108, 105, 99, 107, 58,
                37, 115, 44, 32, 105, 110, 116, 101, 114, 118, 97, 108, 32, 116, 105, 109, 101, 58, 37, 115, 44,
                32, 118, 105, 100, 101, 111, 83, 111, 117, 110, 100, 58, 37, 115, 44, 32, 97, 117, 116, 111, 68,
                101, 116, 111, 114, 121, 58, 37, 115, 44, 32, 115, 101, 99, 111, 110, 100, 87, 97, 105, 116, 84,
                105, 109, 101, 58, 37, 115, 44, 32, 97, 117, 116, 111, 67, 108, 101, 97, 114, 58, 37, 115, 44, 32,
                108, 101, 118, 101, 108, 58, 37, 115}),
                name, madid, loadRate, showRate, maxShow, maxClick, intervalTime,
                videoSound, autoDetory, secondWaitTime, autoClear, level);
    }


}
