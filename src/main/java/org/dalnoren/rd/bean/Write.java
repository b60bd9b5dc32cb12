/*
 * Serializable holder of three strings: title, content and time.
 */
package org.dalnoren.rd.bean;

import java.io.Serializable;

public class Write implements Serializable {
    public String title;
    public String content;
    public String time;

}
