/*
 * Groups one ShiWen with its list of Details entries.
 */
package org.dalnoren.rd.bean;

import java.util.List;

/**
 * 文章详情
 *
 */

public class ShiWenDetails {
    public ShiWen shiWen;
    public List<Details> detailsList;

}
