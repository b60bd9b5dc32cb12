package org.dalnoren.rd.bean;

/**
 * 文章详情
 *
 */

public class Details {
    /**
     * cont :
     * author : 余光中
     * id : 96611
     * shiIDnew : yuguangzhongdetongyizhake.html
     * nameStr : 的确 的确 - 余光中
     * ok : 11
     * shiID : 98
     * noOk : 4
     * cankao :
     * isYuanchuang : 0
     */

    public String cont;
    /**
     * Unlike most beans here, this is not Serializable, so it cannot be a Serializable Bundle
     * extra.
     */
    public String author;
    public int id;
    public String shiIDnew;
    public String nameStr;
    public int ok;
    public int shiID;
    public int noOk;
    public String cankao;
    public int isYuanchuang;
}
