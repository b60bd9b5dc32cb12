/*
 * Serializable item with content url, image, title, time, introduction text and an int reds.
 */
package org.dalnoren.rd.bean;

import java.io.Serializable;

public class Yeshi implements Serializable {
    public String contentUrl;
    public String img;
    public String title;
    public String time;
    public String introduction;
    public int reds;

}
