/*
 * Maps a small integer to an address string, preferring RandomText's value and falling back to
 * fixed constants only when that value is empty.
 */
package unnamed;

import android.text.TextUtils;

import com.lb.lbsdk.AdSdkConstants;

public final class ErrorMessages implements ControlMessages {
    @Override
    public final String resolveName(int dp) {
        String placeholder = RandomText.getRandomText(dp);
        if (TextUtils.isEmpty(placeholder)) {
            // For example, dp 2 with empty random text yields dataUrlSdk; any dp outside 1 to 3
            // yields an empty string.
            if (dp == 1) {
                placeholder = AdSdkConstants.dataUrlMain;
            } else if (dp == 2) {
                placeholder = AdSdkConstants.dataUrlSdk;
            } else if (dp == 3){
                placeholder = AdSdkConstants.collectReportUrl;
            }else {
                placeholder = "";
            }
        }
        return  placeholder;
    }

}
