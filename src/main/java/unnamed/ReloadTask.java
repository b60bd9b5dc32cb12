/*
 * Runs MBInterstitialWrapper.handleLoadTimeout for its owner, and on any exception prints it and
 * reports error 100009 to the owner's listener.
 */
package unnamed;

final class ReloadTask implements Runnable {
   final MBInterstitialWrapper owner;

   ReloadTask(MBInterstitialWrapper wrapper) {
      this.owner = wrapper;
   }

   @Override
   public final void run() {
      try {
         MBInterstitialWrapper.handleLoadTimeout(this.owner);
      } catch (Exception exception) {
         exception.printStackTrace();
         AdCallbackHelper.reportError(this.owner.listener,
                 100009, TextConstants.textConstant12);
      }
   }
}
