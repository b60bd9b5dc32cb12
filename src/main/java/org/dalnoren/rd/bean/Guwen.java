package org.dalnoren.rd.bean;

import java.io.Serializable;

/**
 * axing to exing are ints here, while Poetry keeps its fields of the same names as String, so
 * values are not interchangeable.
 */
public class Guwen implements Serializable {

    /**
     * id : 349
     * type : class
     * nameStrKey : 晨诵
     * nameStr : 晨诵
     * pic :
     * classStr : 诗书礼易春秋
     * chaodai :
     * fenlei : 启蒙
     * ipStr :
     * creTime : 1513219312
     * cont :
     * juCount : 750
     * axing : 11
     * bxing : 1
     * cxing : 0
     * dxing : 0
     * exing : 0
     * author :
     */

    public int id;
    public String type;
    public String nameStrKey;
    public String nameStr;
    public String pic;
    public String classStr;
    public String chaodai;
    public String fenlei;
    public String ipStr;
    public String creTime;
    public String cont;
    public int juCount;
    public int axing;
    public int bxing;
    public int cxing;
    public int dxing;
    public int exing;
    public String author;
}
