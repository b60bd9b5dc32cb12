/*
 * Loads an ad configuration from JSON, turns it into per-platform ad seats for open, stream and
 * reward-video slots, and runs a fallback chain that tries seats one after another until one
 * succeeds, the list runs out, or a deadline passes. init takes its JSON from the argument, from
 * SharedPreferences or from a default string. It builds nothing if the APK channel is excluded,
 * and otherwise fills each slot manager's listAdSeat. Each show method calls init lazily and then
 * hands off to its manager, which orders the seats by a weighted random draw, starts the first
 * one, and keeps an internal listener whose onFail moves on to the next seat. The stream and
 * reward-video managers also keep the extra ads from a loaded batch for later calls. Each step
 * sends a MobclickAgent event whose name StatStr builds.
 */
package com.pn.adlib;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.beizi.ad.internal.utilities.StringUtil;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.pn.pncommonlib.PNUtils;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Semaphore;

/**
 * Process-wide singleton reached through getInstance; the three slot managers are created with it
 * and share its config, debug flags and analytics context.
 */
public class AdManager {
    /**
     * Prefix of every analytics event name; StatStr(AD_TYPE_OPEN, "pv") yields "ad_open_pv".
     */
    public final static String UMTITLE = "ad_";
    /**
     * Holds the same text that GetAdTypeString returns for AD_TYPE_OPEN.
     */
    public static String OPEN = "open";

    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static AdManager instance = null;
    /**
     * Context for SharedPreferences, toasts, analytics events and the PNUtils channel lookups; set
     * once by getInstance.
     */
    public Application app;
    /**
     * Most recent toast, cancelled before the next one is shown so that messages replace each
     * other instead of queuing.
     */
    private Toast toast;

    /**
     * Parsed configuration; null until init parses one, and the stream paging getters fall back to
     * fixed values while it is null.
     */
    ADConfigBean adConfigBean;

    /**
     * Fallback JSON, used when isUseDefConfig is set or when SharedPreferences has no "adcfg"
     * entry; it is Base64-encoded only to serve as that lookup's default value.
     */
    private String DEF_CONFIG = "";
    /**
     * Together with a non-empty allowpalforms, this restricts every manager to the whitelisted
     * platform names.
     */
    public boolean isDebug = false;
    public boolean isUseDefConfig = false;
    /**
     * Turns on toastShort, which then both logs and toasts the details of seat selection.
     */
    public boolean isToast = false;

    /**
     * Becomes true only after non-empty config text has been handled, so while no config is
     * available each show call tries init again.
     */
    boolean isinit = false;

    /**
     * The three managers all point back at this instance; init clears their seat lists and fills
     * them again.
     */
    public OpenAdSeatManager openManager = new OpenAdSeatManager(this);

    public StreamAdSeatManager streamManager = new StreamAdSeatManager(this);

    public RewardVideoAdSeatManager rewardvideoManager = new RewardVideoAdSeatManager(this);

    /**
     * Platform names allowed in debug mode; an empty set leaves every seat in play.
     */
    HashSet<String> allowpalforms = new HashSet<String>();

    /**
     * Private, so getInstance is the only way to create the manager.
     */
    private AdManager() {

    }

    /**
     * Only the first call stores app; later calls return the existing instance and ignore their
     * argument.
     */
    public static AdManager getInstance(Application app) {
        if (instance == null) {
            instance = new AdManager();
            instance.app = app;
        }
        return instance;
    }

    /**
     * Slot kinds; AD_TYPE_INVALID stands for a config type string that matches none of the three,
     * and init builds no seat for it.
     */
    public enum AD_TYPE {
        AD_TYPE_INVALID,
        AD_TYPE_OPEN,
        AD_TYPE_STREAM,
        AD_TYPE_REWARDVIDEO
    }

    /**
     * Maps a slot kind to the text used in config "type" values and in event names;
     * GetAdTypeByString is its inverse for the three real kinds.
     */
    public static String GetAdTypeString(AD_TYPE adtype) {
        if (adtype == AD_TYPE.AD_TYPE_OPEN) {
            return "open";
        } else if (adtype == AD_TYPE.AD_TYPE_STREAM) {
            return "stream";
        } else if (adtype == AD_TYPE.AD_TYPE_REWARDVIDEO) {
            return "rewardvideo";
        }
        return "invalid";
    }

    /**
     * Exact, case-sensitive match; anything else, null included, yields AD_TYPE_INVALID.
     */
    public static AD_TYPE GetAdTypeByString(String adtype) {
        if (TextUtils.equals("open", adtype)) {
            return AD_TYPE.AD_TYPE_OPEN;
        } else if (TextUtils.equals("stream", adtype)) {
            return AD_TYPE.AD_TYPE_STREAM;
        } else if (TextUtils.equals("rewardvideo", adtype)) {
            return AD_TYPE.AD_TYPE_REWARDVIDEO;
        }
        return AD_TYPE.AD_TYPE_INVALID;
    }

    /**
     * Credentials of one enabled platform entry; init builds one per entry, and every seat from
     * that entry shares the same object.
     */
    public static class AdPlform {
        public boolean isinit = false;
        public boolean isinitfailed = false;
        public String strName;
        public String appid;
        public String appKey;
    }

    /**
     * One placement of one platform, filled by init from an AdidsBean; the subclasses for each
     * slot kind add the showAd entry point and the link back to their manager.
     */
    public abstract static class AdSeat {
        public String adid;
        public String placementId;
        /**
         * Copied from config; sortAdSeat reads only weight when it orders seats.
         */
        public int priority = 0;
        /**
         * Relative chance of being tried earlier; a weight of 0 puts the seat after all weighted
         * ones.
         */
        public int weight = 0;
        /**
         * Copied from the config "timeout" value; the managers' own deadline is the separate
         * tmMaxWaitMils argument.
         */
        public long timeout = 0L;
        public AdPlform adPlform;
        public Semaphore sa = new Semaphore(0);

        public int clicktype;
        public String iconurl;
        public String text;
        public String username;
        /**
         * Channel tag from config, compared in init with the APK ad type to decide whether the
         * seat is kept.
         */
        public String channel;
        public int channelenable;
        public String path;
    }

    /**
     * Half-open slice [begin, end) of the cumulative weight line, for the seat at position idx in
     * the current round's list; a seat of weight 0 gets an empty slice and cannot be drawn.
     */
    public static class RangeEx {
        int begin = 0;
        int end = 0;
        int idx;

        public RangeEx(int begin, int end, int idx) {
            this.begin = begin;
            this.end = end;
            this.idx = idx;
        }
    }

    /**
     * Shared ordering logic; listAdSeat is filled by init and read fresh on every show call.
     */
    public static class AdSeatManagerBase {
        public ArrayList<AdSeat> listAdSeat = new ArrayList<>();
        public AdManager admgr;
        public AD_TYPE adtype;

        // Orders the seats by repeated weighted random picks.
        public ArrayList<AdSeat> sortAdSeat() {
            // Works on a copy so listAdSeat keeps its config order and can be sorted again on the
            // next show call.
            ArrayList<AdSeat> listSrc = new ArrayList<>();
            listSrc.addAll(listAdSeat);
            ArrayList<AdSeat> list = new ArrayList<>();

            // Each round draws one seat with probability weight/total and removes it. Example:
            // weights 3 and 1 give the slices [0,3) and [3,4); a draw of 0 to 2 puts the first
            // seat ahead and a draw of 3 puts the second ahead, so the first leads three times in
            // four.
            while (listSrc.size() > 0) {
                int nWeight = 0;
                ArrayList<RangeEx> rang = new ArrayList<>();
                for (int i = 0; i < listSrc.size(); i++) {
                    AdSeat item = listSrc.get(i);
                    // Slices are laid end to end, so every value in [0, nWeight) falls in exactly
                    // one of them.
                    rang.add(new RangeEx(nWeight, nWeight + item.weight, i));
                    nWeight += item.weight;
                }
                // nextInt requires a positive bound, so once the weights left in listSrc add up
                // to zero the remaining seats are appended in their current order.
                if (nWeight == 0) {
                    list.addAll(listSrc);
                    break;
                }
                // nextInt(nWeight) already lies in [0, nWeight), so the modulo leaves the value
                // unchanged.
                int nRand = new Random().nextInt(nWeight) % nWeight;
                for (int i = 0; i < rang.size(); i++) {
                    RangeEx it = rang.get(i);
                    // Only a slice of positive width can hold nRand; the matched seat is removed,
                    // and the next round rebuilds the slices over the seats that are left.
                    if (nRand >= it.begin && nRand < it.end) {
                        list.add(listSrc.get(it.idx));
                        listSrc.remove(it.idx);
                        break;
                    }
                }
            }
            return list;
        }
    }

    /**
     * Gson target for the whole config; JSON keys match the field names, as in
     * {"palforms":[...],"excludeChannel":["*"],"readstreampages":5}.
     */
    static public class ADConfigBean {
        private List<PalformsBean> palforms;
        /**
         * Channel patterns: "*" excludes every channel, a trailing "*" matches when the prefix is
         * a substring, and anything else is compared ignoring case.
         */
        private List<String> excludeChannel;
        /**
         * The initial values stay when a key is absent, since Gson builds the bean through its
         * no-argument constructor.
         */
        private int readstreampages = 5;
        private int skipreadstreamminute = 30;

        public List<String> getExcludeChannel() {
            return excludeChannel;
        }

        public void setExcludeChannel(List<String> excludeChannel) {
            this.excludeChannel = excludeChannel;
        }

        public List<PalformsBean> getPalforms() {
            return palforms;
        }

        public void setPalforms(List<PalformsBean> palforms) {
            this.palforms = palforms;
        }

        public int getReadstreampages() {
            return readstreampages;
        }

        public void setReadstreampages(int readstreampages) {
            this.readstreampages = readstreampages;
        }

        public int getSkipreadstreamminute() {
            return skipreadstreamminute;
        }

        public void setSkipreadstreamminute(int skipreadstreamminute) {
            this.skipreadstreamminute = skipreadstreamminute;
        }
    }

    /**
     * One platform entry; only entries whose enable equals 1 become seats, and name selects the
     * seat classes in init.
     */
    public static class PalformsBean {
        private String appid;
        private String name;
        private int enable;
        private String appkey;
        private List<AdidsBean> adids;

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getEnable() {
            return enable;
        }

        public void setEnable(int enable) {
            this.enable = enable;
        }

        public String getAppkey() {
            return appkey;
        }

        public void setAppkey(String appkey) {
            this.appkey = appkey;
        }

        public List<AdidsBean> getAdids() {
            return adids;
        }

        public void setAdids(List<AdidsBean> adids) {
            this.adids = adids;
        }
    }

    /**
     * One placement entry; type is "open", "stream" or "rewardvideo", enable gates the seat in
     * "common" mode, and channelenable gates it in single-channel mode.
     */
    public static class AdidsBean {
        private String type;
        /**
         * Read through getTimeOut/setTimeOut, but Gson binds the JSON key "timeout" to this field
         * by its name.
         */
        private long timeout;
        private int enable;
        private int weight;
        private String adid;
        private int priority;
        private String placementid;
        private String channel;
        private int channelenable;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public long getTimeOut() {
            return timeout;
        }

        public void setTimeOut(long timeOut) {
            this.timeout = timeOut;
        }

        public int getEnable() {
            return enable;
        }

        public void setEnable(int enable) {
            this.enable = enable;
        }

        public int getWeight() {
            return weight;
        }

        public void setWeight(int weight) {
            this.weight = weight;
        }

        public String getAdid() {
            return adid;
        }

        public void setAdid(String adid) {
            this.adid = adid;
        }

        public int getPriority() {
            return priority;
        }

        public void setPriority(int priority) {
            this.priority = priority;
        }

        public String getPlacementid() {
            return placementid;
        }

        public void setPlacementid(String placementid) {
            this.placementid = placementid;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public String getChannel() {
            return channel;
        }

        public int getChannelEnable() {
            return channelenable;
        }

        public void setChannelEnable(int channelEnable) {
            this.channelenable = channelEnable;
        }
    }

    /**
     * Logs "pv" for every request and "pvr" only once a config is loaded, so the two counts
     * separate all requests from requests that reached the manager; an exception on this path
     * becomes onExit.
     */
    public void showOpenAD(Activity activity, View skipView, long tmMaxWaitMils, OpenAdListener listener) {
        try {
            StatStr(AD_TYPE.AD_TYPE_OPEN, "pv");
            // Lazy init with no JSON, which reads SharedPreferences or the default config.
            if (!isinit) {
                this.init(null);
            }

            // Still uninitialized means no config text was found, so the caller is released at
            // once.
            if (!isinit) {
                listener.onExit();
                return;
            }

            StatStr(AD_TYPE.AD_TYPE_OPEN, "pvr");

            openManager.showAd(activity, skipView, tmMaxWaitMils, listener);

        } catch (Exception ex) {
            ex.printStackTrace();
            listener.onExit();
        }
    }

    /**
     * onShow fires when a seat reports display; onExit ends the open-ad flow on success, on final
     * failure and on exceptions.
     */
    public interface OpenAdListener {
        public void onShow();

        public void onExit();
    }

    /**
     * Same lazy-init and event pattern as showOpenAD; the result arrives through onLoadAD or
     * onFail, and a cached ad can be delivered before this method returns.
     */
    public void showStreamAD(Activity activity, int nWidth, int nHeight, long tmMaxWaitMils, StreamAdListener listener) {
        try {
            StatStr(AD_TYPE.AD_TYPE_STREAM, "pv");
            if (!isinit) {
                this.init(null);
            }

            if (!isinit) {
                listener.onFail();
                return;
            }

            StatStr(AD_TYPE.AD_TYPE_STREAM, "pvr");

            streamManager.showAd(activity, nWidth, nHeight, tmMaxWaitMils, listener);

        } catch (Exception ex) {
            ex.printStackTrace();
            listener.onFail();
        }
    }

    /**
     * strUID and strExt are passed unchanged to the showAd of each seat tried; otherwise this
     * follows the same lazy-init and event pattern as the other show methods.
     */
    public void showRewardVideoAD(String strUID, String strExt, Activity activity, long tmMaxWaitMils, RewardVideoAdListener listener) {
        try {
            StatStr(AD_TYPE.AD_TYPE_REWARDVIDEO, "pv");
            if (!isinit) {
                this.init(null);
            }

            if (!isinit) {
                listener.onFail();
                return;
            }

            StatStr(AD_TYPE.AD_TYPE_REWARDVIDEO, "pvr");

            rewardvideoManager.showAd(strUID, strExt, activity, tmMaxWaitMils, listener);

        } catch (Exception ex) {
            ex.printStackTrace();
            listener.onFail();
        }
    }

    /**
     * Builds an event name, sends it and returns it; (AD_TYPE_STREAM, "pv") gives "ad_stream_pv".
     */
    public String StatStr(AD_TYPE adtype, String strName) {
        String stat = UMTITLE + GetAdTypeString(adtype) + "_" + strName;
        MobclickAgent.onEvent(app, stat);
        return stat;
    }

    /**
     * Example: (AD_TYPE_OPEN, "pangel", "exp") gives "ad_open_pangel_exp"; a subName that starts
     * with an underscore yields a double underscore.
     */
    public String StatStr(AD_TYPE adtype, String strName, String subName) {
        String stat = UMTITLE + GetAdTypeString(adtype) + "_" + strName + "_" + subName;
        MobclickAgent.onEvent(app, stat);
        return stat;
    }

    /**
     * Appends a latency bucket with no separator, so (AD_TYPE_OPEN, "", 1200) gives
     * "ad_open_tc1000_1500".
     */
    public String StatStr(AD_TYPE adtype, String strName, long tm) {
        String stat = UMTITLE + GetAdTypeString(adtype) + "_" + strName + GetTcStr(tm);
        MobclickAgent.onEvent(app, stat);
        return stat;
    }

    public String StatStr(AD_TYPE adtype, String strName, String subName, long tm) {
        String stat = UMTITLE + GetAdTypeString(adtype) + "_" + subName + GetTcStr(tm);
        MobclickAgent.onEvent(app, stat);
        return stat;
    }

    /**
     * Once isinit is set, later calls return without parsing again, even when they pass new JSON.
     */
    public AdManager init(String json) {
        if (isinit) {
            return this;
        }

        // The default config takes precedence over any JSON passed in.
        if (isUseDefConfig) {
            json = DEF_CONFIG;
        } else if (StringUtil.isEmpty(json)) {
            // The stored value is Base64 of UTF-8 JSON under key "adcfg" in the "adcfg"
            // preferences file; the default is encoded the same way so both paths share one
            // decode, and a decode failure leaves json null so init returns early below.
            try {
                SharedPreferences sp = app.getSharedPreferences("adcfg", Context.MODE_PRIVATE);
                String str64 = sp.getString("adcfg", Base64.encodeToString(DEF_CONFIG.getBytes("UTF-8"), Base64.DEFAULT));
                byte[] data = Base64.decode(str64, Base64.DEFAULT);
                json = new String(data, "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // APK ad type, used below to filter seats by their channel tag.
        String adtype = PNUtils.getAPKADType(app);

        // With no config text, isinit stays false and the managers keep their current lists.
        if (TextUtils.isEmpty(json)) {
            return this;
        }

        // The seat lists are cleared before parsing, so a parse that yields no usable platforms
        // leaves all three managers empty.
        if (!TextUtils.isEmpty(json)) {
            openManager.reset();
            streamManager.reset();
            rewardvideoManager.reset();
        }

        boolean isExcludeChannel = false;
        // A bare array is accepted as the platform list: [ {...} ] becomes {"palforms":[ {...} ]}.
        if (json.startsWith("[")) {
            json = "{\"palforms\":" + json + "}";
        }
        // Malformed JSON throws out of init with isinit still false; the show methods catch the
        // exception and answer with onExit or onFail.
        adConfigBean = new Gson().fromJson(json, new TypeToken<ADConfigBean>() {
        }.getType());
        // If parsing yields null, isinit is still set and every slot is left with no seats.
        if (adConfigBean != null) {

            String strChannel = PNUtils.getAPKChannel(app);
            String strFirstChannel = PNUtils.getAPKFirstChannel(app);
            this.toastShort("channel = " + strChannel + ", first channel " + strFirstChannel);
            // Exclusion is checked only when the APK reports a channel; on a match no seats are
            // built but init still completes, so every later show call takes the no-ad path.
            if (!TextUtils.isEmpty(strChannel) && adConfigBean.excludeChannel != null) {
                for (String ch : adConfigBean.excludeChannel) {
                    if (ch.equals("*")) {
                        isExcludeChannel = true;
                        break;
                    }
                    // A trailing "*" is a substring test on the prefix against either channel, so
                    // "abc*" excludes a channel such as "xabcy".
                    if (ch.endsWith("*")) {
                        String leftStr = ch.substring(0, ch.length() - 1);
                        if (strChannel.contains(leftStr) || strFirstChannel.contains(leftStr)) {
                            isExcludeChannel = true;
                            break;
                        }
                    }
                    // Plain entries match either channel ignoring case; there is no break here, so
                    // later entries are still scanned even though the result can no longer change.
                    if (!TextUtils.isEmpty(ch) && (ch.equalsIgnoreCase(strChannel) || ch.equalsIgnoreCase(strFirstChannel))) {
                        isExcludeChannel = true;
                    }
                }
            }
            if (!isExcludeChannel) {
                // Each enabled platform entry shares one AdPlform across all of its placements.
                for (PalformsBean platform : adConfigBean.palforms) {
                    if (platform == null) {
                        continue;
                    }
                    if (platform.getEnable() != 1) {
                        continue;
                    }

                    AdPlform adPlform = new AdPlform();
                    adPlform.appKey = platform.getAppkey();
                    adPlform.appid = platform.getAppid();
                    adPlform.strName = platform.getName();
                    for (AdidsBean adids : platform.getAdids()) {
                        // Unknown type strings become AD_TYPE_INVALID and, like unsupported
                        // name/type pairs, leave adSeat null so the entry is skipped.
                        AD_TYPE adType = GetAdTypeByString(adids.getType());

                        AdSeat adSeat = null;
                        // Only "pangel", "tencent" and "ks" provide all three slot kinds; the
                        // other names provide open seats only.
                        if (TextUtils.equals(adPlform.strName, "pangel")) {
                            if (adType == AD_TYPE.AD_TYPE_OPEN) {
                                adSeat = new PangelAdSeat.PangelOpenAdSeat();
                            } else if (adType == AD_TYPE.AD_TYPE_STREAM) {
                                adSeat = new PangelAdSeat.PangelStreamAdSeat();
                            } else if (adType == AD_TYPE.AD_TYPE_REWARDVIDEO) {
                                adSeat = new PangelAdSeat.PangelRewardVideoAdSeat();
                            }
                        } else if (TextUtils.equals(adPlform.strName, "tencent")) {
                            if (adType == AD_TYPE.AD_TYPE_OPEN) {
                                adSeat = new TencentAdSeat.TencentOpenAdSeat();
                            } else if (adType == AD_TYPE.AD_TYPE_STREAM) {
                                adSeat = new TencentAdSeat.TencentStreamAdSeat();
                            } else if (adType == AD_TYPE.AD_TYPE_REWARDVIDEO) {
                                adSeat = new TencentAdSeat.TencentRewardVideoAdSeat();
                            }
                        } else if (TextUtils.equals(adPlform.strName, "ks")) {
                            if (adType == AD_TYPE.AD_TYPE_OPEN) {
                                adSeat = new KsAdSeat.KsOpenAdSeat();
                            } else if (adType == AD_TYPE.AD_TYPE_STREAM) {
                                adSeat = new KsAdSeat.KsStreamAdSeat();
                            } else if (adType == AD_TYPE.AD_TYPE_REWARDVIDEO) {
                                adSeat = new KsAdSeat.KsRewardVideoAdSeat();
                            }
                        } else if (TextUtils.equals(adPlform.strName, "adscope") || TextUtils.equals(adPlform.strName, "adscope2")) {
                            if (adType == AD_TYPE.AD_TYPE_OPEN) {
                                adSeat = new AdScopeAdSeat.AdScopeOpenAdSeat();
                            }
                        } else if (TextUtils.equals(adPlform.strName, "zxad")) {
                            if (adType == AD_TYPE.AD_TYPE_OPEN) {
                                adSeat = new ZxAdAdSeat.ZXADOpenAdSeat();
                            }
                        } else if (TextUtils.equals(adPlform.strName, "sigmob")) {
                            if (adType == AD_TYPE.AD_TYPE_OPEN) {
                                adSeat = new SigmobAdSeat.SigmobOpenAdSeat();
                            }
                        } else if (TextUtils.equals(adPlform.strName, "sigmobmil")) {
                            if (adType == AD_TYPE.AD_TYPE_OPEN) {
                                adSeat = new SigmobMilAdSeat.SigmobMilOpenAdSeat();
                            }
                        } else if (TextUtils.equals(adPlform.strName, "gromore")) {
                            if (adType == AD_TYPE.AD_TYPE_OPEN) {
                                adSeat = new GromoreAdSeat.GromoreOpenAdSeat();
                            }
                        }

                        if (adSeat != null) {
                            adSeat.adPlform = adPlform;
                            adSeat.timeout = adids.getTimeOut();
                            adSeat.adid = adids.getAdid();
                            adSeat.placementId = adids.getPlacementid();
                            adSeat.weight = adids.getWeight();
                            adSeat.priority = adids.getPriority();
                            adSeat.channel = adids.getChannel();
                            // Channel filter against the APK ad type: "common" keeps seats tagged
                            // empty or "common" whose enable is 1; any other value except "all"
                            // keeps seats tagged with exactly that value whose channelenable is 1;
                            // "all" keeps only seats tagged "all" and checks neither flag.
                            if (!adtype.equals("all")) {
                                if (adtype.equals("common")) {
                                    if (TextUtils.isEmpty(adSeat.channel) || adSeat.channel.equals("common")) {
                                        if (adids.getEnable() != 1) {
                                            continue;
                                        }
                                    } else {
                                        continue;
                                    }
                                } else {
                                    if (adtype.equals(adSeat.channel)) {
                                        if (adids.getChannelEnable() != 1) {
                                            continue;
                                        }
                                    } else {
                                        continue;
                                    }
                                }
                            } else if (!adtype.equals(adSeat.channel)) {
                                continue;
                            }

                            // The cast holds because the factory above built the seat for this
                            // same adType; the back-link gives the seat its manager, whose
                            // listenerInternal drives the fallback chain.
                            if (adType == AD_TYPE.AD_TYPE_OPEN) {
                                ((OpenAdSeat) adSeat).adseatmgr = openManager;
                                openManager.listAdSeat.add(adSeat);
                            } else if (adType == AD_TYPE.AD_TYPE_STREAM) {
                                ((StreamAdSeat) adSeat).adseatmgr = streamManager;
                                streamManager.listAdSeat.add(adSeat);
                            } else if (adType == AD_TYPE.AD_TYPE_REWARDVIDEO) {
                                ((RewardVideoAdSeat) adSeat).adseatmgr = rewardvideoManager;
                                rewardvideoManager.listAdSeat.add(adSeat);
                            }
                        }
                    }
                }
            }
        }
        // Also reached when the channel is excluded or the config has no usable seats, so in those
        // cases too init does its work only once per process.
        isinit = true;
        return this;
    }

    /**
     * Open-slot manager; each showAd replaces listenerInternal, so the field always holds the
     * chain of the latest request.
     */
    public static class OpenAdSeatManager extends AdSeatManagerBase {
        public AdManager.OpenAdListenerInternal listenerInternal;

        public OpenAdSeatManager(AdManager admgr) {
            this.admgr = admgr;
            this.adtype = AdManager.AD_TYPE.AD_TYPE_OPEN;
        }

        public void reset() {
            listAdSeat.clear();
        }

        /**
         * Starts the first seat synchronously and leaves any fallback to listenerInternal.onFail.
         */
        public void showAd(Activity activity, View skipView, long tmMaxWaitMils, AdManager.OpenAdListener listener) {
            try {
                ArrayList<AdSeat> list = sortAdSeat();
                // Walks backward so that removing an element does not shift the ones still to be
                // checked.
                if (admgr.isDebug && admgr.allowpalforms.size() > 0) {
                    for (int i = list.size() - 1; i >= 0; i--) {
                        if (!admgr.allowpalforms.contains(list.get(i).adPlform.strName)) {
                            list.remove(i);
                        }
                    }
                }
                // Nothing left after sorting and filtering: three failure events, with trycnt_0
                // meaning no seat was tried, then onExit.
                if (list.size() == 0) {
                    admgr.StatStr(adtype, "failed");
                    admgr.StatStr(adtype, "failed_noad");
                    admgr.StatStr(adtype, "failed_trycnt_0");
                    listener.onExit();
                    return;
                }
                // Deadline for starting another seat; tmMaxWaitMils 3000 means no fallback starts
                // after 3 s, and 0 means the first seat is the only attempt.
                long tm = System.currentTimeMillis();
                long tmFinish = tm + tmMaxWaitMils;
                long tmStart = System.currentTimeMillis();

                listenerInternal = new OpenAdListenerInternal(list) {
                    public void onSuccess() {
                        MobclickAgent.onEvent(activity, "ADSuccCnt");
                        // exited makes the timing event go out once per chain, whichever of
                        // success, failure or exception comes first.
                        if (!exited) {
                            exited = true;
                            admgr.StatStr(adtype, "", System.currentTimeMillis() - tmStart);
                        }
                        listener.onExit();
                    }

                    public void onShow() {
                        listener.onShow();
                    }

                    public void onFail() {
                        try {
                            // Moves to the next seat in sorted order; a fallback starts only if a
                            // seat remains and the deadline has not passed.
                            idxInternal++;
                            long tm = System.currentTimeMillis();
                            if (idxInternal < listInternal.size() && tmFinish > tm) {
                                OpenAdSeat show = (OpenAdSeat) listInternal.get(idxInternal);

                                admgr.toastShort(show.adPlform.strName + ", Prepare Show , appid = " + show.adPlform.appid + ", adid = " + show.adid);
                                admgr.StatStr(adtype, "exp");
                                admgr.StatStr(adtype, show.adPlform.strName, "exp");
                                // Event names include the attempt index, so idxInternal 1 on
                                // platform "pangel" gives "ad_open_pangel_l1exp".
                                admgr.StatStr(adtype, show.adPlform.strName, "l" + idxInternal + "exp");

                                show.showAd(activity, skipView, idxInternal);
                            } else {
                                admgr.StatStr(adtype, "failed");
                                // Timeout is checked first, so a call that is both late and past
                                // the last seat counts as failed_timeout.
                                if (tm >= tmFinish) {
                                    admgr.StatStr(adtype, "failed_timeout");
                                } else if (idxInternal >= listInternal.size()) {
                                    admgr.StatStr(adtype, "failed_noad");
                                } else {
                                    admgr.StatStr(adtype, "failed_unknow");
                                }
                                // Logged only when seats remained, that is when the chain stopped
                                // on the deadline: idxInternal 1 logs "failed_trycnt_2".
                                if (idxInternal < listInternal.size()) {
                                    admgr.StatStr(adtype, "failed_trycnt_" + (idxInternal + 1));
                                }
                                if (!exited) {
                                    exited = true;
                                    admgr.StatStr(adtype, "", System.currentTimeMillis() - tmStart);
                                }
                                listener.onExit();
                            }
                        } catch (Exception e) {
                            admgr.StatStr(adtype, "failed_exception");
                            admgr.StatStr(adtype, "l_" + idxInternal + "_failed_exception");
                            if (idxInternal < listInternal.size()) {
                                admgr.StatStr(adtype, listInternal.get(idxInternal).adPlform.strName, "_failed_exception");
                            }
                            if (!exited) {
                                exited = true;
                                admgr.StatStr(adtype, "", System.currentTimeMillis() - tmStart);
                            }
                            listener.onExit();
                        }
                    }
                };

                // The first seat runs with retry index 0, matching the "l0_exp" event below.
                OpenAdSeat item = (OpenAdSeat) list.get(0);

                admgr.toastShort(item.adPlform.strName + ", Prepare , appid = " + item.adPlform.appid + ", adid = " + item.adid);
                admgr.StatStr(adtype, "exp");
                admgr.StatStr(adtype, item.adPlform.strName, "exp");
                admgr.StatStr(adtype, item.adPlform.strName, "l0_exp");

                item.showAd(activity, skipView, 0);
            } catch (Exception ex) {
                // A failure while setting up or starting the first seat ends the flow with onExit,
                // and no stat event is sent here.
                listener.onExit();
            }
        }
    }

    public static abstract class OpenAdSeat extends AdSeat {
        public OpenAdSeatManager adseatmgr;

        /**
         * retryCnt is the seat's position in the chain, passed in as idxInternal.
         */
        public abstract void showAd(Activity activity, View skipView, int retryCnt);
    }

    /**
     * State of one fallback chain: idxInternal is the index in listInternal of the seat being
     * tried, and exited guards the one-time timing event.
     */
    public static abstract class OpenAdListenerInternal {
        public int idxInternal = 0;
        boolean exited = false;
        public ArrayList<AdSeat> listInternal;

        public OpenAdListenerInternal(ArrayList<AdSeat> _list) {
            listInternal = _list;
        }

        abstract public void onShow();

        abstract public void onFail();

        abstract public void onSuccess();
    }

    /**
     * Works like the open manager but adds loadedads: extra ads from a loaded batch go to later
     * showAd calls before any seat is asked.
     */
    public static class StreamAdSeatManager extends AdSeatManagerBase {
        public StreamAdListenerInternal listenerInternal;

        public StreamAdSeatManager(AdManager admgr) {
            this.admgr = admgr;
            this.adtype = AdManager.AD_TYPE.AD_TYPE_STREAM;
        }

        /**
         * Also drops the cached ads, without destroying them.
         */
        public void reset() {
            listAdSeat.clear();
            loadedads.clear();
        }

        private ArrayList<StreamAD> loadedads = new ArrayList<>();

        public void showAd(Activity activity, int nWidth, int nHeight, long tmMaxWaitMils, StreamAdListener listener) {
            try {

                // StreamAD.isExpressed returns false, so this loop hands the first cached ad to
                // onLoadAD and returns without touching any seat.
                while (loadedads.size() > 0) {
                    if (!loadedads.get(0).isExpressed()) {
                        StreamAD ad = loadedads.get(0);
                        loadedads.remove(0);
                        listener.onLoadAD(ad);
                        return;
                    } else {
                        StreamAD ad = loadedads.get(0);
                        loadedads.remove(0);
                        ad.destory();
                    }
                }

                // Empty cache: the same sorting, debug filter, no-ad handling and deadline as the
                // open manager.
                ArrayList<AdSeat> list = sortAdSeat();
                if (admgr.isDebug && admgr.allowpalforms.size() > 0) {
                    for (int i = list.size() - 1; i >= 0; i--) {
                        if (!admgr.allowpalforms.contains(list.get(i).adPlform.strName)) {
                            list.remove(i);
                        }
                    }
                }
                if (list.size() == 0) {
                    admgr.StatStr(adtype, "failed");
                    admgr.StatStr(adtype, "failed_noad");
                    admgr.StatStr(adtype, "failed_trycnt_0");
                    listener.onFail();
                    return;
                }
                long tm = System.currentTimeMillis();
                long tmFinish = tm + tmMaxWaitMils;
                long tmStart = System.currentTimeMillis();

                listenerInternal = new StreamAdListenerInternal(list) {

                    // Same fallback as the open chain, but it ends in listener.onFail when the
                    // chain stops.
                    public void onFail() {
                        try {
                            idxInternal++;
                            long tm = System.currentTimeMillis();
                            if (idxInternal < listInternal.size() && tmFinish > tm) {
                                StreamAdSeat show = (StreamAdSeat) listInternal.get(idxInternal);

                                admgr.toastShort(show.adPlform.strName + ", Prepare Show , appid = " + show.adPlform.appid + ", adid = " + show.adid);
                                admgr.StatStr(adtype, "exp");
                                admgr.StatStr(adtype, show.adPlform.strName, "exp");
                                admgr.StatStr(adtype, show.adPlform.strName, "l" + idxInternal + "exp");

                                show.showAd(activity, nWidth, nHeight, idxInternal);
                            } else {
                                admgr.StatStr(adtype, "failed");
                                if (tm >= tmFinish) {
                                    admgr.StatStr(adtype, "failed_timeout");
                                } else if (idxInternal >= listInternal.size()) {
                                    admgr.StatStr(adtype, "failed_noad");
                                } else {
                                    admgr.StatStr(adtype, "failed_unknow");
                                }
                                if (idxInternal < listInternal.size()) {
                                    admgr.StatStr(adtype, "failed_trycnt_" + (idxInternal + 1));
                                }
                                if (!exited) {
                                    exited = true;
                                    admgr.StatStr(adtype, "", System.currentTimeMillis() - tmStart);
                                }
                                listener.onFail();
                            }
                        } catch (Exception e) {
                            admgr.StatStr(adtype, "failed_exception");
                            admgr.StatStr(adtype, "l_" + idxInternal + "_failed_exception");
                            if (idxInternal < listInternal.size()) {
                                admgr.StatStr(adtype, listInternal.get(idxInternal).adPlform.strName, "_failed_exception");
                            }
                            if (!exited) {
                                exited = true;
                                admgr.StatStr(adtype, "", System.currentTimeMillis() - tmStart);
                            }
                            listener.onFail();
                        }
                    }

                    @Override
                    public void onLoaded(ArrayList<StreamAD> list) {
                        if (list == null || list.size() == 0) {
                            listener.onFail();
                            return;
                        }
                        // The rest of the batch goes into the cache shared by later showAd calls on
                        // this manager.
                        StreamAD ad = list.get(0);
                        list.remove(0);
                        // A batch of three delivers one ad now and leaves two in loadedads.
                        loadedads.addAll(list);
                        listener.onLoadAD(ad);
                    }
                };

                StreamAdSeat item = (StreamAdSeat) list.get(0);

                admgr.toastShort(item.adPlform.strName + ", Prepare , appid = " + item.adPlform.appid + ", adid = " + item.adid);
                admgr.StatStr(adtype, "exp");
                admgr.StatStr(adtype, item.adPlform.strName, "exp");
                admgr.StatStr(adtype, item.adPlform.strName, "l0_exp");

                item.showAd(activity, nWidth, nHeight, 0);
            } catch (Exception ex) {
                listener.onFail();
            }
        }
    }

    public static abstract class StreamAdSeat extends AdSeat {
        public StreamAdSeatManager adseatmgr;

        /**
         * nWidth and nHeight are forwarded unchanged from showStreamAD to every seat tried.
         */
        public abstract void showAd(Activity activity, int nWidth, int nHeight, int retryCnt);
    }

    /**
     * Chain state for one stream request; onLoaded receives a batch of ads from the seat being
     * tried.
     */
    public static abstract class StreamAdListenerInternal {
        public int idxInternal = 0;
        boolean exited = false;
        public ArrayList<AdSeat> listInternal;

        public StreamAdListenerInternal(ArrayList<AdSeat> _list) {
            listInternal = _list;
        }

        abstract public void onLoaded(ArrayList<StreamAD> list);

        abstract public void onFail();
    }

    /**
     * Wraps one loaded stream ad; show renders through the first non-null field, checked in the
     * order pangelad, ksad, tencentad.
     */
    public static class StreamAD {
        public boolean expressed = false;
        public StreamAdSeat adSeat = null;
        /**
         * Position handed to the platform render call together with the seat.
         */
        int nIdx = 0;
        public TTNativeExpressAd pangelad = null;
        public KsFeedAd ksad = null;
        public NativeExpressADView tencentad = null;

        public StreamAD(StreamAdSeat adSeat, int nIdx) {
            this.adSeat = adSeat;
            this.nIdx = nIdx;
        }

        /**
         * Returns false whatever the wrapper holds, so cached stream ads are never discarded as
         * stale.
         */
        public boolean isExpressed() {
            return false;
        }

        /**
         * Only drops references; destory is the path that also releases the platform objects.
         */
        public void reset() {
            if (pangelad != null) {
                pangelad = null;
            }
            if (ksad != null) {
                ksad = null;
            }
            if (tencentad != null) {
                tencentad = null;
            }
        }

        /**
         * Renders into viewGroup through the matching seat class's static renderer, and does
         * nothing if no platform object is set.
         */
        public void show(Activity activity, ViewGroup viewGroup) {
            if (pangelad != null) {
                PangelAdSeat.PangelStreamAdSeat.streamAdRender(activity, viewGroup, adSeat, nIdx, pangelad);
            } else if (ksad != null) {
                KsAdSeat.KsStreamAdSeat.streamAdRender(activity, viewGroup, adSeat, nIdx, ksad);
            } else if (tencentad != null) {
                TencentAdSeat.TencentStreamAdSeat.streamAdRender(activity, viewGroup, adSeat, nIdx, tencentad);
            }
        }

        /**
         * Calls destroy on the pangel and tencent objects, then reset clears all three references.
         */
        public void destory() {
            if (pangelad != null) {
                pangelad.destroy();
            }
            if (ksad != null) {
                ksad = null;
            }
            if (tencentad != null) {
                tencentad.destroy();
            }
            reset();
        }
    }

    /**
     * onLoadAD hands over a ready StreamAD for the caller to render with StreamAD.show, and onFail
     * ends a request that produced no ad.
     */
    public interface StreamAdListener {
        public void onLoadAD(StreamAD ad);

        public void onShow();

        public void onFail();
    }

    /**
     * Config value, or 10 when no config has been parsed; a parsed config without the key gives
     * the bean default of 5.
     */
    public int getReadStreamPages() {
        if (adConfigBean != null) {
            return this.adConfigBean.getReadstreampages();
        }
        return 10;
    }

    /**
     * Config value, or 30 without a config, which is the same as the bean default.
     */
    public int getSkipReadStreamMinute() {
        if (adConfigBean != null) {
            return this.adConfigBean.getSkipreadstreamminute();
        }
        return 30;
    }

    /**
     * Reward-video manager; it follows the same cache-then-fallback flow as the stream manager,
     * but its cache checks each ad's validity.
     */
    public static class RewardVideoAdSeatManager extends AdSeatManagerBase {
        public RewardVideoAdListenerInternal listenerInternal;

        public RewardVideoAdSeatManager(AdManager admgr) {
            this.admgr = admgr;
            this.adtype = AdManager.AD_TYPE.AD_TYPE_REWARDVIDEO;
        }

        /**
         * Clears only the seats; loadedads keeps its ads across a new init.
         */
        public void reset() {
            listAdSeat.clear();
        }

        private ArrayList<RewardVideoAD> loadedads = new ArrayList<>();

        public void showAd(String strUID, String strExt, Activity activity, long tmMaxWaitMils, RewardVideoAdListener listener) {
            try {
                // Cached ads that were already shown or have expired are destroyed and dropped
                // until a usable one is found or the cache is empty.
                while (loadedads.size() > 0) {
                    if (!loadedads.get(0).isExpressed()) {
                        RewardVideoAD ad = loadedads.get(0);
                        loadedads.remove(0);
                        listener.onLoadAD(ad);
                        return;
                    } else {
                        RewardVideoAD ad = loadedads.get(0);
                        loadedads.remove(0);
                        ad.destory();
                    }
                }

                ArrayList<AdSeat> list = sortAdSeat();
                if (admgr.isDebug && admgr.allowpalforms.size() > 0) {
                    for (int i = list.size() - 1; i >= 0; i--) {
                        if (!admgr.allowpalforms.contains(list.get(i).adPlform.strName)) {
                            list.remove(i);
                        }
                    }
                }
                if (list.size() == 0) {
                    admgr.StatStr(adtype, "failed");
                    admgr.StatStr(adtype, "failed_noad");
                    admgr.StatStr(adtype, "failed_trycnt_0");
                    listener.onFail();
                    return;
                }
                // Deadline for fallback, computed the same way as in the open manager.
                long tm = System.currentTimeMillis();
                long tmFinish = tm + tmMaxWaitMils;
                long tmStart = System.currentTimeMillis();

                listenerInternal = new RewardVideoAdListenerInternal(list) {
                    // onSuccess maps to the caller's onExit, and onReward forwards the ad
                    // unchanged.
                    public void onSuccess() {
                        listener.onExit();
                    }

                    public void onReward(RewardVideoAD ad) {
                        listener.onReward(ad);
                    }

                    public void onFail() {
                        try {
                            idxInternal++;
                            long tm = System.currentTimeMillis();
                            if (idxInternal < listInternal.size() && tmFinish > tm) {
                                RewardVideoAdSeat show = (RewardVideoAdSeat) listInternal.get(idxInternal);

                                admgr.toastShort(show.adPlform.strName + ", Prepare Show , appid = " + show.adPlform.appid + ", adid = " + show.adid);
                                admgr.StatStr(adtype, "exp");
                                admgr.StatStr(adtype, show.adPlform.strName, "exp");
                                admgr.StatStr(adtype, show.adPlform.strName, "l" + idxInternal + "exp");

                                // Each retry passes the same user id and extra string that the
                                // caller gave.
                                show.showAd(strUID, strExt, activity, idxInternal);
                            } else {
                                admgr.StatStr(adtype, "failed");
                                if (tm >= tmFinish) {
                                    admgr.StatStr(adtype, "failed_timeout");
                                } else if (idxInternal >= listInternal.size()) {
                                    admgr.StatStr(adtype, "failed_noad");
                                } else {
                                    admgr.StatStr(adtype, "failed_unknow");
                                }
                                if (idxInternal < listInternal.size()) {
                                    admgr.StatStr(adtype, "failed_trycnt_" + (idxInternal + 1));
                                }
                                if (!exited) {
                                    exited = true;
                                    admgr.StatStr(adtype, "", System.currentTimeMillis() - tmStart);
                                }
                                listener.onFail();
                            }
                        } catch (Exception e) {
                            admgr.StatStr(adtype, "failed_exception");
                            admgr.StatStr(adtype, "l_" + idxInternal + "_failed_exception");
                            if (idxInternal < listInternal.size()) {
                                admgr.StatStr(adtype, listInternal.get(idxInternal).adPlform.strName, "_failed_exception");
                            }
                            if (!exited) {
                                exited = true;
                                admgr.StatStr(adtype, "", System.currentTimeMillis() - tmStart);
                            }
                            listener.onFail();
                        }
                    }

                    @Override
                    public void onLoaded(ArrayList<RewardVideoAD> list) {
                        if (list == null || list.size() == 0) {
                            listener.onFail();
                            return;
                        }
                        RewardVideoAD ad = list.get(0);
                        list.remove(0);
                        loadedads.addAll(list);
                        listener.onLoadAD(ad);
                    }
                };

                RewardVideoAdSeat item = (RewardVideoAdSeat) list.get(0);

                admgr.toastShort(item.adPlform.strName + ", Prepare , appid = " + item.adPlform.appid + ", adid = " + item.adid);
                admgr.StatStr(adtype, "exp");
                admgr.StatStr(adtype, item.adPlform.strName, "exp");
                admgr.StatStr(adtype, item.adPlform.strName, "l0_exp");

                item.showAd(strUID, strExt, activity, 0);
            } catch (Exception ex) {
                listener.onFail();
            }
        }
    }

    public static abstract class RewardVideoAdSeat extends AdSeat {
        public RewardVideoAdSeatManager adseatmgr;

        public abstract void showAd(String strUID, String strExt, Activity activity, int retryCnt);
    }

    /**
     * Chain state for one reward-video request, shaped like the stream version with extra success
     * and reward callbacks.
     */
    public static abstract class RewardVideoAdListenerInternal {
        public int idxInternal = 0;
        boolean exited = false;
        public ArrayList<AdSeat> listInternal;

        public RewardVideoAdListenerInternal(ArrayList<AdSeat> _list) {
            listInternal = _list;
        }

        abstract public void onSuccess();

        abstract public void onReward(RewardVideoAD ad);

        abstract public void onFail();

        abstract public void onLoaded(ArrayList<RewardVideoAD> ad);
    }

    /**
     * Wraps one loaded reward video; isExpressed and show check tencentad, then pangelad, then
     * ksad.
     */
    public static class RewardVideoAD {
        public boolean expressed = false;
        public RewardVideoAdSeat adSeat = null;
        int nIdx = 0;
        public TTRewardVideoAd pangelad = null;
        public KsRewardVideoAd ksad = null;
        public com.qq.e.ads.rewardvideo.RewardVideoAD tencentad = null;

        public RewardVideoAD(RewardVideoAdSeat adSeat, int nIdx) {
            this.adSeat = adSeat;
            this.nIdx = nIdx;
        }

        /**
         * True means unusable. Tencent: already shown or invalid. Pangel: less than 1000 ms before
         * its expiration timestamp, so an ad expiring in 800 ms counts as expired. Ks: not
         * enabled. A wrapper with no platform object also counts as unusable.
         */
        public boolean isExpressed() {
            if (tencentad != null) {
                return tencentad.hasShown() || !tencentad.isValid();
            } else if (pangelad != null) {
                long currentDate = System.currentTimeMillis();
                long expirationTimestamp = pangelad.getExpirationTimestamp();

                return expirationTimestamp - currentDate < 1000;
            } else if (ksad != null) {
                return !ksad.isAdEnable();
            }

            return true;
        }

        public void reset() {
            if (tencentad != null) {
                tencentad = null;
            }
            if (pangelad != null) {
                pangelad = null;
            }
        }

        /**
         * Tencent ads show themselves; the other two go through their seat classes' static render
         * methods with the seat, the index and this wrapper.
         */
        public void show(Activity activity) {
            if (tencentad != null) {
                tencentad.showAD();
            } else if (pangelad != null) {
                PangelAdSeat.PangelRewardVideoAdSeat.rewardvideoRender(activity, adSeat, nIdx, this);
            } else if (ksad != null) {
                KsAdSeat.KsRewardVideoAdSeat.rewardvideoRender(activity, adSeat, nIdx, this);
            }
        }

        /**
         * Only clears references; no platform destroy call is made here.
         */
        public void destory() {
            reset();
        }
    }

    /**
     * onLoadAD delivers a ready ad for the caller to show, onExit follows a seat's success report,
     * and onFail ends a chain that loaded nothing.
     */
    public interface RewardVideoAdListener {
        public void onLoadAD(RewardVideoAD ad);

        public void onShow();

        public void onReward(RewardVideoAD ad);

        public void onFail();

        public void onExit();
    }

    /**
     * Setters return the singleton so they can be chained on getInstance(app); setDefConfig and
     * setUseDefConfig take effect only before init has completed, because init returns early
     * afterwards.
     */
    public AdManager setDefConfig(String defConfig) {
        this.DEF_CONFIG = defConfig;
        return instance;
    }

    public String getDefConfig() {
        return DEF_CONFIG;
    }

    public boolean isDebug() {
        return isDebug;
    }

    public AdManager setDebug(boolean debug) {
        isDebug = debug;
        return instance;
    }


    public boolean isUseDefConfig() {
        return isUseDefConfig;
    }

    public AdManager setUseDefConfig(boolean useDefConfig) {
        isUseDefConfig = useDefConfig;
        return instance;
    }

    public boolean isToast() {
        return isToast;
    }

    public AdManager setToast(boolean toast) {
        isToast = toast;
        return instance;
    }


    /**
     * Also logs at error level under the tag "Reader", so the message reaches logcat even when a
     * newer toast replaces this one.
     */
    public void toastShort(String strInfo) {
        if (isToast) {
            Log.e("Reader", strInfo);
            if (toast != null) {
                toast.cancel();
                toast = null;
            }

            toast = Toast.makeText(app.getApplicationContext(), strInfo, Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    public void toastShort(String info1, String info2) {
        toastShort(info1 + " " + info2);
    }

    public void toastShort(String info1, String info2, String info3) {
        toastShort(info1 + " " + info2 + " " + info3);
    }

    /**
     * Latency bucket for event names, with lower-inclusive bounds: 1200 gives "tc1000_1500", a
     * negative value gives "tc0", and 5000 or more gives "tc5000".
     */
    public String GetTcStr(long tm) {
        String str = "tc";
        if (tm < 0) {
            return str + 0;
        } else if (tm < 500) {
            return str + "0_500";
        } else if (tm < 1000) {
            return str + "500_1000";
        } else if (tm < 1500) {
            return str + "1000_1500";
        } else if (tm < 2000) {
            return str + "1500_2000";
        } else if (tm < 3000) {
            return str + "2000_3000";
        } else if (tm < 5000) {
            return str + "3000_5000";
        } else {
            return str + 5000;
        }
    }

    /**
     * Replaces the whitelist by reference; the managers read it only when isDebug is set.
     */
    public void setAdPalforms(HashSet<String> palforms) {
        allowpalforms = palforms;
    }
}
