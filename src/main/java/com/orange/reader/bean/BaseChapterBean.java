/*
 * Chapter contract: the owning tag and note URL plus the chapter's index, name and URL.
 */
package com.orange.reader.bean;

/**
 * 基础目录接口
 *
 */
public interface BaseChapterBean {
    String getTag();

    String getNoteUrl();

    int getDurChapterIndex();

    String getDurChapterName();

    String getDurChapterUrl();
}
