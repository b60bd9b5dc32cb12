/*
 * Implements every callback of the openadsdk TTAppDownloadListener with an empty body, so download
 * progress, failure, pause, completion and install events are accepted and ignored.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

public final class DownloadListenerAdapter implements TTAppDownloadListener {

    /**
     * The byte counts and names passed in are never stored, and no state is kept.
     */
    @Override
    public final void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
    }

    @Override
    public final void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
    }

    @Override
    public final void onDownloadFinished(long totalBytes, String fileName, String appName) {
    }

    @Override
    public final void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
    }

    @Override
    public final void onIdle() {
    }

    @Override
    public final void onInstalled(String fileName, String appName) {
    }
}
