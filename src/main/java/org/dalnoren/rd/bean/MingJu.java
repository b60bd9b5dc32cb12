package org.dalnoren.rd.bean;

import java.io.Serializable;

/**
 * 名句
 *
 */
public class MingJu implements Serializable {

    /**
     * id : 21635
     * idnew : chumoshi_qianziwen_1.html
     * nameStr : 天地玄黄，宇宙洪荒
     * shiID : 1548
     * shiIDnew : qianziwen.html
     * shiName : 千字文
     * ipStr :
     * isShiwen : 1
     * author : 周兴嗣
     * type : classic
     * classStr : classic
     * gujiyiwen :
     * exing : 19
     * zhangjieNameStr : 前言 千字文
     * zhangjieID : 1548
     */

    public int id;
    public String idnew;
    public String nameStr;
    public int shiID;
    public String shiIDnew;
    public String shiName;
    public String ipStr;
    public int isShiwen;
    public String author;

    public String type;
    public String classStr;
    public String gujiyiwen;
    public int exing;
    public String zhangjieNameStr;
    /**
     * zhangjieID is a String although the sample shows a number. shiID, with the same sample
     * value, is an int.
     */
    public String zhangjieID;
}
