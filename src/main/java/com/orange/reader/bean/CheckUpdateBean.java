/*
 * Plain holder for update-check data: version code and name, message, download and private-update
 * addresses, channel, package name and forced-update version. Each field has a getter and setter
 * pair with no validation.
 */
package com.orange.reader.bean;

public class CheckUpdateBean {

    /**
     * 是否提供私有更新
     */
    private Integer enablepriate;
    /**
     * 私有更新地址
     */
    private String priateurl;
    /**
     * 渠道
     */
    private String channel;
    /**
     * 包名
     */
    private String pkgname;
    /**
     * 当前APP版本代码
     */
    private Integer code;
    /**
     * 当前APP版本名称
     */
    private String name;
    /**
     * 更新信息
     */
    private String msg;
    /**
     * 更新地址
     */
    private String downloadurl;
    /**
     * 需要强制更新的版本
     */
    private Integer lastforceversion;

    /**
     * Primitive int, so an unset value reads as 0, while the boxed fields stay null.
     */
    private int enable;

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    /**
     * May return null when unset; unboxing that into an int throws NullPointerException.
     */
    public Integer getLastforceversion() {
        return lastforceversion;
    }

    public void setLastforceversion(Integer lastforceversion) {
        this.lastforceversion = lastforceversion;
    }

    /**
     * Also boxed, so callers must check for null before any numeric comparison.
     */
    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getDownloadurl() {
        return downloadurl;
    }

    public void setDownloadurl(String downloadurl) {
        this.downloadurl = downloadurl;
    }

    /**
     * Null when unset; compare with equals, or check for null before unboxing.
     */
    public Integer getEnablepriate() {
        return enablepriate;
    }

    public void setEnablepriate(Integer enablepriate) {
        this.enablepriate = enablepriate;
    }

    public String getPriateurl() {
        return priateurl;
    }

    public void setPriateurl(String priateurl) {
        this.priateurl = priateurl;
    }

    public String getPkgname() {
        return pkgname;
    }

    public void setPkgname(String pkgname) {
        this.pkgname = pkgname;
    }

    /**
     * Returns 0 rather than null when never set.
     */
    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }
}
