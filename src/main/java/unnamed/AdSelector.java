/*
 * Parses an ad configuration JSON, passes its settings to LbSdkUtils, and picks one ad source from
 * the id list it names. With one id, that ad is used only if its resolved load rate is positive.
 * With several ids, the resolved details are weighted by load rate and one is drawn at random. The
 * chosen name and madid come back as a two-field JSON string. Each failure sends a numeric code to
 * the listener and returns the adTypeAChar fallback constant.
 */
package unnamed;

import android.text.TextUtils;

import com.lb.lbsdk.AdSdkConstants;
import com.lb.lbsdk.LbSdkUtils;
import com.lb.lbsdk.ad.i.LbHuDAdListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdSelector {
    /**
     * A malformed configJson throws JSONException from the JSONObject constructor before any
     * listener call is made.
     */
    public static String requestAd(String key, String configJson, PreferenceHelper prefHelper, LbHuDAdListener listener) throws JSONException {
        String adUrl = AdSdkConstants.adTypeAChar;
        JSONObject configObj = new JSONObject(configJson);
        String adIds = configObj.optString(AdSdkConstants.adNames);

        // Missing keys take these defaults; for example, an absent showTotal gives 100 and an
        // absent deepOnOff gives -1.
        int delay = configObj.optInt(AdSdkConstants.delayKey);
        int weight = configObj.optInt(AdSdkConstants.showTotal, 100);
        int interval = configObj.optInt(AdSdkConstants.clickTotal, 10);
        int floor = configObj.optInt(AdSdkConstants.changeTypeKey);
        int rank = configObj.optInt(AdSdkConstants.openVerify, 2);
        int retry = configObj.optInt(AdSdkConstants.deepOnOff, -1);
        int cap = configObj.optInt(AdSdkConstants.splTime, -1);
        int limit = configObj.optInt(AdSdkConstants.auShow, 2);

        if (!TextUtils.isEmpty(adIds)) {
            adIds = LbSdkUtils.stripQuotes(adIds);
        }

        AdConfig config = new AdConfig(adIds, weight, interval,  floor, delay,retry,  cap, limit,rank);
        // The settings are passed on before the empty-id check, so they are recorded even when no
        // ad is returned.
        LbSdkUtils.populateInitialValues(key, config);

        if (TextUtils.isEmpty(adIds)) {
            if (listener != null) {
                listener.onNoAd(100001);
            }
            return adUrl;
        }

        ConfigHelper configHelper = ConfigHelper.Holder.INSTANCE;
        AdFactory4 factory = AdFactory4.Holder.INSTANCE;
        String[] idArray = ConfigHelper.splitIds(adIds);

        String imageUrl = "";
        // A single id skips weighting, and its ad is taken only when the resolved load rate is
        // above zero.
        if (idArray.length == 1) {
            String id = idArray[0];
            if (TextUtils.isEmpty(id)) {
                return adUrl;
            }
            factory = AdFactory4.Holder.INSTANCE;
            String adData = configObj.optString(id);
            if (!TextUtils.isEmpty(adData)) {
                AdDetail detail = AdFactory4.resolveAd(prefHelper, key, id, adData);
                if (detail != null && detail.getLoadRate() > 0) {
                    imageUrl = detail.getMadid();
                }
            }
            if (TextUtils.isEmpty(imageUrl)) {
                if (listener != null) {
                    // Code 1500300 covers both missing ad data and a zero load rate.
                    listener.onNoAd(1500300);
                }
                return adUrl;
            } else {
                String imgUrl = ParamUtils.wrap(id);
                return buildRequestJson(imgUrl, imageUrl, listener);
            }
        } else {
            // Multiple ad IDs - collect weighted options
            Map<String, AdDetail> adDetails = new HashMap<>(idArray.length);
            // An id is left out of the map when it has no config entry or when resolveAd returns
            // null.
            for (String id : idArray) {
                String adData = configObj.optString(id);
                if (!TextUtils.isEmpty(adData)) {
                    AdDetail detail = AdFactory4.resolveAd(prefHelper, key, id, adData);
                    if (detail != null) {
                        detail.setName(id);
                        if (detail != null) {
                            adDetails.put(id, detail);
                        }
                    }
                }
            }

            if (ArrayUtils.isEmpty(idArray)) {
                if (listener != null) {
                    listener.onNoAd(100005);
                }
                return adUrl;
            } else {
                // collectAds rebuilds the list in id-array order, and this order fixes the
                // cumulative ranges that pickAd uses.
                List<AdDetail> candidates = collectAds(adDetails, idArray);
                if (CollectionUtils.isEmpty(candidates)) {
                    if (listener != null) {
                        listener.onNoAd(100005);
                    }
                    return adUrl;
                } else {
                    AdDetail selected = pickAd(candidates);
                    if (selected == null) {
                        if (listener != null) {
                            listener.onNoAd(100005);
                        }
                        return adUrl;
                    } else {
                        if (selected.getStatus() == -1) {
                            candidates.indexOf(selected);
                        }

                        // A detail can be drawn but still carry an empty madid, and that case
                        // reports 100900.
                        String finalUrl = selected.getMadid();
                        if (TextUtils.isEmpty(finalUrl)) {
                            if (listener != null) {
                                listener.onNoAd(100900);
                            }
                            return adUrl;
                        } else {
                            String displayName = selected.getName();
                            String imgUrl = "";
                            // imageUrl is still empty on this path, so a detail without a name
                            // gets an empty image field.
                            if (!TextUtils.isEmpty(displayName)) {
                                imgUrl = ParamUtils.wrap(displayName);
                            } else {
                                imgUrl = imageUrl;
                            }
                            return buildRequestJson(imgUrl, finalUrl, listener);
                        }
                    }
                }
            }
        }
    }

    /**
     * If building the JSON fails, the listener gets 1500301 and the caller receives an empty
     * string instead of the fallback constant.
     */
    private static String buildRequestJson(String imageUrl, String url, LbHuDAdListener listener) {
        String result = "";
        try {
            JSONObject json = new JSONObject();
            json.put(AdSdkConstants.imageUrlKey, imageUrl);
            json.put(AdSdkConstants.adUrlKey, url);
            result = json.toString();
        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onNoAd(1500301);
            }
        }
        return result;
    }

    /**
     * Draws a detail with probability proportional to its load rate and skips null entries. A
     * total of zero returns null, so nextInt never gets a zero bound.
     */
    private static AdDetail pickAd(List<AdDetail> adDetails) {
        int totalWeight = 0;
        for (AdDetail detail : adDetails) {
            if (detail != null) {
                totalWeight += detail.getLoadRate();
            }
        }
        if (totalWeight == 0) {
            return null;
        }
        int rand = new Random().nextInt(totalWeight);
        return pickAtIndex(adDetails, rand);
    }

    /**
     * Keeps a running total of load rates and returns the first detail whose total exceeds target.
     * Example: rates 30, 0 and 70 with target 45 give totals 30, 30 and 100, so the third detail
     * is chosen, and a zero-rate detail can never win.
     */
    private static AdDetail pickAtIndex(List<AdDetail> adDetails, int target) {
        AdDetail selected = null;
        int cumulative = 0;
        for (int i = 0; i < adDetails.size(); i++) {
            AdDetail detail = adDetails.get(i);
            if (detail != null) {
                cumulative += detail.getLoadRate();
                if (target < cumulative) {
                    selected = detail;
                    // The chosen detail's list index is stored as its status, which is 2 in the
                    // example above.
                    detail.setStatus(i);
                    break;
                }
            }
        }
        return selected;
    }

    /**
     * Each detail's name is set to its id. Duplicate ids in the array add the same detail more
     * than once, which raises its share of the total weight.
     */
    private static List<AdDetail> collectAds(Map<String, AdDetail> detailMap, String[] ids) {
        List<AdDetail> result = new ArrayList<>(ids.length);
        for (String id : ids) {
            if (detailMap.containsKey(id)) {
                AdDetail detail = detailMap.get(id);
                if (detail != null) {
                    detail.setName(id);
                    result.add(detail);
                }
            }
        }
        return result;
    }
}
