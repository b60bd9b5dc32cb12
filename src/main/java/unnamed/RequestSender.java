/*
 * Turns an ad configuration string into an AdDetail by calling the SDK parser with the URL and
 * channel fixed at construction.
 */
package unnamed;

import android.text.TextUtils;
import com.lb.lbsdk.AdSdkConstants;
import com.lb.lbsdk.SdkConfigParser;

public final class RequestSender {
    private String channel; // 渠道值
    private PreferenceHelper server;
    private String url;

    public RequestSender(String chan, PreferenceHelper serv, String u) {
        channel = chan;
        server = serv;
        url = u;
    }

    /**
     * 根据广告配置数据生成广告详情，失败时返回null
     * @param json 广告的配置数据
     */
    public final AdDetail send(String json) {
        AdDetail detailEntity = null;

        try {
            // A null or empty channel falls back to AdSdkConstants.adNetworkMtg; any parse
            // exception is printed and null is returned.
            detailEntity = SdkConfigParser.parseConfigWithDefaults(url, json, TextUtils.isEmpty(channel) ? AdSdkConstants.adNetworkMtg : channel, "", "");
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        return detailEntity;
    }
}
