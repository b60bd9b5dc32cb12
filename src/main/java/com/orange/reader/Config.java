/*
 * Holds app-wide settings as public static fields: fixed share text, category names, and mutable
 * ad, group and remote-resource values that any code may read or overwrite at runtime.
 */
package com.orange.reader;

public class Config {
    /**
     * A private constructor means the class is never instantiated, so it is used only through its
     * static fields.
     */
    private Config() {}


    /**
     * 分享链接
     */
    public static String shareUrl = "这是一个来自小伙伴推荐的看小说神器“桔子小说”，免费书源全（仅安卓）【轻戳下载】https://download.example/app";

    public static String[] kindTypeMan = {"玄幻", "奇幻", "都市", "武侠", "仙侠", "历史","军事", "游戏", "科幻", "悬疑", "短篇", "现实", "轻小说"};
    public static String[] kindTypeWoman = {"玄幻言情", "仙侠奇缘", "现代言情", "古代言情", "悬疑推理", "游戏竞技", "轻小说", "短篇"};


    /**
     * 广告配置
     */
    public static String adConfig;


    public static int adtimeinterval = 120;

    //分组信息
    public static String addGroups;

    //远程资源的版本、地址和MD5
    public static int nRemoteBSVer = 0, nRemoteBRVer = 0;
    /**
     * The versions start at 0, while these strings stay null until assigned.
     */
    public static String strRemoteBSURL, strRemoteBSZipMD5, strRemoteBSOriMD5;
    public static String strRemoteBRURL, strRemoteZipBRMD5, strRemoteOriBRMD5;

    public static final String APP_SHA1_MD5 = "dd7f12aaa3a186e9314be7af6df5a112";
}
