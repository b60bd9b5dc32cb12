/*
 * Runnable that calls ExpressBannerAd.runLoad for its banner. Any exception is printed and
 * reported as error 100009 to the banner's callback, so it does not escape run().
 */
package unnamed;

final class BannerRefreshTask implements Runnable {
    final ExpressBannerAd owner;

    BannerRefreshTask(ExpressBannerAd expressBannerAd) {
        this.owner = expressBannerAd;
    }

    @Override
    public final void run() {
        try {
            ExpressBannerAd.runLoad(this.owner);
        } catch (Exception exp) {
            exp.printStackTrace();
            AdCallbackHelper.reportError(this.owner.callback, 100009, TextConstants.loadErrorMessage);
        }
    }
}
