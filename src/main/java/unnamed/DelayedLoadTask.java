/*
 * Runnable that, when run, passes one fixed text constant to the controller's onSplashResult.
 */
package unnamed;

final class DelayedLoadTask implements Runnable {
	final QySplashAd adController;

	DelayedLoadTask(QySplashAd controller) {
		this.adController = controller;
	}

	@Override
	public final void run() {
		this.adController.onSplashResult(TextConstants.textConstant24);
	}
}
