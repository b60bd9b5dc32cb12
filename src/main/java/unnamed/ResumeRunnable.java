package unnamed;

/**
 * Runs the controller's resume step and reports error 100009 if it throws.
 */
final class ResumeRunnable implements Runnable {

    final RewardAdController ad;

    ResumeRunnable(RewardAdController ad) {
        this.ad = ad;
    }

    @Override
    public final void run() {
        try {
            // Any Exception from the resume step reaches the callback as 100009 instead of
            // propagating out of run().
            RewardAdController.resumeAd(ad);
        } catch ( Exception e ) {
            e.printStackTrace();
            AdCallbackHelper.reportError(ad.callback, 100009,  TextConstants.loadErrorMessage );
        }
    }
}
