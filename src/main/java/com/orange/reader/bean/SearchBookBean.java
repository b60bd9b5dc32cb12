/*
 * Write-only holder. Each setter stores its argument unchanged, with no check for null or empty
 * values.
 */
package com.orange.reader.bean;

/**
 * A book of the book room (BookRoomUtil's query results).
 */
public class SearchBookBean {
    private String origin;
    private String kind;
    private String name;
    private String author;
    private String lastChapter;
    private String coverUrl;
    /**
     * False until setFinish(true) is called.
     */
    private boolean finish;

    /**
     * Each setter only assigns its field. Nothing is derived or checked, so callers must pass
     * values in the form the readers expect.
     */
    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setLastChapter(String lastChapter) {
        this.lastChapter = lastChapter;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setFinish(boolean finish) {
        this.finish = finish;
    }
}
