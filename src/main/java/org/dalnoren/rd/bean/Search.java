package org.dalnoren.rd.bean;

/**
 * 搜索词条
 *
 */
public class Search {

    /**
     * type : classic
     * title : [\n\"[\t上有枯树，下有\"\t天净沙·秋思\"\t]\"\t]
     * search_id : classic_13080
     * content : [\n\"夕阳西下,断肠人在天涯。\"\twenxue__tianjingsha_qiusi.html\t]
     */

    public String type;
    /**
     * title and content hold raw text with embedded tabs and quotes, unparsed here.
     */
    public String title;
    public String search_id;
    public String content;
}
