/*
 * Serializable question record with an id, content text and a creation time string. The nested
 * Answer holds the option, title, correct answer, analysis and tip strings plus an item array.
 */
package org.dalnoren.rd.bean;

import java.io.Serializable;

public class QuestionContent implements Serializable {

    /**
     * id : 7
     * content : 12321231231231
     * createTime
     */

    public int id;
    public String content;
    public String createTime;

    /**
     * Answer is a non-static inner class, so each instance belongs to an enclosing QuestionContent
     * and needs one in order to be constructed.
     */
    public class Answer implements Serializable{

        /**
         * answerSelect:选项
         * titleContent:标题
         * correct:正确答案
         * analyze:解析
         * tips:提示
         */
        public String answerSelect;
        public String titleContent;
        public String correct;
        public String analyze;
        public String tips;
        public String[] questionItemObjects;
    }
}
