package org.dalnoren.rd.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * The time fields are Date and are null in the sample. Counts and flags are ints defaulting to 0.
 * Date is Serializable, so this class serializes whole.
 */
public class User implements Serializable {

    /**
     * gold : 0
     * extData :
     * gushiCnt : 0
     * phone :
     * realName :
     * userName :
     * chengyuCnt : 0
     * sex : 0
     * id : 0
     * wxOpenId :
     * channelCode :
     * imagePath :
     * deleted : 0
     * createTime : null
     * status : 0
     * lastActiveTime : null
     * modifyTime : null
     */

    public int gold;
    public String extData;
    public int gushiCnt;
    public String phone;
    public String realName;
    public String userName;
    public int chengyuCnt;
    public int sex;
    public int id;
    public String wxOpenId;
    public String channelCode;
    public String imagePath;
    public int deleted;
    public Date createTime;
    public int status;
    public Date lastActiveTime;
    public Date modifyTime;

}
