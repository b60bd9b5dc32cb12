/*
 * Builds the signed JSON request body from a parameter map, and separately hashes a long value.
 * buildJson adds a timestamp to the caller's map, signs the map with AdUrlBuilder, then writes
 * eleven fields whose names come from FieldResolver, plus up to three optional keys.
 */
package unnamed;

import java.util.Map;

import org.json.JSONObject;

public final class ParamsJsonBuilder {

    /**
     * Hashes the token constant followed by the decimal value with Md5Util, e.g. a value of 5
     * hashes tokenValue + "5"; any long is accepted.
     */
    public static String formatTimestamp(long value) {
        String valueStr = AdConstants.tokenValue + value;
        return Md5Util.md5(valueStr);
    }

    public static String buildJson(Map<String, String> params) {
        ParamSigner adUrlBuilder = new AdUrlBuilder();
        // Field names are resolved on each call by index 1 to 11. Each index is tied to a specific
        // value in the puts below, so reordering them changes the body.
        String field1 = FieldResolver.resolve(AdConstants.rKey, 1);
        String field2 = FieldResolver.resolve(AdConstants.rKey, 2);
        String field3 = FieldResolver.resolve(AdConstants.rKey, 3);
        String field4 = FieldResolver.resolve(AdConstants.rKey, 4);
        String field5 = FieldResolver.resolve(AdConstants.rKey, 5);
        String field6 = FieldResolver.resolve(AdConstants.rKey, 6);
        String field7 = FieldResolver.resolve(AdConstants.rKey, 7);
        String field8 = FieldResolver.resolve(AdConstants.rKey, 8);
        String field9 = FieldResolver.resolve(AdConstants.rKey, 9);
        String field10 = FieldResolver.resolve(AdConstants.rKey, 10);
        String field11 = FieldResolver.resolve(AdConstants.rKey, 11);

        long timestamp = System.currentTimeMillis();
        // The map must be mutable. The timestamp goes in before buildSign, so the signature covers
        // it, and the same value is reused for field10.
        params.put(AdConstants.timestampKey, String.valueOf(timestamp));
        String value1 = params.get(AdConstants.appIdKey);
        String value2 = params.get(field2);
        String typeValue = params.get(AdConstants.typeKey);
        String bdName = params.get(AdConstants.bdName);
        String contentTypeValue = params.get(field3);
        String adTypeValue = params.get(field7);
        String sizeValue = params.get(AdConstants.sizeParamKey);
        String sTimeValue = params.get(field8);
        // Concatenation turns a missing value into "null", e.g. a null type with content type "x"
        // gives "nullx".
        String sizeKey = typeValue + contentTypeValue;
        String token = adUrlBuilder.buildSign(params);

        JSONObject jsonObj = null;
        String result = "";
        try {
            jsonObj = new JSONObject();
            jsonObj.put(field1, params.get(AdConstants.lbModelKey));
            jsonObj.put(field2, value2);
            jsonObj.put(field3, sizeKey);
            jsonObj.put(field4, value1);
            jsonObj.put(field5, token);
            jsonObj.put(field6, bdName);
            jsonObj.put(field7, adTypeValue);
            jsonObj.put(field8, sTimeValue);
            jsonObj.put(field9, sizeValue);
            jsonObj.put(field10, String.valueOf(timestamp));
            jsonObj.put(field11, params.get(AdConstants.pkgKey));
            // Each optional key is copied under its own name only when the map contains it.
            if (params.containsKey(AdConstants.p12Key)) {
                jsonObj.put(AdConstants.p12Key, params.get(AdConstants.p12Key));
            }
            if (params.containsKey(AdConstants.userIdKey)) {
                jsonObj.put(AdConstants.userIdKey, params.get(AdConstants.userIdKey));
            }
            if (params.containsKey(AdConstants.customDataKey)) {
                jsonObj.put(AdConstants.customDataKey, params.get(AdConstants.customDataKey));
            }
            result = jsonObj.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
