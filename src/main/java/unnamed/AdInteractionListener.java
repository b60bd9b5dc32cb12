package unnamed;

/**
 * These are callbacks for an ad's outcome: no fill, shown, clicked and closed.
 */
public interface AdInteractionListener {

    /**
     * 无广告
     *
     * @param errorCode 错误码
     * @param errorMessage 错误信息
     */
    void onNoAd(int errorCode, final String errorMessage);

    /**
     * 广告出现
     */
    void onAdShow();

    /**
     * 广告点击
     */
    void onAdClick();

    /**
     * 广告关闭
     */
    void onAdClose();
}
