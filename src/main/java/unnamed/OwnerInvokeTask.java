/*
 * Runnable that calls NativeExpressAdController.invokeLoad; on any Exception it prints it and
 * reports error 100003 keyed by the owner's codeId rather than a listener.
 */
package unnamed;

final class OwnerInvokeTask implements Runnable {

    final NativeExpressAdController owner;

    OwnerInvokeTask(NativeExpressAdController owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        try {
            NativeExpressAdController.invokeLoad(owner);
        } catch (Exception e) {
            e.printStackTrace();
            AdCallbackHelper.reportError(owner.codeId, 100003, TextConstants.textConstant11);
        }
    }
}
