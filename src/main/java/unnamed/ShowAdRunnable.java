/*
 * Runs the wrapped express ad's show step. Any exception is printed and reported through
 * AdCallbackHelper with the ad's codeId and error code 100003.
 */
package unnamed;

/**
 * 显示广告任务
 */
final class ShowAdRunnable implements Runnable {
    final BaiduExpressAd task;

    ShowAdRunnable(BaiduExpressAd expressAd) {
        task = expressAd;
    }

    @Override 
    public void run() {
        try {
            BaiduExpressAd.showAd(task);
        } catch (Exception e) {
            e.printStackTrace();
            AdCallbackHelper.reportError(task.codeId, 100003, TextConstants.textConstant11);
        }

    }
}
