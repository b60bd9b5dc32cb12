/*
 * Callbacks for download start with its length, progress, and failure text.
 */
package com.orange.reader.utils.download;

public interface JsDownloadListener {
    void    onStartDownload(long length);

    void    onProgress(int progress);

    void    onFail(String errorInfo);
}
