/*
 * Base for ad controllers: it holds the activity, ad id and ad type, and passes listener callbacks
 * through helpers that skip a null listener. State read from the shared AdSdkConstants cache
 * becomes either a numeric code or a text constant. isValied limits loads per ad id using a
 * timestamp kept both in a static map and in preferences. isValied and report read mAdActivity and
 * mSelfAdId, so those fields need to be set first.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import com.lb.lbsdk.AdSdkConstants;
import com.lb.lbsdk.EventReporter;
import com.lb.lbsdk.ad.i.LbAdListener;

public class BaseAdController {
    public boolean mAutoShow;
    /**
     * In-memory copy of the last allowed load time; zero or less means it has not yet been read
     * from the shared map or preferences.
     */
    private long mLastLoadTime;
    public Activity mAdActivity;
    public int mAdType;
    public boolean mExcluded;
    public String mSelfAdId;
    /**
     * Defaults to true; haveInternet calls onNoNetwork on the listener only when this is false.
     */
    public boolean mInternet = true;

    public void report(String str) {
        EventReporter.sendChecked(str, this.mAdActivity, this.mSelfAdId, this.mAdType);
    }

    public boolean haveInternet(LbAdListener listener) {
        if (!this.mInternet) {
            onNoNetwork(listener);
        }
        return this.mInternet;
    }

    public int checkState() {
        Integer i2 = AdSdkConstants.adStateCache.get(AdSdkConstants.stateKey);
        // A missing cache entry falls back to 90000005, which matches no case below and so yields
        // 90000000; for example, state 5 returns 90000100.
        int num = i2 !=null?i2:90000005;
        if (num == 1) {
            return 90000001;
        }
        if (num == 2) {
            return 90000002;
        }
        if (num == 3) {
            return 90000003;
        }
        if (num == 5) {
            return 90000100;
        }
        if (num == 6) {
            return 600000000;
        }
        if (num == 7) {
            return 1100;
        }
        return 90000000;
    }

    /**
     * A missing state and any state not listed here, such as 4, both give textConstant01.
     */
    public String checkState2Str() {
        Integer state = AdSdkConstants.adStateCache.get(AdSdkConstants.stateKey);
        if (state == null) {
            return TextConstants.textConstant01;
        }
        if (state == 1) {
            return TextConstants.textConstant02;
        }
        if (state == 2) {
            return TextConstants.textConstant03;
        }
        if (state == 3) {
            return TextConstants.textConstant04;
        }
        return state == 5 ? TextConstants.textConstant05 : TextConstants.textConstant01;
    }

    public void onAdShow(LbAdListener adSdkListener) {
        if (adSdkListener != null) {
            adSdkListener.onAdShow();
        }
    }

    public void onAdClick(LbAdListener adSdkListener) {
        if (adSdkListener != null) {
            adSdkListener.onAdClick();
        }
    }

    /**
     * Only this callback helper is synchronized, on the controller instance.
     */
    public synchronized void onNoAd(LbAdListener adSdkListener, int errCode) {
        if (adSdkListener != null) {
            adSdkListener.onNoAd(errCode);
        }
    }

    public void onNoNetwork(LbAdListener adSdkListener) {
        if (adSdkListener != null) {
            adSdkListener.onNoNetwork();
        }
    }

    /**
     * Linear scan over the array; an empty array returns false.
     */
    public boolean contains(int advec, int[] its) {
        for (int ss : its) {
            if (ss == advec) {
                return true;
            }
        }
        return false;
    }

    public boolean isValied() {
        PreferenceHelper prefrence = PreferenceHelper.init(this.mAdActivity);
        final String au_key = ParamUtils.join(this.mSelfAdId, AdSdkConstants.auShow);
        Integer cached;
        // A nonzero cached value wins; a zero or missing entry falls back to the stored preference
        // state, and only the value 1 counts as set.
        final int _state = AdSdkConstants.adStateCache.containsKey(au_key)
                && (cached = AdSdkConstants.adStateCache.get(au_key)) != null ? cached : 0;
        final boolean showAu = _state != 0 ? _state == 1 : PreferenceHelper.getState(au_key) == 1;
        // Unless the flag for this ad id is set, allow at most one load every 15 seconds
        if (!showAu) {
            // getTime returns -1 when nothing is stored, so the lookup repeats until a load is
            // recorded.
            if (this.mLastLoadTime <= 0) {
                this.mLastLoadTime = getTime(this.mSelfAdId, prefrence);
            }
            // With the last load at t, a call at t+10000 ms returns false and leaves the time
            // unchanged, while a call at t+15000 passes and records the new time; a time of -1
            // always passes.
            if (System.currentTimeMillis() - this.mLastLoadTime < 5000 * 3) {
                return false;
            }
            long time = System.currentTimeMillis();
            this.mLastLoadTime = time;
            // Written to both the static map and preferences so either lookup in getTime finds it.
            setTime(this.mSelfAdId, time, prefrence);
        }
        return true;
    }

    private void setTime(String str, long time, PreferenceHelper prefrence) {
        String[] strings = new String[0];
        if (AdSdkConstants.timeMap != null) {
            AdSdkConstants.timeMap.put(str, time);
        }
        if (prefrence != null) {
            PreferenceHelper.put(str, time, strings);
        }
    }

    /**
     * The static map takes precedence over preferences; -1 means neither holds the key.
     */
    private long getTime(String str, PreferenceHelper prefrence) {
        long j = -1L;
        if (AdSdkConstants.timeMap != null && AdSdkConstants.timeMap.containsKey(str)) {
            j = AdSdkConstants.timeMap.get(str);
        } else if (prefrence != null && PreferenceHelper.contains(str)) {
            j = PreferenceHelper.getLong(str);
        }
        return j;
    }

    /**
     * Both overloads reject a null activity or an empty ad id; the second also rejects a null
     * container view.
     */
    public boolean checkParams(Activity adActivity, String selfAdId) {
        return (adActivity == null || StringUtils.isEmpty(selfAdId)) ? false : true;
    }

    public boolean checkParams(Activity activity, ViewGroup adContextView, String selfAdId) {
        return (activity == null || adContextView == null || StringUtils.isEmpty(selfAdId)) ? false : true;
    }
}
