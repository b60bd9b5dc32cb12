/*
 * Reduces an API JSON reply to one string: the error code on failure or the body content on
 * success.
 */
package unnamed;

import android.text.TextUtils;

import com.lb.lbsdk.AdSdkConstants;

import org.json.JSONObject;

public final class JsonCodeParser {

    /**
     * 解析api接口返回的错误码
     *
     * @param bodyDecrypt 接口返回的JSON字符串
     * @return 错误码或结果内容
     */
    public static String parseErrorCode(String bodyDecrypt) {
       if(TextUtils.isEmpty(bodyDecrypt)) {
           return "";
       }

        final String issuccess = AdSdkConstants.successKey;
        final String code = AdSdkConstants.codeKey;
        final String body= AdSdkConstants.bodyKey;
        String error = "";
        try {
            JSONObject json = new JSONObject(bodyDecrypt);
            // optBoolean yields false when the success key is missing, so such a reply is treated
            // as a failure and, with no code key either, gives "0".
            boolean sucess  = json.optBoolean(issuccess);
            if(!sucess) {
                error = String.valueOf(json.optInt(code,0));
            }else {
                String ok = json.optString(body);
                // A success with an empty or missing body maps to "500", so a successful reply
                // lacking the body key returns "500".
                error = TextUtils.isEmpty(ok)?"500":ok;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return error;
    }
}
