/*
 * Book record contract: tag, note URL, and variables set per key or as one string, readable as a
 * string or a map.
 */
package com.orange.reader.bean;

import java.util.Map;

/**
 * 基础信息接口
 *
 */
public interface BaseBookBean {

    String getTag();

    String getNoteUrl();

    void setNoteUrl(String noteUrl);

    void putVariable(String key, String value);

    void setVariable(String variable);

    String getVariable();

    Map<String, String> getVariableMap();

}
