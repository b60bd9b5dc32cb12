package org.dalnoren.rd.bean;

/**
 * 诗人详情
 *
 */

public class AuthorDetails {
    /**
     * cont :
     * idnew : 1157022.html
     * nameStr : 《述怀》
     * ipStr :
     * creTime : 1526190473
     * author : 杜甫
     * ok : 47
     * authorID : 10060
     * noOk : 1
     * cankao :
     * id : 6777283
     * isYuanchuang : 0
     */

    public String cont;
    public String idnew;
    public String nameStr;
    public String ipStr;
    public String creTime;
    public String author;
    public int ok;
    public int authorID;
    public int noOk;
    public String cankao;
    public int id;
    public int isYuanchuang;
    /**
     * isPass has no sample above, and int fields default to 0 when unset.
     */
    public int isPass;
}
