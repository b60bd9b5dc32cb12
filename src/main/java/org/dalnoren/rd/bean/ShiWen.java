/*
 * Plain record of four public string fields, set directly with no accessors.
 */
package org.dalnoren.rd.bean;

/**
 * 诗文
 *
 */
public class ShiWen {
    public String nameStr;
    public String author;
    public String chaodai;
    public String cont;
}
