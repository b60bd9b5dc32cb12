/*
 * Assembles the parameter map for an ad request and sends it through HttpHelper.post, returning
 * whatever that call returns. Each request gets a fresh random app id, the SDK name, the current
 * time and a token derived from it, random digits drawn from the shared Random, fixed marker
 * values, the slot id, ad type parameters and the package name. buildRequest and
 * buildRequestWithType share buildParams, while buildExtendedRequest repeats the same entries
 * without the data type and adds JSON data, user id and custom data.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public final class ApiRequestBuilder {

    /**
     * Uses AdConstants.signHashValue as the signature and 0 as the data type, so callers without
     * their own values get these defaults.
     */
    public static String buildRequest(Context context, String appId, String adTypeParams,
                                      String slotId, Listener callback) {
        String defaultSign = AdConstants.signHashValue;
        int defaultDataType = 0;
        return buildParams(context, appId, adTypeParams, slotId, defaultSign, defaultDataType, callback);
    }

    public static String buildRequestWithType(Context context, String appId, String adTypeParams,
                                       String slotId, String signature, int dataType, Listener callback) {
        return buildParams(context, appId, adTypeParams, slotId, signature, dataType, callback);
    }

    private static String buildParams(Context context, String appId, String adTypeParams,
                                      String slotId, String signature, int dataType,
                                      Listener callback) {
        // The map's app id entry holds this random string; the caller's appId is only passed to
        // HttpHelper.post.
        String randomAppId = RandomStringGenerator.randomString();
        AppContextHelper.getInstance();
        String sdkName = AppContextHelper.getSdkName(context);

        // Current time millis for timestamp and token
        long currentTime = System.currentTimeMillis();

        // random number holder
        SharedRandom.getInstance();
        Random random = SharedRandom.getRandom();
        // Both values fall in 0 to 9 because nextInt's bound is exclusive.
        int rndTwo = random.nextInt(10);
        int rndThree = random.nextInt(10);

        // Derived parameter keys
        String signKey = KeyFormatter.appendIndex(AdConstants.rKey, 2);
        String sdkKey = KeyFormatter.appendIndex(AdConstants.rKey, 3);
        String boKey = KeyFormatter.appendIndex(AdConstants.rKey, 7);
        String posKey = KeyFormatter.appendIndex(AdConstants.rKey, 8);
        // The token and the timestamp entry come from the same currentTime, so the two agree for
        // every request.
        String tokenValue = timestampToken(currentTime);

        String fixed901 = "901";

        // Drawn from 0 to 99 and sent as the model value.
        int zzService = random.nextInt(100);

        // Keys are unique in a HashMap, so if any two keys below were equal the later put would
        // replace the earlier value.
        Map<String, String> params = new HashMap<>();

        params.put(AdConstants.appIdKey, randomAppId);
        params.put(AdConstants.mTypeKey, String.valueOf(rndTwo));
        params.put(signKey, signature);
        params.put(AdConstants.timestampKey, String.valueOf(currentTime));
        params.put(AdConstants.boKey, fixed901);
        params.put(AdConstants.typeKey, String.valueOf(rndThree));
        params.put(AdConstants.bdName, String.valueOf(dataType));
        params.put(sdkKey, sdkName);
        params.put(AdConstants.biKey, slotId);
        // The same "901" value is sent both under the fixed constant key and under the derived
        // index-7 key.
        params.put(boKey, fixed901);
        params.put(AdConstants.tokenKey, tokenValue);
        params.put(posKey, adTypeParams);
        params.put(AdConstants.lbModelKey, String.valueOf(zzService));
        params.put(AdConstants.pkgKey, PackageUtils.getPackageName(context));

        return HttpHelper.post(appId, params, callback);
    }

    /**
     * Unlike buildParams this path sends no data type entry, and its three extra values are added
     * after the shared entries.
     */
    public static String buildExtendedRequest(Context context, String appId, String adTypeParams,
                                       String slotId, String signature, String jsonData,
                                       String userId, String customData, Listener callback) {
        Map<String, String> params = new HashMap<>();

        String randomAppId = RandomStringGenerator.randomString();
        AppContextHelper.getInstance();
        String sdkName = AppContextHelper.getSdkName(context);

        long currentTime = System.currentTimeMillis();

        SharedRandom.getInstance();
        Random random = SharedRandom.getRandom();
        int rndTwo = random.nextInt(10);
        int rndThree = random.nextInt(10);

        String signKey = KeyFormatter.appendIndex(AdConstants.rKey, 2);
        String sdkKey = KeyFormatter.appendIndex(AdConstants.rKey, 3);
        String boKey = KeyFormatter.appendIndex(AdConstants.rKey, 7);
        String posKey = KeyFormatter.appendIndex(AdConstants.rKey, 8);
        String tokenValue = timestampToken(currentTime);

        String fixed901 = "901";
        int zzService = random.nextInt(100);

        params.put(AdConstants.appIdKey, randomAppId);
        params.put(AdConstants.mTypeKey, String.valueOf(rndTwo));
        params.put(signKey, signature);
        params.put(AdConstants.timestampKey, String.valueOf(currentTime));
        params.put(AdConstants.boKey, fixed901);
        params.put(AdConstants.typeKey, String.valueOf(rndThree));
        params.put(sdkKey, sdkName);
        params.put(AdConstants.biKey, slotId);
        params.put(boKey, fixed901);
        params.put(AdConstants.tokenKey, tokenValue);
        params.put(posKey, adTypeParams);
        params.put(AdConstants.lbModelKey, String.valueOf(zzService));
        params.put(AdConstants.pkgKey, PackageUtils.getPackageName(context));

        params.put(AdConstants.p12Key, jsonData);
        params.put(AdConstants.userIdKey, userId);
        params.put(AdConstants.customDataKey, customData);

        return HttpHelper.post(appId, params, callback);
    }

    /**
     * Hashes the constant prefix joined with the decimal timestamp; for a timestamp of 1000 the
     * input is tokenValue followed by "1000".
     */
    private static String timestampToken(long timestamp) {
        return Md5Util.md5(AdConstants.tokenValue + timestamp);
    }
}
