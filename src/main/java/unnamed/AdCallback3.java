package unnamed;

/**
 * 广告展示和跳过回调接口
 */
public interface AdCallback3 {
    /**
     * 广告开始展示
     */
    void onShow();

    /**
     * 广告被跳过
     */
    void onSkip();
}
