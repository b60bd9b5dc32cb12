/*
 * Receives a data request's result: the data string, or an error code and message.
 */
package unnamed;

/**
 * 数据请求结果的回调
 */
public interface LoadCallback {
    void onSuccess(String data);
    void onFailed(int errorCode, String errorMsg);
}
