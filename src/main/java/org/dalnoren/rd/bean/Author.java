/*
 * Serializable author record: ids, name, picture, creation time string, an int shiCount, and a
 * likes count.
 */
package org.dalnoren.rd.bean;

import java.io.Serializable;

/**
 * 文章作者
 *
 */
public class Author implements Serializable {

    public int id;
    public String idnew;
    public String nameStr;
    public String pic;
    public String ipStr;
    public String creTime;
    public int shiCount;
    public String chaodai;
    public String cont;
    public int likes;

}
