package unnamed;

final class ShowAdRunnable3 implements Runnable {
    final SplashAd2 host;

    ShowAdRunnable3(SplashAd2 splashAd2) {
        this.host = splashAd2;
    }

    @Override
    public void run() {
        // An exception from onCountdownElapsed is reported as no-ad 100003 for the host codeId
        // instead of being thrown out of the runnable.
        try {
            SplashAd2.onCountdownElapsed(host);
        } catch (Exception e) {
            e.printStackTrace();
            AdCallbackHelper.notifyNoAd(host.codeId, 100003, TextConstants.textConstant11);
        }
    }
}
