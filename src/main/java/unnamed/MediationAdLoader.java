/*
 * Turns a JSON slot configuration into an ad controller. Both public loaders reset the shared
 * static AdBase.lastAdId and lastAdName, parse the config, store its limits through
 * LbSdkUtils.populateInitialValues, then either build the single named ad or resolve every named
 * ad, drop ids the throttling counter filters out, and pick one at random weighted by load rate.
 * When deepOnOff is 1 they also record the picked ad id and attach a second controller as a
 * fallback. loadAds ends by calling notifyLoaded or destroy on the result according to autoShow,
 * while loadAdsDeferred returns it untouched. Each failure is reported through the listener's
 * onNoAd with a numeric code, and the loader then returns null.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.lb.lbsdk.AdSdkConstants;
import com.lb.lbsdk.LbSdkUtils;

public final class MediationAdLoader {
    /**
     * Ad type code passed unchanged to AdFactory4.createAdapter and to RewardVideoAdLoader for
     * every controller built here.
     */
    private int adType;
    /**
     * When true, applyAdAction calls notifyLoaded on the result; when false it calls destroy. It
     * is also handed to loadFallback.
     */
    public boolean autoShow;
    /**
     * Read only on the deepOnOff == 1 path, where it goes to reorderArray and setFullScreen.
     */
    public boolean retryOnFail;

    public MediationAdLoader(int adType, boolean autoShow, boolean retryOnFail) {
        this.adType = adType;
        this.autoShow = autoShow;
        this.retryOnFail = retryOnFail;
    }

    public final AdController loadAds(String slotId, String configJson, PreferenceHelper preferenceHelper, Activity activity, ViewGroup viewGroup, AdInteractionListener adInteractionListener) throws JSONException {
        // Cleared first so that a call ending early leaves no ad id or fallback name from an
        // earlier call in these shared static fields.
        AdBase.lastAdId = "";
        AdBase.lastAdName = "";
        JSONObject config = new JSONObject(configJson);
        JSONArray adNamesArray = config.optJSONArray(AdSdkConstants.adNamesArr);
        int adCount = config.optInt(AdSdkConstants.adCountKey);
        // Missing keys take the defaults given here. For example, a config without a show total
        // yields 100, and one without deepOnOff yields -1, which takes the path without a
        // fallback.
        int showTotal = config.optInt(AdSdkConstants.showTotal, 100);
        int clickTotal = config.optInt(AdSdkConstants.clickTotal, 10);
        int changeType = config.optInt(AdSdkConstants.changeTypeKey);
        int openVerify = config.optInt(AdSdkConstants.openVerify, 2);
        int deepOnOff = config.optInt(AdSdkConstants.deepOnOff, -1);
        int splTime = config.optInt(AdSdkConstants.splTime, -1);
        int auShow = config.optInt(AdSdkConstants.auShow, 2);
        // The names arrive as a JSON array and are joined into one string. Quotes are stripped
        // only when the result is non-empty, and splitIds later splits it back into ids.
        String adNames = LbSdkUtils.joinJsonArray(adNamesArray);
        if (!TextUtils.isEmpty(adNames)) {
            adNames = LbSdkUtils.stripQuotes(adNames);
        }
        // The limits are stored before the empty check, so even a config without names records its
        // values for this slot.
        LbSdkUtils.populateInitialValues(slotId, new AdConfig(adNames, showTotal, clickTotal, changeType, adCount, deepOnOff, splTime, auShow, openVerify));
        if (TextUtils.isEmpty(adNames)) {
            if (adInteractionListener != null) {
                adInteractionListener.onNoAd(100001, TextConstants.noConfigMessage);
            }
            return null;
        }
        ConfigHelper configHelper = ConfigHelper.Holder.instance;
        AdFactory4 adFactory4 = AdFactory4.Holder.instance;
        String[] adIds = ConfigHelper.splitIds(adNames);
        int length = adIds.length;
        // A single id skips filtering and the weighted choice, because loadSingleAd does its own
        // throttle and weight checks.
        if (length == 1) {
            String adName = adIds[0];
            if (TextUtils.isEmpty(adName)) {
                if (adInteractionListener != null) {
                    adInteractionListener.onNoAd(90000003, TextConstants.invalidAdMessage);
                }
                return null;
            }
            AdController singleAd = loadSingleAd(adName, config, slotId, activity, preferenceHelper, viewGroup, adInteractionListener);
            if (singleAd != null) {
                applyAdAction(singleAd, this.autoShow);
            }
            return singleAd;
        }
        // Only names whose own JSON entry is present and resolves to a non-null AdDetail enter the
        // map, so the ids can outnumber the map entries.
        Map<String, AdDetail> map = new HashMap<>(length);
        for (String adName : adIds) {
            String adJson = config.optString(adName);
            if (!TextUtils.isEmpty(adJson)) {
                AdDetail adDetail = AdFactory4.resolveAd(preferenceHelper, slotId, adName, adJson);
                if (adDetail != null) {
                    adDetail.setName(adName);
                    map.put(adName, adDetail);
                }
            }
        }
        // Filtering uses the ThrottledCounter for this activity and slot. It runs on all split
        // ids, not just those in the map.
        String[] filteredIds = StringArrayUtils.filterArray(ThrottledCounter.getInstance(activity), slotId, adIds);
        if (ArrayUtils.isEmpty(filteredIds)) {
            if (adInteractionListener != null) {
                adInteractionListener.onNoAd(100005, TextConstants.limitReachedMessage);
            }
            return null;
        }
        List<AdDetail> collectedAds = collectAds(map, filteredIds);
        // With a null listener an empty list is not stopped here. It falls through to
        // pickRandomAd, whose zero total weight returns null.
        if (CollectionUtils.isEmpty(collectedAds) && adInteractionListener != null) {
            adInteractionListener.onNoAd(100005, TextConstants.limitReachedMessage);
            return null;
        }
        // Through selectByWeight, this also stores the ad's index in collectedAds as its status.
        AdDetail pickedAd = pickRandomAd(collectedAds);
        if (pickedAd == null) {
            if (adInteractionListener != null) {
                adInteractionListener.onNoAd(100005, TextConstants.limitReachedMessage);
            }
            return null;
        }
        // status is the position of the picked ad's name within filteredIds.
        int status = indexOfAd(filteredIds, map, pickedAd);
        AdController adController = createAd(this.adType, activity, viewGroup, slotId, pickedAd, adInteractionListener);
        if (adController == null) {
            if (adInteractionListener != null) {
                adInteractionListener.onNoAd(100900, TextConstants.createFailedMessage);
            }
            return adController;
        }
        // Any value other than 1, including the default -1, logs the order without retryOnFail,
        // applies the auto-show action and returns without a fallback.
        if (deepOnOff != 1) {
            StringArrayUtils.logArray(slotId, StringArrayUtils.reorderArray(status, filteredIds, false));
            applyAdAction(adController, this.autoShow);
            return adController;
        }
        // The same retryOnFail flag is passed both to the reordering and to setFullScreen, so it
        // shapes the logged order and the controller alike.
        String[] reorderedIds = StringArrayUtils.reorderArray(status, filteredIds, this.retryOnFail);
        StringArrayUtils.logArray(slotId, reorderedIds);
        adController.setFullScreen(this.retryOnFail);
        // The picked controller's id is published in AdBase.lastAdId and, when non-empty,
        // persisted for the slot through ConfigHelper.saveAdId.
        String adId = adController.getAdId();
        AdBase.lastAdId = adId;
        if (!TextUtils.isEmpty(adId)) {
            ConfigHelper.saveAdId(slotId, adId);
        }
        if (CollectionUtils.isEmpty(collectedAds)) {
            applyAdAction(adController, this.autoShow);
            return adController;
        }
        // The fallback comes from the entry at index 1 of the reordered ids. fallbackAd is null
        // only when creating the adapter for that entry fails, since every other outcome of
        // loadFallback is a RewardVideoAdLoader.
        AdController fallbackAd = loadFallback(map, reorderedIds, slotId, activity, viewGroup, adInteractionListener, adId, this.autoShow);
        if (fallbackAd != null) {
            adController.setFallback(fallbackAd);
        }
        // The fallback is attached before applyAdAction runs, so the action acts on a controller
        // that already holds it.
        applyAdAction(adController, this.autoShow);
        if (fallbackAd != null) {
            fallbackAd.destroy();
        }
        return adController;
    }

    /**
     * Follows loadAds step for step, with two differences. The names are read as one plain string
     * under adNamesStr rather than a JSON array, and applyAdAction is never called, so the caller
     * receives the controller before notifyLoaded or destroy has run.
     */
    public final AdController loadAdsDeferred(String slotId, String configJson, PreferenceHelper preferenceHelper, Activity activity, ViewGroup viewGroup, AdInteractionListener adInteractionListener) throws JSONException {
        AdBase.lastAdId = "";
        AdBase.lastAdName = "";
        JSONObject config = new JSONObject(configJson);
        String adNames = config.optString(AdSdkConstants.adNamesStr);
        int adCount = config.optInt(AdSdkConstants.adCountKey);
        int showTotal = config.optInt(AdSdkConstants.showTotal, 100);
        int clickTotal = config.optInt(AdSdkConstants.clickTotal, 10);
        int changeType = config.optInt(AdSdkConstants.changeTypeKey);
        int openVerify = config.optInt(AdSdkConstants.openVerify, 2);
        int deepOnOff = config.optInt(AdSdkConstants.deepOnOff, -1);
        int splTime = config.optInt(AdSdkConstants.splTime, -1);
        int auShow = config.optInt(AdSdkConstants.auShow, 2);
        if (!TextUtils.isEmpty(adNames)) {
            adNames = LbSdkUtils.stripQuotes(adNames);
        }
        LbSdkUtils.populateInitialValues(slotId, new AdConfig(adNames, showTotal, clickTotal, changeType, adCount, deepOnOff, splTime, auShow, openVerify));
        if (TextUtils.isEmpty(adNames)) {
            if (adInteractionListener != null) {
                adInteractionListener.onNoAd(100001, TextConstants.noConfigMessage);
            }
            return null;
        }
        ConfigHelper configHelper = ConfigHelper.Holder.instance;
        AdFactory4 adFactory4 = AdFactory4.Holder.instance;
        String[] adIds = ConfigHelper.splitIds(adNames);
        int length = adIds.length;
        if (length == 1) {
            String adName = adIds[0];
            if (TextUtils.isEmpty(adName)) {
                if (adInteractionListener != null) {
                    adInteractionListener.onNoAd(90000003, TextConstants.invalidAdMessage);
                }
                return null;
            }
            // Unlike loadAds, the single ad is returned without applying the auto-show action.
            return loadSingleAd(adName, config, slotId, activity, preferenceHelper, viewGroup, adInteractionListener);
        }
        Map<String, AdDetail> map = new HashMap<>(length);
        for (String adName : adIds) {
            String adJson = config.optString(adName);
            if (!TextUtils.isEmpty(adJson)) {
                AdDetail adDetail = AdFactory4.resolveAd(preferenceHelper, slotId, adName, adJson);
                if (adDetail != null) {
                    adDetail.setName(adName);
                    map.put(adName, adDetail);
                }
            }
        }
        String[] filteredIds = StringArrayUtils.filterArray(ThrottledCounter.getInstance(activity), slotId, adIds);
        if (ArrayUtils.isEmpty(filteredIds)) {
            if (adInteractionListener != null) {
                adInteractionListener.onNoAd(100005, TextConstants.limitReachedMessage);
            }
            return null;
        }
        List<AdDetail> collectedAds = collectAds(map, filteredIds);
        if (CollectionUtils.isEmpty(collectedAds) && adInteractionListener != null) {
            adInteractionListener.onNoAd(100005, TextConstants.limitReachedMessage);
            return null;
        }
        AdDetail pickedAd = pickRandomAd(collectedAds);
        if (pickedAd == null) {
            if (adInteractionListener != null) {
                adInteractionListener.onNoAd(100005, TextConstants.limitReachedMessage);
            }
            return null;
        }
        // status is the position of the picked ad's name within filteredIds.
        int status = indexOfAd(filteredIds, map, pickedAd);
        AdController adController = createAd(this.adType, activity, viewGroup, slotId, pickedAd, adInteractionListener);
        if (adController == null) {
            if (adInteractionListener != null) {
                adInteractionListener.onNoAd(100900, TextConstants.createFailedMessage);
            }
            return adController;
        }
        // Same cutoff as loadAds: only deepOnOff == 1 adds the saved ad id and the fallback.
        if (deepOnOff != 1) {
            StringArrayUtils.logArray(slotId, StringArrayUtils.reorderArray(status, filteredIds, false));
            return adController;
        }
        String[] reorderedIds = StringArrayUtils.reorderArray(status, filteredIds, this.retryOnFail);
        StringArrayUtils.logArray(slotId, reorderedIds);
        adController.setFullScreen(this.retryOnFail);
        String adId = adController.getAdId();
        AdBase.lastAdId = adId;
        if (!TextUtils.isEmpty(adId)) {
            ConfigHelper.saveAdId(slotId, adId);
        }
        if (CollectionUtils.isEmpty(collectedAds)) {
            return adController;
        }
        AdController fallbackAd = loadFallback(map, reorderedIds, slotId, activity, viewGroup, adInteractionListener, adId, this.autoShow);
        if (fallbackAd != null) {
            adController.setFallback(fallbackAd);
        }
        return adController;
    }

    /**
     * The checks run in order and the first failure wins. A missing JSON entry gives 100001, an
     * unresolvable entry 90000003, a slot not yet due for refresh 100005, a load rate of zero or
     * less 100004, and a null adapter 311100.
     */
    private AdController loadSingleAd(String adName, JSONObject config, String slotId, Activity activity, PreferenceHelper preferenceHelper, ViewGroup viewGroup, AdInteractionListener adInteractionListener) {
        AdFactory4 adFactory4 = AdFactory4.Holder.instance;
        String adJson = config.optString(adName);
        if (TextUtils.isEmpty(adJson)) {
            if (adInteractionListener != null) {
                adInteractionListener.onNoAd(100001, TextConstants.noConfigMessage);
            }
            return null;
        }
        AdDetail adDetail = AdFactory4.resolveAd(preferenceHelper, slotId, adName, adJson);
        if (adDetail == null) {
            if (adInteractionListener != null) {
                adInteractionListener.onNoAd(90000003, TextConstants.invalidAdMessage);
            }
            return null;
        }
        if (!LbSdkUtils.isRefreshDue(ThrottledCounter.getInstance(activity), slotId, adName)) {
            if (adInteractionListener != null) {
                adInteractionListener.onNoAd(100005, TextConstants.limitReachedMessage);
            }
            return null;
        }
        // A single ad still needs a positive load rate, even though no weighted choice is made.
        if (adDetail.getLoadRate() <= 0) {
            if (adInteractionListener != null) {
                adInteractionListener.onNoAd(100004, TextConstants.zeroWeightMessage);
            }
            return null;
        }
        AdController adapter = AdFactory4.createAdapter(slotId, this.adType, activity, viewGroup, adDetail, adInteractionListener);
        // A null adapter is reported, and null is still returned through the same return below.
        if (adapter == null && adInteractionListener != null) {
            adInteractionListener.onNoAd(311100, TextConstants.adapterNullMessage);
        }
        return adapter;
    }

    /**
     * The RewardVideoAdLoader built first is returned whenever no usable second entry exists, so
     * it acts as the default fallback. Only a real entry at index 1 produces an adapter from
     * AdFactory4, and that adapter may itself be null.
     */
    private AdController loadFallback(Map<String, AdDetail> map, String[] adIds, String slotId, Activity activity, ViewGroup viewGroup, AdInteractionListener adInteractionListener, String adId, boolean autoShow) {
        RewardVideoAdLoader rewardVideoAdLoader = new RewardVideoAdLoader(slotId, adId, this.adType, activity, viewGroup, adInteractionListener, autoShow);
        if (CollectionUtils.isEmpty(map)) {
            return rewardVideoAdLoader;
        }
        // Equivalent to adIds.length < 2. For example, a single reordered id gives 1 > 0, so there
        // is no second entry to use.
        if (1 > adIds.length - 1) {
            return rewardVideoAdLoader;
        }
        String nextAdName = adIds[1];
        if (TextUtils.isEmpty(nextAdName)) {
            return rewardVideoAdLoader;
        }
        if (!map.containsKey(nextAdName)) {
            return rewardVideoAdLoader;
        }
        AdDetail adDetail = map.get(nextAdName);
        if (adDetail == null) {
            // A key mapped to null clears the shared fallback name so no earlier one remains.
            AdBase.lastAdName = "";
            return rewardVideoAdLoader;
        }
        AdBase.lastAdName = nextAdName;
        // Persists the chosen fallback name under a key joined from nextAdNameKey and the slot id,
        // alongside the in-memory AdBase.lastAdName.
        PreferenceHelper.putValues(ParamUtils.join(AdSdkConstants.nextAdNameKey, slotId), nextAdName, new String[0]);
        return createAd(this.adType, activity, viewGroup, slotId, adDetail, adInteractionListener);
    }

    private static AdController createAd(int adType, Activity activity, ViewGroup viewGroup, String slotId, AdDetail adDetail, AdInteractionListener adInteractionListener) {
        return AdFactory4.createAdapter(slotId, adType, activity, viewGroup, adDetail, adInteractionListener);
    }

    /**
     * Matches by reference rather than equals. This finds the picked ad because it is the same
     * object stored in the map. Returns -1 if no id maps to it.
     */
    private static int indexOfAd(String[] adIds, Map<String, AdDetail> map, AdDetail adDetail) {
        for (int index = 0; index < adIds.length; index++) {
            if (map.get(adIds[index]) == adDetail) {
                return index;
            }
        }
        return -1;
    }

    /**
     * Sums the load rates, skipping null entries, then draws a target in [0, total). A total of
     * zero, as with an empty list, returns null before nextInt, which rejects a zero bound.
     */
    private static AdDetail pickRandomAd(List<AdDetail> list) {
        int loadRate = 0;
        for (AdDetail adDetail : list) {
            if (adDetail != null) {
                loadRate += adDetail.getLoadRate();
            }
        }
        if (loadRate == 0) {
            return null;
        }
        return selectByWeight(list, new Random().nextInt(loadRate));
    }

    // Walks the cumulative load rates and picks the ad whose range contains target.
    private static AdDetail selectByWeight(List<AdDetail> list, int target) {
        int cumulative = 0;
        for (int index = 0; index < list.size(); index++) {
            AdDetail adDetail = list.get(index);
            // Example: rates 30 and 70 give a total of 100. Target 45 is not below 30 but is below
            // 100, so the second ad is chosen with status 1, while target 29 would pick the first.
            if (adDetail != null && target < (cumulative = cumulative + adDetail.getLoadRate())) {
                adDetail.setStatus(index);
                return adDetail;
            }
        }
        // Reached only if the target is not below the final cumulative sum, which a draw below the
        // total cannot produce when every rate is non-negative.
        return null;
    }

    /**
     * Keeps the order of adIds, so the weighted ranges follow the filtered order. Ids absent from
     * the map or mapped to null are skipped.
     */
    private static List<AdDetail> collectAds(Map<String, AdDetail> map, String[] adIds) {
        List<AdDetail> arrayList = new ArrayList<>(adIds.length);
        for (String adName : adIds) {
            if (map.containsKey(adName)) {
                AdDetail adDetail = map.get(adName);
                if (adDetail != null) {
                    adDetail.setName(adName);
                    arrayList.add(adDetail);
                }
            }
        }
        return arrayList;
    }

    /**
     * With autoShow true the load is announced through notifyLoaded. With autoShow false the
     * controller is destroyed, though the caller still receives it. A null controller is ignored.
     */
    private static void applyAdAction(AdController adController, boolean autoShow) {
        if (adController != null) {
            if (autoShow) {
                adController.notifyLoaded();
            } else {
                adController.destroy();
            }
        }
    }
}
