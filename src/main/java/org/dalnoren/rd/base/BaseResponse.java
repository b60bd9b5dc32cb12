/*
 * Generic server response: error code and message, an integer result, and the typed data payload.
 */
package org.dalnoren.rd.base;

import java.io.Serializable;

/**
 * 公共的response
 *
 */

public class BaseResponse<T> implements Serializable {
    public String errorCode;
    public String errorMsg;
    public int result;
    public T data;
}
