/*
 * Picks and shows a splash ad from several ad SDKs, falling back from one network to the next when
 * one fails. init parses a JSON config with Gson into beans, drops excluded channels, disabled
 * platforms and seats that do not match the APK ad type, and turns the rest into AdSeat subclasses
 * held in the singleton's openManager. showAD runs init on first use from SharedPreferences, then
 * AdSeatMagager.showAd orders the seats by weighted draw and starts the first one. Each seat
 * reports back through its manager's listenerInternal with onShow, onSuccess or onFail; onFail
 * moves to the next seat until the list or the deadline runs out, and each ending reaches the
 * caller's onExit. MobclickAgent events count requests, failures, displays and clicks along the
 * way.
 */
package com.orange.reader.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import com.beizi.fusion.BeiZis;
import com.beizi.fusion.SplashAd;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.api.SdkConfig;
import com.lb.lbsdk.ad.LBSDK;
import com.lb.lbsdk.ad.LbSplashAd;
import com.lb.lbsdk.ad.i.LbSDKInitListener;
import com.lb.lbsdk.ad.i.LbSplashAdListener;
import com.orange.reader.MApplication;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Semaphore;

public class AdManager {

    /**
     * When true, init ignores its argument and parses strDefCfg instead, and the TTAdSdk and
     * KsAdSDK configs are built with debug turned on.
     */
    public static boolean  ISDEBUG = false;
    /**
     * When true, getIgnorAdCntByChannel returns 0 instead of 5.
     */
    public static boolean  NOTIGNORE = false;
    /**
     * Gates toastShort: while false it neither logs nor shows anything.
     */
    public static boolean ISTOAST = false;
    public final static int CLICK_TYPE_WX = 1;

    /**
     * Debug aid used to trace which seat is being tried and what the SDKs report; it logs under
     * the AdTrace tag and shows a short toast on the application context.
     */
    static public void toastShort(String body){
        if(ISTOAST) {
            Log.e("AdTrace", body);
            Toast.makeText(MApplication.getInstance().getApplicationContext(), body, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Lazy holder singleton: AdManagerInstance is loaded, and the single instance created, the
     * first time this method reads it, and the JVM runs that class initialisation only once.
     */
    public static AdManager getInstance(){
        return AdManager.AdManagerInstance.instance;
    }

    static private class AdManagerInstance {
        private static final AdManager instance = new AdManager();
    }

    /**
     * Only AD_TYPE_OPEN is dispatched by showAD; INVALID, MAXCOUNT and any other value make it
     * call onExit straight away.
     */
    public static enum AD_TYPE{
        INVALID,
        AD_TYPE_OPEN,
        MAXCOUNT
    }

    /**
     * Private so the holder's instance stays the only one.
     */
    private AdManager(){
    }

    /**
     * Callback the caller passes to showAD. AdSeatMagager calls onShow when a seat reports its ad
     * on screen, and onExit when the ad finishes, every seat fails, the deadline passes or an
     * exception is caught.
     */
    public interface AdListener{
        /**
         * 广告展示
         */
        void onShow();

        /**
         * 广告退出，注意：这里是退出，外部需要在该函数里面进行下一个动作，比如跳转页面
         */
        void onExit();
    }

    /**
     * Fallback state created by AdSeatMagager.showAd for one request: listInternal is the
     * weight-ordered seat list and idxInternal the index of the seat now being tried, starting at
     * 0 for the seat started first. Seats report back through onSuccess, onShow and onFail.
     */
    private static abstract class AdListenerInternal{
        public ArrayList<AdSeat> listInternal;
        public int idxInternal = 0;
        public AdListenerInternal(ArrayList<AdSeat> list){
            listInternal = list;
        }
        public abstract void onSuccess();
        public abstract void onShow();
        public abstract void onFail();
    }

    /**
     * SDK credentials for one platform entry of the config. init creates one per enabled platform
     * and shares it across all of that platform's seats, so once one seat marks isinit true, a
     * later seat of the same platform skips SDK init.
     */
    static public class AdPlform{
        String strName;
        String appid;
        String appKey;
        boolean isinit = false;
    }

    /**
     * One configured ad placement. init fills the public fields from an AdidsBean and sets
     * adseatmgr to openManager; the subclass's showAd loads the ad into the given view and must
     * end by calling adseatmgr.listenerInternal.onSuccess or onFail so the fallback chain can
     * finish or move on.
     */
    public static abstract class AdSeat {
        public int priority = 0;
        public AdPlform adPlform;
        public int weight = 0;
        /**
         * Milliseconds, 0 when the config omits it. PangelOpenAdSeat treats 0 or less as 3000 for
         * its init wait, and AdScopeOpenAdSeat passes the value to SplashAd unchanged.
         */
        public long timeout = 0;
        public String adid;
        public String placementId;
        public AdSeatMagager adseatmgr;
        public Semaphore sa = new Semaphore(0);
        public String channel;
        public int channelenable;
        public String username;
        public String path;
        public int clicktype;
        public String text;
        public String iconurl;
        /**
         * Set only by AdScopeOpenAdSeat so its load callback can show the ad; reset to null when
         * the ad closes or fails to load.
         */
        public SplashAd adscopeSplashAd;

        /**
         * vg has to be a ViewGroup, since every subclass casts it to one before adding the splash.
         */
        public abstract void showAd(Activity avt, View vg);
    }

    /**
     * Half-open weight interval [begin, end) for one candidate seat, with idx its position in the
     * shrinking temporary list used by AdSeatMagager.showAd.
     */
    public static class RangeEx {
        int begin = 0;
        int end = 0;
        int idx;
        public RangeEx(int b,int e, int idx) {
            begin = b; end = e; this.idx = idx;
        }
    }

    /**
     * Holds the seats of one ad type and runs the weighted ordering and fallback for each show
     * request. listenerInternal is replaced on every showAd call and seats reach it through their
     * adseatmgr field at callback time, so a callback arriving late from an earlier request goes
     * to the newest listener.
     */
    public static class AdSeatMagager{
        public ArrayList<AdSeat> listAdSeat = new ArrayList<AdSeat>();
        public int     cuidx = 0;
        public AdManager.AdListenerInternal listenerInternal;
        public long timeout = 0;

        /**
         * Orders the seats by weighted random draw without replacement, then starts the first one;
         * later seats are tried only through listenerInternal.onFail. dur bounds the whole
         * fallback chain rather than a single seat, and any exception while ordering or starting
         * the first seat ends the request with onExit.
         */
        public void showAd(final Activity avt, final View vg, long dur, final AdListener listenter){
            try {
                // Works on a copy so the draw can remove seats without touching listAdSeat, which
                // init filled once and every later request reuses.
                ArrayList<AdSeat> listTemp = new ArrayList<AdSeat>();
                listTemp.addAll(listAdSeat);

                ArrayList<AdSeat> listOutput = new ArrayList<AdSeat>();

                // 按权重随机排序广告位
                while(listTemp.size() > 0) {
                    // Each pass lays the remaining seats end to end on a line of length weight.
                    // Example with weights 2, 1, 3: ranges [0,2), [2,3), [3,6) and total 6; a draw
                    // of 4 falls in [3,6) and picks the third seat, which is removed before the
                    // next pass, so a seat's chance to come first is its weight over the total.
                    int weight = 0;
                    ArrayList<RangeEx> list = new ArrayList<RangeEx>();
                    for(int i=0; i < listTemp.size(); ++i){
                        AdSeat seat = listTemp.get(i);
                        list.add(new RangeEx(weight, weight + seat.weight, i));
                        weight += seat.weight;
                    }
                    Random r = new Random();
                    // The total must be positive, because nextInt(0) throws, so once only seats
                    // with weight 0 remain they are appended in their current order. A seat with
                    // weight 0 has an empty range and is never drawn while seats with positive
                    // weight remain.
                    if(weight <= 0) {
                        listOutput.addAll(listTemp);
                        break;
                    }
                    // The drawn value lies in 0..weight-1, so it lands in exactly one range of
                    // positive width.
                    int value = r.nextInt(weight) % weight;
                    for(int i=0; i < list.size(); ++i){
                        if(value >= list.get(i).begin &&
                                value < list.get(i).end){
                            listOutput.add(listTemp.get(list.get(i).idx));
                            // The index stored in RangeEx matches listTemp because the ranges were
                            // built from it in this same pass; the break leaves the loop before
                            // any shifted index could be used.
                            listTemp.remove(list.get(i).idx);
                            break;
                        }
                    }
                }
                // Empty when init accepted no seats, for example after channel exclusion or when
                // no seat matched the APK ad type.
                if(listOutput.size() == 0) {
                    listenter.onExit();
                    return;
                }
                // Absolute deadline for starting a further seat. Example: dur 5000 at time 1000
                // gives 6000, and a seat failing at 6200 makes onFail call onExit instead of
                // trying the next one. The deadline is only checked between seats, so a seat that
                // is already loading is not cut short.
                final long timeoutmils = dur + System.currentTimeMillis();
                listenerInternal = new AdManager.AdListenerInternal(listOutput) {
                    @Override
                    public void onSuccess() {
                        MobclickAgent.onEvent(avt, "ADSuccCnt");
                        listenter.onExit();
                    }

                    @Override
                    public void onShow() {
                        listenter.onShow();
                    }

                    // Advances to the next seat in the drawn order while both seats and time
                    // remain. If that seat's showAd throws, the catch ends the request with onExit
                    // rather than skipping to the seat after it.
                    @Override
                    public void onFail() {
                        MobclickAgent.onEvent(avt, "ADFailCnt");
                        try{
                            idxInternal ++;
                            if (idxInternal < listInternal.size() && timeoutmils > System.currentTimeMillis()) {
                                MobclickAgent.onEvent(avt, "ADGet");
                                listInternal.get(idxInternal).showAd(avt, vg);
                                toastShort(listInternal.get(idxInternal).adPlform.strName);
                            } else {
                                listenter.onExit();
                            }
                        }catch (Exception e){
                            listenter.onExit();
                        }
                    }
                };
                // The first seat is started directly with idxInternal already 0 to match it;
                // ADGetCnt is counted once per request, while ADGet is counted for every seat
                // tried, here and in onFail.
                AdSeat seat = listOutput.get(0);
                MobclickAgent.onEvent(avt, "ADGet");
                MobclickAgent.onEvent(avt, "ADGetCnt");
                seat.showAd(avt, vg);
                toastShort(seat.adPlform.strName);
            }catch (Exception e){

                // Also covers a throw from the first seat's showAd, such as KsOpenAdSeat parsing
                // an adid that is not a number.
                listenter.onExit();
            }

        }

    }

    /**
     * The only seat manager: init puts every accepted open seat here, and showAD sends
     * AD_TYPE_OPEN requests to it.
     */
    public AdSeatMagager openManager = new AdSeatMagager();

    /**
     * Top level of the JSON config, filled by Gson through the private fields, so the JSON keys
     * must match the field names, including palforms. excludeChannel holds channel patterns that
     * turn all ads off; palforms has one entry per ad platform.
     */
    public static class ADConfigBean {

        private List<String> excludeChannel;
        private List<PalformsBean> palforms;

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

    }

    /**
     * One platform in the config: enable must be 1 for init to use it, name selects the AdSeat
     * subclass, and appid and appkey go to the shared AdPlform.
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
     * One placement under a platform. type must equal OPEN for a seat to be built, enable and
     * channelenable feed the ad type filter in init, and the rest is copied onto the AdSeat. Gson
     * fills the fields directly, so the JSON key behind getTimeOut is timeout.
     */
    public static class AdidsBean {

        private String adid;
        private String placementid;
        private String type;
        private int enable;
        private int weight;
        private long timeout;
        private int priority;
        private String channel;
        private int channelenable;
        private String username;
        private String iconurl;
        private String path;
        private int clicktype;
        private String text;
        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public long getTimeOut() {
            return timeout;
        }

        public void setTimeOut(long timeout) {
            this.timeout = timeout;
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

        public void setChannel(String channel){ this.channel = channel; }

        public String getChannel() { return channel; }

        public int getChannelEnable(){
            return channelenable;
        }

        public void setChannelEnable(int enable){
            this.channelenable = enable;
        }

        public void setUsername(String username){ this.username = username;}

        public String  getPath() { return path;}

        public void setPath(String path) { this.path = path;}

        public String getUsername(){return username;}

        public String getIconurl() { return iconurl;}

        public void setIconurl(String iconurl) { this.iconurl = iconurl;}

        public String getText() { return text;}
        public void setText(String text) { this.text = text;}

        public int getClicktype() { return clicktype;}

        public void setClicktype(int clicktype) { this.clicktype = clicktype;}

    }

    /**
     * Set at the end of any init that gets past the empty-config check and parses without
     * throwing, so later init calls return at once and keep the seats built the first time.
     */
    boolean isinit = false;
    /**
     * Built-in config in the ADConfigBean format. showAD uses its Base64 form as the default when
     * SharedPreferences holds no saved adcfg, and init uses it outright when ISDEBUG is set.
     * Platforms with enable 0 here produce no seats.
     */
    public final static String strDefCfg = "{\n" +
            "\t\"excludeChannel\":[\"\"],\n" +
            "\t\"palforms\":\n" +
            "\t[\n" +
            "\t\t{\n" +
            "\t\t\t\"name\": \"pangel\",\n" +
            "\t\t\t\"enable\": 1,\n" +
            "\t\t\t\"appid\": \"PANGLE_APP_ID\",\n" +
            "\t\t\t\"adids\":\n" +
            "\t\t\t[\n" +
            "\t\t\t\t{\n" +
            "\t\t\t\t\t\"type\": \"open\",\n" +
            "\t\t\t\t\t\"enable\": 1,\n" +
            "\t\t\t\t\t\"weight\": 1,\n" +
            "\t\t\t\t\t\"adid\": \"887753163\",\n" +
            "\t\t\t\t\t\"timeout\": 3000,\n" +
            "\t\t\t\t\t\"priority\":1\n" +
            "\t\t\t\t}\n" +
            "\t\t\t]\n" +
            "\t\t},\n" +
            "\t\t{\n" +
            "\t\t\t\"name\": \"tencent\",\n" +
            "\t\t\t\"enable\": 1,\n" +
            "\t\t\t\"appid\": \"GDT_APP_ID\",\n" +
            "\t\t\t\"adids\":\n" +
            "\t\t\t[\n" +
            "\t\t\t\t{\n" +
            "\t\t\t\t\t\"type\": \"open\",\n" +
            "\t\t\t\t\t\"enable\":1,\n" +
            "\t\t\t\t\t\"weight\": 1,\n" +
            "\t\t\t\t\t\"adid\": \"6043523679945842\",\n" +
            "\t\t\t\t\t\"priority\":1\n" +
            "\t\t\t\t}\n" +
            "\t\t\t]\n" +
            "\t\t},\n" +
            "\t\t{ \n" +
            "\t\t\t\"name\": \"ks\",\n" +
            "\t\t\t\"enable\": 1,\n" +
            "\t\t\t\"appid\": \"KS_APP_ID\",\n" +
            "\t\t\t\"adids\":\n" +
            "\t\t\t[\n" +
            "\t\t\t\t{\n" +
            "\t\t\t\t\t\"type\": \"open\",\n" +
            "\t\t\t\t\t\"enable\": 1,\n" +
            "\t\t\t\t\t\"weight\": 1,\n" +
            "\t\t\t\t\t\"adid\": \"8316000013\",\n" +
            "\t\t\t\t\t\"priority\":1\n" +
            "\t\t\t\t}\n" +
            "\t\t\t]\n" +
            "\t\t},\n" +
            "\t\t{\n" +
            "\t\t\t\"name\": \"zxad\",\n" +
            "\t\t\t\"enable\": 0,\n" +
            "\t\t\t\"appid\": \"ZXAD_APP_ID\",\n" +
            "\t\t\t\"adids\":\n" +
            "\t\t\t[\n" +
            "\t\t\t\t{\n" +
            "\t\t\t\t\t\"type\": \"open\",\n" +
            "\t\t\t\t\t\"enable\":1,\n" +
            "\t\t\t\t\t\"weight\": 100,\n" +
            "\t\t\t\t\t\"adid\": \"12Lr8r391HBTCGX\",\n" +
            "\t\t\t\t\t\"priority\":1\n" +
            "\t\t\t\t}\n" +
            "\t\t\t]\n" +
            "\t\t},\n" +
            "\t\t{ \n" +
            "\t\t\t\"name\": \"adscope\",\n" +
            "\t\t\t\"enable\": 0,\n" +
            "\t\t\t\"appid\": \"ADSCOPE_APP_ID\",\n" +
            "\t\t\t\"adids\":\n" +
            "\t\t\t[\n" +
            "\t\t\t\t{\n" +
            "\t\t\t\t\t\"type\": \"open\",\n" +
            "\t\t\t\t\t\"enable\": 1,\n" +
            "\t\t\t\t\t\"weight\": 100,\n" +
            "\t\t\t\t\t\"adid\": \"104703\",\n" +
            "\t\t\t\t\t\"timeout\": 3000,\n" +
            "\t\t\t\t\t\"priority\":1\n" +
            "\t\t\t\t}\n" +
            "\t\t\t]\n" +
            "\t\t}\n" +
            "\t]\n" +
            "\t\n" +
            "}\n";

    /**
     * Builds openManager's seat list from a JSON config, at most once per instance. Steps: parse,
     * test the APK channel against excludeChannel, then for each enabled platform map each
     * AdidsBean to a seat and keep it only if it passes the ad type filter.
     */
    public void init(String strConf){
        if(isinit) {
            return;
        }
        if(ISDEBUG)strConf = strDefCfg;

        // Ad type of this APK, compared below with each seat's channel field to decide which seats
        // this build may show.
        String strreadername = SystemUtil.getAPKADType(MApplication.getInstance().getApplicationContext());

        if ( TextUtils.isEmpty(strConf)) return;

        if (!TextUtils.isEmpty(strConf)) openManager.listAdSeat.clear();

        Gson gson = new Gson();
        // A malformed string makes fromJson throw; init then leaves without setting isinit, and
        // showAD catches the exception and calls onExit.
        ADConfigBean configbean  = (ADConfigBean) gson.fromJson(strConf, new TypeToken<ADConfigBean>() {
        }.getType());
        if (configbean != null) {
            // Store channel of the APK, matched against excludeChannel; separate from the ad type
            // read above.
            String strChannel = SystemUtil.getAPKChannel(MApplication.getInstance().getApplicationContext());
            boolean isExclude  = false;
            if (!TextUtils.isEmpty(strChannel)) {
                // Checked only when the channel is known. Per entry: "*" excludes every channel;
                // "abc*" excludes any channel containing abc anywhere, so both abc_1 and xabc
                // match; any other non-empty entry must equal the channel ignoring case. Empty
                // entries never match.
                for (String strex : configbean.excludeChannel) {
                    if (strex.equals("*") || (strex.endsWith("*") && strChannel.contains(strex.substring(0,strex.length() - 1)))) {
                        isExclude = true;
                        break;
                    }
                    if (!TextUtils.isEmpty(strex) && strex.equalsIgnoreCase(strChannel)) {
                        isExclude = true;
                    }
                }
            }

            // An excluded channel leaves openManager empty, yet isinit is still set, so every
            // showAD call then goes straight to onExit.
            if (!isExclude) {
                for (PalformsBean bean : configbean.palforms) {
                    if (bean.getEnable() != 1) {
                        continue;
                    }
                    // Created per platform entry and shared by its seats; the per-seat values come
                    // from each AdidsBean below.
                    AdPlform paform = new AdPlform();
                    paform.appKey = bean.getAppkey();
                    paform.appid = bean.getAppid();
                    paform.strName = bean.getName();

                    for (AdidsBean adidsBean : bean.getAdids()) {
                        String strType = adidsBean.getType();
                        AdSeat seat = null;
                        // Only the names pangel, tencent, ks, adscope and zxad with type OPEN
                        // produce a seat; any other name or type leaves seat null and the entry is
                        // skipped.
                        if (TextUtils.equals(paform.strName, "pangel")) {
                            if (TextUtils.equals(strType, OPEN)) {seat = new PangelOpenAdSeat ();}
                        } else if (TextUtils.equals(paform.strName, "tencent")) {
                            if (TextUtils.equals(strType, OPEN)) {seat = new TencentOpenAdSeat ();}
                        } else if (TextUtils.equals(paform.strName, "ks")) {
                            if (TextUtils.equals(strType, OPEN)) {seat = new KsOpenAdSeat ();}
                        } else if (TextUtils.equals(paform.strName, "adscope")) {
                            if (TextUtils.equals(strType, OPEN)) {seat = new AdScopeOpenAdSeat ();}
                        }else if (TextUtils.equals(paform.strName, "zxad")) {
                            if (TextUtils.equals(strType, OPEN)) {seat = new ZXADOpenAdSeat ();}
                        }

                        if (seat != null) {
                            seat.adPlform = paform;
                            seat.timeout = adidsBean.getTimeOut();
                            seat.adid = adidsBean.getAdid();
                            seat.placementId = adidsBean.getPlacementid();
                            seat.weight = adidsBean.getWeight();
                            seat.priority = adidsBean.getPriority();
                            seat.channel = adidsBean.getChannel();
                            seat.username = adidsBean.getUsername();
                            seat.path = adidsBean.getPath();
                            seat.iconurl = adidsBean.getIconurl();
                            seat.clicktype= adidsBean.getClicktype();
                            seat.text = adidsBean.getText();

                            // Ad type filter by strreadername: "common" keeps seats whose channel
                            // is empty or "common" and whose enable is 1; "all" keeps only seats
                            // whose channel is exactly "all", with no enable check; any other
                            // value keeps seats whose channel equals it and whose channelenable is
                            // 1, ignoring enable. Example: "common" with a seat of channel null
                            // and enable 1 passes; the same seat with enable 0 is dropped.
                            boolean isvalid = false;
                            if (!strreadername.equals("all")) {
                                if (strreadername.equals("common")) {

                                    if ((TextUtils.isEmpty(seat.channel) ||
                                            seat.channel.equals("common")) && adidsBean.getEnable() == 1)
                                    {
                                        isvalid = true;
                                    }
                                }
                                else {
                                    if (strreadername.equals(seat.channel) && adidsBean.getChannelEnable() == 1)
                                    {
                                        isvalid = true;
                                    }
                                }
                            }
                            else{
                                if (strreadername.equals(seat.channel))
                                {
                                    isvalid = true;
                                }
                            }

                            // Seats are appended in config order; that order only matters for
                            // seats of weight 0, since showAd draws the rest by weight.
                            if (isvalid) {
                                if (TextUtils.equals(adidsBean.getType(), OPEN)) {
                                    seat.adseatmgr= openManager;
                                    openManager.listAdSeat.add(seat);
                                }
                            }
                        }
                    }
                }
            }
        }
        isinit = true;
    }

    /**
     * Config value of type that marks a splash seat; init compares it with TextUtils.equals.
     */
    public static String OPEN = "open";


    /**
     * Entry point for callers. On first use it reads the Base64 config saved under adcfg in the
     * adcfg SharedPreferences, falling back to strDefCfg, decodes it as UTF-8 and runs init; if
     * init did not complete, or for a type other than AD_TYPE_OPEN, it calls onExit at once.
     */
    public void showAD(AD_TYPE type, Activity avt, View vg, long dur, AdListener listenter) {
        try {
            if (!isinit) {
                try {
                    // The default is encoded the same way as a saved value so both go through the
                    // single decode below.
                    String strConf = avt.getSharedPreferences("adcfg", Context.MODE_PRIVATE)
                            .getString("adcfg", Base64.encodeToString(strDefCfg.getBytes("UTF-8"), Base64.DEFAULT));
                    String strDef = new String(Base64.decode(strConf, Base64.DEFAULT), "UTF-8");
                    init(strDef);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // isinit stays false when the stored config decodes to an empty string or fails to
                // parse, so the caller still gets onExit and the next call tries init again.
                if (!isinit) {
                    listenter.onExit();
                    return;
                }
            }
            switch (type) {
                case AD_TYPE_OPEN: {
                    openManager.showAd(avt, vg, dur, listenter);
                }
                break;
                default:
                    listenter.onExit();
                    break;
            }
        }catch (Exception e){
            e.printStackTrace();
            listenter.onExit();
        }
    }

    /**
     * Returns 0 when NOTIGNORE is set and 5 otherwise; the channel argument does not change the
     * result.
     */
    public static int getIgnorAdCntByChannel(String channel) {
        if (NOTIGNORE) {
            return 0;
        }
        if (TextUtils.isEmpty(channel)) {
        }
        return 5;
    }


    /**
     * Splash seat for TTAdSdk. If the platform is not yet initialised it starts init, then polls
     * isinit every millisecond on the calling thread until it turns true or the wait limit passes,
     * and only then loads the splash and puts its view into vg.
     */
    public static class PangelOpenAdSeat extends AdSeat {
        public PangelOpenAdSeat() {
        }

        @Override
        public void showAd(final Activity avt, View vg) {
            try {
                if (!this.adPlform.isinit) {

                    TTAdConfig config = new TTAdConfig.Builder()
                                .appId(this.adPlform.appid)
                                .useTextureView(true) //使用TextureView控件播放视频
                            .titleBarTheme(1)
                            .allowShowNotify(true) //是否允许sdk展示通知栏提示
                                .directDownloadNetworkType(4)
                                .supportMultiProcess(false)	//是否支持多进程，true支持
                            .asyncInit(false)
                                .debug(ISDEBUG)
                                .build();

                    // The callbacks only set the shared flag; fail leaves it false, so the next
                    // seat of this platform starts init again.
                    TTAdSdk.init(MApplication.getInstance(), config, new TTAdSdk.InitCallback() {
                        @Override
                        public void success() {
                            adPlform.isinit  = true;
                        }

                        @Override
                        public void fail(int code, String msg) {

                            adPlform.isinit  = false;
                        }
                    });
                }

                // 等待SDK初始化完成，最多等待dur毫秒
                long dur = timeout > 0?timeout:3000 ;
                // Example: timeout 0 and init succeeding after 800 ms means loading starts after
                // about 800 ms; init that never reports success means onFail after just over 3000
                // ms.
                long start = System.currentTimeMillis();
                while(true){
                    if(this.adPlform.isinit || System.currentTimeMillis() - start > dur) {
                        break;
                    }
                    Thread.sleep(1);
                }

                if (this.adPlform.isinit) {

                    final AdSeat adseat = this;
                    WindowManager wm = (WindowManager) avt.getSystemService(Context.WINDOW_SERVICE);
                    DisplayMetrics dm = new DisplayMetrics();
                    // Image size is passed in pixels and express size in dp. Example: 1080 x 2340
                    // px at density 3 gives 360 x 780 dp.
                    wm.getDefaultDisplay().getMetrics(dm);

                    MobclickAgent.onEvent(avt, adPlform.strName + "_GetAd");
                    TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(avt);
                    AdSlot adSlot = new AdSlot.Builder()
                            .setCodeId(adid)
                            .setImageAcceptedSize(dm.widthPixels, dm.heightPixels)
                            .setExpressViewAcceptedSize(dm.widthPixels / dm.density, dm.heightPixels / dm.density)
                            .setAdLoadType(TTAdLoadType.LOAD)
                            .build();
                    // The last argument is the seat's configured timeout cast to int. Each failure
                    // path (onError, onTimeout, a null ad, a null view) reports onFail so the
                    // manager can try the next seat.
                    mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
                        @Override
                        public void onError(int code, String message) {
                            MobclickAgent.onEvent(avt, adseat.adPlform.strName + "_GetAdFailed");
                            toastShort(adseat.adPlform.strName + "_GetAdFailed, info = "+code + ", s = " + message);
                            adseatmgr.listenerInternal.onFail();
                        }

                        @Override
                        public void onTimeout() {
                            MobclickAgent.onEvent(avt, adseat.adPlform.strName + "_GetAdFailed");
                            adseatmgr.listenerInternal.onFail();
                        }

                        @Override
                        public void onSplashAdLoad(TTSplashAd ad) {

                            if(ad == null){
                                MobclickAgent.onEvent(avt, adseat.adPlform.strName + "_GetAdFailed");
                                adseatmgr.listenerInternal.onFail();
                                return;
                            }

                            // The splash view replaces whatever vg holds; without a view there is
                            // nothing to attach, so it counts as a failure.
                            View view = ad.getSplashView();
                            if(view == null) {
                                MobclickAgent.onEvent(avt, adseat.adPlform.strName + "_GetAdFailed");
                                adseatmgr.listenerInternal.onFail();
                                return;
                            }
                            ((ViewGroup) vg).removeAllViews();
                            ((ViewGroup) vg).addView(view);

                            //设置SplashView的交互监听器
                            ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                                @Override
                                public void onAdClicked(View view, int type) {
                                    MobclickAgent.onEvent(avt, adseat.adPlform.strName + "_ClickedAd");
                                }

                                @Override
                                public void onAdShow(View view, int type) {
                                    MobclickAgent.onEvent(avt, adseat.adPlform.strName + "_DisplayedAd");
                                    adseatmgr.listenerInternal.onShow();

                                }

                                // Skipping and the natural end both finish the request through
                                // onSuccess, which leads to the caller's onExit.
                                @Override
                                public void onAdSkip() {
                                    adseatmgr.listenerInternal.onSuccess();
                                }

                                @Override
                                public void onAdTimeOver() {
                                    adseatmgr.listenerInternal.onSuccess();
                                }
                            });

                        }
                    }, (int)timeout);

                }else{
                    // Reached when init did not report success within the wait limit.
                    this.adseatmgr.listenerInternal.onFail();
                }
            }catch (Exception e){
                // An exception here, such as an interrupted sleep or a failure building the
                // request, moves on to the next seat instead of ending the request.
                this.adseatmgr.listenerInternal.onFail();
            }
        }
    }


    /**
     * Splash seat for GDTAdSdk. Init counts as done as soon as GDTAdSdk.init returns, so loading
     * starts at once, with vg given to fetchAndShowIn as the container.
     */
    public static class TencentOpenAdSeat extends AdSeat {
        public TencentOpenAdSeat() {
        }

        @Override
        public void showAd(final Activity avt, View vg) {
            if (!this.adPlform.isinit) {
                com.qq.e.comm.managers.GDTAdSdk.init(MApplication.getInstance(), this.adPlform.appid);
                this.adPlform.isinit = true;
            }

            if (this.adPlform.isinit) {
                final AdSeat adseat = this;
                MobclickAgent.onEvent(avt, adPlform.strName + "_GetAd");
                // onADDismissed finishes with onSuccess, onNoAD moves to the next seat and
                // onADExposure reports onShow; onADPresent, onADTick and onADLoaded do not advance
                // the chain.
                SplashADListener adListener = new SplashADListener() {
                    @Override
                    public void onADDismissed() {
                        adseatmgr.listenerInternal.onSuccess();
                    }

                    @Override
                    public void onNoAD(AdError error) {
                        MobclickAgent.onEvent(avt, adseat.adPlform.strName + "_GetAdFailed");
                        adseatmgr.listenerInternal.onFail();
                    }

                    @Override
                    public void onADPresent() {
                    }

                    @Override
                    public void onADClicked() {
                        MobclickAgent.onEvent(avt, adseat.adPlform.strName + "_ClickedAd");
                    }

                    @Override
                    public void onADExposure() {
                        MobclickAgent.onEvent(avt, adseat.adPlform.strName + "_DisplayedAd");

                        adseatmgr.listenerInternal.onShow();

                    }

                    @Override
                    public void onADTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onADLoaded(long expireTimestamp) {
                        MobclickAgent.onEvent(avt, adseat.adPlform.strName + "_GetAdSucc");
                    }
                };
                // The fourth argument is fixed at 4000, so the configured seat timeout does not
                // reach this platform.
                new SplashAD(avt, this.adid, adListener, 4000).fetchAndShowIn((ViewGroup) vg);
            }else{
                this.adseatmgr.listenerInternal.onFail();
            }
        }

    }

    /**
     * Screen width in dp, with 0.5 added so the caller's int cast rounds to nearest. Example: 1079
     * px at density 3 is 359.67, plus 0.5 is 360.17, which casts to 360.
     */
    public static float getScreenWidthDp(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // A density of 0 or less is taken as 1, so the width is then returned in pixels plus 0.5.
        if (density <= 0) density = 1;

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels/density + 0.5f;
    }

    /**
     * Converted by com.beizi ViewUtil.px2dip; paired with getScreenWidthDp to size the AdScope
     * load request.
     */
    public static float getScreenHeightDp(Context context) {
        return com.beizi.ad.internal.utilities.ViewUtil.px2dip(context, context.getResources().getDisplayMetrics().heightPixels);
    }

    /**
     * Splash seat for BeiZis. Init counts as done once BeiZis.init returns; the ad is loaded with
     * the screen size in dp and shown into vg from the load callback.
     */
    public static class AdScopeOpenAdSeat extends AdSeat {
        public AdScopeOpenAdSeat() {
        }

        @Override
        public void showAd(final Activity avt, View vg) {
            if (!this.adPlform.isinit) {
                BeiZis.init(MApplication.getInstance(), this.adPlform.appid);
                this.adPlform.isinit = true;
            }

            if (this.adPlform.isinit) {
                final AdSeat adseat = this;

                MobclickAgent.onEvent(avt, adPlform.strName + "_GetAd");

                // The splash is shown from onAdLoaded into vg. The SplashAd is kept in
                // adscopeSplashAd so that the callback can reach it, until it closes or fails to
                // load.
                this.adscopeSplashAd = new SplashAd(avt, null, this.adid, new com.beizi.fusion.AdListener() {
                    @Override
                    public void onAdLoaded() {

                        MobclickAgent.onEvent(avt, adseat.adPlform.strName + "_GetAdSucc");
                        if (adscopeSplashAd != null) {
                            adscopeSplashAd.show((ViewGroup) vg);
                        }
                    }

                    @Override
                    public void onAdTick(long l) {
                    }

                    @Override
                    public void onAdFailedToLoad(int code) {
                        MobclickAgent.onEvent(avt, adseat.adPlform.strName + "_GetAdFailed");
                        adscopeSplashAd = null;
                        adseatmgr.listenerInternal.onFail();
                        toastShort(adseat.adPlform.strName + "_GetAdFailed, info = "+code + ", appid = " + adseat.adPlform.appid+", adid = " + adseat.adid);

                    }

                    @Override
                    public void onAdShown() {
                        MobclickAgent.onEvent(avt, adseat.adPlform.strName + "_DisplayedAd");

                        adseatmgr.listenerInternal.onShow();

                    }

                    @Override
                    public void onAdClicked() {
                        MobclickAgent.onEvent(avt, adseat.adPlform.strName + "_ClickedAd");
                    }

                    @Override
                    public void onAdClosed() {
                        adscopeSplashAd = null;
                        adseatmgr.listenerInternal.onSuccess();
                    }
                }, this.timeout);
                // Loading starts only after the SplashAd is stored in the field that onAdLoaded
                // reads. Example: a 1080 px wide screen at density 3 requests a width of 360.
                this.adscopeSplashAd.loadAd((int) getScreenWidthDp(avt), (int) getScreenHeightDp(avt));
            }else{
                this.adseatmgr.listenerInternal.onFail();
            }
        }
    }

    /**
     * Splash seat for KsAdSDK. It has no try block, so an exception here, for example from
     * Long.parseLong on an adid that is not a whole number, reaches the manager, which ends the
     * request with onExit instead of trying the next seat.
     */
    public static class   KsOpenAdSeat extends AdSeat {
        public KsOpenAdSeat() {
        }

        @Override
        public void showAd(final Activity avt, View vg) {
            if (!this.adPlform.isinit) {

                KsAdSDK.init(avt.getApplicationContext(), new SdkConfig.Builder()
                        .appId(this.adPlform.appid)
                        .showNotification(true) // 是否展示下载通知栏
                        .debug(ISDEBUG)
                        .build());
                this.adPlform.isinit = true;
            }

            if (this.adPlform.isinit) {
                final AdSeat adseat = this;
                MobclickAgent.onEvent(avt, adPlform.strName + "_GetAd");

                // The position id must be a decimal number that fits in a long.
                long posid = Long.parseLong(this.adid);
                KsScene scene = new KsScene.Builder(posid)
                        .build();
                scene.needShowMiniWindow(false);

                // With no load manager this seat counts as failed and the chain moves on.
                if (KsAdSDK.getLoadManager() != null) {
                    KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {
                        @Override
                        public void onError(int i, String s) {
                            toastShort(adseat.adPlform.strName + " ,load err code = "+i + ", msg = " + s);
                            adseatmgr.listenerInternal.onFail();
                        }

                        @Override
                        public void onSplashScreenAdLoad(KsSplashScreenAd ksSplashScreenAd) {
                            toastShort(adseat.adPlform.strName + " ,Get Ad succ");
                            MobclickAgent.onEvent(avt, adseat.adPlform.strName + "_GetAdSucc");

                            // onAdShowStart reports onShow; end of show and skip report onSuccess;
                            // a show error reports onFail even after a successful load; the
                            // download dialog events do nothing.
                            KsSplashScreenAd.SplashScreenAdInteractionListener ksSplashScreenAdInteractionListener = new KsSplashScreenAd.SplashScreenAdInteractionListener() {
                                @Override
                                public void onAdClicked() {
                                    MobclickAgent.onEvent(avt, adseat.adPlform.strName + "_ClickedAd");
                                }

                                @Override
                                public void onAdShowError(int i, String s) {
                                    // 播放错误回调
                                    toastShort(adseat.adPlform.strName + " show err, code = "+i + ", msg = " + s);
                                    adseatmgr.listenerInternal.onFail();
                                }

                                @Override
                                public void onAdShowStart() {
                                    adseatmgr.listenerInternal.onShow();
                                }

                                @Override
                                public void onAdShowEnd() {
                                    adseatmgr.listenerInternal.onSuccess();
                                    MobclickAgent.onEvent(avt, adseat.adPlform.strName + "_DisplayedAd");

                                }

                                @Override
                                public void onSkippedAd() {
                                    adseatmgr.listenerInternal.onSuccess();
                                }

                                @Override
                                public void onDownloadTipsDialogShow() {

                                }

                                @Override
                                public void onDownloadTipsDialogDismiss() {

                                }

                                @Override
                                public void onDownloadTipsDialogCancel() {

                                }
                            };

                            // Added at full size on top of whatever vg already holds, since vg is
                            // not cleared first here.
                            View splashView = ksSplashScreenAd.getView(avt, ksSplashScreenAdInteractionListener);
                            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);

                            splashView.setLayoutParams(params);

                            ViewGroup splashViewG = ((ViewGroup) vg) ;
                            splashViewG.addView(splashView);
                        }

                        @Override
                        public void onRequestResult(int i) {
                            toastShort(adseat.adPlform.strName + " ,onRequestResult num = "+i);
                        }
                    });
                } else {
                    this.adseatmgr.listenerInternal.onFail();
                }
            }else{
                this.adseatmgr.listenerInternal.onFail();
            }
        }
    }


    /**
     * Splash seat for LBSDK. Init is callback based: when the platform is not initialised the load
     * runs from the success callback and isinit becomes true only there, so a failed init is tried
     * again by the next call.
     */
    public static class ZXADOpenAdSeat extends AdSeat {
        public ZXADOpenAdSeat() {
        }

        @Override
        public void showAd(final Activity avt, View vg) {
            final AdSeat adseat = this;
            // Built before the branch because both the first-time path and the already-initialised
            // path hand it to LbSplashAd. onNext and onAdSkip finish with onSuccess; onNoAd and
            // onNoNetwork move on with onFail.
            final LbSplashAdListener adListener = new LbSplashAdListener() {
                @Override
                public void onAdShow() {
                    AdManager.toastShort("onAdShow");
                    MobclickAgent.onEvent(avt, adseat.adPlform.strName + "_DisplayedAd");
                    adseatmgr.listenerInternal.onShow();
                }
                @Override
                public void onNext() {
                    AdManager.toastShort("onNext");
                    adseatmgr.listenerInternal.onSuccess();
                }

                @Override
                public void onAdSkip() {
                    AdManager.toastShort("AdSkip");
                    adseatmgr.listenerInternal.onSuccess();
                }

                @Override
                public void onNoAd(int errorCode) {
                    AdManager.toastShort("onNoAd");
                    adseatmgr.listenerInternal.onFail();
                }

                @Override
                public void onNoNetwork() {
                    AdManager.toastShort("onNoNetwork");
                    adseatmgr.listenerInternal.onFail();
                }

                @Override
                public void onAdClick() {
                    AdManager.toastShort("onAdClick");
                    MobclickAgent.onEvent(avt, adseat.adPlform.strName + "_ClickedAd");
                }
            };


            if (!this.adPlform.isinit) {
                Log.e("OrangeReader", "onInit SDK初始化");

                // Both outcomes continue the chain from inside the callback: success loads the
                // splash, failure reports onFail.
                LBSDK.init(avt.getApplicationContext(), adPlform.appid, new LbSDKInitListener() {
                    @Override
                    public void onInitSuccess() {
                        Log.e("OrangeReader", "onInitSuccess SDK初始化成功");

                        adPlform.isinit = true;

                        MobclickAgent.onEvent(avt, adseat.adPlform.strName + "_GetAd");
                        LbSplashAd splashAd1 = new LbSplashAd(avt, (ViewGroup)vg, adseat.adid, adListener );
                        splashAd1.load();

                    }

                    @Override
                    public void onInitFail(int errorCode) {
                        Log.e("OrangeReader", "onInitFail SDK初始化失败，错误: "+errorCode);
                        adPlform.isinit = false;
                        adseatmgr.listenerInternal.onFail();
                    }
                });
            }else{

                // Same load as in onInitSuccess, done directly when an earlier call already
                // initialised the SDK.
                MobclickAgent.onEvent(avt, adPlform.strName + "_GetAd");
                LbSplashAd splashAd1 = new LbSplashAd(avt, (ViewGroup)vg, adseat.adid, adListener );
                splashAd1.load();
            }
        }
    }


}
