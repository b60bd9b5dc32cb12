package org.dalnoren.rd.listener;

/**
 * 列表刷新与加载
 *
 */
public interface RefreshLoad {
    /**
     * 刷新，重新加载第一页
     */
    void onReLoad();

    /**
     * 加载下一页
     */
    void onLoadNext();

    /**
     * 加载指定页
     */
    void onLoadPage(int page);
}
