package org.dalnoren.rd.bean;

import java.io.Serializable;

/**
 * 成语或诗词
 *
 */
public class Poetry implements Serializable {
    /**
     * cid : 145531
     * idnew : gushi_shicidaquan_145530.html
     * nameStr : 巫山高
     * tag :
     * author : 戎昱
     * chaodai : 唐
     * shang : 巫山高，巫山长，巫山中多贞妇人。
     * yi : 巫山高高几千尺，上有三秋寂寂碧。
     * axing : 360
     * bxing : 250
     * cxing : 11
     * dxing : 15
     * exing : 21
     * cont :
     * yizhuAuthor :
     * yizhuCankao :
     * showCont : 1
     * langsongAuthor :
     */

    public int cid;
    public String idnew;
    public String nameStr;
    public String tag;
    public String author;
    public String chaodai;
    public String shang;
    public String yi;
    /**
     * axing to exing are String here even though the sample shows numbers, unlike the int fields
     * in Guwen. The fields from yizhuYuanchuang on have no sample above.
     */
    public String axing;
    public String bxing;
    public String cxing;
    public String dxing;
    public String exing;
    public String cont;
    public String yizhuAuthor;
    public String yizhuCankao;
    public int showCont;
    public String langsongAuthor;
    public int yizhuYuanchuang;
    public int yizhuIspass;
    public int beijingIspass;
    public int shangIspass;
    public String type;

    public int pinglunCount;
    public String yizhu;
    public String zhu;
    public String langsongAuthorPY;
}
