package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.view.ViewGroup;

/**
 * AdBannerTask - 横幅广告加载任务类
 */
public class AdBannerTask extends AdBase {

    public Handler handler;
    /**
     * An int here, unlike the boolean allowRetry of AdLoadTask4.
     */
    public int allowRetry;
    public ViewGroup container;
    public AdLoadCallback loadMode;
    public AdListener2 listener;
    public boolean started;

    /**
     * 构造函数
     *
     * @param adPosIdArg 广告位置ID
     * @param adPosIdArg2 广告ID
     * @param activityArg Activity
     * @param containerArg 容器View
     * @param appIdArg App ID
     * @param loadModeArg AdLoadCallback
     */
    public AdBannerTask(String adPosIdArg, String adPosIdArg2, Activity activityArg, ViewGroup containerArg, String appIdArg, AdLoadCallback loadModeArg) {
        this.adPosId = adPosIdArg;
        this.adId = adPosIdArg2;
        this.activity = activityArg;
        this.container = containerArg;
        this.appId = appIdArg;
        this.loadMode = loadModeArg;
        // Type 10 marks banner tasks; AdLoadTask4 uses 8. Nothing is loaded here.
        this.adType = 10;
        this.isClosed = false;
    }
}
