package org.dalnoren.rd.bean;

import java.io.Serializable;

/**
 * Serializable pair of a QuestionContent and a User, matching a JSON object with content and user
 * keys as in the sample above.
 */
public class NextData implements Serializable {

    /**
     * content : {"id":7,"content":"12321231231231"}
     * user : {"gold":0,"extData":"","gushiCnt":0,"phone":"","realName":"","userName":"","chengyuCnt":0,"sex":0,"id":0,"wxOpenId":"","channelCode":"","imagePath":"","deleted":0,"createTime":null,"status":0,"lastActiveTime":null,"modifyTime":null}
     */

    public QuestionContent content;
    public User user;

}
