/*
 * Plain record holding one public string field, with no accessors.
 */
package org.dalnoren.rd.bean;

/**
 * 译文、注释或赏析
 *
 */
public class Yi {
    public String cont;
}
